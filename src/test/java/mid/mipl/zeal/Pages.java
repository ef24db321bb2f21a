package mid.mipl.zeal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ExpandableListView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives HomePage as a user does: launch it, then tap. */
final class Pages {
    static HomePage start() {
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    static void settle() {
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            HomePage.mDrawerLayout.computeScroll();
        }
    }

    /** The page on top of R.id.fragDrower, the one the user sees. */
    static Fragment shown(HomePage activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragDrower);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void tap(Dialog dialog, int id) {
        tap(dialog.getWindow().getDecorView(), id);
    }

    static void tapHeader(HomePage activity, String header) {
        ExpandableListView list = activity.findViewById(R.id.navigationmenu);
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            if (header.equals(list.getExpandableListAdapter().getGroup(group))) {
                tapGroup(list, group);
                return;
            }
        }
        throw new AssertionError("no header " + header);
    }

    static void tapGroup(ExpandableListView list, int group) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        idle();
    }

    /** Taps a home page button that opens the category dialog, and returns that dialog. */
    static Dialog category(HomePage activity, int button) {
        tap(shown(activity).requireView(), button);
        return ShadowDialog.getLatestDialog();
    }

    /** The titles of the cards that a page shows. */
    static List<String> shownCards(View view) {
        List<String> titles = new ArrayList<>();
        if (view instanceof CardView && view.getVisibility() == View.VISIBLE)
            titles.add(((TextView) ((CardView) view).getChildAt(0)).getText().toString());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                titles.addAll(shownCards(((ViewGroup) view).getChildAt(i)));
        return titles;
    }
}
