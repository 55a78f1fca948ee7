/*
 * Creates a freight template from dashboard menu 3. The template list starts the editor; the first
 * rule row gets its four fee fields filled and an area picked in the region dialog, and saving
 * returns to the list. The template the server stores is then checked. lay() gives the lists a
 * size, so their rows exist as children before they are clicked.
 */
package com.zenmelia.taojianmall.shop;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;
import com.zenmelia.taojianmall.ui.merchat.shippingfree.TemplateEditActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import server.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShopFreightTest extends ShopTestCase {

    /** Dashboard menu 3: a freight template with a fee rule for the provinces of one area; the list shows it. */
    @Test
    public void freightTemplateWithAreaRule() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 3);
        // nextController keeps the list's controller so that backTo can resume the list after the
        // editor closes.
        ActivityController<TemplateListActivity> list = nextController(summary, TemplateListActivity.class);
        list.get().findViewById(R.id.tv_confirm).performClick();
        TemplateEditActivity edit = next(list.get(), TemplateEditActivity.class);
        ((EditText) edit.findViewById(R.id.edt_name)).setText("西北运费");
        ListView rules = edit.findViewById(R.id.lv_template_edit);
        // A ListView creates its rows in layout, so the list is measured and laid out before
        // getChildAt(0).
        lay(rules);
        ViewGroup row = (ViewGroup) rules.getChildAt(0);
        String[] fees = {"1", "10", "1", "5"};
        // The row's second child holds the four fee inputs, filled in view order; the second
        // value, 10, is the one later checked as the rule's price.
        ViewGroup feeFields = (ViewGroup) row.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ((EditText) feeFields.getChildAt(i)).setText(fees[i]);
        }
        // The row's first child opens the area dialog.
        row.getChildAt(0).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.elist_region) != null);
        Dialog areas = latestDialog();
        ExpandableListView groups = areas.findViewById(R.id.elist_region);
        lay(groups);
        // Pressing the first group's indicator selects that whole area, which the test expects to
        // be 西北.
        groups.getChildAt(0).findViewById(R.id.img_indicator).performClick();
        areas.findViewById(R.id.wheel_bt_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_confirm).performClick();
        waitFor(edit::isFinishing);
        // backTo resumes the list so that it reloads and shows the new template.
        backTo(list);
        waitFor(() -> text(list.get()).contains("西北运费"));

        Map<String, Object> template = ShopRoutes.of(server.store(), lastUser).freight.get(0);
        @SuppressWarnings("unchecked")
        Map<String, String> rule = ((List<Map<String, String>>) template.get("area")).get(0);
        assertEquals("西北", rule.get("area_name"));
        // Commas are removed before the comparison, so the stored area string is checked without
        // its separators.
        assertEquals("610000", rule.get("area").replace(",", ""));
        assertEquals("10", rule.get("price"));
    }

    private static void lay(View view) {
        // A width of exactly 1080 and a height of at most 4000 let the view size itself; layout
        // then uses the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
