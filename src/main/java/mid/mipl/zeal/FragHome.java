/*
 * Serves as a home screen of image tiles that either open a screen directly or first show a
 * category dialog whose entries open one. Every navigation step follows one pattern: build a
 * fragment, pass a single "Page" string in its argument Bundle, hide whatever fragment sits in the
 * fragDrower container, add the new one there and push the transaction on the back stack.
 * onCreateView wires the six tiles, and showDialog builds the dialog, reveals one of its three
 * sections and wires its fourteen entries, each of which also dismisses the dialog. The hosting
 * activity's support fragment manager is the state all these steps share.
 */
package mid.mipl.zeal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragHome extends Fragment {
    /**
     * Tile views bound in onCreateView; the first three open the category dialog, the other three
     * navigate straight to a screen.
     */
    ImageView ivProduct, ivServices, ivCertificate, ivProfile,ivExport,ivContact;

    /**
     * The framework recreates fragments through this constructor, which is why every screen opened
     * from here receives its data through setArguments rather than constructor parameters.
     */
    public FragHome() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; passing true would attach it a second time.
        View view = inflater.inflate(R.layout.fragment_frag_home, container, false);
        ivProduct = view.findViewById(R.id.ivProduct);
        ivServices = view.findViewById(R.id.ivServices);
        ivCertificate = view.findViewById(R.id.ivCertificate);
        ivProfile = view.findViewById(R.id.ivProfile);
        ivExport=view.findViewById(R.id.ivExport);
        ivContact=view.findViewById(R.id.ivContact);

        // Products, Services and Certificates share one dialog layout; the string passed becomes
        // the dialog title and also selects which section showDialog reveals, so it must match the
        // literals compared there exactly.
        ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("Products");
            }
        });
        ivServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("Services");
            }
        });
        ivCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("Certificates");
            }
        });

        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen receives "Page" = "Profile"; "Page" is the same key FragPDF
                // reads its value from.
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Profile");

                FragProfile fragProfile = new FragProfile();   // here I have created object of second fragment
                fragProfile.setArguments(bundle);
                // getActivity() is non-null only while this fragment is attached, which holds for
                // clicks delivered to its own live views.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Hiding instead of replacing keeps the current fragment and its view state alive
                // underneath; on Back, popping this transaction removes the new fragment and shows
                // the hidden one again. The null check covers an empty container, where there is
                // nothing to hide.
                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                // Tag and back-stack name are the class's canonical name, so opening the same
                // screen twice yields two entries with identical tags; commit only schedules the
                // transaction, so the switch happens on a later main-thread pass.
                transaction.add(R.id.fragDrower, fragProfile, fragProfile.getClass().getCanonicalName()).addToBackStack(FragProfile.class.getCanonicalName()).commit();
            }

        });

        // Export and Contact repeat the Profile pattern with their own fragment and Page value;
        // Contact opens the enquiry screen with "Enquiry".
        ivExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Export");

                FragExport fragExport = new FragExport();   // here I have created object of second fragment
                fragExport.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragExport, fragExport.getClass().getCanonicalName()).addToBackStack(FragExport.class.getCanonicalName()).commit();
            }

        });

        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Enquiry");

                FragEnquiry fragEnquiry = new FragEnquiry();   // here I have created object of second fragment
                fragEnquiry.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragEnquiry, fragEnquiry.getClass().getCanonicalName()).addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
            }

        });

        return view;
    }


    /**
     * Builds a fresh dialog on every call, so repeated taps create independent dialogs; the final
     * local is captured by the entry listeners below so each can dismiss it after navigating.
     */
    public void showDialog(String category) {
        final Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView or the framework throws, so
        // these two calls cannot be swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        // Widening the window's existing layout attributes makes the dialog span the screen width
        // instead of wrapping its content.
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        // set the custom dialog components
        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        LinearLayout llProducts = dialog.findViewById(R.id.llProducts);
        LinearLayout llServices = dialog.findViewById(R.id.llServices);
        LinearLayout llCertificate = dialog.findViewById(R.id.llCertificate);

        tvDialogTitle.setText(category);

        // One section is made visible per recognised category, e.g. "Services" reveals llServices
        // only; an unrecognised string changes none of the three, leaving them at their
        // layout-defined visibility under the title.
        if (category.equals("Products"))
            llProducts.setVisibility(View.VISIBLE);
        else if (category.equals("Services"))
            llServices.setVisibility(View.VISIBLE);
        else if (category.equals("Certificates"))
            llCertificate.setVisibility(View.VISIBLE);



        //services
        TextView tvService1 = dialog.findViewById(R.id.tvService1);
        TextView tvService2 = dialog.findViewById(R.id.tvService2);
        TextView tvService3 = dialog.findViewById(R.id.tvService3);

        //Certificates
        TextView tvCertificate1 = dialog.findViewById(R.id.tvCertificate1);
        TextView tvCertificate2 = dialog.findViewById(R.id.tvCertificate2);
        TextView tvCertificate3 = dialog.findViewById(R.id.tvCertificate3);

        //Products
        TextView tvProduct1 = dialog.findViewById(R.id.tvProduct1);
        TextView tvProduct2 = dialog.findViewById(R.id.tvProduct2);
        TextView tvProduct3 = dialog.findViewById(R.id.tvProduct3);
        TextView tvProduct4 = dialog.findViewById(R.id.tvProduct4);
        TextView tvProduct5 = dialog.findViewById(R.id.tvProduct5);
        TextView tvProduct6 = dialog.findViewById(R.id.tvProduct6);
        TextView tvProduct7 = dialog.findViewById(R.id.tvProduct7);
        TextView tvProduct8 = dialog.findViewById(R.id.tvProduct8);

        // All fourteen entries are wired whatever the category, including those in sections left
        // hidden; each one commits its transaction first and then dismisses the dialog.
        tvService1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Service entries pass "Service1" to "Service3" to the same service detail screen,
                // so that screen tells the three apart only through this value.
                bundle.putString("Page", "Service1");

                FragServiceDetail fragServiceDetail = new FragServiceDetail();
                fragServiceDetail.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragServiceDetail, fragServiceDetail.getClass().getCanonicalName()).addToBackStack(FragServiceDetail.class.getCanonicalName()).commit();
                // Dismissing after commit does not cancel navigation, since the transaction is
                // already queued on the activity's fragment manager, independent of the dialog.
                dialog.dismiss();

            }
        });

        tvService2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Service2");
                FragServiceDetail fragService2 = new FragServiceDetail();
                fragService2.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                // The back-stack name comes from the class, not the instance, so all three service
                // entries push entries with the same name.
                transaction.add(R.id.fragDrower, fragService2, fragService2.getClass().getCanonicalName()).addToBackStack(FragServiceDetail.class.getCanonicalName()).commit();
                dialog.dismiss();
            }
        });

        tvService3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Service3");
                FragServiceDetail fragService3 = new FragServiceDetail();
                fragService3.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragService3, fragService3.getClass().getCanonicalName()).addToBackStack(FragServiceDetail.class.getCanonicalName()).commit();
                dialog.dismiss();
            }
        });

        tvCertificate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Certificate entries open the PDF screen with "Certificate1" to "Certificate3",
                // each of which FragPDF maps to one bundled asset.
                bundle.putString("Page", "Certificate1");
                FragPDF fragPD = new FragPDF();
                fragPD.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragPD, fragPD.getClass().getCanonicalName()).addToBackStack(FragPDF.class.getCanonicalName()).commit();
                dialog.dismiss();
            }
        });

        tvCertificate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Certificate2");
                FragPDF fragPD = new FragPDF();
                fragPD.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragPD, fragPD.getClass().getCanonicalName()).addToBackStack(FragPDF.class.getCanonicalName()).commit();
                dialog.dismiss();
            }
        });

        tvCertificate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Certificate3");
                FragPDF fragPD = new FragPDF();
                fragPD.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragPD, fragPD.getClass().getCanonicalName()).addToBackStack(FragPDF.class.getCanonicalName()).commit();
                dialog.dismiss();

            }
        });

        //Products
        tvProduct1.setOnClickListener(new View.OnClickListener() {
            // Products 1 to 5 open the product menu screen with the display name as Page, e.g.
            // tvProduct4 passes "DC Power Supply"; a new value here must also be one that screen
            // handles.
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Calibration Standard");
                FragProductMenu fragProductMenu = new FragProductMenu();     // here I have created object of second fragment
                fragProductMenu.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductMenu, fragProductMenu.getClass().getCanonicalName()).addToBackStack(FragProductMenu.class.getCanonicalName()).commit();

                dialog.dismiss();

            }
        });

        tvProduct2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Testing Equipments");
                FragProductMenu fragProductMenu = new FragProductMenu();    // here I have created object of second fragment
                fragProductMenu.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductMenu, fragProductMenu.getClass().getCanonicalName()).addToBackStack(FragProductMenu.class.getCanonicalName()).commit();
                dialog.dismiss();

            }

        });

        tvProduct3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Measuring Instruments");
                FragProductMenu fragProductMenu = new FragProductMenu();    // here I have created object of second fragment
                fragProductMenu.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductMenu, fragProductMenu.getClass().getCanonicalName()).addToBackStack(FragProductMenu.class.getCanonicalName()).commit();
                dialog.dismiss();
            }

        });

        tvProduct4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "DC Power Supply");
                FragProductMenu fragProductMenu = new FragProductMenu();     // here I have created object of second fragment
                fragProductMenu.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductMenu, fragProductMenu.getClass().getCanonicalName()).addToBackStack(FragProductMenu.class.getCanonicalName()).commit();
                dialog.dismiss();
            }

        });

        tvProduct5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Variable Voltage");
                FragProductMenu fragProductMenu = new FragProductMenu();
                fragProductMenu.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductMenu, fragProductMenu.getClass().getCanonicalName()).addToBackStack(FragProductMenu.class.getCanonicalName()).commit();
                dialog.dismiss();

            }

        });

        tvProduct6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "Bi Polar Power Supply");
                // Products 6 to 8 go to the product detail screen instead of the menu screen, so
                // moving an item between groups means changing the fragment created here, not only
                // the string.
                FragProductDetail fragProductDetail = new FragProductDetail();    // here I have created object of second fragment
                fragProductDetail.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductDetail, fragProductDetail.getClass().getCanonicalName()).addToBackStack(FragProductDetail.class.getCanonicalName()).commit();
                dialog.dismiss();
            }

        });

        tvProduct7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "AC DC High Current Source");
                FragProductDetail fragProductDetail = new FragProductDetail();    // here I have created object of second fragment
                fragProductDetail.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductDetail, fragProductDetail.getClass().getCanonicalName()).addToBackStack(FragProductDetail.class.getCanonicalName()).commit();
                dialog.dismiss();
            }

        });

        tvProduct8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Page", "High Frequency Stunner");
                FragProductDetail fragProductDetail = new FragProductDetail();    // here I have created object of second fragment
                fragProductDetail.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragmentManager.findFragmentById(R.id.fragDrower) != null)
                    transaction.hide(fragmentManager.findFragmentById(R.id.fragDrower));
                transaction.add(R.id.fragDrower, fragProductDetail, fragProductDetail.getClass().getCanonicalName()).addToBackStack(FragProductDetail.class.getCanonicalName()).commit();
                dialog.dismiss();
            }

        });


        // Shown only after every listener is attached, so no entry can be tapped before it is
        // wired.
        dialog.show();

    }
}
