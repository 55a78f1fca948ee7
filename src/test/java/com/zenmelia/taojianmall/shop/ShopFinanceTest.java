/*
 * Checks the shop's settlement and violation screens, opened from dashboard menus 8 and 9, against
 * data the test places on the server. Settlement figures come from the orders that twoBuyersOrders
 * creates, while violations are recorded straight into the server store.
 */
package com.zenmelia.taojianmall.shop;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopSettleAccountsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ViolationInfoActivity;
import com.zenmelia.taojianmall.shop.activity.ApplyForInvoiceActivity;
import com.zenmelia.taojianmall.shop.activity.ElectronicInvoiceActivity;

import org.junit.Test;

import server.ShopRoutes;

public class ShopFinanceTest extends ShopTestCase {

    /** Dashboard menu 8: month by month, the finished orders' sales and the commission the server computes on them; then the invoice screens. */
    @Test
    public void settlementMonthByMonth() throws Exception {
        twoBuyersOrders(logInWithShop(), "刹车片异响");
        MyShopSummarizeActivity summary = dashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 8);
        ShopSettleAccountsActivity settle = next(summary, ShopSettleAccountsActivity.class);
        // The current month shows 3 items for ¥900.00 with ¥18.00 commission, which is two percent
        // of the sales.
        waitFor(() -> text(settle).contains("3 件商品") && text(settle).contains("¥ 900.00元") && text(settle).contains("¥ 18.00元"));
        settle.findViewById(R.id.tv_ago_mouth).performClick();
        // The previous month has no finished orders, so both figures show zero.
        waitFor(() -> text(settle).contains("0 件商品") && text(settle).contains("¥ 0.00元"));

        settle.findViewById(R.id.tv_apply_for_bill).performClick();
        ApplyForInvoiceActivity invoice = next(settle, ApplyForInvoiceActivity.class);
        invoice.findViewById(R.id.rbtn_apply_for_invoice).performClick();
        next(invoice, ElectronicInvoiceActivity.class);
    }

    /** Dashboard menu 9: the violations the platform recorded against the shop. */
    @Test
    public void violationRecordsListed() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        // The violation is recorded after the dashboard opens but before the menu is clicked, so
        // the violations screen loads it.
        ShopRoutes.recordViolation(server.store(), lastUser, "1", "虚假宣传");
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 9);
        ViolationInfoActivity violations = next(summary, ViolationInfoActivity.class);
        // The goods name is read from the server's goods "1", the goods the violation names.
        String goods = server.store().goods("1").get("goods_name").getAsString();
        waitFor(() -> text(violations).contains(goods));
    }
}
