package com.zenmelia.taojianmall.shop;

import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProbeTest extends ShopTestCase {
    @Test
    public void probe() throws Exception {
        logInWithShop();
        MyShopSummarizeActivity s = Robolectric.buildActivity(MyShopSummarizeActivity.class).setup().get();
        try { waitFor(() -> text(s).contains("的店铺")); } finally { System.out.println("CALLS " + server.store().calls()); dump(s); }
    }
}
