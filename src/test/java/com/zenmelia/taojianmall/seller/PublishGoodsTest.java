/*
 * Drives the seller's goods-publishing screens under Robolectric against the in-process server
 * store, then checks what the store and the screens hold afterwards. Each test either walks from
 * the home screen's shop tools into the full form, or builds one screen directly from intent
 * extras, taps its views, and reads the outcome from the screen's result intent, a toast, a dialog
 * or server.store(). A child screen is reached by keeping the intent its tap started (intentOf or
 * peekNextStartedActivity). Its result is then handed back to the parent with returnResult, so the
 * parent's result handling runs before the next step. The main looper is idled after taps so
 * posted work, such as dialog dismissal and adapter updates, has run before views are looked up
 * again.
 */
package com.zenmelia.taojianmall.seller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.alretia.taojianmall.activity.FaHuoDiActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductClassifyActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductClassifyTwoActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.SpecificationObj;
import com.zenmelia.taojianmall.obj.SpecificationPrizeObj;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import server.SellerRoutes;
import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing goods from the shop's tile: the full form and its child screens. */
public class PublishGoodsTest extends SellerTestCase {

    /** The seller fills the whole form and publishes; the goods show in the shop's on-sale tab and, with its spec's name, in the buyers' catalogue. */
    @Test
    public void publishedGoodsShowInShopAndToBuyers() throws Exception {
        // The returned user is needed at the end, where shopOf(seller) selects this shop's goods
        // in the store.
        Store.User seller = logIn();
        // A packaging template is added through the API before the form opens, so the form can
        // list it; the listed goods are later expected to carry template_pack_id "1".
        post(UserUtils.getToken(), "api/packAdd", "name=" + URLEncoder.encode("标准包装", "UTF-8")
                + "&content=" + URLEncoder.encode("刹车片一副", "UTF-8"));

        // My tab, shop tile 3.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The shop tools list is filled only after the My tab is shown, so the wait below polls
        // for it.
        home.findViewById(R.id.ll_mytaojian).performClick();
        // More than three children is required because child index 3 is tapped; the container must
        // also be shown, not merely present.
        waitFor(() -> home.findViewById(R.id.rv_my_shop_tools) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_shop_tools)).getChildCount() > 3
                && home.findViewById(R.id.store_toolsContent).isShown());
        RecyclerView tools = (RecyclerView) home.findViewById(R.id.rv_my_shop_tools);
        // Waits, then runs the pending main-looper tasks so the tools list has settled before item
        // 3 is tapped.
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        tools.getChildAt(3).performClick();
        PostTradeActivity form = next(home, PostTradeActivity.class);
        // The form fills its pack list asynchronously; the poll ends once the template name added
        // above shows in its text.
        waitFor(() -> text(form).contains("标准包装"));

        ((EditText) form.findViewById(R.id.et_post_trade_name)).setText("高性能减震器 前轮");
        // The small-photo tap opens the photo popup that pickPhoto answers; thumb.jpg is the file
        // whose bytes the goods page is expected to load at the end.
        form.findViewById(R.id.iv_smalltakephoto).performClick();
        pickPhoto(form, "thumb.jpg");
        RecyclerView photos = (RecyclerView) form.findViewById(R.id.rv_photos);
        // The photo list is never laid out by a window in the test, so it is measured and laid out
        // by hand at 1080 by 2000; only then does child 0 exist to open the picker again for
        // front.jpg.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 2000);
        photos.getChildAt(0).findViewById(R.id.iv_photoPic).performClick();
        pickPhoto(form, "front.jpg");

        // Category: the last top level, then the last category of its first group.
        form.findViewById(R.id.ll_goods_type).performClick();
        // The classify screen's result reaches the form without returnResult; the assertion
        // compares the form's label with the same category read back by lastCategory.
        ProductClassifyActivity classify = next(form, ProductClassifyActivity.class);
        pickLastCategory(classify);
        assertEquals(lastCategory().get("cate_name").getAsString(), ((TextView) form.findViewById(R.id.tv_cateName)).getText().toString());

        // Attributes: the ship-from place is the first common city.
        Intent started = intentOf(form, () -> form.findViewById(R.id.ll_goods_attribute).performClick());
        ProductPropertyActivity property = next(form, ProductPropertyActivity.class);
        // chanpinShaixuan is private, so reflection reads it; non-null means the filter data for
        // the category has arrived.
        java.lang.reflect.Field places = ProductPropertyActivity.class.getDeclaredField("chanpinShaixuan");
        places.setAccessible(true);
        waitFor(() -> places.get(property) != null); // the api/getSxData answer arrived
        // A tap made before the screen is ready starts nothing, so the row is tapped again on each
        // poll until a started activity is seen.
        waitFor(() -> {
            property.findViewById(R.id.ll_choosefhd).performClick();
            return shadowOf(property).peekNextStartedActivity() != null;
        });
        // Peeking leaves the intent in place for next(...) and keeps a copy for returnResult.
        Intent placeStarted = shadowOf(property).peekNextStartedActivity();
        FaHuoDiActivity place = next(property, FaHuoDiActivity.class);
        RecyclerView cities = (RecyclerView) place.findViewById(R.id.rv_normalCity);
        // Lays out the city list so child 0 has a view to tap; btn_ok then closes the place screen
        // with its choice as the result.
        layOut(cities);
        cities.getChildAt(0).performClick();
        place.findViewById(R.id.btn_ok).performClick();
        // The place result goes to the attribute screen first, because the attribute screen is the
        // one that asked for it; only after that does its tv_right close it and its own result go
        // to the form.
        returnResult(property, placeStarted, place);
        property.findViewById(R.id.tv_right).performClick();
        returnResult(form, started, property);

        // Specs and prices: spec 1 named 型号 with one tag, its price and stock.
        started = intentOf(form, () -> form.findViewById(R.id.ll_specification_and_price).performClick());
        SpecificationAndPriceActivity specs = next(form, SpecificationAndPriceActivity.class);
        RecyclerView specList = (RecyclerView) specs.findViewById(R.id.rv_specification);
        layOut(specList);
        // Row 0 is spec 1; its rename button opens a dialog, and latestDialog() returns that
        // newest dialog for typing and confirming.
        specList.getChildAt(0).findViewById(R.id.rbtn_change_name).performClick();
        ((EditText) latestDialog().findViewById(R.id.tv_txt)).setText("型号");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // The spec list is laid out again, since the rename rebinds its rows and the add button is
        // looked up in the new row 0.
        layOut(specList);
        specList.getChildAt(0).findViewById(R.id.rbtn_add).performClick();
        ((EditText) latestDialog().findViewById(R.id.tv_txt)).setText("前轮");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        RecyclerView prices = (RecyclerView) specs.findViewById(R.id.rv_price);
        // One spec with one tag gives one price row, so row 0 is the only SKU; its update dialog
        // takes price 199 and stock 30, which the store later holds as "199.00" and 30.
        layOut(prices);
        prices.getChildAt(0).findViewById(R.id.rbtn_update).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_dialog_prize)).setText("199");
        ((EditText) latestDialog().findViewById(R.id.et_dialog_num)).setText("30");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // Save ends the screen with a result, which is then delivered to the form against the kept
        // request intent.
        specs.findViewById(R.id.save).performClick();
        returnResult(form, started, specs);

        // Description: one text paragraph.
        started = intentOf(form, () -> form.findViewById(R.id.ll_introduce).performClick());
        ProductAddDescriptionActivity description = next(form, ProductAddDescriptionActivity.class);
        // The add button opens a dialog whose tv_description choice adds a text paragraph row.
        description.findViewById(R.id.tv_add_one).performClick();
        latestDialog().findViewById(R.id.tv_description).performClick();
        View rows = description.findViewById(R.id.lv_description);
        // The description list must be laid out before its row exists; findViewById on the list
        // returns the first et_content, the only row here.
        layOut((RecyclerView) rows);
        ((EditText) rows.findViewById(R.id.et_content)).setText("适用于大众朗逸前轮");
        description.findViewById(R.id.tv_right).performClick();
        returnResult(form, started, description);

        // Cleared so the wait below can only be satisfied by the toast the publish tap shows.
        ShadowToast.reset();
        form.findViewById(R.id.tv_public).performClick();
        waitFor(() -> "商品发布成功".equals(ShadowToast.getTextOfLatestToast()));

        // goodsOf lists the shop's goods in the store; the last entry is taken as the one just
        // published.
        List<JsonObject> mine = SellerRoutes.goodsOf(server.store(), shopOf(seller));
        JsonObject goods = mine.get(mine.size() - 1);
        assertEquals("高性能减震器 前轮", goods.get("goods_name").getAsString());
        // Buyers' catalogue: the goods by its id, with the spec the seller named and priced.
        JsonObject listed = server.store().goods(goods.get("goods_id").getAsString());
        assertNotNull(listed);
        // spec(listed, null) returns the stored spec entry from which the tag, price and stock are
        // read below.
        JsonObject spec = server.store().spec(listed, null);
        assertEquals("型号", listed.get("spec_name_1").getAsString());
        assertEquals("前轮", spec.get("spec_1").getAsString());
        assertEquals("199.00", spec.get("price").getAsString());
        assertEquals(30, spec.get("stock").getAsInt());
        assertEquals("1", listed.get("template_pack_id").getAsString());

        // A new goods-manage screen loads the shop's goods from the server, so the poll waits
        // until the published name shows.
        ShopGoodsManageActivity manage = Robolectric.buildActivity(ShopGoodsManageActivity.class).setup().get();
        waitFor(() -> text(manage).contains("高性能减震器 前轮"));
        // Its preview, the goods page, loads the first photo picked: the image loader got its bytes.
        clickInItem((RecyclerView) manage.findViewById(R.id.recyclerView), 0, R.id.tv_yulan);
        GoodsDeatailsActivity page = next(manage, GoodsDeatailsActivity.class);
        waitFor(() -> text(page).contains("高性能减震器 前轮"));
        // thumb.jpg was the first photo picked, so its file bytes must equal the bytes the image
        // loader received for the goods' stored image URL.
        assertArrayEquals(Files.readAllBytes(new File(form.getCacheDir(), "thumb.jpg").toPath()),
                loaded(server.store().url(goods.get("image").getAsString())));
    }

    /**
     * Specs and prices, opened again with two specs (as the goods edit form opens it): renaming spec 2,
     * then spec 1 whose name is part of its tag, renames each in its rows and leaves the tags alone.
     */
    @Test
    public void renamingSpecsRenamesThemInTheirRows() throws Exception {
        logIn();
        ArrayList<SpecificationObj> given = new ArrayList<>();
        // Each spec gets the index given.size() at creation, 0 then 1, and one tag.
        for (String[] spec : new String[][]{{"色", "红色"}, {"尺码", "S"}}) {
            SpecificationObj obj = new SpecificationObj(given.size());
            obj.setName(spec[0]);
            obj.getTags().add(spec[1]);
            given.add(obj);
        }
        ArrayList<SpecificationPrizeObj> givenRows = new ArrayList<>();
        // One price row pairs both tags as "name:tag" items; the 5 is the stock, as the
        // word-as-stock test reads it back with getStock.
        givenRows.add(new SpecificationPrizeObj("色:红色", "尺码:S", 5, 100, ""));
        SpecificationAndPriceActivity specs = Robolectric.buildActivity(SpecificationAndPriceActivity.class,
                new Intent().putExtra("specificationList", given).putExtra("prizeList", givenRows)
                        .putExtra("editgoods", true)).setup().get();
        RecyclerView specList = (RecyclerView) specs.findViewById(R.id.rv_specification);
        layOut(specList);
        // Spec 2 is renamed first. Spec 1's name "色" also occurs in its tag "红色", so replacing
        // every "色" in "色:红色" would give "颜色:红颜色"; the assertion expects "颜色:红色".
        specList.getChildAt(1).findViewById(R.id.rbtn_change_name).performClick();
        ((EditText) latestDialog().findViewById(R.id.tv_txt)).setText("大小");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // Lets the dialog dismissal and the list rebinding finish before the list is laid out and
        // tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(specList);
        specList.getChildAt(0).findViewById(R.id.rbtn_change_name).performClick();
        ((EditText) latestDialog().findViewById(R.id.tv_txt)).setText("颜色");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        // Settled, so that the save tap is not taken for a second tap of the same frame.
        shadowOf(Looper.getMainLooper()).idle();
        specs.findViewById(R.id.save).performClick();
        // The saved result carries the price rows under "prizeList"; the cast matches the list the
        // test passed in.
        List<SpecificationPrizeObj> rows = (List<SpecificationPrizeObj>) shadowOf(specs).getResultIntent()
                .getSerializableExtra("prizeList");
        // Renaming changes no SKUs, so the single row stays single, with each item renamed in
        // place.
        assertEquals(1, rows.size());
        assertEquals("大小:S", rows.get(0).getItem2());
        assertEquals("颜色:红色", rows.get(0).getItem1());
    }

    /** Specs and prices opened with two specs: deleting spec 2 shows the add button again, so a second spec can be added. */
    @Test
    public void deletingSpec2OfTwoGivenLetsASecondBeAdded() throws Exception {
        logIn();
        // Two specs without tags, each with its index as above.
        ArrayList<SpecificationObj> given = new ArrayList<>();
        for (String name : new String[]{"颜色", "尺码"}) {
            SpecificationObj obj = new SpecificationObj(given.size());
            obj.setName(name);
            given.add(obj);
        }
        SpecificationAndPriceActivity specs = Robolectric.buildActivity(SpecificationAndPriceActivity.class,
                new Intent().putExtra("specificationList", given)).setup().get();
        // findViewById returns the first delete button in the view tree.
        specs.findViewById(R.id.rbtn_delete_specification).performClick();
        View add = specs.findViewById(R.id.rbtn_add_specification);
        // With two specs the add button is hidden; after the delete it must be shown again.
        assertTrue(add.isShown());
        // The add tap waits for the looper so it is not taken as a second tap of the same frame as
        // the delete.
        shadowOf(Looper.getMainLooper()).idle();
        add.performClick();
        // The counter reads "(2/2)" only once the second spec has been added back.
        assertEquals("(2/2)", ((TextView) specs.findViewById(R.id.tv_spc_count)).getText().toString());
    }

    /** Spec 1 deleted after a second spec was added: the spec left takes spec 1's place, so renaming it names it. */
    @Test
    public void specLeftAfterDeletingSpec1CanBeRenamed() throws Exception {
        logIn();
        ArrayList<SpecificationObj> given = new ArrayList<>();
        // Starts with a single spec, so the add button is visible from the start.
        given.add(new SpecificationObj(0));
        given.get(0).setName("颜色");
        SpecificationAndPriceActivity specs = Robolectric.buildActivity(SpecificationAndPriceActivity.class,
                new Intent().putExtra("specificationList", given)).setup().get();
        View add = specs.findViewById(R.id.rbtn_add_specification);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same view is tapped again once the looper has settled; the assertions below expect
        // one spec left, the one in row 0.
        add.performClick();
        RecyclerView specList = (RecyclerView) specs.findViewById(R.id.rv_specification);
        layOut(specList);
        specList.getChildAt(0).findViewById(R.id.rbtn_change_name).performClick();
        ((EditText) latestDialog().findViewById(R.id.tv_txt)).setText("尺码");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save returns the spec list under "specificationList", from which the remaining spec's
        // name is read.
        specs.findViewById(R.id.save).performClick();
        List<SpecificationObj> left = (List<SpecificationObj>) shadowOf(specs).getResultIntent()
                .getSerializableExtra("specificationList");
        assertEquals(1, left.size());
        assertEquals("尺码", left.get(0).getName());
    }

    /** A SKU's stock typed as a word: the edit dialog says so and stays open, and the row keeps its stock. */
    @Test
    public void wordAsStockLeavesTheRowAsItWas() throws Exception {
        logIn();
        ArrayList<SpecificationObj> given = new ArrayList<>();
        given.add(new SpecificationObj(0));
        given.get(0).setName("颜色");
        given.get(0).getTags().add("红色");
        ArrayList<SpecificationPrizeObj> givenRows = new ArrayList<>();
        // One SKU row with stock 5 for the only tag.
        givenRows.add(new SpecificationPrizeObj("颜色:红色", "", 5, 100, ""));
        SpecificationAndPriceActivity specs = Robolectric.buildActivity(SpecificationAndPriceActivity.class,
                new Intent().putExtra("specificationList", given).putExtra("prizeList", givenRows)).setup().get();
        RecyclerView prices = (RecyclerView) specs.findViewById(R.id.rv_price);
        layOut(prices);
        prices.getChildAt(0).findViewById(R.id.rbtn_update).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_dialog_num)).setText("五");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入正确的价格和库存", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the rejected input, so the row is not updated from it.
        assertTrue(latestDialog().isShowing());
        // Pending looper work runs before save, so save reads the rows as they are after the
        // rejected edit.
        shadowOf(Looper.getMainLooper()).idle();
        specs.findViewById(R.id.save).performClick();
        List<SpecificationPrizeObj> rows = (List<SpecificationPrizeObj>) shadowOf(specs).getResultIntent()
                .getSerializableExtra("prizeList");
        // The row keeps its given stock of 5.
        assertEquals(5, (int) rows.get(0).getStock());
    }

    /**
     * The quick form: name, category, ship-from place, price, one image; posted on sale. MyFragment
     * opens it as My tools item 9 with "1087", but its tools list has eight items, so the test opens
     * it as that case does.
     */
    @Test
    public void quickPublishPutsGoodsOnSale() throws Exception {
        Store.User seller = logIn();
        // "1087" is passed as the "data" extra.
        AddPostTradeActivity form = Robolectric.buildActivity(AddPostTradeActivity.class,
                new Intent().putExtra("data", "1087")).setup().get();

        ((EditText) form.findViewById(R.id.et_post_trade_name)).setText("机油格 原厂");
        ((EditText) form.findViewById(R.id.et_money)).setText("35.5");
        form.findViewById(R.id.r0).performClick();
        RecyclerView photos = (RecyclerView) form.findViewById(R.id.rv_photos);
        // Lays out the photo list so child 0, the add-photo cell, has a view to tap.
        layOut(photos);
        photos.getChildAt(0).findViewById(R.id.iv_photoPic).performClick();
        pickPhoto(form, "filter.jpg");

        form.findViewById(R.id.ll_goods_type).performClick();
        ProductClassifyActivity classify = next(form, ProductClassifyActivity.class);
        pickLastCategory(classify);
        // This form holds the filter data in its own private chanpinShaixuan field, read by
        // reflection as on the attribute screen.
        java.lang.reflect.Field places = AddPostTradeActivity.class.getDeclaredField("chanpinShaixuan");
        places.setAccessible(true);
        waitFor(() -> places.get(form) != null); // the api/getSxData answer arrived

        // The ship-from place, once the category's filter data arrived: the first province.
        waitFor(() -> {
            form.findViewById(R.id.ll_address).performClick();
            return shadowOf(form).peekNextStartedActivity() != null;
        });
        Intent started = shadowOf(form).peekNextStartedActivity();
        FaHuoDiActivity place = next(form, FaHuoDiActivity.class);
        // Child 0 of the province list is the first province; the store's first "cities" entry is
        // expected to become the goods' shipping_area_id.
        RecyclerView provinces = (RecyclerView) place.findViewById(R.id.rv_otherprovince);
        layOut(provinces);
        provinces.getChildAt(0).performClick();
        place.findViewById(R.id.btn_ok).performClick();
        returnResult(form, started, place);

        form.findViewById(R.id.tv_public).performClick();
        // This form reports success in a dialog, not a toast, so the poll reads the newest
        // dialog's text.
        waitFor(() -> latestDialog() != null && text(latestDialog()).contains("商品发布成功"));
        List<JsonObject> mine = SellerRoutes.goodsOf(server.store(), shopOf(seller));
        JsonObject goods = mine.get(mine.size() - 1);
        assertEquals("机油格 原厂", goods.get("goods_name").getAsString());
        assertEquals(lastCategory().get("cate_id").getAsString(), goods.get("cate_id").getAsString());
        // State 1 is asserted for the goods this form publishes.
        assertEquals(1, goods.get("state").getAsInt());
        // The typed 35.5 is expected back with two decimals, "35.50".
        assertEquals("35.50", server.store().spec(goods, null).get("price").getAsString());
        String province = server.store().list("cities").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(province, goods.get("shipping_area_id").getAsString());
    }

    /** The quick form: the ship-from place tapped before the new category's filter data arrived waits for it. */
    @Test
    public void quickFormShipFromWaitsForFilterData() throws Exception {
        logIn();
        AddPostTradeActivity form = Robolectric.buildActivity(AddPostTradeActivity.class,
                new Intent().putExtra("data", "1087")).setup().get();
        form.findViewById(R.id.ll_goods_type).performClick();
        pickLastCategory(next(form, ProductClassifyActivity.class));

        // Tapped right after the category pick, before the filter data arrived: a loading toast
        // shows and nothing is started, so the poll below taps again.
        form.findViewById(R.id.ll_address).performClick();
        assertEquals("数据加载中，请稍后", ShadowToast.getTextOfLatestToast());
        waitFor(() -> {
            form.findViewById(R.id.ll_address).performClick();
            return shadowOf(form).peekNextStartedActivity() != null;
        });
        next(form, FaHuoDiActivity.class);
    }

    /** The attribute screen's vehicle and ship-from rows tapped before its filter data arrived wait for it. */
    @Test
    public void attributeRowsTappedBeforeFilterDataWaitForIt() throws Exception {
        logIn();
        // Only create() runs, so the screen is tested before it is started or resumed, with the
        // category id as its "cate_id" extra.
        ProductPropertyActivity property = Robolectric.buildActivity(ProductPropertyActivity.class,
                new Intent().putExtra("cate_id", lastCategory().get("cate_id").getAsString())).create().get();
        // Both rows are tapped at once, before any filter data can have arrived; neither tap may
        // start a screen that breaks the wait below.
        property.findViewById(R.id.ll_choosechexing).performClick();
        property.findViewById(R.id.ll_choosefhd).performClick();
        waitFor(() -> {
            property.findViewById(R.id.ll_choosefhd).performClick();
            return shadowOf(property).peekNextStartedActivity() != null;
        });
        next(property, FaHuoDiActivity.class);
    }

    /**
     * Picks the last top category, then the last category of its first group (other tests count
     * the goods of the first ones).
     */
    private static void pickLastCategory(ProductClassifyActivity classify) throws Exception {
        ListView tops = (ListView) classify.findViewById(R.id.lv_classify);
        // The top-level list is filled asynchronously, so the poll waits for an adapter with at
        // least one entry.
        waitFor(() -> tops.getAdapter() != null && tops.getAdapter().getCount() > 0);
        int last = tops.getAdapter().getCount() - 1;
        // A view for the last position is built from the adapter, because the unmeasured list has
        // no child views of its own.
        tops.performItemClick(tops.getAdapter().getView(last, null, tops), last, 0);
        ProductClassifyTwoActivity classifyTwo = next(classify, ProductClassifyTwoActivity.class);
        ExpandableListView groups = (ExpandableListView) classifyTwo.findViewById(R.id.ex_listview);
        // Group 0 is expanded and laid out so its children get views.
        groups.expandGroup(0);
        layOut(groups);
        // In the expanded list, flat position 0 is group 0's header and its children follow at 1
        // to n, so position n is the last child; with 3 children, positions 1, 2, 3 and child = 3.
        int child = groups.getExpandableListAdapter().getChildrenCount(0);
        groups.performItemClick(groups.getChildAt(child), child, 0);
        // tv_right confirms the choice and closes the second classify screen.
        classifyTwo.findViewById(R.id.tv_right).performClick();
    }

    /**
     * Reads from the store the category pickLastCategory taps: the last top category, its first
     * group, then that group's last child.
     */
    private static JsonObject lastCategory() {
        com.google.gson.JsonArray tops = server.store().list("categories");
        com.google.gson.JsonArray thirds = tops.get(tops.size() - 1).getAsJsonObject().getAsJsonArray("children").get(0)
                .getAsJsonObject().getAsJsonArray("children");
        return thirds.get(thirds.size() - 1).getAsJsonObject();
    }

    /** Picks a photo in the picker the screen opened (its popup's album row), as the picker returns it. */
    private static void pickPhoto(Activity screen, String name) throws Exception {
        // The photo tap showed a popup; the newest popup window of the application is taken as
        // that one, and rl_no2 is its album row.
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes and consumes the picker request, so the result below is delivered against it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap written as JPEG makes the file a readable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(photo.getAbsolutePath());
        // The picker's result is the RESULT_CODE constant with an "images" list holding the file's
        // absolute path.
        shadowOf(screen).receiveResult(picker, MySelectPhotoActivity.RESULT_CODE, new Intent().putExtra("images", images));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives a list a real size so it creates child views: width exactly 1080, height at most 4000,
     * then laid out at its measured height.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The intent the action started (left for next(...)). */
    private static Intent intentOf(Activity from, Runnable action) {
        // Runs the tap, then idles the main looper so the start it posts has happened before the
        // peek.
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Peeking leaves the intent for next(...) to consume.
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Android hands the closed screen's result back to the screen that started it. */
    private static void returnResult(Activity to, Intent started, Activity closed) {
        // Passes the closed screen's result code and intent to the parent against the request that
        // started it, then idles so the parent's handling finishes.
        shadowOf(to).receiveResult(started, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
