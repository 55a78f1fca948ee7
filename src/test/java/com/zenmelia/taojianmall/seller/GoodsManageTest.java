package com.zenmelia.taojianmall.seller;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

public class GoodsManageTest extends SellerTestCase {

    /** Goods on sale show in the on-sale tab; the seller takes them down to the warehouse. */
    @Test
    public void delistGoodsOnSale() throws Exception {
        Store.User seller = logIn();
        post("api/shop/simplePostGoods", "goods_name=" + URLEncoder.encode("火花塞套装", "UTF-8")
                + "&goods_price=88&cate_id=111&goods_images=/uploads/a.jpg&goods_type=1");
        SellerRoutes.Goods goods = SellerRoutes.of(server.store()).goodsOf(seller).get(0);

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("火花塞套装"));
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.recyclerView);
        clickInItem(list, 0, R.id.rbtn_sold_out);
        waitFor(() -> goods.state == 2);
        waitFor(() -> !text(manage).contains("火花塞套装"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
