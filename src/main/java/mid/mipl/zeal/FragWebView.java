/*
 * Hosts a WebView that loads one fixed support page over HTTPS, with JavaScript, DOM storage and
 * the database API switched on.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class FragWebView extends Fragment {
    WebView wvPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_frag_web_view, container, false);
        wvPages = v.findViewById(R.id.wvPages);
        wvPages.getSettings().setJavaScriptEnabled(true);
        wvPages.getSettings().setDomStorageEnabled(true);
        wvPages.getSettings().setDatabaseEnabled(true);
        // Both minimums are set to 1, the smallest value these settings take, so page text can
        // render as small as the page asks.
        wvPages.getSettings().setMinimumFontSize(1);
        wvPages.getSettings().setMinimumLogicalFontSize(1);
        wvPages.loadUrl("https://company.example/support/index.php");
        return v;
    }
}
