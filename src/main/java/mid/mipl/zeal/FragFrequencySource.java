/*
 * Shows a product detail page for one of two frequency sources, chosen by the "Page" string
 * argument, and offers a floating button that opens the enquiry form. The argument decides which
 * of the two cards this code makes visible. The button hides the fragment in the fragDrower
 * container and adds a FragEnquiry above it, and the back button undoes that step.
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

public class FragFrequencySource extends Fragment {
        CardView cvVariableVoltage,cvVariableCurrent;
        /**
         * Null when the fragment has no arguments; in that case neither card is made visible here.
         */
        String Product;
        FloatingActionButton fabFreqSrc;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_frag_product_detail2, container, false);
                cvVariableVoltage=view.findViewById(R.id.cvVariableVoltage);
                cvVariableCurrent=view.findViewById(R.id.cvVariableCurrent);
                fabFreqSrc=view.findViewById(R.id.fabFreqSrc);
                if (this.getArguments() != null) {
                        Product = getArguments().getString("Page");
                }
                // Calling equals on the literal avoids a NullPointerException when Product is
                // null; an unmatched value such as "Other" changes neither card.
                if ("CurrentFrequencySource".equals(Product)) {
                        cvVariableCurrent.setVisibility(View.VISIBLE);
                } else if ("VoltageFrequencySource".equals(Product)) {
                        cvVariableVoltage.setVisibility(View.VISIBLE);
                }
                fabFreqSrc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                FragEnquiry fragEnquiry=new FragEnquiry();
                                FragmentManager fm=getActivity().getSupportFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();

                                // Hiding instead of removing keeps the current fragment and its
                                // state, so popping the back stack shows it again.
                                if (fm.findFragmentById(R.id.fragDrower) != null) {
                                        ft.hide(fm.findFragmentById(R.id.fragDrower));
                                }
                                // The canonical class name serves as both the fragment tag and the
                                // back-stack entry name.
                                String tag = FragEnquiry.class.getCanonicalName();
                                ft.add(R.id.fragDrower, fragEnquiry, tag)
                                        .addToBackStack(tag)
                                        .commit();
                        }
                });
                return view;
        }

}
