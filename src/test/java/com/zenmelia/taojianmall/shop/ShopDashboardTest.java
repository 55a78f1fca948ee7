package com.zenmelia.taojianmall.shop;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.seller.SellerTestCase;

import org.junit.Test;

import server.SellerRoutes;
import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

public class ShopDashboardTest extends ShopTestCase {

    /** Shop tile 0: the counters the server computes from the shop's orders, their review and after-sale request. */
    @Test
    public void countersFromShopOrders() throws Exception {
        Store.User user = logInWithShop();
        JsonObject goods = twoBuyersOrders(user, "火花塞断裂");
        SellerRoutes.pay(server.store(), SellerTestCase.buyerOrder(goods, 1, "1")); // a third order, to ship
        MyShopSummarizeActivity summary = dashboard();
        String storeId = ShopRoutes.of(server.store(), user).data.get("store_id");
        // The counters and the shop's id come in two answers: wait for both.
        waitFor(() -> "(3)".equals(text(summary.findViewById(R.id.tv_sales)).trim())
                && storeId.equals(text(summary.findViewById(R.id.tv_store_id)).trim()));
        assertEquals("(1)", text(summary.findViewById(R.id.tv_df)).trim());
        assertEquals("(1)", text(summary.findViewById(R.id.tv_reply)).trim());
        assertEquals("(1)", text(summary.findViewById(R.id.tv_as)).trim());
        assertEquals("(882)", text(summary.findViewById(R.id.tv_account)).trim());
    }
}
