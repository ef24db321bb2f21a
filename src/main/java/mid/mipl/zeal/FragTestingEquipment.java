/*
 * Shows one testing-equipment card picked by the "Page" argument and opens an enquiry form from a
 * floating button. onCreateView reads the key first, then looks up the seven cards and the button.
 * It then runs an exact-match chain that makes at most one card visible. The button's handler
 * hides the fragment now in fragDrower and adds a new FragEnquiry in that container on the back
 * stack.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragTestingEquipment extends Fragment {
    CardView cvInsulationTesters, cvHighVoltageTesters, cvElectronicLoad, cvGroundContinuityTesters;
    CardView cvSecondaryInjectionKit, cvZenerDiodeTesters, cvDigitalVariac;
    FloatingActionButton fabTesting;
    String Product = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflating the layout
        View v = inflater.inflate(R.layout.fragment_frag_testing_equipment, container, false);
        // Product stays non-null (empty without a key), because the visibility chain below calls
        // equals on it.
        if (getArguments()!=null){
            Product = getArguments().getString("Page", "");
        }
        cvHighVoltageTesters = v.findViewById(R.id.cvHighVoltageTesters);
        cvInsulationTesters = v.findViewById(R.id.cvInsulationTesters);
        cvElectronicLoad = v.findViewById(R.id.cvElectronicLoad);
        cvGroundContinuityTesters = v.findViewById(R.id.cvGroundContinuityTesters);
        cvSecondaryInjectionKit = v.findViewById(R.id.cvSecondaryInjectionKit);
        cvZenerDiodeTesters = v.findViewById(R.id.cvZenerDiodeTesters);
        cvDigitalVariac = v.findViewById(R.id.cvDigitalVariac);

        fabTesting = v.findViewById(R.id.fabTesting);

        //Setting visibility
        if (Product.equals("High Voltage Tester")){
            cvHighVoltageTesters.setVisibility(View.VISIBLE);
        } else if (Product.equals("Insulation Resistance Testers")){
            cvInsulationTesters.setVisibility(View.VISIBLE);
        } else if (Product.equals("Electronic Load")){
            cvElectronicLoad.setVisibility(View.VISIBLE);
        } else if (Product.equals("Ground Continuity Testers")){
            cvGroundContinuityTesters.setVisibility(View.VISIBLE);
        } else if (Product.equals("Secondary Injection Kit")){
            cvSecondaryInjectionKit.setVisibility(View.VISIBLE);
        } else if (Product.equals("Zener Diode Testers")){
            cvZenerDiodeTesters.setVisibility(View.VISIBLE);
        } else if (Product.equals("Digital Variac")){
            cvDigitalVariac.setVisibility(View.VISIBLE);
        }

        fabTesting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment obj = new FragEnquiry();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                // The null check skips hiding when the container is empty. Otherwise the old
                // screen stays alive, hidden, until Back pops this transaction.
                if (fm.findFragmentById(R.id.fragDrower)!=null) {
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                // The tag and the back-stack name are both the canonical class name, and each tap
                // adds a fresh instance.
                trans.add(R.id.fragDrower, obj, FragEnquiry.class.getCanonicalName())
                        .addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }
        });

        return v;
    }
}
