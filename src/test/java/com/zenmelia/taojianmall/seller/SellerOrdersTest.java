package com.zenmelia.taojianmall.seller;

import android.widget.EditText;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

public class SellerOrdersTest extends SellerTestCase {

    /** The seller opens an unpaid order from the to-pay list and takes 5 off its price. */
    @Test
    public void changePriceOfUnpaidOrder() throws Exception {
        Store.User seller = logIn();
        SellerRoutes.Order order = SellerRoutes.placeOrder(server.store(), seller, newUser(), firstGoodsId(), 2);

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains(order.orderSn));
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);

        MerchantOrderDetailActivity detail = next(manage, MerchantOrderDetailActivity.class);
        waitFor(() -> text(detail).contains("订单状态：待付款"));
        detail.findViewById(R.id.tv_modify_order).performClick();

        ModifyOrderAmountActivity modify = next(detail, ModifyOrderAmountActivity.class);
        ((EditText) modify.findViewById(R.id.et_carriage)).setText("5");
        modify.findViewById(R.id.tv_confirm).performClick();
        waitFor(modify::isFinishing);
        assertEquals(order.goodsAmount + order.carriage - 5, order.totalPay(), 0.001);
        assertEquals(5, order.discount, 0.001);
    }
}
