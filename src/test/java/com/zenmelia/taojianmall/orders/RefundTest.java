/*
 * Drives the buyer's and the seller's refund and after-sale screens under Robolectric against the
 * test server's store. It checks what the screens show and what the store's order map holds
 * afterwards. Most tests log in a seller, publish goods and make a buyer order through the
 * SellerTestCase helpers, then switch users with logInAs between steps, so the order of log-ins
 * matters. refundDetail and buyersOrders walk from each side's entry screen to the screen under
 * test. Other tests open a single screen straight from an Intent to check how its amount field
 * treats typed input.
 */
package com.zenmelia.taojianmall.orders;

import android.content.Intent;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.RefundsDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.RefuseDescriptionActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.seller.SellerTestCase;
import com.zenmelia.taojianmall.ui.actvity.AftermarketDetailsActivity;
import com.zenmelia.taojianmall.ui.actvity.ApplyAftermarketActivity;
import com.zenmelia.taojianmall.ui.actvity.ApplyRefundActivity;
import com.zenmelia.taojianmall.ui.actvity.RefundServiceDetailsActivity;
import com.zenmelia.taojianmall.ui.merchat.refunds.MerchantAftermarketDetailActivity;
import com.zenmelia.taojianmall.ui.merchat.refunds.MerchantRefundsAftermarketActivity;
import com.zenmelia.taojianmall.ui.picker.ScrollerNumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.Map;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;

/**
 * Refunds of a paid order: asked on the order list or on the older refund screen, answered by the
 * seller in the refund detail of the order's goods; the buyer's order list shows each answer. And
 * the older after-sale screens, on the same after-sale requests as the newer ones.
 */
public class RefundTest extends SellerTestCase {

