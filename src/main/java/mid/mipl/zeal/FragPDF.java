/*
 * Displays one PDF bundled in the app's assets inside a PDFView, choosing the file by the "Page"
 * argument.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragPDF extends Fragment {

    PDFView pdfView;
    /**
     * Empty default keeps the comparisons null-safe when the fragment has no arguments.
     */
    String Page = "";

    public FragPDF() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_frag_pd, container, false);
        pdfView = view.findViewById(R.id.pdfv);

        if (getArguments() != null) {
            Page = getArguments().getString("Page", "");
        }

        // Six keys map to six asset files by exact, case-sensitive match; any other value loads
        // nothing and leaves the view empty. fromAsset looks files up by name in the assets
        // folder, so renaming an asset means changing its string here.
        if (Page.equals("Services1")) {
            pdfView.fromAsset("list_of_instruments_electrotechnical.pdf").load();
        } else if (Page.equals("Services2")) {
            pdfView.fromAsset("list_of_instruments_mechanical.pdf").load();
        } else if (Page.equals("Services3")) {
            pdfView.fromAsset("list_of_instruments_thermal.pdf").load();
        } else if (Page.equals("Certificate1")) {
            pdfView.fromAsset("certificatenew7large.pdf").load();
        } else if (Page.equals("Certificate2")) {
            pdfView.fromAsset("scopelocation_CC_2042_ET.pdf").load();
        } else if (Page.equals("Certificate3")) {
            pdfView.fromAsset("scopelocation2CC_2042_thermal_mech.pdf").load();
        }

        return view;
    }
}
