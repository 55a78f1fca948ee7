/*
 * Drives the vehicle-data path from the all-functions grid, through the brand list, to the model
 * filter screen, and checks that a brand's car type appears there. Each screen is taken from the
 * one before it with next(). waitFor polls until the server's answer has been drawn. laidOut
 * forces a measure and layout pass before text is read, because the lists create their rows only
 * during one.
 */
package com.zenmelia.taojianmall.vehicle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataQueryActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;
import com.zenmelia.taojianmall.ui.actvity.AllFunctionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ModelFilterTest extends AppTestCase {

    /** Vehicle data -> more brands -> a brand: the model filter shows the brand's car types and years. */
    @Test
    public void brandOpensModelFilterWithItsCarTypes() throws Exception {
        // Logging in first stores the new user's token, so it is in place before the first screen
        // is built.
        Vehicle.logIn(server);
        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        ((GridView) all.findViewById(R.id.gv_list)).performItemClick(null, 5, 5); // 资料查询
        DataQueryActivity query = next(all, DataQueryActivity.class);
        query.findViewById(R.id.tv_serchMore).performClick();

        DataMoreActivity more = next(query, DataMoreActivity.class);
        RecyclerView brands = more.findViewById(R.id.contact_member);
        // The adapter is only set once the brands arrive, so both conditions are checked. laidOut
        // runs inside the poll so that each retry lays out the rows bound since the last try.
        waitFor(() -> brands.getAdapter() != null && text(laidOut(brands)).contains("丰田"));
        Vehicle.clickText(brands, "丰田");

        DataSaixuanActivity filter = next(more, DataSaixuanActivity.class);
        waitFor(() -> text(laidOut(filter.getWindow().getDecorView())).contains("凯美瑞"));
    }

    /** Lists show their rows only after a layout pass. */
    private static View laidOut(View root) {
        // Exact specs of 1080 by 4000 pixels give the list a fixed, tall area, so rows further
        // down are also bound and show in the text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }
}
