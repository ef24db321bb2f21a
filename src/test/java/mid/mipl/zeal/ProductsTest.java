/*
 * Follows the product path from the home page: the Products dialog opens FragProductMenu for a
 * category, a menu row opens that category's page, and the page's action button opens the enquiry
 * form. Pages are compared by the titles of their visible cards, which shownCards gathers, so each
 * check proves exactly one card is shown. Another test mounts each page with no key to confirm it
 * then shows no card.
 */
package mid.mipl.zeal;

import static mid.mipl.zeal.Pages.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Test
    public void productRowOpensMenuThenPageThenEnquiry() {
        HomePage activity = start();
        // tvProduct2 opens the Testing Equipments menu, whose third row leads to the Electronic
        // Load card.
        tap(category(activity, R.id.ivProduct), R.id.tvProduct2);
        Fragment menu = shown(activity);
        assertTrue(menu instanceof FragProductMenu);

        ViewGroup rows = menu.requireView().findViewById(R.id.llTestingEquipments);
        rows.getChildAt(2).performClick();
        Fragment page = shown(activity);
        assertTrue(page instanceof FragTestingEquipment);
        assertEquals(List.of("Electronic Load"), shownCards(page.requireView()));

        tap(page.requireView(), R.id.fabTesting);
        assertTrue(shown(activity) instanceof FragEnquiry);
    }

    @Test
    public void pageGivenNoKeyShowsNoCard() {
        HomePage activity = start();
        Fragment[] pages = {new FragTestingEquipment(), new FragMeasuringInstrument(), new FragPowerSupply(),
                new FragProductDetail(), new FragServiceDetail(), new FragPDF()};
        for (int i = 0; i < pages.length; i++) {
            // Every other page has arguments without a "Page" entry.
            if (i % 2 == 1) pages[i].setArguments(new Bundle());
            // commitNow attaches the page synchronously, so requireView works on the next line.
            // Pages at 0, 2 and 4 have null arguments, and the others have an empty Bundle.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fragDrower, pages[i]).commitNow();
            assertEquals(List.of(), shownCards(pages[i].requireView()));
        }
    }

    @Test
    public void productRowsSixToEightOpenTheirDetailCard() {
        HomePage activity = start();
        int[] rows = {R.id.tvProduct6, R.id.tvProduct7, R.id.tvProduct8};
        String[] cards = {"Bi Polar Power Supply", "AC DC High Current Source", "High Frequency Stunner"};
        for (int i = 0; i < rows.length; i++) {
            tap(category(activity, R.id.ivProduct), rows[i]);
            Fragment page = shown(activity);
            assertTrue(page instanceof FragProductDetail);
            assertEquals(List.of(cards[i]), shownCards(page.requireView()));
            tap(page.requireView(), R.id.fabDetails);
            assertTrue(shown(activity) instanceof FragEnquiry);
            // Two Backs are needed: one leaves the enquiry form and one leaves the detail page,
            // returning home for the next dialog.
            activity.onBackPressed();
            activity.onBackPressed();
        }
    }

    @Test
    public void eachMenuShowsOnlyItsSectionAndEachRowItsProduct() {
        HomePage activity = start();
        int[] products = {R.id.tvProduct1, R.id.tvProduct2, R.id.tvProduct3, R.id.tvProduct4, R.id.tvProduct5};
        int[] sections = {R.id.cvCalibrationStandard, R.id.llTestingEquipments, R.id.llMeasuringInstruments,
                R.id.llDCPowerSupply, R.id.llVariableVoltage};
        // Entry 0 is never read: i = 0 is Calibration Standard, whose card has no rows to tap, so
        // the row loop is skipped.
        int[] fabs = {0, R.id.fabTesting, R.id.fabMeasureInstru, R.id.fabPowerSupply, R.id.fabFreqSrc};
        for (int i = 0; i < products.length; i++) {
            tap(category(activity, R.id.ivProduct), products[i]);
            View menu = shown(activity).requireView();
            for (int section : sections)
                assertEquals(section == sections[i], menu.findViewById(section).getVisibility() == View.VISIBLE);
            if (i > 0) {
                ViewGroup rows = menu.findViewById(sections[i]);
                for (int r = 0; r < rows.getChildCount(); r++) {
                    TextView row = (TextView) rows.getChildAt(r);
                    row.performClick();
                    View page = shown(activity).requireView();
                    // Each row's label must equal the single card title on the page it opens,
                    // which ties every row's tag to its card.
                    assertEquals(List.of(row.getText().toString()), shownCards(page));
                    assertNotNull(page.findViewById(fabs[i]));
                    activity.onBackPressed();
                }
            }
            // Back from the menu returns home before the next Products dialog.
            activity.onBackPressed();
        }
    }
}
