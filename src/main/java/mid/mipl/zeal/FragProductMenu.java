/*
 * Builds the product menu for one category. onCreateView reads the category name from the "Page"
 * argument, reveals only that category's section and wires every row in it to one shared listener.
 * Tapping a row pushes the category's page onto the drawer container, hiding the current page and
 * passing the row's tag on as the new page's "Page" argument, so Back returns to this menu.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Lists the products of the category in the "Page" argument. Each row opens that category's page
 * with the key kept in the row's tag.
 */
public class FragProductMenu extends Fragment {
    /**
     * Stays null when there are no arguments, and then no section is revealed.
     */
    String Page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_frag_product_menu, container, false);
        if (getArguments() != null) {
            Page = getArguments().getString("Page");
        }

        // Only the section of this category is made visible, as in FragHome.showDialog.
        ViewGroup section = null;
        if ("Testing Equipments".equals(Page))
            section = v.findViewById(R.id.llTestingEquipments);
        else if ("Measuring Instruments".equals(Page))
            section = v.findViewById(R.id.llMeasuringInstruments);
        else if ("DC Power Supply".equals(Page))
            section = v.findViewById(R.id.llDCPowerSupply);
        else if ("Variable Voltage".equals(Page))
            section = v.findViewById(R.id.llVariableVoltage);
        else if ("Calibration Standard".equals(Page))
            v.findViewById(R.id.cvCalibrationStandard).setVisibility(View.VISIBLE);

        // Calibration Standard only reveals its card and leaves section null, so it gets no
        // listeners. Elsewhere each direct child of the section becomes a tappable row.
        if (section != null) {
            section.setVisibility(View.VISIBLE);
            for (int i = 0; i < section.getChildCount(); i++)
                section.getChildAt(i).setOnClickListener(openProduct);
        }
        return v;
    }

    private final View.OnClickListener openProduct = new View.OnClickListener() {
        @Override
        public void onClick(View row) {
            Fragment obj;
            // Only rows of the four sections get this listener, so the final else branch is
            // reached for Variable Voltage and opens FragFrequencySource.
            if (Page.equals("Testing Equipments"))
                obj = new FragTestingEquipment();
            else if (Page.equals("Measuring Instruments"))
                obj = new FragMeasuringInstrument();
            else if (Page.equals("DC Power Supply"))
                obj = new FragPowerSupply();
            else
                obj = new FragFrequencySource();
            Bundle bundle = new Bundle();
            bundle.putString("Page", (String) row.getTag());
            obj.setArguments(bundle);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            // Hiding instead of replacing keeps this menu alive under the new page, so popping the
            // back stack shows it again unchanged.
            if (fm.findFragmentById(R.id.fragDrower) != null) {
                trans.hide(fm.findFragmentById(R.id.fragDrower));
            }
            // The class name serves as both the fragment tag and the back-stack entry name.
            trans.add(R.id.fragDrower, obj, obj.getClass().getCanonicalName())
                    .addToBackStack(obj.getClass().getCanonicalName()).commit();
        }
    };
}
