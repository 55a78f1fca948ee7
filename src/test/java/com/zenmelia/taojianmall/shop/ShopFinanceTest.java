package com.zenmelia.taojianmall.shop;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopSettleAccountsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ViolationInfoActivity;

import org.junit.Test;

import java.util.Calendar;

import server.ShopRoutes;

public class ShopFinanceTest extends ShopTestCase {

    /** Dashboard menu 8: this month's sales and the commission the server computes on them. */
    @Test
    public void settlementOfThisMonth() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        Calendar now = Calendar.getInstance();
        ShopRoutes.recordSale(server.store(), lastUser, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 3, "450.00");
        ShopRoutes.recordSale(server.store(), lastUser, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1, "50.00");
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 8);
        ShopSettleAccountsActivity settle = next(summary, ShopSettleAccountsActivity.class);
        waitFor(() -> text(settle).contains("4 件商品") && text(settle).contains("¥ 500.00元") && text(settle).contains("¥ 10.00元"));
    }

    /** Dashboard menu 9: the violations the platform recorded against the shop. */
    @Test
    public void violationRecordsListed() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        ShopRoutes.recordViolation(server.store(), lastUser, "1", "虚假宣传");
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 9);
        ViolationInfoActivity violations = next(summary, ViolationInfoActivity.class);
        String goods = server.store().goods("1").get("goods_name").getAsString();
        waitFor(() -> text(violations).contains(goods));
    }
}
