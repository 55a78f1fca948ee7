/*
 * Drives the buyer's order screens under Robolectric against a local shop server. Each test logs a
 * buyer in and places orders over HTTP. It then edits the server's order map to put an order in
 * another state before opening a screen. Screens are reached as a user would reach them, through
 * the home screen's My tab grids, and each next activity is taken from the one that started it.
 * Assertions read rendered text, button labels, toasts, the server's order map or its call log.
 * Order of calls matters: buyer() stores the token that placeOrder sends.
 */
package com.zenmelia.taojianmall.orders;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.EvaluateActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.OrderListObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.actvity.BuyerEvaluationActivity;
import com.zenmelia.taojianmall.ui.actvity.SearchMyOrderActivity;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.ratingBar.BaseRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ShopServiceRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The buyer's orders: the My tab's order grid, the order list, the order screen and reviews. */
public class OrdersTest extends AppTestCase {

    /** A logged-in buyer as the app's log-in leaves it: token and user data stored. */
    private static Store.User buyer() {
        // Gson fills only user_name and phone_mob of the stored User, so the app's user data
        // carries the same name and phone as the server's user; every other User field keeps its
        // default.
        Store.User user = CheckoutTest.loggedInBuyer();
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\",\"phone_mob\":\"" + user.phone + "\"}", User.class));
        return user;
    }

    /** Places an order on the server the way the confirm screen does; returns the server's order. */
    private static Map<String, String> placeOrder(Store.User user, String goodsId, String specId, int quantity) throws Exception {
        // Builds a one-element goods_info array with the quantity sent as a string, e.g. goods 1,
        // spec 101, quantity 2 gives [{"goods_id":"1","spec_price_id":"101","quantity":"2"}].
        return placeOrder(user, "[{\"goods_id\":\"" + goodsId + "\",\"spec_price_id\":\"" + specId + "\",\"quantity\":\"" + quantity + "\"}]");
    }

    /** Places an order of these goods (goods_info as the confirm screen sends it). */
    private static Map<String, String> placeOrder(Store.User user, String goodsInfo) throws Exception {
        // The token is read from UserUtils, so buyer() must have run first; address_id is sent
        // empty and payment as 1.
        FormBody body = new FormBody.Builder()
                .add("token", UserUtils.getToken())
                .add("cart_ids", goodsInfo)
                .add("address_id", "")
                .add("payment", "1")
                .build();
        // try-with-resources closes the response; the order_sn check only proves that an order was
        // made, and the order itself is read from the store below.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/toSubmiOrder").post(body).build()).execute()) {
            assertTrue(response.body().string().contains("order_sn"));
        }
        // The new order is the last one in the user's list. The tests then put values into this
        // returned map and expect the screens to show them, so it is the map the server answers
        // from.
        return user.orders.get(user.orders.size() - 1);
    }

    /** Home, My tab, the tile at this position of this grid; the home screen. */
    private static HomeActivity tapMyTile(int grid, int tile) throws Exception {
        // setup() runs create, start and resume, so the home screen is fully up before the My tab
        // is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        // The grid fills after the tab is shown, so the wait needs both the view and more than
        // tile children; getChildAt counts laid-out rows, so tile is a position among the rows on
        // screen.
        waitFor(() -> home.findViewById(grid) != null && ((RecyclerView) home.findViewById(grid)).getChildCount() > tile);
        ((RecyclerView) home.findViewById(grid)).getChildAt(tile).performClick();
        return home;
    }

    /** Home, My tab, the order grid's tile at this position (0 to pay .. 3 to evaluate). */
    private static MyOrderActivity openOrders(int tile) throws Exception {
        // The tests use tile 0 for unpaid orders, 2 for 待收货 (shipped) orders and 3 for received,
        // 交易成功 orders.
        return next(tapMyTile(R.id.rv_my_order, tile), MyOrderActivity.class);
    }

    /** Home, My tab, the tools' 我的评价 tile. */
    private static EvaluateActivity openReviewCentre() throws Exception {
        // This is the pjcenter EvaluateActivity reached from the tools grid, not the ui.actvity
        // screen of the same simple name that later tests build directly.
        return next(tapMyTile(R.id.rv_my_tools, 3), EvaluateActivity.class);
    }

    /** The rec_id of the order's line at this position. */
    private static String recId(Map<String, String> order, int line) {
        // The server keeps an order's goods as a JSON array string, and rec_id is the per-line id
        // it keys reviews by, as review_<rec_id>_content in the order map; line is 0-based and an
        // index past the end throws.
        return new com.google.gson.JsonParser().parse(order.get("goods")).getAsJsonArray().get(line).getAsJsonObject().get("rec_id").getAsString();
    }

    /** The labels of the buttons the order cards show, in screen order. */
    private static String cardButtons(android.view.View view) {
        // A Button counts only when isShown(), which is false if it or any ancestor is not
        // visible, so other states' hidden buttons add nothing; each label is followed by one
        // space, hence the trailing space in the expected strings.
        if (view instanceof android.widget.Button) {
            return view.isShown() ? ((android.widget.Button) view).getText() + " " : "";
        }
        StringBuilder out = new StringBuilder();
        // Children are visited depth-first in index order; a leaf that is neither Button nor
        // ViewGroup adds an empty string.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(cardButtons(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void orderCardShowsOnlyTheButtonsOfItsState() throws Exception {
        // The whole decor view is walked, so any other visible Button on the screen would also
        // appear in the expected string.
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 1);
        MyOrderActivity unpaid = openOrders(0);
        waitFor(() -> text(unpaid).contains("标准型") && text(unpaid).contains("待付款"));
        // A just-placed order is unpaid, so its card shows contact, cancel and pay.
        assertEquals("联系卖家 取消订单 付款 ", cardButtons(unpaid.getWindow().getDecorView()));

        order.put("status", "sh"); // the seller shipped it
        // Confirming receipt through the API after the order is marked shipped moves it on, so the
        // tile-3 list then shows it as 交易成功 with the received-state buttons.
        post(UserUtils.getToken(), "/api/toShouHuo", "order_id", order.get("order_id"));
        MyOrderActivity received = openOrders(3);
        waitFor(() -> text(received).contains("标准型") && text(received).contains("交易成功"));
        assertEquals("删除订单 重新购买 评价 ", cardButtons(received.getWindow().getDecorView()));
    }

    @Test
    public void orderGridListsUnpaidOrderAndCancelsItWithReason() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "102", 1);
        MyOrderActivity orders = openOrders(0);
        waitFor(() -> text(orders).contains("长寿型") && text(orders).contains("待付款"));
        // Spec 102 at quantity 1 shows ￥228.00; the WeChat test orders two and expects ￥456.00,
        // twice this.
        assertTrue(text(orders).contains("￥228.00"));

        orders.findViewById(R.id.bt_cancellation_order).performClick();
        // The cancel button opens a reasons dialog: meet_buy picks a reason, enterBtn confirms,
        // and the server stores the reason's text as cancel_reason.
        Dialog reasons = latestDialog();
        reasons.findViewById(R.id.meet_buy).performClick();
        reasons.findViewById(R.id.enterBtn).performClick();
        waitFor(() -> "closed".equals(order.get("status")));
        assertEquals("见面交易", order.get("cancel_reason"));
    }

    @Test
    public void monthlyOrderIsCancelledBeforeItsContractIsSigned() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "2", "201", 1);
        // With pay_type 3 the card shows 签约, and the cancel must reach api/toCreditCancleOrder,
        // which the store's call log records.
        order.put("pay_type", "3"); // placed on monthly credit, its contract not signed yet
        MyOrderActivity orders = openOrders(0);
        waitFor(() -> text(orders).contains("点火线圈 单支") && text(orders).contains("签约"));

        orders.findViewById(R.id.bt_cancellation_order).performClick();
        Dialog reasons = latestDialog();
        reasons.findViewById(R.id.meet_buy).performClick();
        reasons.findViewById(R.id.enterBtn).performClick();
        waitFor(() -> "closed".equals(order.get("status")));
        // Asserted after the status wait, so the credit endpoint is known to have closed the
        // order.
        assertTrue(server.store().calls().contains("api/toCreditCancleOrder"));
        assertEquals("见面交易", order.get("cancel_reason"));
    }

    @Test
    public void cancellingAnOrderTheServerAlreadyClosedShowsTheServersMessage() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 1);
        MyOrderActivity orders = openOrders(0);
        waitFor(() -> text(orders).contains("标准型"));
        // The status changes only after the list has loaded, so the card still offers cancel while
        // the server will refuse it.
        order.put("status", "closed"); // closed on the server meanwhile

        orders.findViewById(R.id.bt_cancellation_order).performClick();
        // No reason is picked here; only the confirm button is clicked.
        latestDialog().findViewById(R.id.enterBtn).performClick();
        // The toast shows the server's refusal text, and cancel_reason stays unset because the
        // refused cancel stored nothing.
        waitFor(() -> "订单当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order.get("cancel_reason") == null);
    }

    @Test
    public void orderScreenConfirmsReceiptOfAShippedOrder() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 2);
        order.put("status", "sh"); // the seller shipped it
        MyOrderActivity orders = openOrders(2);
        waitFor(() -> text(orders).contains("标准型") && text(orders).contains("待收货"));
        // Quantity 2 of spec 101 with a shipping fee of ￥0.00 shown beside the card's total.
        assertTrue(text(orders).contains("(含运费￥0.00)"));
        orders.findViewById(R.id.ll_goodsinfo).performClick();

        PendingPaymentActivity detail = next(orders, PendingPaymentActivity.class);
        waitFor(() -> text(detail).contains(order.get("order_sn")));
        assertTrue(text(detail).contains("包邮")); // the shop ships free
        // Confirming needs a second click on the dialog's tv_sure; the server then moves the
        // status from sh to pj.
        detail.findViewById(R.id.bt_confirm_receipt).performClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "pj".equals(order.get("status")));
    }

    /** The order screen, left before its answers come: the closed screen takes none of them. */
    @Test
    public void orderScreenLeftAtOnceTakesNoAnswers() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PendingPaymentActivity.class).putExtra("oid", order.get("order_id"));
        // No wait runs between opening and destroying, so the requests this screen starts while
        // coming up are still pending when it is destroyed.
        ActivityController<PendingPaymentActivity> left = Robolectric.buildActivity(PendingPaymentActivity.class, open).create().start().resume();
        // Destroy happens before any answer can be handled; the assertion below then checks that
        // the destroyed screen never filled in its order.
        left.pause().stop().destroy();
        // Opened again: once this one shows the order, the first one's answers have come too.
        PendingPaymentActivity again = Robolectric.buildActivity(PendingPaymentActivity.class, open).setup().get();
        waitFor(() -> text(again).contains(order.get("order_sn")));
        // The first screen's text must lack the order number even though a second screen has
        // already shown it.
        assertFalse(text(left.get()).contains(order.get("order_sn")));
    }

    @Test
    public void buyingAReceivedOrderAgainFromItsScreenSendsItsGoodsToTheCart() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 1);
        order.put("status", "pj"); // received
        MyOrderActivity orders = openOrders(3);
        waitFor(() -> text(orders).contains("标准型") && text(orders).contains("交易成功"));
        orders.findViewById(R.id.ll_goodsinfo).performClick();

        PendingPaymentActivity detail = next(orders, PendingPaymentActivity.class);
        waitFor(() -> text(detail).contains(order.get("order_sn")));
        // Buy-again must reach api/addCart; the test checks only that the call arrived at the
        // server.
        detail.findViewById(R.id.bt_buy_again).performClick();
        waitFor(() -> server.store().calls().contains("api/addCart"));
    }

    @Test
    public void receivedOrderOfTwoGoodsIsRatedWithStarsAndText() throws Exception {
        Store.User user = buyer();
        // Two lines, goods 1 spec 101 and goods 3 spec 301, each of quantity 1.
        Map<String, String> order = placeOrder(user, "[{\"goods_id\":\"1\",\"spec_price_id\":\"101\",\"quantity\":\"1\"},"
                + "{\"goods_id\":\"3\",\"spec_price_id\":\"301\",\"quantity\":\"1\"}]");
        order.put("status", "pj"); // received
        MyOrderActivity orders = openOrders(3);
        waitFor(() -> text(orders).contains("交易成功"));
        orders.findViewById(R.id.bt_evaluate).performClick();

        ProductPJActivity rate = next(orders, ProductPJActivity.class);
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_fwtd)).setRating(5);
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_cpms)).setRating(4);
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_wlsd)).setRating(3);
        ((EditText) rate.findViewById(R.id.et_comment)).setText("火花塞做工不错，发货快");
        // The three bars are set to 5, 4 and 3 before sending; the server's stored score below
        // matches the second bar, rb_score_cpms.
        rate.findViewById(R.id.btn_ok).performClick();

        // The screen sends the order's first line: that line is reviewed, the other is still to be reviewed.
        String recId = recId(order, 0);
        // Waiting on the content key, since the review is written once the server answers.
        waitFor(() -> order.containsKey("review_" + recId + "_content"));
        assertEquals("火花塞做工不错，发货快", order.get("review_" + recId + "_content"));
        assertEquals("4.0", order.get("review_" + recId + "_score"));
        // The rank field is stored as "1" for this review.
        assertEquals("1", order.get("review_" + recId + "_rank"));
        // The second line has no review, and the order stays pj while one of its lines is
        // unreviewed.
        assertTrue(!order.containsKey("review_" + recId(order, 1) + "_content"));
        assertEquals("pj", order.get("status"));
    }

    @Test
    public void payingAnUnpaidOrderWithWeChatLeavesItUnpaid() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "102", 2);
        MyOrderActivity orders = openOrders(0);
        waitFor(() -> text(orders).contains("长寿型") && text(orders).contains("￥456.00"));

        // bt_payment opens the pay-type dialog; wx_pay selects WeChat and bt_queding confirms.
        orders.findViewById(R.id.bt_payment).performClick();
        Dialog payTypes = latestDialog();
        payTypes.findViewById(R.id.wx_pay).performClick();
        payTypes.findViewById(R.id.bt_queding).performClick();
        // The app asks the server for the WeChat payment, then shows 未安装微信 because WeChat is not
        // installed under the test, so no payment happens.
        waitFor(() -> server.store().calls().contains("api/toWxPay") && "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps fk, the status a just-placed order has.
        assertEquals("fk", order.get("status"));
    }

    @Test
    public void reviewCentreListsTheReviewedGoodsAndTakesAFollowUp() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "101", 1);
        order.put("status", "pj");
        String recId = recId(order, 0);
        // The review goes straight to the endpoint: order_id carries the line's rec_id and
        // goods_id carries the review text, which the follow-up screen later shows as the buyer's
        // own review.
        post(UserUtils.getToken(), "/api/addEvalute", "order_id", recId, "goods_id", "好用", "h4", "5.0", "sku_id", "1");

        EvaluateActivity centre = openReviewCentre();
        // 已评价(1) counts the one reviewed line, and the wait also checks for the follow-up button
        // because it exists only once a reviewed row is shown.
        waitFor(() -> text(centre).contains("已评价(1)") && centre.findViewById(R.id.rbtn_continue_evaluate) != null);
        centre.findViewById(R.id.rbtn_continue_evaluate).performClick();

        ProductZJPJActivity followUp = next(centre, ProductZJPJActivity.class);
        waitFor(() -> text(followUp).contains("好用")); // the buyer's own review
        ((EditText) followUp.findViewById(R.id.et_comment)).setText("用了一个月，依然很好");
        followUp.findViewById(R.id.btn_ok).performClick();
        // The follow-up is stored under review_<rec_id>_add_content, separate from the first
        // review's content key.
        waitFor(() -> order.containsKey("review_" + recId + "_add_content"));
        assertEquals("用了一个月，依然很好", order.get("review_" + recId + "_add_content"));
    }

    @Test
    public void reviewCentreReviewsTheLinesOfAnOrderOneByOne() throws Exception {
        Store.User user = buyer();
        // Two lines, goods 7 spec 701 and goods 8 spec 801; the first is the oil and the second
        // the filter.
        Map<String, String> order = placeOrder(user, "[{\"goods_id\":\"7\",\"spec_price_id\":\"701\",\"quantity\":\"1\"},"
                + "{\"goods_id\":\"8\",\"spec_price_id\":\"801\",\"quantity\":\"1\"}]");
        order.put("status", "pj"); // received
        String oilId = recId(order, 0);
        String filterId = recId(order, 1);

        // 待评价(2) proves both lines are listed before the filter, the second line, is reviewed
        // first.
        reviewFromCentre("待评价(2)", "机油滤清器", "滤芯做工扎实");
        waitFor(() -> order.containsKey("review_" + filterId + "_content"));
        // Reviewing one line from the centre must leave the other line's review key absent.
        assertTrue(!order.containsKey("review_" + oilId + "_content"));

        // The oil is still listed to be reviewed, and is reviewed on its own.
        reviewFromCentre("待评价(1)", "全合成机油", "机油顺滑，换完发动机安静");
        // Once both lines are reviewed the status becomes done, while with one line reviewed it
        // stayed pj in the earlier test.
        waitFor(() -> "done".equals(order.get("status")));
        assertEquals("机油顺滑，换完发动机安静", order.get("review_" + oilId + "_content"));
        assertEquals("滤芯做工扎实", order.get("review_" + filterId + "_content"));
    }

    /** My tab, 我的评价, the 待评价 tab (its title shows this count): the goods' row rated with stars and this text. */
    private static void reviewFromCentre(String tab, String goods, String review) throws Exception {
        EvaluateActivity centre = openReviewCentre();
        // The first fragment is the 待评价 list; it is fetched before the wait because its view
        // appears only later.
        android.support.v4.app.Fragment toReview = centre.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> text(centre).contains(tab) && toReview.getView() != null && text(toReview.getView()).contains(goods));
        RecyclerView rows = (RecyclerView) toReview.getView().findViewById(R.id.recyclerView);
        // Every row on screen whose text contains the goods name is clicked; only laid-out
        // children are searched, so the goods' row must be visible.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(goods)) {
                rows.getChildAt(i).findViewById(R.id.item_content).performClick();
            }
        }

        // The rating screen must show this goods, so the row's click opened the review for that
        // line only.
        ProductPJActivity rate = next(centre, ProductPJActivity.class);
        assertTrue(text(rate).contains(goods));
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_fwtd)).setRating(5);
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_cpms)).setRating(5);
        ((BaseRatingBar) rate.findViewById(R.id.rb_score_wlsd)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_comment)).setText(review);
        rate.findViewById(R.id.btn_ok).performClick();
        // The screen finishing after sending shows that the server took the review.
        waitFor(rate::isFinishing);
    }

    @Test
    public void olderReviewsScreenListsTheGoodsReviewsWithTheBuyersOwn() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "4", "403", 1);
        order.put("status", "pj");
        String recId = recId(order, 0);
        post(UserUtils.getToken(), "/api/addEvalute", "order_id", recId, "goods_id", "刹车脚感偏软", "h4", "2.0", "sku_id", "3");

        // Fully qualified because the pjcenter EvaluateActivity is imported under the same simple
        // name.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.zenmelia.taojianmall.ui.actvity.EvaluateActivity.class);
        open.putExtra("goods_id", "4");
        com.zenmelia.taojianmall.ui.actvity.EvaluateActivity reviews = Robolectric.buildActivity(
                com.zenmelia.taojianmall.ui.actvity.EvaluateActivity.class, open).setup().get();
        // The catalogue's review of the goods and the buyers' reviews of their orders.
        int all = 1 + ShopServiceRoutes.orderReviews(server.store(), "4").size();
        waitFor(() -> text(reviews).contains("全部(" + all + ")") && text(reviews).contains("刹车脚感偏软"));
    }

    /** The older reviews screen: back from the 好评 tag to 全部, the first list shows again and no other is added. */
    @Test
    public void olderReviewsScreenShowsTheSameAllReviewsListAgain() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.zenmelia.taojianmall.ui.actvity.EvaluateActivity.class);
        open.putExtra("goods_id", "4");
        com.zenmelia.taojianmall.ui.actvity.EvaluateActivity reviews = Robolectric.buildActivity(
                com.zenmelia.taojianmall.ui.actvity.EvaluateActivity.class, open).setup().get();
        // The tag layout fills from the server's answer; index 0 is the 全部 tag and index 1 the 好评
        // tag.
        ViewGroup tags = (ViewGroup) reviews.findViewById(R.id.ftl_tag);
        waitFor(() -> tags.getChildCount() == 5);
        Fragment all = reviews.getSupportFragmentManager().getFragments().get(0);
        tags.getChildAt(1).performClick();
        tags.getChildAt(0).performClick();
        // Switching back must make the first fragment visible again.
        waitFor(() -> all.isVisible());
        // Exactly two fragments means the 好评 list was added once and the 全部 list was reused rather
        // than added again.
        assertEquals(2, reviews.getSupportFragmentManager().getFragments().size());
    }

    /** The older 评价晒单 screen: each goods line is rated in its own row, scrolled to, and each gets its own review. */
    @Test
    public void olderRatingScreenSendsEveryGoodsItsOwnRowAfterScrolling() throws Exception {
        Store.User user = buyer();
        // Four lines, two specs of goods 1, then goods 2 and goods 3, so the list is longer than
        // the screen.
        Map<String, String> order = placeOrder(user, "[{\"goods_id\":\"1\",\"spec_price_id\":\"101\",\"quantity\":\"1\"},"
                + "{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"1\"},"
                + "{\"goods_id\":\"2\",\"spec_price_id\":\"201\",\"quantity\":\"1\"},"
                + "{\"goods_id\":\"3\",\"spec_price_id\":\"301\",\"quantity\":\"1\"}]");
        order.put("status", "pj"); // received
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyerEvaluationActivity.class);
        // The data extra is an OrderListObj parsed from the order id and the server's goods array
        // under goods_info, so there is one row per order line.
        open.putExtra("data", new Gson().fromJson("{\"order_id\":\"" + order.get("order_id") + "\",\"goods_info\":" + order.get("goods") + "}", OrderListObj.class));
        BuyerEvaluationActivity rate = Robolectric.buildActivity(BuyerEvaluationActivity.class, open).setup().get();
        ListView rows = rate.findViewById(R.id.evaluation_listView);
        for (int i = 0; i < 4; i++) {
            int line = i;
            rows.setSelection(line);
            waitFor(() -> rows.getFirstVisiblePosition() <= line && line <= rows.getLastVisiblePosition());
            View row = rows.getChildAt(line - rows.getFirstVisiblePosition());
            ((ViewGroup) row.findViewById(R.id.starsLayout)).getChildAt(line).performClick();
            ((EditText) row.findViewById(R.id.contentEditText)).setText("第" + (line + 1) + "件");
        }
        rate.findViewById(R.id.send_ev).performClick();

        waitFor(rate::isFinishing);
        // Each line is checked for its own text and score, so a row reused while scrolling must
        // not send another line's values.
        for (int i = 0; i < 4; i++) {
            assertEquals("第" + (i + 1) + "件", order.get("review_" + recId(order, i) + "_content"));
            assertEquals(String.valueOf(i + 1), order.get("review_" + recId(order, i) + "_score"));
        }
    }

    @Test
    public void orderSearchFindsOrdersByGoods() throws Exception {
        Store.User user = buyer();
        placeOrder(user, "1", "102", 1);
        // Goods 4's first spec id is read from the store's catalogue rather than written out.
        Map<String, String> brakeOrder = placeOrder(user, "4", server.store().goods("4").getAsJsonArray("specs").get(0).getAsJsonObject().get("spec_id").getAsString(), 1);
        MyOrderActivity orders = openOrders(0);
        orders.findViewById(R.id.iv_search).performClick();
        SearchMyOrderActivity search = next(orders, SearchMyOrderActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("刹车");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The screen first lists all orders (its onResume load); the search's answer replaces them.
        waitFor(() -> text(search).contains("陶瓷刹车片") && !text(search).contains("长寿型"));
        // The shown price must equal the server's total_pay for the brake order.
        assertTrue(text(search).contains("￥" + brakeOrder.get("total_pay")));
    }

    @Test
    public void orderSearchBackOnScreenAfterASecondPageShowsTheFirstPageOnce() throws Exception {
        Store.User user = buyer();
        // Eleven orders fill more than the first page of ten, as the waits below show, so one
        // order is left for page two.
        for (int i = 0; i < 11; i++) {
            placeOrder(user, "1", "101", 1);
        }
        ActivityController<SearchMyOrderActivity> controller = Robolectric.buildActivity(SearchMyOrderActivity.class).setup();
        SearchMyOrderActivity search = controller.get();
        ListView list = search.findViewById(R.id.order_listView);
        // Waiting for the first load here keeps it from landing after the search and mixing with
        // its results.
        waitFor(() -> list.getAdapter().getCount() == 10); // the first onResume's load, before the search empties the list
        ((EditText) search.findViewById(R.id.et_search)).setText("标准型");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // onFooterRefresh is called directly, as a pull-up would, to load page two and reach 11
        // rows.
        search.onFooterRefresh(search.findViewById(R.id.unpublish_pullList));
        waitFor(() -> list.getAdapter().getCount() == 11);

        // Pausing and resuming reloads page one, so the page-two row must be dropped.
        controller.pause().resume(); // back from the review screen: page 1 again
        // Waits for any change from 11, then asserts 10, so page one replaced the list rather than
        // being added to it.
        waitFor(() -> list.getAdapter().getCount() != 11);
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void orderSearchCancelsAnUnpaidOrderAndConfirmsReceiptOfAShippedOne() throws Exception {
        Store.User user = buyer();
        // Goods 3 spec 302 stays unpaid, while goods 6 spec 601, two of them, is marked shipped
        // below.
        Map<String, String> unpaid = placeOrder(user, "3", "302", 1);
        Map<String, String> shipped = placeOrder(user, "6", "601", 2);
        shipped.put("status", "sh"); // the seller shipped it
        MyOrderActivity orders = openOrders(0);
        orders.findViewById(R.id.iv_search).performClick();
        SearchMyOrderActivity search = next(orders, SearchMyOrderActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("空气滤清器");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search must list only the unpaid filter order and not the shipped brake-fluid one.
        waitFor(() -> text(search).contains("高流量空气滤清器") && text(search).contains("待付款") && !text(search).contains("刹车油"));

        search.findViewById(R.id.bt_cancellation_order).performClick();
        Dialog reasons = latestDialog();
        reasons.findViewById(R.id.meet_buy).performClick();
        reasons.findViewById(R.id.enterBtn).performClick();
        // The card changes to 交易关闭 in the search list itself once the server closes the order.
        waitFor(() -> text(search).contains("交易关闭"));
        assertEquals("closed", unpaid.get("status"));
        assertEquals("见面交易", unpaid.get("cancel_reason"));

        ((EditText) search.findViewById(R.id.et_search)).setText("刹车油");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(search).contains("刹车油 DOT4 1L") && text(search).contains("待收货"));
        // Here receipt is confirmed from the search list with no dialog click, unlike the order
        // screen.
        search.findViewById(R.id.bt_confirm_receipt).performClick();
        waitFor(() -> text(search).contains("交易成功"));
        assertEquals("pj", shipped.get("status"));
    }

    @Test
    public void shippedOrderShowsItsTracking() throws Exception {
        Store.User user = buyer();
        // Quantity 3 is what the tracking screen shows as 3件商品.
        Map<String, String> order = placeOrder(user, "1", "101", 3);
        order.put("status", "sh"); // the seller shipped it
        order.put("ship_company", "顺丰速运");
        order.put("ship_no", "SF1234567890");
        order.put("ship_time", "2026-12-16 09:30:00");
        MyOrderActivity orders = openOrders(2);
        waitFor(() -> text(orders).contains("标准型") && orders.findViewById(R.id.bt_view_logistics) != null);
        orders.findViewById(R.id.bt_view_logistics).performClick();

        LogisticsMessageActivity tracking = next(orders, LogisticsMessageActivity.class);
        // The tracking screen shows the stored waybill number and the 运输中 state.
        waitFor(() -> text(tracking).contains("SF1234567890") && text(tracking).contains("运输中"));
        assertTrue(text(tracking).contains("3件商品"));
    }

    @Test
    public void receiptIsExtendedOnceAndASecondExtensionIsRefusedWithTheServersMessage() throws Exception {
        Store.User user = buyer();
        Map<String, String> order = placeOrder(user, "1", "102", 1);
        order.put("status", "sh"); // the seller shipped it
        MyOrderActivity orders = openOrders(2);
        waitFor(() -> text(orders).contains("长寿型") && text(orders).contains("待收货"));
        orders.findViewById(R.id.ll_goodsinfo).performClick();
        PendingPaymentActivity detail = next(orders, PendingPaymentActivity.class);
        waitFor(() -> text(detail).contains(order.get("order_sn")));

        detail.findViewById(R.id.bt_extend_receipt).performClick();
        // The first extension sets delayed to 1 on the server and shows the app's success toast.
        waitFor(() -> "1".equals(order.get("delayed")) && "订单已延长收货时间！".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.bt_extend_receipt).performClick();
        // A second click is refused, and the toast shows the server's message.
        waitFor(() -> "每个订单只能延长一次收货时间".equals(ShadowToast.getTextOfLatestToast()));
    }
}
