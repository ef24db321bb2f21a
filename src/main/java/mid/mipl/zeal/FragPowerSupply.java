/*
 * Shows one power-supply product card, chosen by the "Page" argument, and opens an enquiry screen
 * from a floating button. onCreateView reads the key, looks up the four cards and the button,
 * makes the matching card visible, then wires the button. The click handler hides the fragment now
 * filling the fragDrower container and adds a FragEnquiry there on the back stack, so Back brings
 * the hidden screen back.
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

public class FragPowerSupply extends Fragment {
    CardView cvRegulatedPowerSupply, cvDualPowerSupply, cvCurrentPowerSupply, cvVoltagePowerSupply;
    FloatingActionButton fabPowerSupply;
    /**
     * Starts empty, and getString's default keeps it non-null, so the equals chain never sees null
     * even when no arguments arrive.
     */
    String Product = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_frag_power_supply, container, false);
        if (getArguments()!=null){
            Product = getArguments().getString("Page", "");
        }

        cvRegulatedPowerSupply = v.findViewById(R.id.cvRegulatedPowerSupply);
        cvDualPowerSupply = v.findViewById(R.id.cvDualPowerSupply);
        cvCurrentPowerSupply = v.findViewById(R.id.cvCurrentPowerSupply);
        cvVoltagePowerSupply = v.findViewById(R.id.cvVoltagePowerSupply);
        fabPowerSupply = v.findViewById(R.id.fabPowerSupply);

        // Only the card matching the key is made visible. Any other key, or none, leaves every
        // card as the layout set it.
        if (Product.equals("DCPowerSupply")){
            cvRegulatedPowerSupply.setVisibility(View.VISIBLE);
        } else if (Product.equals("DualPowerSupply")){
            cvDualPowerSupply.setVisibility(View.VISIBLE);
        } else if (Product.equals("CurrentPowerSupply")){
            cvCurrentPowerSupply.setVisibility(View.VISIBLE);
        }else if (Product.equals("VoltagePowerSupply")){
            cvVoltagePowerSupply.setVisibility(View.VISIBLE);
        }

        fabPowerSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment obj = new FragEnquiry();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                // The current occupant of fragDrower is hidden, not removed, so it keeps its state
                // and reappears when this back-stack entry pops. The null check covers an empty
                // container.
                if (fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                // Each tap adds a fresh FragEnquiry tagged with the class's canonical name, so
                // repeated taps stack several entries.
                trans.add(R.id.fragDrower, obj, FragEnquiry.class.getCanonicalName())
                        .addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }
        });

        return v;
    }
}
