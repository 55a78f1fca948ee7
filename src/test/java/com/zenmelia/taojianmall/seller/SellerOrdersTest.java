package com.zenmelia.taojianmall.seller;

import android.widget.EditText;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ShipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** The buyer pays while the seller edits the price: the server refuses the new price with its message. */
    @Test
    public void priceOfPaidOrderRefused() throws Exception {
        Store.User seller = logIn();
        SellerRoutes.Order order = SellerRoutes.placeOrder(server.store(), seller, newUser(), firstGoodsId(), 1);

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains(order.orderSn));
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MerchantOrderDetailActivity detail = next(manage, MerchantOrderDetailActivity.class);
        waitFor(() -> text(detail).contains("订单状态：待付款"));
        detail.findViewById(R.id.tv_modify_order).performClick();
        ModifyOrderAmountActivity modify = next(detail, ModifyOrderAmountActivity.class);

        SellerRoutes.pay(server.store(), order);
        ((EditText) modify.findViewById(R.id.et_carriage)).setText("5");
        modify.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "订单已付款，不能修改价格".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order.discount, 0.001);
    }

    /** The seller ships a paid order from the to-ship list with the first courier and a tracking number. */
    @Test
    public void shipPaidOrder() throws Exception {
        Store.User seller = logIn();
        SellerRoutes.Order order = SellerRoutes.placeOrder(server.store(), seller, newUser(), firstGoodsId(), 1);
        SellerRoutes.pay(server.store(), order);

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        manage.findViewById(R.id.ll_wait_ship).performClick();
        waitFor(() -> text(manage).contains(order.orderSn));
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);

        MerchantOrderDetailActivity detail = next(manage, MerchantOrderDetailActivity.class);
        waitFor(() -> text(detail).contains("订单状态：待发货"));
        detail.findViewById(R.id.tv_ship).performClick();

        ShipActivity ship = next(detail, ShipActivity.class);
        String courier = server.store().list("couriers").get(0).getAsJsonObject().get("company").getAsString();
        // The courier picker opens once the server's courier list arrived.
        waitFor(() -> {
            ship.findViewById(R.id.tv_company).performClick();
            return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_confirm) != null;
        });
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) ship.findViewById(R.id.et_number)).setText("SF1234567890");
        ship.findViewById(R.id.tv_right).performClick();
        waitFor(ship::isFinishing);
        assertEquals("3", order.status);
        assertEquals(courier, order.shipCompany);
        assertEquals("SF1234567890", order.shipNo);
    }

    /** The buyer asks for a refund of a paid order; the seller refuses it with the server's first reason. */
    @Test
    public void refuseRefundWithReason() throws Exception {
        Store.User seller = logIn();
        SellerRoutes.Order order = SellerRoutes.placeOrder(server.store(), seller, newUser(), firstGoodsId(), 1);
        SellerRoutes.pay(server.store(), order);
        SellerRoutes.askRefund(server.store(), order, "不想要了");

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        manage.findViewById(R.id.ll_refunding).performClick();
        waitFor(() -> text(manage).contains(order.orderSn));
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);

        MerchantOrderDetailActivity detail = next(manage, MerchantOrderDetailActivity.class);
        waitFor(() -> text(detail).contains("订单状态：买家申请退款(不想要了)"));
        String reason = server.store().list("seller_refund_close_reasons").get(0).getAsString();
        // The refusal picker opens once the server's reasons arrived.
        waitFor(() -> {
            detail.findViewById(R.id.tv_disagreeeTuiKuan).performClick();
            return latestDialog() != null && latestDialog().isShowing() && text(latestDialog()).contains("拒绝退款原因");
        });
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "0".equals(order.refund));
        assertEquals(reason, order.refuseReason);
        assertEquals("1", order.status);
    }

    private static boolean clickText(android.view.View view, String label) {
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
