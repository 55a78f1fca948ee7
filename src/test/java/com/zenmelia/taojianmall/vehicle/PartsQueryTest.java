/*
 * Covers the parts query from the home tile, through the part class and car choice, to the result
 * parameters, then the correction form and the report the server stores. The first test walks
 * every screen with next() and reads the first entry the server stored under part_errors. The
 * second test follows the same path to the result screen. It destroys that screen right after
 * opening the correction form, then drains background tasks and the main looper so late answers
 * reach an activity that is already gone.
 */
package com.zenmelia.taojianmall.vehicle;

import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.CarTypeElectActivity;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryPeijianActivity;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryResultActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartsQueryTest extends AppTestCase {

    /** Home tile "parts query" -> part class -> brand/type/year/version -> parameters -> error report. */
    @Test
    public void partsQueryShowsParametersAndSendsErrorReport() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> text(home).contains("配件查询"));
        Vehicle.clickText(home.getWindow().getDecorView(), "配件查询");

        QueryPeijianActivity query = next(home, QueryPeijianActivity.class);
        GridView parts = (GridView) query.findViewById(R.id.grid_peijian);
        // The grid holds two part classes. Waiting for that count, not just for an adapter, makes
        // sure the data has arrived before position 0 is clicked.
        waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getCount() == 2);
        parts.performItemClick(null, 0, 0); // 火花塞

        CarTypeElectActivity carType = next(query, CarTypeElectActivity.class);
        // The first brand, car type, year and version are preselected.
        waitFor(() -> text(carType).contains("大众/朗逸/2015/1.6L 自动舒适版/火花塞"));
        carType.findViewById(R.id.sure).performClick();

        QueryResultActivity result = next(carType, QueryResultActivity.class);
        waitFor(() -> text(result).contains("VW 101 905 601 F"));
        assertTrue(text(result).contains("朗逸"));

        ((android.widget.CheckBox) result.findViewById(R.id.info_right)).performClick();
        // After the checkbox the screen holds two list views with the data_lv id. The second is
        // the correction form, and both of its rows must be laid out before row 1 is used.
        waitFor(() -> text(result).contains("取消纠错") && Vehicle.lists(result.getWindow().getDecorView(), R.id.data_lv).size() == 2
                && Vehicle.lists(result.getWindow().getDecorView(), R.id.data_lv).get(1).getChildCount() == 2);
        ListView fixing = Vehicle.lists(result.getWindow().getDecorView(), R.id.data_lv).get(1);
        // Tapping item_error on row 1 makes its value field editable. The wait fetches the row
        // again and checks it is not null before testing isEnabled.
        fixing.getChildAt(1).findViewById(R.id.item_error).performClick();
        waitFor(() -> fixing.getChildAt(1) != null && fixing.getChildAt(1).findViewById(R.id.item_value).isEnabled());
        ((EditText) fixing.getChildAt(1).findViewById(R.id.item_value)).setText("0.9mm");
        result.findViewById(R.id.car_service).performClick();

        // The report reaches the server only after car_service is tapped, so the test polls for
        // it. size_id must match the preselected car, and the typed value must be stored under the
        // key 1102.
        waitFor(() -> !server.store().sent("part_errors").isEmpty());
        Map<String, String> report = server.store().sent("part_errors").get(0);
        assertEquals("10101", report.get("size_id"));
        assertEquals("0.9mm", report.get("1102"));
    }

    /** Leaving the result screen right after tapping "信息纠错": the parameters that arrive later crash nothing. */
    @Test
    public void leavingBeforeTheCorrectionFormLoads() throws Exception {
        QueryPeijianActivity query = Robolectric.buildActivity(QueryPeijianActivity.class).setup().get();
        GridView parts = (GridView) query.findViewById(R.id.grid_peijian);
        waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getCount() == 2);
        parts.performItemClick(null, 0, 0);
        CarTypeElectActivity carType = next(query, CarTypeElectActivity.class);
        waitFor(() -> text(carType).contains("大众/朗逸/2015/1.6L 自动舒适版/火花塞"));
        carType.findViewById(R.id.sure).performClick();
        // The result screen is built from the intent the car-type screen started, not through
        // next(). This gives the test the controller, so it can drive the screen's lifecycle
        // itself.
        ActivityController<QueryResultActivity> result = Robolectric.buildActivity(QueryResultActivity.class, shadowOf(carType).getNextStartedActivity()).setup();
        waitFor(() -> text(result.get()).contains("VW 101 905 601 F"));

        result.get().findViewById(R.id.info_right).performClick();
        result.pause().stop().destroy(); // back at once: the form has just asked for the parameters
        // Running background tasks and then idling the main looper delivers the late parameter
        // answer after destroy. The test passes as long as none of this throws.
        finishBackgroundTasks();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
