package com.zenmelia.taojianmall.shop;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;

import org.junit.Test;

import java.util.Calendar;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

public class ShopDashboardTest extends ShopTestCase {

    /** Shop tile 0: the counters the server computes from the shop's sales and open after-sale slips. */
    @Test
    public void countersFromShopRecords() throws Exception {
        Store.User user = logInWithShop();
        Calendar now = Calendar.getInstance();
        ShopRoutes.recordSale(server.store(), user, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 3, "500.00");
        ShopRoutes.recordAfterSale(server.store(), user, "1", "火花塞断裂");
        MyShopSummarizeActivity summary = dashboard();
        waitFor(() -> "(3)".equals(text(summary.findViewById(R.id.tv_sales)).trim()));
        assertEquals("(1)", text(summary.findViewById(R.id.tv_as)).trim());
        assertEquals("(490)", text(summary.findViewById(R.id.tv_account)).trim());
        assertEquals(ShopRoutes.of(server.store(), user).data.get("store_id"), text(summary.findViewById(R.id.tv_store_id)).trim());
    }
}
