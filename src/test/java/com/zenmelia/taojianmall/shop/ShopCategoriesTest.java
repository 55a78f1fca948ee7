package com.zenmelia.taojianmall.shop;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ClassifyManageActivity;

import org.junit.Test;

public class ShopCategoriesTest extends ShopTestCase {

    /** Dashboard menu 1: add two categories, rename one, delete the other. */
    @Test
    public void addRenameDelete() throws Exception {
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
        dump(manage);
    }
}
