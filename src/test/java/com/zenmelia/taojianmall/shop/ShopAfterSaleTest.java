package com.zenmelia.taojianmall.shop;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleOrderActivity;
import com.zenmelia.taojianmall.shop.activity.AfterSaleOrdesDetailsActivity;
import com.zenmelia.taojianmall.shop.activity.ReplyAfterSaleOrderActivity;

import org.junit.Test;

import server.ShopRoutes;

public class ShopAfterSaleTest extends ShopTestCase {

    /** Dashboard menu 10: the after-sale slips of the shop's goods; a slip opens its details and the reply screen. */
    @Test
    public void afterSaleSlipAndDetails() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        ShopRoutes.recordAfterSale(server.store(), lastUser, "2", "线圈装上后不点火");
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 10);
        AfterSaleOrderActivity orders = next(summary, AfterSaleOrderActivity.class);
        String goods = server.store().goods("2").get("goods_name").getAsString();
        waitFor(() -> text(orders).contains(goods));
        clickItem((RecyclerView) orders.findViewById(R.id.recyclerView), 0);
        AfterSaleOrdesDetailsActivity details = next(orders, AfterSaleOrdesDetailsActivity.class);
        waitFor(() -> text(details).contains("客户描述：线圈装上后不点火"));
        details.findViewById(R.id.rbtn_reply).performClick();
        next(details, ReplyAfterSaleOrderActivity.class);
    }
}
