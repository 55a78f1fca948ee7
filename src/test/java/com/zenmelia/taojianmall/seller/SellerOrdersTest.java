package com.zenmelia.taojianmall.seller;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.SearchOrderActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ShipActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.merchat.MyAccountRecordActivity;
import com.zenmelia.taojianmall.ui.picker.ScrollerNumberPicker;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Map;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's orders: the buyers' orders of the seller's shop, as the buyers placed them. */
public class SellerOrdersTest extends SellerTestCase {

    /** Opens the first order of the list in the detail screen. */
    private static MerchantOrderDetailActivity openFirst(MerchantOrderManageActivity manage) {
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return next(manage, MerchantOrderDetailActivity.class);
    }

    /** A buyer's unpaid order: the seller opens it from the to-pay list and takes 5 off its price. */
    @Test
    public void changePriceOfUnpaidOrder() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "机油滤清器", "45"), 2, "1");

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：待付款"));
        detail.findViewById(R.id.tv_modify_order).performClick();

        ModifyOrderAmountActivity modify = next(detail, ModifyOrderAmountActivity.class);
        ((EditText) modify.findViewById(R.id.et_carriage)).setText("5");
        modify.findViewById(R.id.tv_confirm).performClick();
        waitFor(modify::isFinishing);
        assertEquals("5.00", order.get("discount"));
        assertEquals("85.00", order.get("total_pay"));
    }

    /** An order whose price the seller already cut: the price screen starts from what the buyer now pays. */
    @Test
    public void priceScreenStartsFromTheCutPrice() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "变速箱油", "45"), 2, "1");
        post(UserUtils.getToken(), "api/shop/toChangeOrderPrice", "bill_id=" + order.get("order_id") + "&bill_price=5");

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：待付款"));
        detail.findViewById(R.id.tv_modify_order).performClick();
        ModifyOrderAmountActivity modify = next(detail, ModifyOrderAmountActivity.class);
        assertTrue(text(modify).contains("实收金额（￥）：85.00"));
    }

    /** The buyer pays while the seller edits the price: the server refuses the new price with its message. */
    @Test
    public void priceOfPaidOrderRefused() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "空气滤清器", "60"), 1, "1");

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：待付款"));
        detail.findViewById(R.id.tv_modify_order).performClick();
        ModifyOrderAmountActivity modify = next(detail, ModifyOrderAmountActivity.class);

        SellerRoutes.pay(server.store(), order);
        ShadowToast.reset();
        ((EditText) modify.findViewById(R.id.et_carriage)).setText("5");
        modify.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "订单已付款，不能修改价格".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(order.get("discount"));
    }

    /** The seller ships a paid order with the first courier and a number; the buyer's list shows it to receive. */
    @Test
    public void shippedOrderShowsShippedToTheBuyer() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "雨刮器片", "39"), 1, "1");
        SellerRoutes.pay(server.store(), order);

        ShipActivity ship = shipScreen(order);
        String courier = server.store().list("couriers").get(0).getAsJsonObject().get("company").getAsString();
        openCourierPicker(ship);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) ship.findViewById(R.id.et_number)).setText("SF1234567890");
        ship.findViewById(R.id.tv_right).performClick();
        waitFor(ship::isFinishing);
        assertEquals("sh", order.get("status"));
        assertEquals(courier, order.get("ship_company"));
        assertEquals("SF1234567890", order.get("ship_no"));

        // The buyer opens the to-receive tile of the My tab's order grid.
        logInAs(buyerOf(order));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        waitFor(() -> home.findViewById(R.id.rv_my_order) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildCount() > 2);
        ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildAt(2).performClick();
        MyOrderActivity orders = next(home, MyOrderActivity.class);
        waitFor(() -> text(orders).contains("雨刮器片") && text(orders).contains("待收货"));
    }

    /** The seller ships with a courier of their own, corrects its name after a first try without a number: the corrected name is sent. */
    @Test
    public void otherCourierNameAsLastTyped() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "节温器", "66"), 1, "1");
        SellerRoutes.pay(server.store(), order);

        ShipActivity ship = shipScreen(order);
        openCourierPicker(ship);
        ScrollerNumberPicker couriers = (ScrollerNumberPicker) latestDialog().findViewById(R.id.date);
        couriers.setDefault(couriers.getListSize() - 1); // 其他, the last entry
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) ship.findViewById(R.id.et_company)).setText("顺达");
        ship.findViewById(R.id.tv_right).performClick();
        ((EditText) ship.findViewById(R.id.et_company)).setText("顺达快运");
        ((EditText) ship.findViewById(R.id.et_number)).setText("SD2026010101");
        ship.findViewById(R.id.tv_right).performClick();
        waitFor(ship::isFinishing);
        assertEquals("顺达快运", order.get("ship_company"));
    }

    /** The buyer asks for a refund of a paid order; the seller refuses it with the server's first reason. */
    @Test
    public void refuseRefundWithReason() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "防冻液", "55"), 1, "1");
        SellerRoutes.pay(server.store(), order);
        post(server.store().login(buyerOf(order)), "api/toTuiKuan", "order_id=" + order.get("order_id")
                + "&type=1&content=" + URLEncoder.encode("不想要了", "UTF-8") + "&score=0");

        MerchantOrderManageActivity manage = openManage();
        manage.findViewById(R.id.ll_refunding).performClick();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：买家申请退款(不想要了)"));
        String reason = server.store().list("seller_refund_close_reasons").get(0).getAsString();
        // The refusal picker opens once the server's reasons arrived.
        waitFor(() -> {
            detail.findViewById(R.id.tv_disagreeeTuiKuan).performClick();
            return latestDialog() != null && latestDialog().isShowing() && text(latestDialog()).contains("拒绝退款原因");
        });
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "0".equals(order.get("refund")));
        assertEquals(reason, order.get("refuse_reason"));
        assertEquals("fh", order.get("status"));
    }

    /** The seller agrees to a buyer's refund: the buyer's order closes with the refund reason. */
    @Test
    public void agreeRefundClosesTheBuyersOrder() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "火花塞扳手", "25"), 1, "1");
        SellerRoutes.pay(server.store(), order);
        post(server.store().login(buyerOf(order)), "api/toTuiKuan", "order_id=" + order.get("order_id")
                + "&type=1&content=" + URLEncoder.encode("拍错了", "UTF-8") + "&score=0");

        MerchantOrderManageActivity manage = openManage();
        manage.findViewById(R.id.ll_refunding).performClick();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：买家申请退款(拍错了)"));
        detail.findViewById(R.id.tv_agreeTuiKuan).performClick();
        waitFor(() -> "closed".equals(order.get("status")));
        assertEquals("2", order.get("refund"));
        assertEquals("同意退款：拍错了", order.get("cancel_reason"));
    }

    /** The seller taps another status, then the last one's order row before the new list arrives: nothing opens. */
    @Test
    public void rowTappedBeforeTheStatusListArrivesOpensNothing() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "轮胎气门嘴", "30"), 1, "1");

        MerchantOrderManageActivity manage = openManage();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        manage.findViewById(R.id.ll_wait_ship).performClick();
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        android.view.View row = list.getChildAt(0);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    /** Order search finds the shop's order by its goods name and leaves the shop's other orders out. */
    @Test
    public void searchFindsOrderByGoodsName() throws Exception {
        Store.User seller = logIn();
        JsonObject plugs = publish(seller, "点火线圈", "120");
        Map<String, String> wanted = buyerOrder(plugs, 1, "1");
        Map<String, String> other = buyerOrder(publish(seller, "转向拉杆", "80"), 1, "1");

        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        manage.findViewById(R.id.rl_search).performClick();
        SearchOrderActivity search = next(manage, SearchOrderActivity.class);
        // The screen's own first list (all the shop's orders) is shown before the search clears it.
        waitFor(() -> text(search).contains(other.get("order_sn")));
        ((EditText) search.findViewById(R.id.et_search)).setText("点火线圈");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search's answer replaces that list.
        waitFor(() -> text(search).contains(wanted.get("order_sn")) && !text(search).contains(other.get("order_sn")));
    }

    /** A signed monthly-credit order: the seller opens its contract, the server hands the e-sign page to the e-sign stand-in. */
    @Test
    public void monthlyOrderContractOpensInESign() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "蓄电池", "420"), 1, "3");
        SellerRoutes.pay(server.store(), order); // the buyer signed the contract

        MerchantOrderManageActivity manage = openManage();
        long lists = calls("api/shop/getShopMonthOrderList");
        manage.findViewById(R.id.rl_monthly).performClick();
        // The tab's own first list (to sign) is answered before the seller taps to-ship.
        answered("api/shop/getShopMonthOrderList", lists);
        manage.findViewById(R.id.ll_wait_ship).performClick();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：待发货") && text(detail).contains("月结周期"));
        // 月结40天: this month's credit, repaid 40 days after its first day, as the buyer's bill says (BillTest).
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        assertTrue(text(detail).contains("最迟还款日： " + first.plusDays(40).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));
        ShadowToast.reset();
        int calls = server.store().calls().size();
        detail.findViewById(R.id.tv_look_contract).performClick();
        waitFor(() -> server.store().calls().subList(calls, server.store().calls().size()).contains("api/shop/getStoreFlow"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The My tab's shop tiles count the shop's orders to pay and to ship, and its open after-sale cases. */
    @Test
    public void shopTilesCountOpenOrdersAndAfterSales() throws Exception {
        Store.User seller = logIn();
        JsonObject goods = publish(seller, "减震器", "260");
        buyerOrder(goods, 1, "1");
        SellerRoutes.pay(server.store(), buyerOrder(goods, 1, "1"));
        Map<String, String> received = buyerOrder(goods, 1, "1");
        received.put("status", "pj"); // shipped and received
        String recId = new com.google.gson.JsonParser().parse(received.get("goods")).getAsJsonArray().get(0)
                .getAsJsonObject().get("rec_id").getAsString();
        post(server.store().login(buyerOf(received)), "api/potAddSale", "order_no=" + recId + "&type=2&images="
                + URLEncoder.encode("异响", "UTF-8"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        waitFor(() -> home.findViewById(R.id.rv_my_shop_tools) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_shop_tools)).getChildCount() > 6
                && "2".equals(badge(home, 2)));
        assertEquals("1", badge(home, 6));
    }

    /** The order screen, once its first list (to pay) is answered: a tab tapped later is not overwritten by it. */
    /** The paid order's ship screen, opened from the to-ship list and its detail. */
    /** Taps the courier field until the picker shows; it opens once the server's courier list arrived. */
    private static void openCourierPicker(ShipActivity ship) throws Exception {
        waitFor(() -> {
            ship.findViewById(R.id.tv_company).performClick();
            return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_confirm) != null;
        });
    }

    private static ShipActivity shipScreen(Map<String, String> order) throws Exception {
        MerchantOrderManageActivity manage = openManage();
        manage.findViewById(R.id.ll_wait_ship).performClick();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        MerchantOrderDetailActivity detail = openFirst(manage);
        waitFor(() -> text(detail).contains("订单状态：待发货"));
        detail.findViewById(R.id.tv_ship).performClick();
        return next(detail, ShipActivity.class);
    }

    private static MerchantOrderManageActivity openManage() throws Exception {
        long lists = calls("api/shop/getShopOrderList");
        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        answered("api/shop/getShopOrderList", lists);
        return manage;
    }

    private static long calls(String route) {
        return server.store().calls().stream().filter(route::equals).count();
    }

    /** Waits for one more call of the route than before and lets its answer reach the screen. */
    private static void answered(String route, long before) throws Exception {
        waitFor(() -> calls(route) > before);
        Thread.sleep(300);
        waitFor(() -> true);
    }

    private static String badge(HomeActivity home, int tile) {
        android.view.View number = ((RecyclerView) home.findViewById(R.id.rv_my_shop_tools)).getChildAt(tile)
                .findViewById(R.id.tv_msg_nubmer);
        return number.getVisibility() == android.view.View.VISIBLE ? ((android.widget.TextView) number).getText().toString() : "";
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

    /** The older trade log (nothing starts it; Android starts it as registered): the shop's paid orders as income. */
    @Test
    public void tradeLogListsPaidOrders() throws Exception {
        Store.User seller = logIn();
        JsonObject goods = publish(seller, "雨刮器 一对", "58");
        Map<String, String> paid = buyerOrder(goods, 2, "1");
        Map<String, String> unpaid = buyerOrder(goods, 1, "1");
        SellerRoutes.pay(server.store(), paid);

        MyAccountRecordActivity log = Robolectric.buildActivity(MyAccountRecordActivity.class).setup().get();
        waitFor(() -> text(log).contains("订单收入 " + paid.get("order_sn")));
        assertTrue(text(log).contains("+" + paid.get("total_pay") + "元"));
        assertTrue(!text(log).contains(unpaid.get("order_sn")));
    }
}
