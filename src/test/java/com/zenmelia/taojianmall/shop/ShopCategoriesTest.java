package com.zenmelia.taojianmall.shop;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ClassifyManageActivity;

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
            manage.findViewById(R.id.save).performClick();
            Dialog dialog = latestDialog();
            ((EditText) dialog.findViewById(R.id.tv_txt)).setText(name);
            dialog.findViewById(R.id.tv_sure).performClick();
            waitFor(() -> text(manage).contains(name));
        }
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        clickInItem(rows, 0, R.id.iv_down);
        waitFor(() -> text(manage).indexOf("滤清器") < text(manage).indexOf("点火系统"));

        clickInItem(rows, 0, R.id.tv_update);
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.tv_txt)).setText("空气滤清器");
        rename.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(manage).contains("空气滤清器"));

        clickInItem(rows, 1, R.id.iv_delete);
        waitFor(() -> !text(manage).contains("点火系统"));
        List<Map<String, String>> held = ShopRoutes.of(server.store(), lastUser).categories;
        assertEquals(1, held.size());
        assertEquals("空气滤清器", held.get(0).get("name"));
    }
}
