/*
 * Drives the shop owner's settings and decoration screens end to end against the in-process
 * server, then reads the server's records through ShopRoutes.of to check what was saved. Each test
 * starts from a logged-in owner with an approved shop (openDashboard, or logInWithShop followed by
 * dashboard) and moves between screens by clicking and then letting next(...) build the activity
 * that was started. Screens that answer with a result (location, gallery, goods picker) have their
 * result relayed by hand through receiveResult, using the request peeked before next(...) consumes
 * it. Tests that add a goods item to the server's catalogue remove it in a finally block, so the
 * catalogue is left as it was found.
 */
package com.zenmelia.taojianmall.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BaiduMapActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AllGoodsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarActivity;
import com.zenmelia.taojianmall.shop.activity.ShopDecorateModelActivity;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopSettingsTest extends ShopTestCase {

    /** Dashboard menu 0: the form shows the shop the server holds; a new name, phone, description and address are saved. */
    @Test
    public void basicSettingsSaved() throws Exception {
        // openDashboard registers a fresh user, approves its shop and returns only once the
        // dashboard shows the shop name ending in "的店铺".
        MyShopSummarizeActivity summary = openDashboard();
        // Captured right away so the server lookup at the end reads this owner's shop even if
        // lastUser is reassigned later.
        Store.User user = lastUser;
        // Entry 0 of the dashboard's left menu opens the basic settings form.
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        EditText name = settings.findViewById(R.id.et_shop_name);
        // The form's fields are filled from the server asynchronously; waiting for the loaded
        // default name keeps that load from overwriting the values typed next.
        waitFor(() -> name.getText().toString().endsWith("的店铺"));
        name.setText("博远汽配二店");
        ((EditText) settings.findViewById(R.id.et_service_phone_number)).setText("02912345678");
        ((EditText) settings.findViewById(R.id.et_shop_introduction)).setText("原厂配件，假一赔十");
        // The saved address joins province, city, district and street in that order: "陕西省" + "西安市"
        // + "雁塔区" + "科技路1号" gives the value asserted below.
        pickAddress(settings);
        settings.findViewById(R.id.next).performClick();
        // The form finishes only after the server accepts the save; on refusal it stays open (see
        // settingsWithoutNameRefused).
        waitFor(settings::isFinishing);

        // Reads the shop record straight from the server's store, not through the app, so the
        // assertions check what was actually stored.
        Map<String, String> shop = ShopRoutes.of(server.store(), user).data;
        assertEquals("博远汽配二店", shop.get("store_name"));
        assertEquals("02912345678", shop.get("tel"));
        assertEquals("原厂配件，假一赔十", shop.get("description"));
        assertEquals("陕西省西安市雁塔区科技路1号", shop.get("address"));
    }

    /** Settings "market": a market of the city and a business account picked from the server's lists are saved for the shop. */
    @Test
    public void marketAndAccountSaved() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        // This control opens the market and account picker.
        settings.findViewById(R.id.ll_select_class).performClick();
        SelectBazaarActivity markets = next(settings, SelectBazaarActivity.class);
        RecyclerView marketRows = markets.findViewById(R.id.rv_right_class);
        RecyclerView accountRows = markets.findViewById(R.id.rv_class);
        // Both lists are filled from the server; taps are made only after each has at least one
        // row.
        waitFor(() -> marketRows.getAdapter().getItemCount() > 0 && accountRows.getAdapter().getItemCount() > 0);
        // The tap goes to the row's content child, which carries the click handler, not to the row
        // view itself.
        clickInItem(marketRows, 0, R.id.content);
        clickInItem(accountRows, 0, R.id.content);
        markets.findViewById(R.id.save).performClick();
        waitFor(markets::isFinishing);

        Map<String, String> shop = ShopRoutes.of(server.store(), lastUser).data;
        assertEquals("西安汽配城", shop.get("cate_name"));
        // The account rows come from the server's "categories" list, so the saved account must
        // equal the cate_id of that list's first entry.
        assertEquals(server.store().list("categories").get(0).getAsJsonObject().get("cate_id").getAsString(), shop.get("account"));
    }

    /** Without a shop name the server refuses the settings with its message; the form stays open. */
    @Test
    public void settingsWithoutNameRefused() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        EditText name = settings.findViewById(R.id.et_shop_name);
        // Clearing the name before the load arrives would let the loaded name fill the field
        // again.
        waitFor(() -> name.getText().length() > 0);
        name.setText("");
        // An address is still supplied so that the missing name is the only reason for refusal.
        pickAddress(settings);
        settings.findViewById(R.id.next).performClick();
        // Compares the toast text exactly, so any other message keeps the wait going.
        waitFor(() -> "请输入店铺名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    /**
     * Dashboard menu 2: a banner and an ad, each with an uploaded picture and a goods item of the
     * shop picked from its goods, are saved; the storefront shows them.
     */
    @Test
    public void decorationShownOnStorefront() throws Exception {
        // The goods item needs the shop's store_id, so the owner is set up before the dashboard
        // opens.
        Store.User user = logInWithShop();
        String storeId = ShopRoutes.of(server.store(), user).data.get("store_id");
        // A goods item of the shop in the catalogue, taken out again after the test.
        JsonObject goods = server.store().goods("1").deepCopy();
        // For store_id "42" this gives goods_id "942"; the "9" prefix keeps it apart from the "8"
        // + storeId item of goodsPickedInListLayout.
        goods.addProperty("goods_id", "9" + storeId);
        goods.addProperty("store_id", storeId);
        server.store().list("goods").add(goods);
        try {
            MyShopSummarizeActivity summary = dashboard();
            ShopDecorateActivity decorate = openDecoration(summary);
            // On this screen the save control opens the module template screen rather than saving.
            decorate.findViewById(R.id.save).performClick();
            ShopDecorateModelActivity templates = next(decorate, ShopDecorateModelActivity.class);
            // Its five local module templates (the rows show no text of their own).
            assertEquals(5, ((RecyclerView) templates.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            // One banner row and one ad row are added, each then filled by decorateRow at position
            // 0.
            decorate.findViewById(R.id.tv_add_home_model).performClick();
            decorate.findViewById(R.id.tv_add_ad_model).performClick();
            decorateRow(decorate, decorate.findViewById(R.id.rv_hone_model));
            decorateRow(decorate, decorate.findViewById(R.id.rv_ad_model));
            // next saves the decoration; the screen finishes once the server has accepted it.
            decorate.findViewById(R.id.next).performClick();
            waitFor(decorate::isFinishing);

            ShopRoutes.Shop shop = ShopRoutes.of(server.store(), user);
            // The saved banner and the saved ad must both point at the added goods item.
            assertEquals("9" + storeId, shop.banners.get(0).get("goods_id"));
            assertEquals("9" + storeId, shop.ads.get(0).get("goods_id"));

            // The dashboard's enter-shop control opens the storefront as the owner sees it.
            summary.findViewById(R.id.tv_into_shop).performClick();
            MyShopHomeActivity home = next(summary, MyShopHomeActivity.class);
            RecyclerView rows = home.findViewById(R.id.rv_shop);
            @SuppressWarnings("unchecked")
            List<BaseItem> items = ((BaseQuickAdapter<BaseItem, ?>) rows.getAdapter()).getData();
            waitFor(() -> !items.isEmpty());
            // Item 0 is the store index carrying the banners, and item 1 is the ad, whose goods id
            // is checked.
            StoreIndexBean index = (StoreIndexBean) items.get(0);
            assertEquals(shop.banners.get(0).get("image"), index.getStore_banner().get(0).getImage());
            assertEquals("9" + storeId, ((StoreIndexBean.IndexAdsBean) items.get(1)).getGoods_id());
        } finally {
            // Removal is in finally, so a failed assertion still leaves the catalogue unchanged.
            server.store().list("goods").remove(goods);
        }
    }

    /** The decoration's goods picker switched to its list layout still picks the tapped goods item. */
    @Test
    public void goodsPickedInListLayout() throws Exception {
        Store.User user = logInWithShop();
        String storeId = ShopRoutes.of(server.store(), user).data.get("store_id");
        JsonObject goods = server.store().goods("1").deepCopy();
        // The "8" prefix keeps this item's id apart from the "9" + storeId item of the other test.
        goods.addProperty("goods_id", "8" + storeId);
        goods.addProperty("store_id", storeId);
        server.store().list("goods").add(goods);
        try {
            ShopDecorateActivity decorate = openDecoration(dashboard());
            decorate.findViewById(R.id.tv_add_home_model).performClick();
            // The goods control of the first banner row opens the goods picker.
            clickInItem(decorate.findViewById(R.id.rv_hone_model), 0, R.id.tv_update_goods);
            AllGoodsActivity picker = next(decorate, AllGoodsActivity.class);
            RecyclerView rows = picker.findViewById(R.id.rv_content);
            waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
            // Switches the picker to its list layout before the pick.
            picker.findViewById(R.id.rl_cut).performClick();
            clickItem(rows, 0);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            // The id is matched with its quotes, so for store_id "42" it finds "842" but not a
            // longer id such as "8421".
            assertTrue(shadowOf(picker).getResultIntent().getStringExtra("good").contains("\"8" + storeId + "\""));
        } finally {
            server.store().list("goods").remove(goods);
        }
    }

    /** Dashboard menu 2: of six banner rows, the most, one is removed; a row can then be added again. */
    @Test
    public void bannerRowAddedAgainAfterOneOfSixRemoved() throws Exception {
        logInWithShop();
        ShopDecorateActivity decorate = openDecoration(dashboard());
        View add = decorate.findViewById(R.id.tv_add_home_model);
        // Six taps bring the banner rows to the limit, with the label showing "6/6".
        for (int i = 0; i < 6; i++) {
            add.performClick();
        }
        RecyclerView rows = decorate.findViewById(R.id.rv_hone_model);
        // Removes the last of the six rows (position 5), leaving five.
        clickInItem(rows, 5, R.id.iv_delete);
        add.performClick();
        // One more tap after the removal brings the count back to six, and the label back to
        // "6/6".
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(text(add).contains("6/6"));
    }

    /** A decoration row: its picture from the gallery (uploaded), its goods item from the shop's goods. */
    private static void decorateRow(ShopDecorateActivity decorate, RecyclerView rows) throws Exception {
        // Tapping the row's picture starts the gallery picker.
        clickInItem(rows, 0, R.id.iv_ad_pic);
        // Runs queued main-thread work so the picker's start has been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A small temporary file serves as the picked picture.
        File picture = File.createTempFile("banner", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // Hands the gallery's answer back to the decoration screen as if the user had picked the
        // file.
        shadowOf(decorate).receiveResult(shadowOf(decorate).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The row's picture becomes the uploaded one's address on this server.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The upload is done once the row's data shows an image address on the test server.
        waitFor(() -> adapter.getData().toString().contains("image=" + server.url()));

        clickInItem(rows, 0, R.id.tv_update_goods);
        // Peeking leaves the intent queued for next(...) to take, while this reference is kept for
        // receiveResult, which matches the answer to the original request.
        Intent request = shadowOf(decorate).peekNextStartedActivity();
        AllGoodsActivity picker = next(decorate, AllGoodsActivity.class);
        RecyclerView goods = picker.findViewById(R.id.rv_content);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() > 0);
        clickItem(goods, 0);
        // Relays the picker's result code and intent, holding the picked goods item, back to the
        // decoration screen.
        shadowOf(decorate).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The address comes from the location screen (the map stand-in, where the address is typed). */
    private static void pickAddress(BasicInfoSettingsActivity settings) {
        // Granting coarse location lets the address tap go straight to the location screen without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        settings.findViewById(R.id.tv_shop_address).performClick();
        // Kept so the location screen's answer can be matched to this request once next(...) has
        // taken the intent.
        Intent request = shadowOf(settings).peekNextStartedActivity();
        BaiduMapActivity map = next(settings, BaiduMapActivity.class);
        ((EditText) map.findViewById(R.id.et_province)).setText("陕西省");
        ((EditText) map.findViewById(R.id.et_city)).setText("西安市");
        ((EditText) map.findViewById(R.id.et_district)).setText("雁塔区");
        ((EditText) map.findViewById(R.id.et_address)).setText("科技路1号");
        // Confirming sets the location screen's result from the four typed fields.
        map.findViewById(R.id.tv_sure).performClick();
        // Relays that result to the settings form, which fills in its address.
        shadowOf(settings).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /**
     * Dashboard menu 2, the decoration screen, once it shows what the server holds (none of six)
     * before rows are added.
     */
    private static ShopDecorateActivity openDecoration(MyShopSummarizeActivity summary) throws Exception {
        // The entry opens once the shop's details have arrived: tap until it starts.
        waitFor(() -> {
            // Dashboard entry 2 is retried with the looper drained each time, because it starts
            // nothing until the shop's details have loaded.
            clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 2);
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(summary).peekNextStartedActivity() != null;
        });
        ShopDecorateActivity decorate = next(summary, ShopDecorateActivity.class);
        // The count appears once the server has answered.
        waitFor(() -> text(decorate.findViewById(R.id.tv_add_home_model)).contains("0/6"));
        return decorate;
    }
}
