/*
 * Checks the cart tab's quantities and totals, settling into ConfirmOrderActivity, coupons and
 * discounts lowering the total, missing addresses, the pay dialog's cancel paths and cash on
 * delivery. loggedInBuyer creates the buyer and stores its token in UserUtils; AfterSaleTest uses
 * it too. Orders start either from the cart tab or from buyNow, which builds the confirm screen
 * straight from intent extras. Each test then picks a delivery time with choose, submits, and
 * checks what the store recorded in the user's order map, such as status and total_pay.
 */
package com.zenmelia.taojianmall.orders;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ShopServiceRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout from the cart tab and online payment through the Alipay stand-in. */
public class CheckoutTest extends AppTestCase {
    /**
     * Counter behind generated phone numbers, shared by buyers and sellers across every test in
     * the JVM run so each registration gets a new number.
     */
    private static int phones = 0;

    /** A new user with one address, logged in the way the app's log-in stores the token. */
    static Store.User loggedInBuyer() {
        // ++phones + 7000 formatted with %04d: the first call gives the suffix 7001, the second
        // 7002; the suffix stays four digits while the counter is below 3000.
        Store.User user = server.store().register("1390000" + String.format("%04d", ++phones + 7000), "", "secret1");
        Map<String, String> address = new LinkedHashMap<>();
        // The address id is built from the user id so each buyer's differs; is_default 1 makes it
        // the address the confirm screen shows.
        address.put("addr_id", "a" + user.userId);
        address.put("consignee", "王五");
        address.put("phone_mob", user.phone);
        address.put("address", "陕西省西安市雁塔区");
        address.put("detailed_address", "科技路1号");
        address.put("is_default", "1");
        user.addresses.add(address);
        // The token goes into UserUtils, where the app reads it for its requests.
        UserUtils.setToken(server.store().login(user));
        return user;
    }

