/*
 * Tests the shop home screen, reached from a goods detail's enter button. The tests cover
 * following the shop, browsing one category through the classify screen, the discount tab, the
 * contact-seller button, and paging then re-sorting a category list. State is prepared in
 * server.store() or by post calls with a seller's token, and screens are then driven by clicks.
 * waitFor blocks until the text the server answers is on screen. brakeDiscs is shared by two tests
 * and walks 分类, 制动系统, 刹车盘. The discount and the goods a test adds are taken out again at its end.
 */
package com.zenmelia.taojianmall.browse;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.ShopServiceRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends BrowseTestCase {

    @Test
    public void enterShopFollowItAndBrowseACategory() throws Exception {
        GoodsDetailTest.logInWithData();
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("刹车盘");
        // The detail loads from the server, so the enter button is clicked only once the goods
        // name is on screen.
        waitFor(() -> text(detail).contains("通风刹车盘"));
        detail.findViewById(R.id.btn_enter).performClick();

        MyShopHomeActivity shop = next(detail, MyShopHomeActivity.class);
        // Both the shop name and another goods of the shop must show, so the shop's goods have
        // loaded as well.
        waitFor(() -> text(shop).contains("长安制动专营店") && text(shop).contains("陶瓷刹车片 前轮"));
        shop.findViewById(R.id.tv_like).performClick();
        waitFor(() -> text(shop).contains("已关注"));
        assertTrue(text(shop).contains("1人"));

        GoodsListFromDianPuActivity goods = brakeDiscs(shop);
        waitFor(() -> text(goods).contains("通风刹车盘"));
        // The ceramic pads shown on the shop home are absent here, so this list holds only the
        // chosen category.
        assertFalse(text(goods).contains("陶瓷刹车片 前轮"));
    }

    @Test
    public void discountTabListsTheSellersDiscountWithItsGoods() throws Exception {
        // The shop's seller made a discount earlier and put a goods in it (the seller's promotion screens).
        Store.User seller = server.store().register("13910019901", "", "pass123");
        // openShop gives the new user a shop, and the discount tab later lists that shop's
        // discounts.
        ShopServiceRoutes.openShop(seller, "2");
        String token = server.store().login(seller);
        // Times are in seconds: the discount runs from an hour ago (now - 3600) to a day ahead
        // (now + 86400), so it is active while the test runs.
        long now = System.currentTimeMillis() / 1000;
        post(token, "/api/discountAdd", "name", "刹车盘八折", "start_time", String.valueOf(now - 3600),
                "end_time", String.valueOf(now + 86400), "type", "0", "discount", "8", "is_all", "1");
        // The discount just made is taken as the seller's first, which holds only while this
        // seller has no other discount. The item field is a JSON array of goods and spec price
        // ids.
        post(token, "/home.php/api/prom/discount_goods_add", "discount_id", ShopServiceRoutes.discounts(seller).get(0).get("discount_id"),
                "item", "[{\"goods_id\":\"5\",\"spec_price_id\":\"501\"}]");

        GoodsDetailTest.logInWithData();
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("刹车盘");
        waitFor(() -> text(detail).contains("通风刹车盘"));
        detail.findViewById(R.id.btn_enter).performClick();
        MyShopHomeActivity shop = next(detail, MyShopHomeActivity.class);
        waitFor(() -> text(shop).contains("长安制动专营店"));
        ((TabLayout) shop.findViewById(R.id.tl_top)).getTabAt(2).select();
        waitFor(() -> text(shop).contains("刹车盘八折"));
        // Over, so that it lowers no price another test meets.
        post(token, "/api/discountDel", "discount_id", ShopServiceRoutes.discounts(seller).get(0).get("discount_id"));
    }

    /** Logged out on the shop, 联系卖家 asks to log in; logged in, the same tap calls the seller. */
    @Test
    public void contactSellerAfterLoggingInFromTheShopCallsTheSeller() throws Exception {
        // A seller is registered and given a shop, but no one logs in, so the first tap on contact
        // seller happens logged out.
        ShopServiceRoutes.openShop(server.store().register("13910019902", "", "pass123"), "2");
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("刹车盘");
        waitFor(() -> text(detail).contains("通风刹车盘"));
        detail.findViewById(R.id.btn_enter).performClick();
        MyShopHomeActivity shop = next(detail, MyShopHomeActivity.class);
        waitFor(() -> text(shop).contains("长安制动专营店"));
        shop.findViewById(R.id.rl_contact_seller).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        GoodsDetailTest.logInWithData();
        // CALL_PHONE is granted before the second tap, because the intent it expects is an
        // ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(Looper.getMainLooper()).idle();
        shop.findViewById(R.id.rl_contact_seller).performClick();
        // The call can start after background work, so the test waits until a started activity
        // exists before taking it.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the store, so only the tel: scheme and the leading 1 are checked.
        assertTrue(call.getDataString().startsWith("tel:1"));
    }

    /** A category's list scrolled to its second page, then sorted anew: it starts again from the first page. */
    @Test
    public void categoryListSortedAfterLoadingMoreStartsFromFirstPage() throws Exception {
        // Eleven more goods of the shop in that category, taken out again after the test.
        List<JsonObject> added = new ArrayList<>();
        // The waits below expect ten goods on the first page and twelve after one more page, so
        // with these eleven copies the category lists twelve goods.
        for (int i = 1; i <= 11; i++) {
            JsonObject goods = server.store().goods("5").deepCopy();
            // Each copy gets its own id and a numbered name: "951" for i = 1 up to "9511" for i =
            // 11.
            goods.addProperty("goods_id", "95" + i);
            goods.addProperty("goods_name", "通风刹车盘 " + i + "号");
            server.store().list("goods").add(goods);
            added.add(goods);
        }
        // The finally block takes the eleven copies out even when an assertion fails, so later
        // tests see only the store's own goods.
        try {
            GoodsDetailTest.logInWithData();
            GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("陶瓷刹车片");
            waitFor(() -> text(detail).contains("陶瓷刹车片 前轮"));
            detail.findViewById(R.id.btn_enter).performClick();
            MyShopHomeActivity shop = next(detail, MyShopHomeActivity.class);
            waitFor(() -> text(shop).contains("长安制动专营店"));
            GoodsListFromDianPuActivity goods = brakeDiscs(shop);
            @SuppressWarnings("unchecked")
            List<GoodsDetailedObj> shown = ((BaseQuickAdapter<GoodsDetailedObj, ?>) ((RecyclerView) goods.findViewById(R.id.rv_recycler)).getAdapter()).getData();
            // shown is the adapter's own data list, so waiting on its size follows each page the
            // adapter receives.
            waitFor(() -> shown.size() == 10);
            ((SmartRefreshLayout) goods.findViewById(R.id.rf_reflash)).autoLoadMore();
            // autoLoadMore asks for page two; a size of twelve means its two goods were appended.
            waitFor(() -> shown.size() == 12);
            ((TabLayout) goods.findViewById(R.id.tab_layout)).getTabAt(3).select();
            // Selecting the tab at index 3 sorts again, and the wait ends once the list no longer
            // holds the twelve goods of two pages.
            waitFor(() -> shown.size() != 12);
            HashSet<String> ids = new HashSet<>();
            for (GoodsDetailedObj g : shown) {
                ids.add(g.getGoods_id());
            }
            // A new sort must reload page one only: ten goods, all different, not twelve, and not
            // ten with repeats carried over from page two.
            assertEquals(10, shown.size());
            assertEquals(10, ids.size());
        } finally {
            for (JsonObject goods : added) {
                server.store().list("goods").remove(goods);
            }
        }
    }

    /** The shop's 分类, 制动系统, 刹车盘: the shop's goods list of that category. */
    private static GoodsListFromDianPuActivity brakeDiscs(MyShopHomeActivity shop) throws Exception {
        // Category names come from the server, so each one is awaited before it is clicked.
        shop.findViewById(R.id.rl_classify).performClick();
        GoodsClassifyActivity classify = next(shop, GoodsClassifyActivity.class);
        waitFor(() -> textView(classify.getWindow().getDecorView(), "制动系统") != null);
        clickText(classify.getWindow().getDecorView(), "制动系统");
        waitFor(() -> textView(classify.getWindow().getDecorView(), "刹车盘") != null);
        clickText(classify.getWindow().getDecorView(), "刹车盘");
        return next(classify, GoodsListFromDianPuActivity.class);
    }
}
