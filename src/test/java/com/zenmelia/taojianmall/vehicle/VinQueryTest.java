package com.zenmelia.taojianmall.vehicle;

import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

public class VinQueryTest extends AppTestCase {

    /** A typed VIN is decoded by the outside VIN service; the result joins the local history. */
    @Test
    public void typedVinShowsCarAndJoinsHistory() throws Exception {
        ActivityController<VinQueryActivity> controller = Robolectric.buildActivity(VinQueryActivity.class).setup();
        VinQueryActivity query = controller.get();
        ((EditText) query.findViewById(R.id.et_search)).setText("LSVAB2180F2106789");
        query.findViewById(R.id.iv_search).performClick();

        VinQueryResultActivity result = next(query, VinQueryResultActivity.class);
        waitFor(() -> text(result).contains("上汽大众"));
        assertTrue(text(result).contains("朗逸"));
        assertTrue(text(result).contains("2015"));
        assertTrue(text(result).contains("EA211 〉"));

        controller.pause().resume();
        waitFor(() -> text(query).contains("车架号:LSVAB2180F2106789"));
    }
}
