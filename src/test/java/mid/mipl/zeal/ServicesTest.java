/*
 * Checks the service and certificate dialogs. A service row opens its detail card, whose PDF
 * button opens the viewer and whose action button opens the enquiry form. A certificate row opens
 * the viewer directly. The viewer's renderer cannot run here, so reaching the viewer is judged by
 * its cached copy.
 */
package mid.mipl.zeal;

import static mid.mipl.zeal.Pages.*;
import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The viewer copies the asset it is handed into the cache dir before its native renderer,
     * which does not load on the JVM, opens it.
     */
    static boolean reachesViewer(HomePage activity, String asset) throws InterruptedException {
        File copy = new File(activity.getCacheDir(), asset + "-pdfview.pdf");
        // Waits up to 400 rounds of 50 ms, about 20 seconds, idling the looper each round so the
        // copy can complete.
        for (int i = 0; i < 400 && !copy.exists(); i++) {
            Thread.sleep(50);
            idle();
        }
        return copy.exists();
    }

    @Test
    public void serviceRowShowsItsCardAndOpensItsPdfAndEnquiry() throws Exception {
        HomePage activity = start();
        tap(category(activity, R.id.ivServices), R.id.tvService2);
        Fragment service = shown(activity);
        assertTrue(service instanceof FragServiceDetail);
        assertEquals(List.of("Mechanical Calibration Service"), shownCards(service.requireView()));

        tap(service.requireView(), R.id.btnService3PDF);
        assertTrue(shown(activity) instanceof FragPDF);
        assertTrue(reachesViewer(activity, "list_of_instruments_thermal.pdf"));

        // Back returns from the viewer to the service detail, where the action button is then
        // tapped.
        activity.onBackPressed();
        tap(shown(activity).requireView(), R.id.fabServices);
        assertTrue(shown(activity) instanceof FragEnquiry);
    }

    @Test
    public void certificateRowOpensItsPdf() throws Exception {
        HomePage activity = start();
        tap(category(activity, R.id.ivCertificate), R.id.tvCertificate2);
        assertTrue(shown(activity) instanceof FragPDF);
        assertTrue(reachesViewer(activity, "scopelocation_CC_2042_ET.pdf"));
    }
}
