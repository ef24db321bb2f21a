/*
 * Shows a measuring-instrument screen whose visible card is picked by the "Page" argument, plus a
 * floating button that opens the enquiry screen on top of it using the same hide-then-add
 * back-stack pattern as the home screen.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragMeasuringInstrument extends Fragment {
    CardView cvResistanceMeters, cvTimeMeters, cvDigitalMeters;
    /**
     * Defaults to the empty string so the equals checks below never see null, even when no
     * arguments were set.
     */
    String Product = "";
    FloatingActionButton fabMeasureInstru;

    public FragMeasuringInstrument() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_frag_measuring_instrument, container, false);

        cvResistanceMeters=view.findViewById(R.id.cvResistanceMeters);
        cvTimeMeters=view.findViewById(R.id.cvTimeMeters);
        cvDigitalMeters=view.findViewById(R.id.cvDigitalMeters);
        fabMeasureInstru=view.findViewById(R.id.fabMeasureInstru);

        // getArguments() is null when the fragment was added without setArguments; the getString
        // default of "" also covers a Bundle that lacks the key.
        if(getArguments()!=null)
        {
            Product=getArguments().getString("Page", "");
        }

        // Each of the three recognised keys makes exactly one card visible; an empty or
        // unrecognised key changes none, leaving all three at their layout-defined visibility.
        if(Product.equals("DigitalMeters"))
            cvResistanceMeters.setVisibility(View.VISIBLE);

        if(Product.equals("TimeMeters"))
            cvTimeMeters.setVisibility(View.VISIBLE);

        if(Product.equals("PanelMeters"))
            cvDigitalMeters.setVisibility(View.VISIBLE);

        fabMeasureInstru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enquiry screen is opened here without arguments, unlike the home screen's
                // Contact tile, which passes "Enquiry".
                FragEnquiry fragEnquiry=new FragEnquiry();

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragEnquiry, fragEnquiry.getClass().getCanonicalName()).addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }
        });

        return view;
    }
}
