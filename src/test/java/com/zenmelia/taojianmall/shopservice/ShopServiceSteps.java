package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.account.LoginTest;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopAddGoodsActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ShopServiceRoutes;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Steps the seller's service tests share: a seller with a shop, a buyer's order, a shop tile. */
final class ShopServiceSteps extends AppTestCase {
    private static int phones;

    private ShopServiceSteps() {
    }

    static String phone() {
        return "1370000" + String.format("%04d", ++phones + 1500);
    }

    /** A registered user who holds catalogue shop 3, logged in through the app; home on My tab. */
    static HomeActivity sellerOnMyTab() throws Exception {
        return sellerOnMyTab("3");
    }

    /** A registered user who holds this catalogue shop, logged in through the app; home on My tab. */
    static HomeActivity sellerOnMyTab(String storeId) throws Exception {
        String phone = phone();
        Store.User seller = server.store().register(phone, "", "secret1");
        // As if the seller's shop had been opened (the shop-opening part).
        ShopServiceRoutes.openShop(seller, storeId);
        return LoginTest.loginBySms(phone).get();
    }

    /** The app now used by this buyer: the token and user data the app's log-in keeps. */
    static void buyerInApp(Store.User buyer, String token) {
        UserUtils.setToken(token);
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + buyer.userName + "\"}", User.class));
    }

    /** Home, the search box, the keyword, then the first goods of the list. */
    static GoodsDeatailsActivity openGoods(String keyword) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        CommoditiesListActivity list = next(search, CommoditiesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(list, GoodsDeatailsActivity.class);
    }

    /**
     * The shop's details the app keeps after the My tab loads them (api/shop/storeDetail, the
     * shop-opening part's route): here set directly for the seller's catalogue shop.
     */
    static void shopStoreDetail(String storeId) {
        UserUtils.setStoreDetailBean(new Gson().fromJson("{\"store_id\":\"" + storeId + "\"}", StoreDetailBean.class));
    }

    /** Taps the shop tool tile at this position on the My tab (after the tab's click pause). */
    static void shopTile(HomeActivity home, int position) throws Exception {
        RecyclerView tools = (RecyclerView) home.findViewById(R.id.rv_my_shop_tools);
        waitFor(() -> tools.getChildCount() > position && home.findViewById(R.id.store_toolsContent).isShown());
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        tools.getChildAt(position).performClick();
    }

    /** Shop tile 4 (promotions), then the promotion kind at this position; the promotions screen that started it. */
    static ShopCampaignManagementActivity promotionKind(HomeActivity home, int position) throws Exception {
        shopTile(home, 4);
        ShopCampaignManagementActivity promotions = next(home, ShopCampaignManagementActivity.class);
        RecyclerView kinds = (RecyclerView) promotions.findViewById(R.id.rv_campaign_management);
        waitFor(() -> kinds.getChildCount() > position);
        kinds.getChildAt(position).performClick();
        return promotions;
    }

    /** A buyer (with an address) who holds a received order of this goods spec; the order. */
    static Map<String, String> receivedOrder(Store.User buyer, String token, String goodsId, String specId) throws Exception {
        Map<String, String> address = new LinkedHashMap<>();
        address.put("addr_id", "a" + buyer.userId);
        address.put("consignee", "王五");
        address.put("phone_mob", buyer.phone);
        address.put("address", "陕西省西安市雁塔区");
        address.put("detailed_address", "科技路1号");
        address.put("is_default", "1");
        buyer.addresses.add(address);
        post(token, "/api/toSubmiOrder", "cart_ids",
                "[{\"goods_id\":\"" + goodsId + "\",\"spec_price_id\":\"" + specId + "\",\"quantity\":\"1\"}]", "payment", "1");
        Map<String, String> order = buyer.orders.get(buyer.orders.size() - 1);
        order.put("status", "pj"); // shipped and received
        return order;
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** From a promotion's detail, its first tab's add button: the oil filter picked and added. */
    static void addFilterGoods(AppCompatActivity details) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        details.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_add).performClick();
        ShopAddGoodsActivity add = next(details, ShopAddGoodsActivity.class);
        waitFor(() -> text(add).contains("机油滤清器"));
        row((RecyclerView) add.findViewById(R.id.recyclerView), "机油滤清器").findViewById(R.id.tv_op).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add).performClick();
        waitFor(add::isFinishing);
    }
}
