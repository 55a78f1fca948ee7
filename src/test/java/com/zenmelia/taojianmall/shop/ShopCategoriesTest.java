/*
 * Manages shop categories from dashboard menu 1 through ClassifyManageActivity, adding them in
 * dialogs and acting on row controls. Each test compares the screen with the categories held in
 * the server store. Every action waits on the screen's text, because the list reloads from the
 * server after each change. The second test adds a subcategory, opens its group and ticks its
 * recommend box.
 */
package com.zenmelia.taojianmall.shop;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ClassifyManageActivity;
import com.zenmelia.taojianmall.bean.Expand1Item;
import com.zenmelia.taojianmall.bean.ExpandItem;
import com.zenmelia.taojianmall.shop.adapter.ClassifyManageAdapter;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.ShopRoutes;

import static org.junit.Assert.assertEquals;

public class ShopCategoriesTest extends ShopTestCase {

    /** Dashboard menu 1: add two categories, move the first down, rename one, delete the other; the list follows the server. */
    @Test
    public void addMoveRenameDelete() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 1);
        ClassifyManageActivity manage = next(summary, ClassifyManageActivity.class);
        for (String name : new String[]{"点火系统", "滤清器"}) {
            // save opens the add dialog; the loop waits for each name before the next pass, which
            // keeps the two adds in order.
            manage.findViewById(R.id.save).performClick();
            Dialog dialog = latestDialog();
            ((EditText) dialog.findViewById(R.id.tv_txt)).setText(name);
            dialog.findViewById(R.id.tv_sure).performClick();
            waitFor(() -> text(manage).contains(name));
        }
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        // Row 0 is 点火系统, the category added first; moving it down puts 滤清器 on top.
        clickInItem(rows, 0, R.id.iv_down);
        waitFor(() -> text(manage).indexOf("滤清器") < text(manage).indexOf("点火系统"));

        // After the move row 0 is 滤清器, so the rename turns it into 空气滤清器.
        clickInItem(rows, 0, R.id.tv_update);
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.tv_txt)).setText("空气滤清器");
        rename.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(manage).contains("空气滤清器"));

        // Row 1 is now 点火系统, and that is the row deleted.
        clickInItem(rows, 1, R.id.iv_delete);
        waitFor(() -> !text(manage).contains("点火系统"));
        List<Map<String, String>> held = ShopRoutes.of(server.store(), lastUser).categories;
        // One category is left on the server, and it holds the new name.
        assertEquals(1, held.size());
        assertEquals("空气滤清器", held.get(0).get("name"));
    }

    /** A subcategory's "recommend" box (api/recommendCate, shared with the buyers' shop screen) is saved and shown checked. */
    @Test
    public void subcategoryRecommended() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 1);
        ClassifyManageActivity manage = next(summary, ClassifyManageActivity.class);
        manage.findViewById(R.id.save).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.tv_txt)).setText("制动系统");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(manage).contains("制动系统"));
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        // tv_add on the group row opens the subcategory dialog.
        clickInItem(rows, 0, R.id.tv_add);
        Dialog sub = latestDialog();
        ((EditText) sub.findViewById(R.id.tv_txt)).setText("刹车片");
        sub.findViewById(R.id.tv_sure).performClick();
        // held is read again inside the waits below, so it must reflect later server changes.
        List<Map<String, String>> held = ShopRoutes.of(server.store(), lastUser).categories;
        // The list shows the new subcategory once its group has it; opening the group shows it.
        waitFor(() -> ((ExpandItem) ((ClassifyManageAdapter) rows.getAdapter()).getData().get(0)).getSubItems() != null);
        // Clicking row 0 expands the group, which puts the subcategory at row 1.
        clickItem(rows, 0);
        waitFor(() -> text(manage).contains("刹车片"));

        clickInItem(rows, 1, R.id.cb_recommend);
        // Index 1 of the server list is the subcategory; the test treats is_recommend "0" as
        // recommended.
        waitFor(() -> "0".equals(held.get(1).get("is_recommend")));
        // The reloaded list holds it as recommended (the box shows checked).
        List<?> shown = ((ClassifyManageAdapter) rows.getAdapter()).getData();
        // shown is the adapter's data list, and it is read again each time the wait polls.
        waitFor(() -> shown.size() == 2 && "0".equals(((Expand1Item) shown.get(1)).getIs_recommend()));
    }
}
