/*
 * Checks the enquiry form end to end against a MockWebServer. Class setup points the app's base
 * URL at the server, and each test opens the form through a drawer header, fills the six fields
 * and submits. submit clicks the button, takes the recorded request, then idles the main looper
 * until the progress dialog closes, so the toast checked afterwards comes from that reply. Tests
 * cover the sent body, the order of field errors, refused values, failed replies and the Contact
 * header.
 */
package mid.mipl.zeal;

import static mid.mipl.zeal.Pages.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {
    /**
     * Shared by every test in the class. A reply is queued with enqueue before each submit, in the
     * order the requests will arrive.
     */
    static MockWebServer server = new MockWebServer();
    /**
     * Saved before pointAppAtServer overrides the property, so stopServer can restore it.
     */
    static String vmName = System.getProperty("java.vm.name");
    /**
     * FIELDS and GOOD are parallel and in screen order: fill puts the value at each index into the
     * field at that index.
     */
    static final int[] FIELDS = {R.id.etName, R.id.etContactPerson, R.id.etAddress, R.id.etRequrements,
            R.id.etContactNumber, R.id.etEmail};
    static final String[] GOOD = {"Acme Labs", "Ravi", "12 Park Road", "Two meters", "9876543210", "ravi@acme.example"};

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        server.start();
        // Used as the base URL, so the trailing /php/ makes the request path /php/enquiry.php, as
        // asserted below.
        System.setProperty("api.base.url", server.url("/php/").toString());
        // Retrofit hands replies to the main thread only on Android's VM, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.setProperty("java.vm.name", vmName);
        server.shutdown();
    }

    static View enquiryForm(String header) {
        HomePage activity = start();
        tapHeader(activity, header);
        return shown(activity).requireView();
    }

    /**
     * Needs at least FIELDS.length values; fewer throws ArrayIndexOutOfBoundsException.
     */
    static void fill(View form, String... values) {
        for (int i = 0; i < FIELDS.length; i++)
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
    }

    static CharSequence error(View form, int field) {
        return ((EditText) form.findViewById(field)).getError();
    }

    /** Submits the form and waits for the reply to reach the main thread. */
    static RecordedRequest submit(View form) throws InterruptedException {
        // The reply can only reach the main thread once the test idles it.
        form.findViewById(R.id.btnSubmit).performClick();
        // A showing ProgressDialog right after the click also shows that validation passed.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        // Polls up to 1000 times at 20 ms, about 20 seconds, idling the looper each round so the
        // queued callback can run and dismiss the dialog.
        for (int i = 0; i < 1000 && wait.isShowing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(wait.isShowing());
        return request;
    }

    @Test
    public void enquirySentFromTheDrawerIsReceivedAndConfirmed() throws Exception {
        View form = enquiryForm("Enquiry");
        fill(form, GOOD);
        server.enqueue(new MockResponse().setBody("{\"status\":\"1\"}"));
        RecordedRequest request = submit(form);
        assertEquals("POST", request.getMethod());
        assertEquals("/php/enquiry.php", request.getPath());
        // Fields are form-encoded in Api's parameter order, with spaces as %20 and @ as %40.
        assertEquals("company_name=Acme%20Labs&contact_person=Ravi&address=12%20Park%20Road&requirements=Two%20meters"
                + "&contact_number=9876543210&email=ravi%40acme.example", request.getBody().readUtf8());
        assertEquals("Enquiry sent successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstBadFieldInScreenOrderGetsTheErrorAndNothingIsSent() throws Exception {
        View form = enquiryForm("Enquiry");
        // Counted before the taps, so the equality below shows that the invalid taps sent nothing.
        int sent = server.getRequestCount();
        tap(form, R.id.btnSubmit);
        assertEquals("Enter Company Name", error(form, R.id.etName).toString());
        assertTrue(form.findViewById(R.id.etName).hasFocus());
        assertNull(error(form, R.id.etContactPerson));

        // Address is the first empty field in screen order, so it alone gets the error, although
        // requirements, number and email are also bad.
        fill(form, "Acme Labs", "Ravi", "", "", "12", "");
        tap(form, R.id.btnSubmit);
        assertEquals("Enter Address", error(form, R.id.etAddress).toString());
        assertTrue(form.findViewById(R.id.etAddress).hasFocus());
        assertNull(error(form, R.id.etRequrements));
        assertNull(error(form, R.id.etContactNumber));
        assertEquals(sent, server.getRequestCount());

        // Once corrected, the same form sends.
        fill(form, GOOD);
        server.enqueue(new MockResponse().setBody("{\"status\":\"1\"}"));
        assertNotNull(submit(form));
    }

    @Test
    public void numberOfOtherThanTenAndMalformedEmailAreRefused() {
        View form = enquiryForm("Enquiry");
        // Eleven digits, one more than the ten the form accepts.
        fill(form, "Acme Labs", "Ravi", "12 Park Road", "Two meters", "98765432101", "ravi@acme.example");
        tap(form, R.id.btnSubmit);
        assertEquals("Enter Correct Contact Number", error(form, R.id.etContactNumber).toString());

        fill(form, "Acme Labs", "Ravi", "12 Park Road", "Two meters", "9876543210", "ravi at acme");
        tap(form, R.id.btnSubmit);
        assertEquals("Enter valid mail ID", error(form, R.id.etEmail).toString());
        // No progress dialog means the form never started a network call.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void otherStatusAndNetworkFailureSaySomethingWentWrong() throws Exception {
        View form = enquiryForm("Enquiry");
        fill(form, GOOD);
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\"}"));
        submit(form);
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());

        // Cleared so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset();
        // The connection drops halfway through the reply.
        server.enqueue(new MockResponse().setBody("{\"status\":\"1\"}")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        // The dropped connection makes the call fail, which must give the same toast as status
        // "0".
        submit(form);
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactHeaderOpensTheEnquiryForm() {
        View form = enquiryForm("Contact");
        for (int field : FIELDS)
            assertTrue(form.findViewById(field).isShown());
        assertTrue(form.findViewById(R.id.btnSubmit).isShown());
    }
}