    @Test
    public void sellerRefusesAndThenAgreesInTheRefundDetailAndTheBuyerSeesEach() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "节气门清洗剂", "35"), 2, "1");
        SellerRoutes.pay(server.store(), order);
        Store.User buyer = buyerOf(order);
        // The refund is asked through the buyer's API call rather than a screen, so the seller's
        // detail opens with a pending request to answer.
        post(server.store().login(buyer), "api/toTuiKuan", "order_id=" + order.get("order_id")
                + "&type=1&content=" + URLEncoder.encode("买多了", "UTF-8") + "&score=0");

        RefundsDetailActivity refund = refundDetail(order);
        // The detail must show the pending state and the reason sent above before its buttons are
        // used.
        waitFor(() -> text(refund).contains("待退款") && text(refund).contains("退款原因：买多了"));
        refund.findViewById(R.id.tv_refuse).performClick();
        RefuseDescriptionActivity refuse = next(refund, RefuseDescriptionActivity.class);
        // The reasons picker opens once the server's reasons arrived.
        waitFor(() -> {
            // The tap is repeated on each try, since a tap made before the reasons arrive opens
            // nothing.
            refuse.findViewById(R.id.tv_reason).performClick();
            return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_confirm) != null;
        });
        // Confirming without scrolling picks the picker's first reason, which the refuse_reason
        // check below expects.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        ((EditText) refuse.findViewById(R.id.et_description)).setText("已联系物流，明日发出");
        refuse.findViewById(R.id.tv_right).performClick();
        waitFor(refuse::isFinishing);
        // The refusal sets refund back to 0, and the stored reason must be the first of the
        // store's close reasons, the one confirmed above.
        assertEquals("0", order.get("refund"));
        assertEquals(server.store().list("seller_refund_close_reasons").get(0).getAsString(), order.get("refuse_reason"));
        MyOrderActivity refused = buyersOrders(buyer);
        waitFor(() -> text(refused).contains("节气门清洗剂") && text(refused).contains("商家拒绝退款"));

        // The buyer asks again on the older refund screen, as the order screen opens it for goods not shipped.
        String recId = new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
        Intent asking = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        asking.putExtra("type", "1");
        asking.putExtra("recId", recId);
        asking.putExtra("amount", order.get("total_pay"));
        asking.putExtra("carriage", order.get("freight"));
        // setup() runs create, start and resume, so the screen is showing before its fields are
        // used.
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, asking).setup().get();
        // Read now so that the seller's detail can be checked for it; confirming the wheel without
        // scrolling gives this first entry.
        String reason = server.store().list("refund_reasons").get(0).getAsString();
        waitFor(() -> {
            apply.findViewById(R.id.rl_tk_yy).performClick();
            return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.whellview_sure) != null;
        });
        latestDialog().findViewById(R.id.whellview_sure).performClick();
        ((EditText) apply.findViewById(R.id.et_refund_amount)).setText("70");
        apply.findViewById(R.id.bt_submit_apply).performClick();
        waitFor(apply::isFinishing);
        assertEquals("1", order.get("refund"));
        assertEquals("70.00", order.get("refund_money"));

        // The seller must log in again, since buyersOrders left the buyer logged in.
        logInAs(seller);
        RefundsDetailActivity again = refundDetail(order);
        waitFor(() -> text(again).contains("待退款") && text(again).contains("退款原因：" + reason));
        again.findViewById(R.id.tv_agree_refunds).performClick();
        // The agree tap opens a confirm dialog; its confirm button makes the call.
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // Agreeing closes the order and sets refund to 2, which the buyer's list then shows as
        // refunded.
        waitFor(() -> "closed".equals(order.get("status")));
        assertEquals("2", order.get("refund"));
        MyOrderActivity refunded = buyersOrders(buyer);
        waitFor(() -> text(refunded).contains("节气门清洗剂") && text(refunded).contains("已退款"));
    }

    @Test
    public void olderAfterSaleRequestIsAgreedInTheShopsListAndTheBuyerSeesIt() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "电子扇总成", "380"), 1, "1");
        order.put("status", "pj"); // shipped and received
        Store.User buyer = buyerOf(order);
        String recId = new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();

        // The buyer asks for a repair on the older screen, as the service choice opens it.
        logInAs(buyer);
        Intent asking = new Intent(RuntimeEnvironment.getApplication(), ApplyAftermarketActivity.class);
        // Type 2 is stored as after_<recId>_type below and shown to the buyer as a repair at the
        // end.
        asking.putExtra("type", "2");
        asking.putExtra("recId", recId);
        ApplyAftermarketActivity apply = Robolectric.buildActivity(ApplyAftermarketActivity.class, asking).setup().get();
        ((EditText) apply.findViewById(R.id.et_memo)).setText("风扇不转");
        apply.findViewById(R.id.bt_submit_apply).performClick();
        waitFor(apply::isFinishing);
        // The request is kept in per-goods fields of the order, keyed by the goods row's rec_id.
        assertEquals("2", order.get("after_" + recId + "_type"));
        assertEquals("风扇不转", order.get("after_" + recId + "_problem"));

        // The seller agrees in the shop's refunds and after-sales.
        logInAs(seller);
        MerchantRefundsAftermarketActivity cases = Robolectric.buildActivity(MerchantRefundsAftermarketActivity.class).setup().get();
        // The going tab's count of one means this is the only open case, so the first row clicked
        // below is it.
        waitFor(() -> text(cases).contains(order.get("order_sn")) && text(cases).contains("进行中(1)"));
        ListView list = (ListView) cases.findViewById(R.id.lv_order);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MerchantAftermarketDetailActivity detail = next(cases, MerchantAftermarketDetailActivity.class);
        waitFor(() -> text(detail).contains("待确认") && text(detail).contains("说明：风扇不转"));
        detail.findViewById(R.id.tv_agree).performClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // Status 1 is what the agreement stores; the seller's detail then shows that it waits for
        // the buyer to send the goods back.
        waitFor(() -> "1".equals(order.get("after_" + recId + "_status")) && text(detail).contains("待买家寄回"));

        // The buyer's after-sale detail asks for the goods to be sent.
        logInAs(buyer);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AftermarketDetailsActivity.class);
        open.putExtra("recId", recId);
        AftermarketDetailsActivity mine = Robolectric.buildActivity(AftermarketDetailsActivity.class, open).setup().get();
        waitFor(() -> text(mine).contains("待寄出") && text(mine).contains("售后类型：维修"));
    }

    /** The shop's refunds and after-sales: 全部 tapped before 进行中's first rows arrived lists each case once. */
    @Test
    public void allTabTappedWhileTheGoingTabLoadsListsEachCaseOnce() throws Exception {
        Store.User seller = logIn();
        Map<String, String> going = buyerOrder(publish(seller, "玻璃水壶", "40"), 1, "1");
        going.put("refund", "1"); // asked, not yet answered
        Map<String, String> refunded = buyerOrder(publish(seller, "雨刮片", "30"), 1, "1");
        // This refunded order and the pending one above are the two rows 全部 must list.
        refunded.put("refund", "2");

        ActivityController<MerchantRefundsAftermarketActivity> opening = Robolectric.buildActivity(MerchantRefundsAftermarketActivity.class);
        // visible() is held back until after the tap, so 全部 is tapped while the first tab's answer
        // is still outstanding.
        MerchantRefundsAftermarketActivity cases = opening.create().start().resume().get();
        cases.findViewById(R.id.rl_all).performClick(); // 进行中's request is still on its way
        opening.visible();
        ListView list = (ListView) cases.findViewById(R.id.lv_order);
        // The wait accepts two or more rows so that a doubled list still ends it; the equality
        // check then catches any extra row.
        waitFor(() -> list.getCount() >= 2); // 全部's two cases arrived
        assertEquals(2, list.getCount());
    }

    /** The older refund screen: the buyer selects the amount typed and types another over it. */
    @Test
    public void amountTypedOverTheSelectedOneReplacesIt() throws Exception {
        Intent asking = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        asking.putExtra("type", "1");
        asking.putExtra("amount", "100.00");
        asking.putExtra("carriage", "0.00");
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, asking).setup().get();
        EditText amount = apply.findViewById(R.id.et_refund_amount);
        amount.setText("70");
        // Replacing characters 0 to 2, all of 70, with 8 is what typing over a selection does; the
        // field must then hold only 8.
        amount.getText().replace(0, 2, "8");
        assertEquals("8", amount.getText().toString());
    }

    /** The older after-sale screen: a second dot from the keyboard (a styled text, not a String) is refused. */
    @Test
    public void secondDotFromTheKeyboardIsRefused() throws Exception {
        Intent asking = new Intent(RuntimeEnvironment.getApplication(), ApplyAftermarketActivity.class);
        asking.putExtra("type", "1");
        ApplyAftermarketActivity apply = Robolectric.buildActivity(ApplyAftermarketActivity.class, asking).setup().get();
        EditText amount = apply.findViewById(R.id.et_refund_amount);
        amount.setText("12.");
        // The field already holds one dot, so after the second the expected text is unchanged at
        // 12.
        amount.getText().append(new SpannableString("."));
        assertEquals("12.", amount.getText().toString());
    }

    @Test
    public void returnedGoodsWaybillSendsTheCourierNameAsCorrected() throws Exception {
        Store.User seller = logIn();
        Map<String, String> order = buyerOrder(publish(seller, "回寄快递名测试件", "66"), 1, "1");
        order.put("refund", "3"); // the seller agreed to take the goods back
        // With refund 3, this is the state whose detail shows 待寄回, which is awaited below.
        order.put("refund_type", "2");
        logInAs(buyerOf(order));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RefundServiceDetailsActivity.class);
        open.putExtra("recId", new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString());
        RefundServiceDetailsActivity screen = Robolectric.buildActivity(RefundServiceDetailsActivity.class, open).setup().get();
        waitFor(() -> text(screen).contains("待寄回"));
        // The courier picker opens once the server's couriers arrived; 其他 is its last row.
        waitFor(() -> {
            screen.findViewById(R.id.rl_select_express).performClick();
            return latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.date) != null;
        });
        ScrollerNumberPicker couriers = latestDialog().findViewById(R.id.date);
        // The last index, size minus one, selects 其他, so the company is then typed by hand.
        couriers.setDefault(couriers.getListSize() - 1);
        latestDialog().findViewById(R.id.tv_confirm).performClick();

        EditText company = screen.findViewById(R.id.et_company);
        company.setText("顺丰");
        screen.findViewById(R.id.bt_queding).performClick(); // no waybill number yet: refused
        // The company is corrected after the refused tap; the stored company must be this later
        // text, not 顺丰.
        company.setText("德邦物流");
        ((EditText) screen.findViewById(R.id.et_wldah_tk)).setText("DB20240001");
        screen.findViewById(R.id.bt_queding).performClick();
        waitFor(() -> "DB20240001".equals(order.get("refund_deliver_no")));
        assertEquals("德邦物流", order.get("refund_deliver_company"));
    }

    /** The seller's refunding orders, the order, its goods row's refund status: the refund detail. */
    private static RefundsDetailActivity refundDetail(Map<String, String> order) throws Exception {
        // Counts the calls made so far, so that the wait below only looks at calls made after this
        // screen opens, not earlier ones to the same route.
        int calls = server.store().calls().size();
        MerchantOrderManageActivity manage = Robolectric.buildActivity(MerchantOrderManageActivity.class).setup().get();
        // The screen's own first list is answered before the seller taps the refunding tab.
        waitFor(() -> server.store().calls().subList(calls, server.store().calls().size()).contains("api/shop/getShopOrderList"));
        // The wait above sees the request made, not its answer; the pause and the wait that holds
        // at once let that answer be handled before the tab is tapped.
        Thread.sleep(300);
        waitFor(() -> true);
        manage.findViewById(R.id.ll_refunding).performClick();
        waitFor(() -> text(manage).contains(order.get("order_sn")));
        ListView list = (ListView) manage.findViewById(R.id.lv_order);
        // The first row is taken as the order's, since the calling test has a single refunding
        // order.
        list.performItemClick(list.getChildAt(0), 0, 0);
        MerchantOrderDetailActivity detail = next(manage, MerchantOrderDetailActivity.class);
        // tv_return_status is present only once the detail has loaded; tapping it starts the
        // refund detail that is returned.
        waitFor(() -> text(detail).contains(order.get("order_sn")) && detail.findViewById(R.id.tv_return_status) != null);
        detail.findViewById(R.id.tv_return_status).performClick();
        return next(detail, RefundsDetailActivity.class);
    }

    /** The buyer's orders, all of them, from the My tab. */
    private static MyOrderActivity buyersOrders(Store.User buyer) throws Exception {
        // Leaves the buyer logged in, so callers must log the seller back in before using seller
        // screens.
        logInAs(buyer);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        // The My tab's content comes after the tap, so its all-orders link is waited for rather
        // than looked up at once.
        waitFor(() -> home.findViewById(R.id.tv_lookmyallindent) != null);
        home.findViewById(R.id.tv_lookmyallindent).performClick();
        return next(home, MyOrderActivity.class);
    }
}
