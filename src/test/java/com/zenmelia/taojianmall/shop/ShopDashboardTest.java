package com.zenmelia.taojianmall.shop;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.seller.SellerTestCase;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;

import java.net.URLEncoder;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

public class ShopDashboardTest extends ShopTestCase {

    /**
     * Shop tile 0: the counters the server computes from the shop's orders, their review and
     * after-sale request, its running red packet and the owner's unread notices.
     */
    @Test
    public void countersFromShopOrders() throws Exception {
        Store.User user = logInWithShop();
        JsonObject goods = twoBuyersOrders(user, "火花塞断裂");
        SellerTestCase.buyerOrder(goods, 1, "1"); // a third order, not paid yet
        long now = System.currentTimeMillis() / 1000;
        SellerTestCase.post(UserUtils.getToken(), "api/packetAdd", "name=" + URLEncoder.encode("下单返红包", "UTF-8") + "&rules=1&start="
                + (now - 3600) + "&end=" + (now + 86400) + "&rule=" + URLEncoder.encode("[{\"full_price\":\"100\",\"give_price\":\"5\"}]", "UTF-8"));
        MyShopSummarizeActivity summary = dashboard();
        String storeId = ShopRoutes.of(server.store(), user).data.get("store_id");
        // The counters and the shop's id come in two answers: wait for both. Two orders sold.
        waitFor(() -> "(2)".equals(text(summary.findViewById(R.id.tv_sales)).trim())
                && storeId.equals(text(summary.findViewById(R.id.tv_store_id)).trim()));
        assertEquals("(1)", text(summary.findViewById(R.id.tv_df)).trim());
        assertEquals("(1)", text(summary.findViewById(R.id.tv_packet)).trim());
        assertEquals("(2)", text(summary.findViewById(R.id.tv_system)).trim()); // the catalogue's two notices
        assertEquals("(1)", text(summary.findViewById(R.id.tv_reply)).trim());
        assertEquals("(1)", text(summary.findViewById(R.id.tv_as)).trim());
        assertEquals("(882)", text(summary.findViewById(R.id.tv_account)).trim());
    }
}
