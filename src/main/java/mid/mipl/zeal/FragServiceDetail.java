/*
 * Shows one calibration-service card chosen by the "Page" argument, with three buttons that open
 * FragPDF screens and a floating button that opens an enquiry form. onCreateView finds every view
 * first, then reads the key and reveals the matching card, then wires four click handlers. Every
 * handler builds its target fragment, hides the fragment currently in fragDrower, and adds the new
 * one there on the back stack, so Back returns to this screen. The PDF buttons differ only in the
 * "Page" value they hand to FragPDF.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragServiceDetail extends Fragment {
    /**
     * Holds the incoming key; the empty default keeps the equals chain below free of null.
     */
    String Page = "";
    CardView cvElectroTechnicalCalibration, cvMechanicalCalibrationService, cvThermalCalibrationService;
    Button btnService1PDF, btnService2PDF, btnService3PDF;
    FloatingActionButton fabServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_frag_service_detail, container, false);

        btnService1PDF = v.findViewById(R.id.btnService1PDF);
        btnService2PDF = v.findViewById(R.id.btnService2PDF);
        btnService3PDF = v.findViewById(R.id.btnService3PDF);
        cvMechanicalCalibrationService = v.findViewById(R.id.cvMechanicalCalibrationService);
        cvElectroTechnicalCalibration = v.findViewById(R.id.cvElectroTechnicalCalibration);
        cvThermalCalibrationService = v.findViewById(R.id.cvThermalCalibrationService);
        fabServices = v.findViewById(R.id.fabServices);


        if (getArguments() != null){
            Page = getArguments().getString("Page", "");
        }
        // Accepted keys are "Service1" to "Service3", and anything else, or no key, shows no
        // card.
        if (Page.equals("Service1")){
            cvElectroTechnicalCalibration.setVisibility(View.VISIBLE);
        } else if (Page.equals("Service2")){
            cvMechanicalCalibrationService.setVisibility(View.VISIBLE);
        } else if (Page.equals("Service3")){
            cvThermalCalibrationService.setVisibility(View.VISIBLE);
        }


        // btnService1PDF sends "Services1", btnService2PDF sends "Services2" and btnService3PDF
        // sends "Services3". These values carry an extra "s" compared with the "Service1" to
        // "Service3" keys this fragment itself reads.
        btnService1PDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Services1");

                Fragment obj = new FragPDF();
                // Arguments are set before the transaction, so the new FragPDF already has them
                // when it builds its view.
                obj.setArguments(bundle);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                // The fragment is hidden, not removed, so this screen keeps its view state and
                // reappears when the entry is popped.
                if (fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                // Each tap adds another FragPDF tagged with the class's canonical name, so several
                // taps stack several entries with the same tag.
                trans.add(R.id.fragDrower,obj,FragPDF.class.getCanonicalName())
                        .addToBackStack(FragPDF.class.getCanonicalName()).commit();
            }
        });

        btnService2PDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Services2");

                Fragment obj = new FragPDF();
                obj.setArguments(bundle);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                if (fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                trans.add(R.id.fragDrower,obj,FragPDF.class.getCanonicalName())
                        .addToBackStack(FragPDF.class.getCanonicalName()).commit();
            }
        });

        btnService3PDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Services3");

                Fragment obj = new FragPDF();
                obj.setArguments(bundle);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                if (fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                trans.add(R.id.fragDrower,obj,FragPDF.class.getCanonicalName())
                        .addToBackStack(FragPDF.class.getCanonicalName()).commit();
            }
        });

        // Same hide-and-add pattern as the PDF buttons, but the FragEnquiry is created with no
        // arguments.
        fabServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment obj = new FragEnquiry();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                if (fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                trans.add(R.id.fragDrower, obj, FragEnquiry.class.getCanonicalName())
                        .addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }
        });

        return v;
    }
}
