/*
 * Checks the seller's goods management screens under Robolectric against the test server's store:
 * taking goods off sale, editing them, SKU prices, tiers and guarantees, paging with sorting, and
 * the warehouse's gifts tab. Tests publish goods, drive the screens, then check the change in the
 * store's goods JSON or, in some, through the server's API as a fresh buyer. Lists and tab bars
 * inside tabs are found with list and tabs, which walk the view tree depth first for a
 * RecyclerView by adapter type and shown text, or for a TabLayout by tab count.
 */
package com.zenmelia.taojianmall.seller;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ShopGoodsManageAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ShopPresentGoodsManageAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.AddServiceActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.ui.merchat.commoditymanage.SearchProductActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URLEncoder;
import java.util.List;

import server.SellerRoutes;
import server.ShopServiceRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts with logIn as a seller and works with that seller's goods in the server's
 * store.
 */
public class GoodsManageTest extends SellerTestCase {

    /** Goods on sale show in the on-sale tab; the seller takes them down to the warehouse and edits them there; buyers find them gone. */
    @Test
    public void delistGoodsOnSale() throws Exception {
        Store.User seller = logIn();
        JsonObject goods = publish(seller, "火花塞套装", "88");

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("火花塞套装"));
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.recyclerView);
        // Taps the sold-out button in the first row, the shop's only goods.
        clickInItem(list, 0, R.id.rbtn_sold_out);
        // state becomes 2 in the store's goods JSON once the goods is off sale; the row then
        // leaves the on-sale list, which is left empty.
        waitFor(() -> goods.get("state").getAsInt() == 2);
        waitFor(() -> !text(manage).contains("火花塞套装"));
        assertEquals(0, list.getAdapter().getItemCount());
        // The five-tab bar is the goods tabs; its second tab is the warehouse.
        tabs(manage.getWindow().getDecorView(), 5).getTabAt(1).select();
        // The warehouse list is found by its adapter type and the goods name, not by id.
        waitFor(() -> list(manage.getWindow().getDecorView(), ShopGoodsManageAdapter.class, "火花塞套装") != null);
        clickInItem(list(manage.getWindow().getDecorView(), ShopGoodsManageAdapter.class, "火花塞套装"), 0, R.id.item);
        next(manage, EditGoodsActivity.class);

        // A buyer who saved it opens its page (as 我的收藏 does): gone; the best sellers leave it out.
        UserUtils.setToken(server.store().login(newUser()));
        ActivityController<GoodsDeatailsActivity> page = Robolectric.buildActivity(GoodsDeatailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDeatailsActivity.class)
                .putExtra("goods_id", goods.get("goods_id").getAsString())).setup();
        waitFor(() -> "店家已下架".equals(ShadowToast.getTextOfLatestToast()));
        // Closed, so that later log-ins (a sticky event it listens to) do not reload it and toast again.
        page.pause().stop().destroy();
        assertFalse(post(UserUtils.getToken(), "home.php/api/index/guess_like", "num=100").contains("火花塞套装"));
    }

    /** The older goods search (nothing starts it) lists each of the shop's goods once when it opens. */
    @Test
    public void olderGoodsSearchListsEachGoodsOnce() throws Exception {
        Store.User seller = logIn();
        publish(seller, "蓄电池检测仪G7", "199");
        // The screen loads its list on opening; no search is typed.
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class).setup().get();
        ListView list = (ListView) search.findViewById(R.id.lv_product);
        waitFor(() -> text(search).contains("蓄电池检测仪G7"));
        // Background tasks are finished and the main looper idled so that any second load lands
        // before the count; one row means the goods was not added twice.
        finishBackgroundTasks();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * Tapping a goods opens its edit form filled from the server (invoice on, joint warranty off); the
     * renamed goods is what buyers see, and its joint warranty stays off.
     */
    @Test
    public void editedGoodsSeenByBuyers() throws Exception {
        Store.User seller = logIn();
        // Posted straight through the API with invoice on, joint warranty off and one spec at 260
        // with stock 8, so the form has known values to show.
        post(UserUtils.getToken(), "api/shop/postGoods", "goods_name=" + URLEncoder.encode("轮毂盖 前轮", "UTF-8")
                + "&cate_id=312&default_image=/uploads/disc.jpg&cover=/uploads/disc.jpg&if_show=1&is_invoice=1&is_lianBao=0&spec="
                + URLEncoder.encode("[{\"item1\":\"尺寸:330mm\",\"item2\":\"\",\"price\":\"260\",\"stock\":\"8\"}]", "UTF-8")
                + "&attr=" + URLEncoder.encode("[{\"attr_id\":\"\",\"id\":\"\"}]", "UTF-8")
                + "&description=" + URLEncoder.encode("[{\"content\":\"通风盘\",\"image\":\"\"}]", "UTF-8"));
        List<JsonObject> mine = SellerRoutes.goodsOf(server.store(), shopOf(seller));
        // The newest goods is taken as the last in the shop's list.
        JsonObject goods = mine.get(mine.size() - 1);
        // Kept to check that saving the form updates this spec rather than making a new one.
        String specId = server.store().spec(goods, null).get("spec_id").getAsString();

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("轮毂盖 前轮"));
        // The shop has one goods, so the first row is it.
        clickInItem((RecyclerView) manage.findViewById(R.id.recyclerView), 0, R.id.item);
        EditGoodsActivity edit = next(manage, EditGoodsActivity.class);
        EditText name = (EditText) edit.findViewById(R.id.et_post_trade_name);
        // The form fills from the server after opening, so the name is waited for before it is
        // changed.
        waitFor(() -> "轮毂盖 前轮".equals(name.getText().toString()));
        assertFalse(((CheckBox) edit.findViewById(R.id.cbox_lianBao)).isChecked());
        name.setText("轮毂盖 前轮 加厚");
        // Cleared so that an earlier toast cannot satisfy the wait below.
        ShadowToast.reset();
        edit.findViewById(R.id.tv_public).performClick();
        waitFor(() -> "商品发布成功".equals(ShadowToast.getTextOfLatestToast()));

        String page = post(server.store().login(newUser()), "home.php/api/goods/goods_detail", "goods_id="
                + goods.get("goods_id").getAsString());
        assertEquals("轮毂盖 前轮 加厚", new JsonParser().parse(page).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("goods").get("goods_name").getAsString());
        // The same spec id after saving, and is_lianBao still 0 as the form loaded it.
        assertEquals(specId, server.store().spec(goods, null).get("spec_id").getAsString());
        assertEquals("0", goods.get("is_lianBao").getAsString());
    }

    /**
     * SKU screen: the seller adds a guarantee on the services screen, then prices it and two price
     * tiers for the spec; the buyers' spec screen offers them.
     */
    @Test
    public void skuTiersAndGuaranteeSeenByBuyers() throws Exception {
        Store.User seller = logIn();
        JsonObject goods = publish(seller, "雨刷片 硅胶", "120");

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("雨刷片 硅胶"));
        clickInItem((RecyclerView) manage.findViewById(R.id.recyclerView), 0, R.id.rbtn_sku_attribute);
        // Built from the intent the row's SKU button started; the controller is kept so that the
        // screen can be restarted later.
        ActivityController<SkuAttributeActivity> skuScreen = Robolectric.buildActivity(SkuAttributeActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup();
        SkuAttributeActivity sku = skuScreen.get();
        RecyclerView rows = (RecyclerView) sku.findViewById(R.id.recyclerView);
        // One row, for the goods' single spec.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        sku.findViewById(R.id.save).performClick();
        AddServiceActivity services = next(sku, AddServiceActivity.class);
        // cb_self appearing marks the services screen's content as loaded.
        waitFor(() -> services.findViewById(R.id.cb_self) != null);
        // Checks, names and describes the first guarantee row, then saves it; the goods JSON gains
        // ensure once the save reaches the store.
        services.findViewById(R.id.cb_all0).performClick();
        ((EditText) services.findViewById(R.id.et_all_name0)).setText("正品保障");
        ((EditText) services.findViewById(R.id.et_all_remark0)).setText("假一赔十");
        services.findViewById(R.id.btn_sku_save).performClick();
        waitFor(() -> goods.has("ensure"));
        // The installation tab of the same screen: installed by the shop.
        services.findViewById(R.id.cb_self).performClick();
        services.findViewById(R.id.btn_save).performClick();
        waitFor(() -> goods.has("is_install"));
        // 1 is the value stored for installation by the shop.
        assertEquals("1", goods.get("is_install").getAsString());

        // Going through stop and restart lets the SKU screen reload, so that it shows the new
        // guarantee.
        skuScreen.pause().stop().restart().resume();
        waitFor(() -> text(sku).contains("正品保障"));
        // Measured at 1080 wide and up to 4000 tall, then laid out, so the list binds its first
        // row and a view holder exists for position 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_service0)).setText("15");
        ((EditText) row.findViewById(R.id.et_numEnd1)).setText("9");
        ((EditText) row.findViewById(R.id.tv_spec_price2)).setText("110");
        ((EditText) row.findViewById(R.id.et_numStart2)).setText("10");
        ((EditText) row.findViewById(R.id.et_numEnd2)).setText("10000");
        ShadowToast.reset();
        // Saves the row; the toast was reset so the wait sees only this save's answer.
        row.findViewById(R.id.rbtn_update).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Asked as a new buyer through the spec API, to see what buyers are offered.
        String answer = post(server.store().login(newUser()), "api/getSkuData", "goods_id=" + goods.get("goods_id").getAsString());
        JsonObject specs = new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
        JsonObject offered = specs.getAsJsonArray("ensure_list").get(0).getAsJsonObject();
        assertEquals("正品保障", offered.get("name").getAsString());
        assertEquals("假一赔十", offered.get("remark").getAsString());
        assertEquals("15.00", offered.get("price").getAsString());
        JsonObject spec = specs.getAsJsonArray("spec_list").get(0).getAsJsonObject();
        assertEquals("110.00", spec.get("price").getAsString());
        // The first tier, 1 to 9, keeps the published price 120.00; the second, 10 to 10000, is
        // 110.00, which is also the spec's price.
        assertEquals("[{\"range_start\":\"1\",\"range_end\":\"9\",\"price\":\"120.00\"},"
                + "{\"range_start\":\"10\",\"range_end\":\"10000\",\"price\":\"110.00\"}]", spec.get("range_price").toString());
    }

    /** After a second page was loaded, sorting by price shows the first page of the new order. */
    @Test
    public void sortAfterLoadMoreStartsAtFirstPage() throws Exception {
        Store.User seller = logIn();
        // Prices are 10 + i, so 机滤1号 costs 11 and 机滤11号 costs 21, the highest.
        for (int i = 1; i <= 11; i++) {
            publish(seller, "机滤" + i + "号", String.valueOf(10 + i));
        }

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.recyclerView);
        // A first page holds 10 of the 11 goods; loading more adds the eleventh.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) manage.findViewById(R.id.swipe_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        manage.findViewById(R.id.rl_price).performClick();
        // Sorting must drop back to a single page of 10 rather than keep 11 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first row is 机滤11号, at 21 the highest price.
        assertEquals("机滤11号", ((ShopGoodsManageAdapter) list.getAdapter()).getItem(0).getGoods_name());
    }

    /** The warehouse tab's gifts tab: the shop's goods in its gift promotions, no other goods. */
    @Test
    public void giftsTabListsGoodsOfGiftPromotions() throws Exception {
        Store.User seller = logIn();
        // Only this goods goes into the promotion; the tyre checks that other goods stay out of
        // the gifts tab.
        JsonObject gift = publish(seller, "洗车海绵", "9.9");
        publish(seller, "轮胎 205/55R16", "399");
        // The promotion screens' record of the seller's shop (as the shop-opening part makes it).
        ShopServiceRoutes.openShop(seller, shopOf(seller));
        post(UserUtils.getToken(), "api/presentAdd", "name=" + URLEncoder.encode("买轮胎送海绵", "UTF-8")
                + "&start_time=2026-01-01+00:00&end_time=2036-01-01+00:00");
        // The promotion's id is read back from the shop's presents, since the add call's answer is
        // not used.
        String presentId = ShopServiceRoutes.presents(seller).get(0).get("present_id");
        // The item list names the gift's goods id and its spec id, sent as spec_price_id.
        post(UserUtils.getToken(), "home.php/api/prom/present_goods_add", "present_id=" + presentId + "&item="
                + URLEncoder.encode("[{\"goods_id\":\"" + gift.get("goods_id").getAsString() + "\",\"spec_price_id\":\""
                + server.store().spec(gift, null).get("spec_id").getAsString() + "\"}]", "UTF-8"));

        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        // Waiting for the tyre confirms the on-sale list has loaded before the tabs are used.
        waitFor(() -> text(manage).contains("轮胎 205/55R16"));
        tabs(manage.getWindow().getDecorView(), 5).getTabAt(1).select();
        // The warehouse's own two-tab bar is waited for, as it is not there at once after the tab
        // is selected.
        waitFor(() -> tabs(manage.getWindow().getDecorView(), 2) != null);
        tabs(manage.getWindow().getDecorView(), 2).getTabAt(1).select();
        waitFor(() -> list(manage.getWindow().getDecorView(), ShopPresentGoodsManageAdapter.class, "洗车海绵") != null);
        // Exactly one row: the sponge without the tyre.
        assertEquals(1, list(manage.getWindow().getDecorView(), ShopPresentGoodsManageAdapter.class, "洗车海绵").getAdapter().getItemCount());
    }

    /** The list under a view whose adapter is of this type and whose rows show this text, or null. */
    private static RecyclerView list(View view, Class<?> adapter, String shown) {
        // Depth first in child order; the first match wins, so when two lists match, the earlier
        // one in the tree is returned.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) && text(view).contains(shown)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing in this subtree matches, which lets callers poll with waitFor until
        // the list shows.
        return null;
    }

    /** The tab bar with this many tabs under a view (the goods tabs, the warehouse's own tabs), or null. */
    private static TabLayout tabs(View view, int count) {
        // Matched on tab count alone, so the goods tabs (5) and the warehouse tabs (2) are told
        // apart only by their sizes.
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == count) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = tabs(((ViewGroup) view).getChildAt(i), count);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
