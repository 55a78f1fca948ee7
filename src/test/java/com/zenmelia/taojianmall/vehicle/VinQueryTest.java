/*
 * Drives the VIN lookup flow under Robolectric. A VIN is typed on the query screen, and the
 * decoded car is read on the result screen. A second lookup is then run from that result screen,
 * and the car type is carried into the goods search. Answers arrive asynchronously, so the first
 * check on each screen polls its text with waitFor. Before a history assertion, the test resumes a
 * held screen or builds a fresh one.
 */
package com.zenmelia.taojianmall.vehicle;

import android.os.Looper;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VinQueryTest extends AppTestCase {

    /** A typed VIN is decoded by the outside VIN service; the result joins the local history. */
    @Test
    public void typedVinShowsCarAndJoinsHistory() throws Exception {
        // The controller is kept so the query screen can be paused and resumed at the end to show
        // its history.
        ActivityController<VinQueryActivity> controller = Robolectric.buildActivity(VinQueryActivity.class).setup();
        VinQueryActivity query = controller.get();
        ((EditText) query.findViewById(R.id.et_search)).setText("LSVAB2180F2106789");
        query.findViewById(R.id.iv_search).performClick();

        VinQueryResultActivity result = next(query, VinQueryResultActivity.class);
        // Only the first field is awaited, since the same answer fills the fields checked right
        // after it.
        waitFor(() -> text(result).contains("上汽大众"));
        assertTrue(text(result).contains("朗逸"));
        assertTrue(text(result).contains("2015"));
        assertTrue(text(result).contains("EA211 〉"));
        assertTrue(text(result).contains("官方指导价:12.29万"));

        // A second VIN typed on the result screen, once the share dialog is confirmed: its answer
        // arrives on the main thread.
        ((EditText) result.findViewById(R.id.et_search)).setText("LSVCD2180H2106789");
        result.findViewById(R.id.iv_search).performClick();
        shadowOf(result.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure_only).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This second click, after the popup is confirmed, is the one expected to send the lookup.
        result.findViewById(R.id.iv_search).performClick();
        waitFor(() -> text(result).contains("帕萨特"));

        // The first query screen is still held by its controller; pausing and resuming it before
        // the check lets it show the VIN looked up first.
        controller.pause().resume();
        waitFor(() -> text(query).contains("车架号:LSVAB2180F2106789"));
    }

    /** The car's type taken from the VIN result to the goods search is kept in the search history. */
    @Test
    public void carTypeSearchedFromVinResultJoinsSearchHistory() throws Exception {
        VinQueryActivity query = Robolectric.buildActivity(VinQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_search)).setText("LSVAB2180F2106789");
        query.findViewById(R.id.iv_search).performClick();
        VinQueryResultActivity result = next(query, VinQueryResultActivity.class);
        waitFor(() -> text(result).contains("朗逸"));

        result.findViewById(R.id.vin_gwc).performClick();
        // The inner call gives the search screen started from the result, and the outer call gives
        // the goods list started from that search.
        next(next(result, SearchActivity.class), CommoditiesListActivity.class);
        // A fresh search screen is built, so the history it shows comes from what the earlier
        // search stored.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(text(again.findViewById(R.id.ftl_zjss)).contains("朗逸"));
    }
}
