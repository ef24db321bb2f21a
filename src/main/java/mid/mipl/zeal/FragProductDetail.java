/*
 * Displays the detail card of one product picked by the "Page" argument, and its floating button
 * opens an enquiry form. onCreateView finds three cards and the button, reads the key, and shows
 * at most one card through an exact string match. It then attaches the click handler, which puts a
 * new FragEnquiry in place of the fragment currently in the fragDrower container and records this
 * on the back stack.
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

public class FragProductDetail extends Fragment {
    CardView cvHighFrequency, cvBipolar, cvHighCurrentSource;
    FloatingActionButton fabDetails;
    /**
     * Empty until arguments supply it, and getString's default keeps it non-null for the equals
     * calls below.
     */
    String Product = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflating layout
        View v = inflater.inflate(R.layout.fragment_frag_product_detail, container, false);
        cvHighFrequency = v.findViewById(R.id.cvHighFrequency);
        cvBipolar = v.findViewById(R.id.cvBipolar);
        cvHighCurrentSource = v.findViewById(R.id.cvHighCurrentSource);

        fabDetails = v.findViewById(R.id.fabDetails);

        //Getting info
        if (getArguments() != null) {
            Product = getArguments().getString("Page", "");
        }

        // Keys are matched case-sensitively and with their spaces, so callers must pass these
        // exact display strings. No "Page" shows no card.
        if (Product.equals("Bi Polar Power Supply")){
            cvBipolar.setVisibility(View.VISIBLE);
        } else if (Product.equals("High Frequency Stunner")){
            cvHighFrequency.setVisibility(View.VISIBLE);
        } else if (Product.equals("AC DC High Current Source")){
            cvHighCurrentSource.setVisibility(View.VISIBLE);
        }

        fabDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment obj = new FragEnquiry();
                FragmentManager fm = getActivity().getSupportFragmentManager();

                FragmentTransaction trans = fm.beginTransaction();

                // Hiding rather than replacing keeps the previous screen alive, and Back undoes
                // both the hide and the add in one step.
                if(fm.findFragmentById(R.id.fragDrower)!=null){
                    trans.hide(fm.findFragmentById(R.id.fragDrower));
                }
                // A new instance on each tap means repeated taps push repeated back-stack entries
                // under the same name.
                trans.add(R.id.fragDrower, obj, FragEnquiry.class.getCanonicalName())
                        .addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }
        });

        return v;
    }
}
