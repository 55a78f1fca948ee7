package com.zenmelia.taojianmall.shop;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.seller.SellerTestCase;
import com.zenmelia.taojianmall.util.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import server.SellerRoutes;
import server.ShopRoutes;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Seller tests: a fresh user logged in the way the app's log-in stores it, the My tab open. */
public abstract class ShopTestCase extends AppTestCase {
    /** The user of the last logIn(). */
    protected static Store.User lastUser;
    private static int nextPhone = (int) (System.nanoTime() % 1000000);

    /** Registers a fresh phone on the stand-in server and stores its token as LoginActivity does. */
    protected static Store.User logIn() {
        String phone = String.format("136%08d", nextPhone++);
        Store.User user = server.store().register(phone, null, "secret1");
        UserUtils.setToken(server.store().login(user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.userId);
        data.put("user_name", user.userName);
        data.put("phone_mob", user.phone);
        Gson gson = new Gson();
        UserUtils.setUserData(gson.fromJson(gson.toJson(data), User.class));
        lastUser = user;
        return user;
    }

    /** Starts the app's home screen and opens the My tab; answers the My fragment once it loaded. */
    protected static HomeActivity openMyTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        waitFor(() -> home.findViewById(R.id.tv_nickname) != null && home.findViewById(R.id.tv_nickname).isShown());
        return home;
    }

    /** A fresh user whose shop application the platform approved (through the server's own routes). */
    protected static Store.User logInWithShop() throws Exception {
        Store.User user = logIn();
        String form = "token=" + UserUtils.getToken() + "&operator_name=%E5%BC%A0%E4%B8%89&operator_phone=" + user.phone;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/authPersonAdd").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes("UTF-8"));
        c.getInputStream().close();
        ShopRoutes.approve(server.store(), user);
        return user;
    }

    /**
     * Goods the logged-in shop owner published (300 a piece), bought by two buyers and shipped:
     * the seller finishes the first order (2 pieces); the second buyer (1 piece) confirms receipt,
     * rates it (service 5, description 4, delivery 3) and asks for an after-sale service with this
     * problem. The goods.
     */
    protected static JsonObject twoBuyersOrders(Store.User seller, String problem) throws Exception {
        JsonObject goods = SellerTestCase.publish(seller, "通风刹车盘", "300");
        Map<String, String> finished = SellerTestCase.buyerOrder(goods, 2, "1");
        Map<String, String> received = SellerTestCase.buyerOrder(goods, 1, "1");
        for (Map<String, String> order : java.util.Arrays.asList(finished, received)) {
            SellerRoutes.pay(server.store(), order);
            order.put("status", "sh"); // shipped (the seller's ship screen: SellerOrdersTest)
        }
        SellerTestCase.post(UserUtils.getToken(), "api/shop/finishOrder", "order_id=" + finished.get("order_id"));
        String buyer = server.store().login(SellerTestCase.buyerOf(received));
        String recId = new JsonParser().parse(received.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
        SellerTestCase.post(buyer, "api/toShouHuo", "order_id=" + received.get("order_id"));
        SellerTestCase.post(buyer, "api/addEvalute", "order_id=" + recId + "&goods_id=" + URLEncoder.encode("做工扎实", "UTF-8")
                + "&h3=1&h4=4.0&discibe=5.0&array=4.0&allow_name=3.0&sku_id=1");
        SellerTestCase.post(buyer, "api/potAddSale", "order_no=" + recId + "&type=2&images=" + URLEncoder.encode(problem, "UTF-8"));
        return goods;
    }

    /** A fresh shop owner: My tab, shop tile 0, the shop dashboard once it shows the shop. */
    protected static MyShopSummarizeActivity openDashboard() throws Exception {
        logInWithShop();
        return dashboard();
    }

    /** The logged-in shop owner's dashboard: My tab, shop tile 0. */
    protected static MyShopSummarizeActivity dashboard() throws Exception {
        HomeActivity home = openMyTab();
        waitFor(() -> home.findViewById(R.id.store_toolsContent).isShown());
        // The shop tiles fill in once the member details arrive, and MyFragment ignores a tap within
        // 500 ms of the one before: tap until the dashboard starts.
        waitFor(() -> {
            Thread.sleep(550);
            RecyclerView tools = (RecyclerView) home.findViewById(R.id.rv_my_shop_tools);
            if (tools.getChildCount() == 0) {
                return false;
            }
            clickItem(tools, 0);
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        MyShopSummarizeActivity summary = next(home, MyShopSummarizeActivity.class);
        waitFor(() -> text(summary).contains("的店铺"));
        return summary;
    }

    /** Like next(...), but answers the controller, so the test can bring the screen back to the front. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen comes back to the front after the one it started closed. */
    protected static void backTo(ActivityController<?> controller) {
        controller.pause().stop().restart().resume();
    }

    /** Clicks a child view of a list item, as a tap on it would. */
    protected static void clickInItem(RecyclerView list, int position, int childId) throws Exception {
        waitFor(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Clicks the item at the position of a list, as a tap on it would. */
    protected static void clickItem(RecyclerView list, int position) throws Exception {
        waitFor(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
