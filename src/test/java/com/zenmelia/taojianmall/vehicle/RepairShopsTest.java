package com.zenmelia.taojianmall.vehicle;

import android.content.Intent;
import android.widget.TextView;

import com.alretia.taojianmall.activity.FilterActivity;
import com.alretia.taojianmall.activity.repair.RepairAddActivity;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class RepairShopsTest extends AppTestCase {

    /** Adding a repair record: the filter picks letter, brand and car from the server's tree, the add screen gets the car. */
    @Test
    public void repairFilterPicksCarForNewRecord() throws Exception {
        // The extras ReapirListActivity's add button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("isadd", true).putExtra("action", "repair");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        waitFor(() -> text(filter).contains("热门"));
        Vehicle.clickText(filter.getWindow().getDecorView(), "D");
        Vehicle.clickText(filter.getWindow().getDecorView(), "大众");
        Vehicle.clickText(filter.getWindow().getDecorView(), "朗逸 2015 1.6L");
        filter.findViewById(R.id.btn_ok).performClick();

        RepairAddActivity add = next(filter, RepairAddActivity.class);
        assertEquals("10101", add.getIntent().getStringExtra("carsize"));
        assertEquals("车型选择：大众/朗逸", ((TextView) add.findViewById(R.id.tv_choose)).getText().toString());
    }
}