    /** Picks the row with this text in a dialog_method dialog and confirms it. */
    public static void choose(Dialog dialog, String name) {
        // Rows are built from the adapter with no recycled view, so options not on screen are
        // found too.
        ListView list = (ListView) dialog.findViewById(R.id.lv_method);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row).contains(name)) {
                // Every row whose text contains the name gets its item clicked, not just the
                // first; bt_queding below confirms even when nothing matched.
                row.findViewById(R.id.item).performClick();
            }
        }
        dialog.findViewById(R.id.bt_queding).performClick();
    }

    /**
     * The cart row showing this goods, as the ExpandableListView draws it; the list is scrolled
     * row by row, as a user would, until that row is on screen.
     */
    private static View cartRow(HomeActivity home, String name) {
        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.id_elv_listview);
        for (int position = 0; position < list.getCount(); position++) {
            // setSelection scrolls that position to the top; idling lets the list lay out the rows
            // around it before its children are read.
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only children holding tv_plus1 count as goods rows; when no position shows the
                // name the method returns null.
                if (row.findViewById(R.id.tv_plus1) != null && text(row).contains(name)) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * A seller of this catalogue shop gives out coupons (full_price, reduce_price pairs) and the
     * logged-in buyer claims each of them.
     */
    private static void claimedCoupons(String storeId, String... fullAndReduce) throws Exception {
        // The seller gets the next generated number and is given the shop with this id.
        Store.User seller = server.store().register("1390000" + String.format("%04d", ++phones + 7000), "", "secret1");
        ShopServiceRoutes.openShop(seller, storeId);
        java.text.SimpleDateFormat minutes = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Give and use windows run from one day ago to a year ahead; 365 * 24 * 3600 is 31,536,000
        // in int, and only the final factor 1000L moves the product to long, since 31,536,000,000
        // would not fit an int.
        String from = minutes.format(new java.util.Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        String to = minutes.format(new java.util.Date(System.currentTimeMillis() + 365 * 24 * 3600 * 1000L));
        // The varargs are read in pairs, so an odd count throws at fullAndReduce[i + 1].
        for (int i = 0; i < fullAndReduce.length; i += 2) {
            post(server.store().login(seller), "/api/couponAdd", "name", "满减券", "full_price", fullAndReduce[i],
                    "reduce_price", fullAndReduce[i + 1], "num", "5", "give_start", from, "give_end", to, "use_start", from, "use_end", to);
        }
        // The buyer, whose token UserUtils holds, claims every coupon the seller now has.
        for (Map<String, String> coupon : ShopServiceRoutes.coupons(seller)) {
            post(UserUtils.getToken(), "/api/couponGet", "coupon_id", coupon.get("coupon_id"));
        }
    }

    /** The confirm screen as "buy now" opens it for one goods spec, paid online. */
    private static ConfirmOrderActivity buyNow(String goodsId, String specId, int quantity) {
        Intent buyNow = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        // goods_info is a one-line JSON array with service_id 0 and an empty ensure_id.
        buyNow.putExtra("goods_info", "[{\"goods_id\":\"" + goodsId + "\",\"spec_price_id\":\"" + specId
                + "\",\"quantity\":\"" + quantity + "\",\"service_id\":\"0\",\"ensure_id\":\"\"}]");
        buyNow.putExtra("is_COD", "0");
        buyNow.putExtra("is_month", "0");
        // setup() takes the activity through create, start and resume, so it starts loading its
        // data at once.
        return Robolectric.buildActivity(ConfirmOrderActivity.class, buyNow).setup().get();
    }

    /**
     * Throws NullPointerException when no row shows this name, since cartRow then returns null.
     */
    private static String quantity(HomeActivity home, String name) {
        return ((TextView) cartRow(home, name).findViewById(R.id.et_goods_number1)).getText().toString();
    }

    @Test
    public void settleFromCartPlacesOrderThatStaysUnpaidWhenAlipayAnswersUnpaid() throws Exception {
        Store.User user = loggedInBuyer();
        // The plugs are goods 1 spec 102 and the filter goods 3 spec 301, 4 and 3 pieces; the
        // header counts 7.
        Store.CartItem plugs = server.store().addToCart(user, "1", "102", 4);
        Store.CartItem filter = server.store().addToCart(user, "3", "301", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_shoppingcart).performClick();
        waitFor(() -> text(home).contains("购物车（7)") && cartRow(home, "空气滤清器") != null);
        assertEquals("4", quantity(home, "火花塞"));
        assertEquals("3", quantity(home, "空气滤清器"));
        home.findViewById(R.id.cb_SelectAll).performClick();
        // Select-all ticks both lines: 4 × 228 + 3 × 59 = 912 + 177 = 1089.
        waitFor(() -> text(home).contains("￥1089.00"));
        cartRow(home, "火花塞").findViewById(R.id.tv_plus1).performClick();
        // One more plug adds 228, making 1317; the store's CartItem, the row and the total must
        // all agree.
        waitFor(() -> plugs.quantity == 5 && "5".equals(quantity(home, "火花塞")) && text(home).contains("￥1317.00"));
        cartRow(home, "空气滤清器").findViewById(R.id.tv_minus1).performClick();
        // One filter less takes off 59: 1317 − 59 = 1258.
        waitFor(() -> filter.quantity == 2 && "2".equals(quantity(home, "空气滤清器")));
        assertTrue(text(home).contains("￥1258.00"));
        home.findViewById(R.id.btn_Settlement).performClick();

        ConfirmOrderActivity confirm = next(home, ConfirmOrderActivity.class);
        // The confirm screen carries the cart's 1258.00 and the default address's consignee.
        waitFor(() -> text(confirm).contains("1258.00") && text(confirm).contains("王五"));
        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        // The order is stored before the pay dialog with zfbpay appears.
        waitFor(() -> user.orders.size() == 1 && latestDialog().findViewById(R.id.zfbpay) != null);
        latestDialog().findViewById(R.id.zfbpay).performClick();
        // Peeking leaves the started activity queued for the assertion below.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        assertEquals(MyOrderActivity.class.getName(), shadowOf(confirm).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Map<String, String> order = user.orders.get(0);
        // fk is the unpaid status; the order keeps the total and the address, and the cart is
        // emptied even though payment failed.
        assertEquals("fk", order.get("status"));
        assertEquals("1258.00", order.get("total_pay"));
        assertTrue(order.get("address").contains("科技路1号"));
        assertTrue(server.store().cart(user).isEmpty());
    }

    @Test
    public void itemsTickedInEditModeAreDeletedFromTheCart() throws Exception {
        Store.User user = loggedInBuyer();
        server.store().addToCart(user, "1", "102", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_shoppingcart).performClick();
        waitFor(() -> text(home).contains("购物车（1)"));
        // tv_edit_all puts the cart in edit mode, where select-all and btn_del act; tv_sure in the
        // following dialog confirms the delete.
        home.findViewById(R.id.tv_edit_all).performClick();
        home.findViewById(R.id.cb_SelectAll).performClick();
        home.findViewById(R.id.btn_del).performClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> server.store().cart(user).isEmpty());
    }

    @Test
    public void plusOnAClearedQuantityDialogKeepsItOpen() throws Exception {
        Store.User user = loggedInBuyer();
        Store.CartItem plugs = server.store().addToCart(user, "1", "102", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_shoppingcart).performClick();
        waitFor(() -> cartRow(home, "火花塞") != null);
        cartRow(home, "火花塞").findViewById(R.id.et_goods_number1).performClick();
        Dialog dialog = latestDialog();
        TextView count = (TextView) dialog.findViewById(R.id.et_goods_number);
        // Plus is pressed on an empty field; the dialog must stay usable, so typing 3 and tv_sure
        // still set the cart line to 3.
        count.setText("");
        dialog.findViewById(R.id.tv_plus).performClick();
        count.setText("3");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> plugs.quantity == 3);
    }

    @Test
    public void claimedCouponOfTheShopLowersTheTotalAndIsSpent() throws Exception {
        Store.User user = loggedInBuyer();
        // Shop 3 gives one coupon of 30 off from 200.
        claimedCoupons("3", "200", "30");

        ConfirmOrderActivity confirm = buyNow("7", "701", 1);
        // Goods 7 at 238 meets the 200 threshold: 238 − 30 = 208.
        waitFor(() -> text(confirm).contains("满200减30") && text(confirm).contains("208.00"));
        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        waitFor(() -> user.orders.size() == 1);
        assertEquals("208.00", user.orders.get(0).get("total_pay"));

        // The coupon is spent: the next checkout offers it no more.
        ConfirmOrderActivity again = buyNow("7", "701", 1);
        // A second buy of the same goods shows the full 238.00 and offers no coupon.
        waitFor(() -> text(again).contains("238.00") && text(again).contains("王五"));
        assertTrue(!text(again).contains("满200减30"));
    }

    @Test
    public void pickedCouponIsTheOneTheOrderSpends() throws Exception {
        Store.User user = loggedInBuyer();
        // Two coupons of shop 2: 20 off from 300 and 60 off from 800.
        claimedCoupons("2", "300", "20", "800", "60");
        ConfirmOrderActivity confirm = buyNow("5", "501", 2);
        // Two of goods 5 make 840; the screen starts with the 60 coupon, giving 780.
        waitFor(() -> text(confirm).contains("满800减60") && text(confirm).contains("780.00"));

        // The coupon dialog: the smaller coupon's row is ticked and confirmed.
        confirm.findViewById(R.id.rl_youhui).performClick();
        Dialog coupons = latestDialog();
        RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.mrecycler);
        waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The row of the 300-threshold coupon is clicked wherever it was bound.
            if (text(rows.getChildAt(i)).contains("满300可使用")) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        coupons.findViewById(R.id.confirm).performClick();
        // With that coupon instead, 840 − 20 = 820; the stored total_pay must match after submit.
        assertEquals("820.00", text(confirm.findViewById(R.id.tv_order_number)).trim());

        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        waitFor(() -> user.orders.size() == 1);
        assertEquals("820.00", user.orders.get(0).get("total_pay"));
    }

    @Test
    public void runningDiscountOfTheShopLowersThePriceAndTheStoredTotal() throws Exception {
        Store.User user = loggedInBuyer();
        // A seller of shop 1 runs a discount from an hour before now to an hour after, in epoch
        // seconds, so it is active while the test runs.
        Store.User seller = server.store().register("1390000" + String.format("%04d", ++phones + 7000), "", "secret1");
        ShopServiceRoutes.openShop(seller, "1");
        String token = server.store().login(seller);
        long now = System.currentTimeMillis() / 1000;
        post(token, "/api/discountAdd", "name", "点火线圈八八折", "start_time", String.valueOf(now - 3600),
                "end_time", String.valueOf(now + 3600), "type", "0", "discount", "8.8", "is_all", "1");
        String id = ShopServiceRoutes.discounts(seller).get(0).get("discount_id");
        // Goods 2 spec 201 joins the discount by the id read back from the seller's discounts.
        post(token, "/home.php/api/prom/discount_goods_add", "discount_id", id, "item", "[{\"goods_id\":\"2\",\"spec_price_id\":\"201\"}]");

        // 135.00 at 8.8折 is 118.80 a piece.
        ConfirmOrderActivity confirm = buyNow("2", "201", 2);
        // Two pieces at 118.80 make 237.60.
        waitFor(() -> text(confirm).contains("￥118.80") && "237.60".equals(text(confirm.findViewById(R.id.tv_order_number)).trim()));
        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        waitFor(() -> user.orders.size() == 1);
        assertEquals("237.60", user.orders.get(0).get("total_pay"));
        // The order's page: its lines, at the discounted price, add up to its goods amount.
        PendingPaymentActivity detail = Robolectric.buildActivity(PendingPaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PendingPaymentActivity.class).putExtra("oid", user.orders.get(0).get("order_id"))).setup().get();
        // The order detail screen is opened by order_id under the extra oid; its goods amount must
        // also be the discounted sum.
        waitFor(() -> text(detail).contains("￥118.80") && "￥237.60".equals(text(detail.findViewById(R.id.tv_goods_amount)).trim()));
        post(token, "/api/discountDel", "discount_id", id);
    }

    @Test
    public void submitWithoutAddressIsRefused() throws Exception {
        Store.User user = loggedInBuyer();
        // The buyer loses the one address loggedInBuyer added.
        user.addresses.clear();
        // The spec id is the first spec the store lists for goods 2.
        server.store().addToCart(user, "2", server.store().goods("2").getAsJsonArray("specs").get(0).getAsJsonObject().get("spec_id").getAsString(), 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_shoppingcart).performClick();
        waitFor(() -> text(home).contains("购物车（1)"));
        home.findViewById(R.id.cb_SelectAll).performClick();
        home.findViewById(R.id.btn_Settlement).performClick();

        ConfirmOrderActivity confirm = next(home, ConfirmOrderActivity.class);
        // The confirm data request must have run and multi_state_view be shown, while neither
        // consignee field is.
        waitFor(() -> server.store().calls().contains("api/getComfirmorderData") && confirm.findViewById(R.id.multi_state_view).isShown());
        assertFalse(confirm.findViewById(R.id.tv_consignee).isShown() || confirm.findViewById(R.id.tv_consignee_address).isShown());
        confirm.findViewById(R.id.bt_confirm_order).performClick();

        // The submit stops at a toast asking for an address, and no order is stored.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void redPacketTickWithoutAddressKeepsTheTotal() throws Exception {
        Store.User user = loggedInBuyer();
        user.addresses.clear();
        // Goods 6 spec 601 at 45.00, with no address.
        ConfirmOrderActivity confirm = buyNow("6", "601", 1);
        waitFor(() -> "45.00".equals(text(confirm.findViewById(R.id.tv_goods_price)).trim()));
        String total = text(confirm.findViewById(R.id.tv_order_number));
        // Ticking the red packet box must leave the total text as it was and the screen open.
        confirm.findViewById(R.id.cb_red_deductible).performClick();
        assertEquals(total, text(confirm.findViewById(R.id.tv_order_number)));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void leavingThePayDialogCancelsTheOrderOnce() throws Exception {
        Store.User user = loggedInBuyer();
        ConfirmOrderActivity confirm = orderToPayDialog(user);
        // Counting the calls before the tap isolates this tap's cancel calls from earlier ones in
        // the log.
        long before = server.store().calls().stream().filter("api/toCanclePay"::equals).count();
        latestDialog().findViewById(R.id.cancleimg).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // A further second passes after the next screen starts, so a late second cancel call would
        // still be counted.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);

        assertEquals(before + 1, server.store().calls().stream().filter("api/toCanclePay"::equals).count());
        assertEquals("closed", user.orders.get(0).get("status"));
        // The first queued activity is MyOrderActivity and the queue is then empty, so only one
        // screen was started.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void backOnThePayDialogCancelsTheOrderOnce() throws Exception {
        Store.User user = loggedInBuyer();
        ConfirmOrderActivity confirm = orderToPayDialog(user);
        Dialog pay = latestDialog();
        long before = server.store().calls().stream().filter("api/toCanclePay"::equals).count();
        // A full back press, key down then key up.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);

        // The dialog is closed, exactly one cancel call was made and one screen was started.
        assertFalse(pay.isShowing());
        assertEquals(before + 1, server.store().calls().stream().filter("api/toCanclePay"::equals).count());
        assertEquals(MyOrderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** Buys goods 601 now, picks the delivery time and submits: the order stands and its pay dialog shows. */
    private ConfirmOrderActivity orderToPayDialog(Store.User user) throws Exception {
        ConfirmOrderActivity confirm = buyNow("6", "601", 1);
        // The consignee and the 45.00 total show once the confirm data has loaded.
        waitFor(() -> text(confirm).contains("王五") && "45.00".equals(text(confirm.findViewById(R.id.tv_order_number)).trim()));
        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        // cancleimg is looked up on the pay dialog, so the wait ends once that dialog shows.
        waitFor(() -> user.orders.size() == 1 && latestDialog().findViewById(R.id.cancleimg) != null);
        return confirm;
    }

    @Test
    public void cashOnDeliveryPlacesOrderWithoutPayment() throws Exception {
        Store.User user = loggedInBuyer();
        // What "buy now" on a goods that ships cash on delivery hands to the confirm screen.
        Intent buyNow = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        buyNow.putExtra("goods_info", "[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"1\",\"service_id\":\"0\",\"ensure_id\":\"\"}]");
        // is_COD is 1 here, unlike buyNow's 0, and cash on delivery is chosen below through
        // rl_payment_method.
        buyNow.putExtra("is_COD", "1");
        buyNow.putExtra("is_month", "0");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNow).setup().get();
        // Goods 1 spec 102 costs 228.00, the plug price of the cart test.
        waitFor(() -> text(confirm).contains("228.00") && text(confirm).contains("王五"));
        confirm.findViewById(R.id.rl_service_time).performClick();
        choose(latestDialog(), "工作日送达");
        confirm.findViewById(R.id.rl_payment_method).performClick();
        choose(latestDialog(), "货到付款");
        confirm.findViewById(R.id.bt_confirm_order).performClick();

        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // With cash on delivery no pay dialog is awaited; the next screen is CashDeliveryActivity.
        CashDeliveryActivity done = next(confirm, CashDeliveryActivity.class);
        // Below the order, the shop's goods are recommended.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> recommended = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((android.support.v7.widget.RecyclerView) done.findViewById(R.id.rv_recycler)).getAdapter();
        // The recommended goods are read from the adapter's data, not its views, so goods not on
        // screen count too.
        waitFor(() -> text(done).contains("¥：228.00") && recommended.getData().stream()
                .anyMatch(g -> "点火线圈 单支".equals(((com.zenmelia.taojianmall.obj.GoodsDetailedObj) g).getGoods_name())));
        assertTrue(text(done).contains("订单提交成功"));
        // The stored order is status fh with pay_type 2, not the unpaid fk of online payment.
        assertEquals("fh", user.orders.get(0).get("status"));
        assertEquals("2", user.orders.get(0).get("pay_type"));
    }
}
