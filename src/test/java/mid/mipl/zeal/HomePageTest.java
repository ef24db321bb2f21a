/*
 * Drives HomePage through the Pages helpers: launch, then tap drawer headers, home buttons and
 * Back, reading the page on top of the drawer container after each step. It checks the custom
 * action bar and nine drawer headers. It checks that headers and home buttons open the right
 * fragments with one back-stack entry each, and that Back pops pages before an exit dialog. It
 * also covers recreation keeping the stack, the category dialogs, the customer list, and the
 * profile and support pages.
 */
package mid.mipl.zeal;

import static mid.mipl.zeal.Pages.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void startShowsBlueBarDrawerHeadersAndHome() {
        HomePage activity = start();
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        // Only the custom-view flag may be set, so no title or home icon is shown beside it.
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions());
        assertTrue(bar.getCustomView().findViewById(R.id.drower).isShown());

        ExpandableListView list = activity.findViewById(R.id.navigationmenu);
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < 9; group++)
            assertEquals("group " + group, group >= 2 && group <= 4, list.isGroupExpanded(group));
        assertEquals("High Frequency Stunner", list.getExpandableListAdapter().getChild(2, 7));
        assertTrue(shown(activity) instanceof FragHome);
    }

    @Test
    public void drawerIconTogglesAndHeadersOpenTheirPages() {
        HomePage activity = start();
        View icon = activity.getSupportActionBar().getCustomView().findViewById(R.id.drower);
        icon.performClick();
        // settle runs the slide to its end, because isDrawerOpen changes only when the slide
        // finishes.
        settle();
        assertTrue(HomePage.mDrawerLayout.isDrawerOpen(Gravity.START));
        icon.performClick();
        settle();
        assertFalse(HomePage.mDrawerLayout.isDrawerOpen(Gravity.START));

        String[] headers = {"Home", "Profile", "Contact", "Support", "Customers", "Enquiry"};
        Class<?>[] pages = {FragHome.class, FragProfile.class, FragContact.class, FragWebView.class,
                FragExport.class, FragEnquiry.class};
        for (int i = 0; i < headers.length; i++) {
            HomePage.mDrawerLayout.openDrawer(Gravity.START);
            settle();
            tapHeader(activity, headers[i]);
            settle();
            assertEquals(pages[i], shown(activity).getClass());
            assertFalse(headers[i], HomePage.mDrawerLayout.isDrawerOpen(Gravity.START));
        }
        // Six headers tapped, six entries, so each page is added on top instead of replacing the
        // stack.
        assertEquals(6, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The category headers open nothing and only fold.
        ExpandableListView list = activity.findViewById(R.id.navigationmenu);
        // Products is a category header. Tapping it folds the expanded group without opening a
        // page or adding an entry.
        tapHeader(activity, "Products");
        assertFalse(list.isGroupExpanded(2));
        assertEquals(FragEnquiry.class, shown(activity).getClass());
        assertEquals(6, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backPopsOnePageThenAsksBeforeExit() {
        HomePage activity = start();
        Fragment home = shown(activity);
        tap(home.requireView(), R.id.ivProfile);
        // Opening a page hides home instead of removing it, so Back can show the same instance
        // again.
        assertTrue(home.isHidden());

        activity.onBackPressed();
        assertSame(home, shown(activity));
        assertFalse(home.isHidden());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        // With an empty back stack, Back asks for confirmation through this dialog instead of
        // finishing.
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Exit", shadowOf(exit).getTitle().toString());
        assertEquals("Are you sure?", shadowOf(exit).getMessage().toString());
        // The negative button only dismisses the dialog; the activity keeps running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheShownPageAndItsBackStack() {
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        tapHeader(controller.get(), "Profile");
        // recreate tears down and rebuilds the activity as a rotation would, and the fragment
        // manager must restore both the page and its entry.
        HomePage activity = controller.recreate().get();
        assertTrue(shown(activity) instanceof FragProfile);
        activity.onBackPressed();
        Fragment home = shown(activity);
        assertTrue(home instanceof FragHome);
        assertFalse(home.isHidden());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void homeButtonsOpenPagesAndCategoryDialogs() {
        HomePage activity = start();
        int[] buttons = {R.id.ivProfile, R.id.ivExport, R.id.ivContact};
        Class<?>[] pages = {FragProfile.class, FragExport.class, FragEnquiry.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(shown(activity).requireView(), buttons[i]);
            assertEquals(pages[i], shown(activity).getClass());
            // Back after each page returns to home, so the next button is found on the home view.
            activity.onBackPressed();
        }

        int[] categories = {R.id.ivProduct, R.id.ivServices, R.id.ivCertificate};
        String[] titles = {"Products", "Services", "Certificates"};
        int[] sections = {R.id.llProducts, R.id.llServices, R.id.llCertificate};
        for (int i = 0; i < categories.length; i++) {
            Dialog dialog = category(activity, categories[i]);
            assertTrue(dialog.isShowing());
            // The dialog window is stretched to the full screen width.
            assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
            assertEquals(titles[i], ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
            for (int section : sections)
                assertEquals(section == sections[i], dialog.findViewById(section).getVisibility() == View.VISIBLE);
            dialog.dismiss();
        }
    }

    @Test
    public void customersListEachCountryExpandsToItsCustomers() {
        HomePage activity = start();
        tapHeader(activity, "Customers");
        ExpandableListView list = shown(activity).requireView().findViewById(R.id.ExliExport);
        assertEquals(33, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Saudi Arabia", list.getExpandableListAdapter().getGroup(21));
        assertFalse(list.isGroupExpanded(21));
        tapGroup(list, 21);
        assertTrue(list.isGroupExpanded(21));
        assertEquals(16, list.getExpandableListAdapter().getChildrenCount(21));
        // Group 32 is the last of the 33 countries.
        assertEquals("Example Customer 81, Zambia", list.getExpandableListAdapter().getChild(32, 0));
    }

    @Test
    public void profilePageShowsItsText() {
        HomePage activity = start();
        tapHeader(activity, "Profile");
        Fragment profile = shown(activity);
        assertTrue(profile instanceof FragProfile);
        ArrayList<View> texts = new ArrayList<>();
        profile.requireView().findViewsWithText(texts, "Thermal Calibration Service", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view holds the text, and it must be on screen, not only inflated.
        assertEquals(1, texts.size());
        assertTrue(texts.get(0).isShown());
    }

    @Test
    public void supportLoadsItsPageWithJavaScript() {
        HomePage activity = start();
        tapHeader(activity, "Support");
        WebView web = shown(activity).requireView().findViewById(R.id.wvPages);
        // Robolectric's WebView shadow records the URL last passed to loadUrl.
        assertEquals("https://company.example/support/index.php", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
    }
}
