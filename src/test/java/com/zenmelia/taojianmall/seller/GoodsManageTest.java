package com.zenmelia.taojianmall.seller;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.gson.JsonObject;

import server.Store;

import static org.junit.Assert.assertEquals;

public class GoodsManageTest extends SellerTestCase {

    /** Goods on sale show in the on-sale tab; the seller takes them down to the warehouse. */
    @Test
    public void delistGoodsOnSale() throws Exception {
        Store.User seller = logIn();
        JsonObject goods = publish(seller, "火花塞套装", "88");

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("火花塞套装"));
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.recyclerView);
        clickInItem(list, 0, R.id.rbtn_sold_out);
        waitFor(() -> goods.get("state").getAsInt() == 2);
        waitFor(() -> !text(manage).contains("火花塞套装"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
