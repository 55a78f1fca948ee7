package com.zenmelia.taojianmall.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BaiduMapActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.shop.activity.CashDepositActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarRegisterActivity;

import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goes through the shop test case's log-in and dashboard helpers and the seller test case's
 * clickInItem.
 */
public class MerchantEntryTest extends ShopTestCase {

    /**
     * Merchant data entry (its My-tools tile, position 8, is past the 8 tiles the grid builds, so the
     * screen starts as Android would start it): the deposit screen shows the server's first category.
     */
    @Test
    public void depositCategoryShown() throws Exception {
        logIn();
        AddBasicInfoSettingsActivity entry = Robolectric.buildActivity(AddBasicInfoSettingsActivity.class).setup().get();
        // On the entry, the apply button opens the deposit screen, which next() takes from the
        // entry's started activities.
        entry.findViewById(R.id.rbtn_apply_for).performClick();
        CashDepositActivity deposit = next(entry, CashDepositActivity.class);
        String first = server.store().list("bail_categories").get(0).getAsJsonObject().get("name").getAsString();
        waitFor(() -> text(deposit).contains(first + ":保证金1000元"));
    }

    @After
    public void noLocation() {
        // Without this, a later test in the same process would still see the fixed place.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    /**
     * The entry of a merchant's account (here a shop owner's own): name, phones, logo, the place
     * the location gives, market with a business account and a showcase photo are registered; the
     * shop's basic settings then show them and offer the markets of that city.
     */
    @Test
    public void entryRegisteredForTheShop() throws Exception {
        Store.User user = logInWithShop();
        AddBasicInfoSettingsActivity entry = entryWithLogoAndPlace(user);
        ((EditText) entry.findViewById(R.id.et_service_phone_number)).setText("02987654321");
        ((EditText) entry.findViewById(R.id.et_shop_introduction)).setText("主营刹车系统");
        pickMarket(entry);

        // clickInItem lays the photo list out before the tap; tapping the first item brings up the
        // picture pop-up that pickPhotos answers.
        clickInItem(entry.findViewById(R.id.rv_photos), 0, R.id.iv_photoPic);
        ArrayList<String> showcase = new ArrayList<>();
        showcase.add(picture().getAbsolutePath());
        pickPhotos(entry, new Intent().putExtra("images", showcase));

        entry.findViewById(R.id.next).performClick();
        waitFor(entry::isFinishing);

        Map<String, String> shop = ShopRoutes.of(server.store(), user).data;
        assertEquals("西安汽配城", shop.get("cate_name"));
        assertEquals("02987654321", shop.get("tel"));
        // These are the first two fields of the location property set in entryWithLogoAndPlace,
        // passed through the map screen into the saved shop.
        assertEquals("34.33", shop.get("lat"));
        assertEquals("108.94", shop.get("lng"));
        // Only uploaded pictures are expected to carry the server's address, so this shows the
        // logo went through the upload rather than as a local path.
        assertTrue(shop.get("store_logo").startsWith(server.url()));
        assertTrue(ShopRoutes.of(server.store(), user).entry.get("images").startsWith(server.url()));

        MyShopSummarizeActivity summary = dashboard();
        // The first row of the dashboard's left list opens the basic settings screen.
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        waitFor(() -> text(settings).contains("秦川汽配"));
        assertTrue(text(settings).contains("主营刹车系统"));
        assertTrue(text(settings).contains("陕西省西安市未央区凤城八路2号"));
        settings.findViewById(R.id.ll_select_class).performClick();
        SelectBazaarActivity picker = next(settings, SelectBazaarActivity.class);
        waitFor(() -> text(picker).contains("西安汽配城"));
        // The picker shows markets of the saved city only, so a market from another city must be
        // absent.
        assertFalse(text(picker).contains("郑州"));
    }

    /**
     * Leaving the market list without a choice keeps the entry open; six showcase photos, the most
     * it takes, are all uploaded and registered.
     */
    @Test
    public void sixShowcasePhotosRegistered() throws Exception {
        Store.User user = logInWithShop();
        AddBasicInfoSettingsActivity entry = entryWithLogoAndPlace(user);
        entry.findViewById(R.id.ll_shichang).performClick();
        Intent request = shadowOf(entry).peekNextStartedActivity();
        // The market list is closed through its back control without a pick; its result still goes
        // back to the entry.
        SelectBazaarRegisterActivity leftAlone = next(entry, SelectBazaarRegisterActivity.class);
        leftAlone.findViewById(R.id.rl_left).performClick();
        shadowOf(entry).receiveResult(request, shadowOf(leftAlone).getResultCode(), shadowOf(leftAlone).getResultIntent());
        // Runs the work the result posted, so the entry has handled the empty answer before
        // pickMarket opens the list again.
        shadowOf(Looper.getMainLooper()).idle();
        pickMarket(entry);

        clickInItem(entry.findViewById(R.id.rv_photos), 0, R.id.iv_photoPic);
        ArrayList<String> showcase = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Each call writes a new temporary file, so the six paths differ.
            showcase.add(picture().getAbsolutePath());
        }
        pickPhotos(entry, new Intent().putExtra("images", showcase));
        entry.findViewById(R.id.next).performClick();
        waitFor(entry::isFinishing);
        // The registered showcase pictures are kept as one comma-joined string; six uploads give
        // six parts.
        String[] images = ShopRoutes.of(server.store(), user).entry.get("images").split(",");
        assertEquals(6, images.length);
        for (String image : images) {
            assertTrue(image, image.startsWith(server.url()));
        }
    }

    /** The entry opened with the shop's phone and name, an uploaded logo and the place the location gives. */
    private static AddBasicInfoSettingsActivity entryWithLogoAndPlace(Store.User user) throws Exception {
        // Comma-separated fields of the fixed place: coordinates first, then province, city,
        // district and street.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "34.33,108.94,陕西省,西安市,未央区,凤城八路2号");
        AddBasicInfoSettingsActivity entry = Robolectric.buildActivity(AddBasicInfoSettingsActivity.class).setup().get();
        ((EditText) entry.findViewById(R.id.et_shop_phone)).setText(user.phone);
        ((EditText) entry.findViewById(R.id.et_shop_name)).setText("秦川汽配");

        entry.findViewById(R.id.rbtn_upload).performClick();
        pickPhotos(entry, new Intent().putExtra("path", picture().getAbsolutePath()));
        // storeLogo is private, so reflection reads it; it stays null until the upload's answer is
        // handled.
        java.lang.reflect.Field logo = AddBasicInfoSettingsActivity.class.getDeclaredField("storeLogo");
        logo.setAccessible(true);
        waitFor(() -> logo.get(entry) != null); // the logo upload's answer arrived

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        entry.findViewById(R.id.tv_shop_address).performClick();
        // Peeked rather than taken, so next() can still open the map, and the intent is kept to
        // route the map's result back.
        Intent request = shadowOf(entry).peekNextStartedActivity();
        BaiduMapActivity map = next(entry, BaiduMapActivity.class);
        waitFor(() -> "西安市".equals(((EditText) map.findViewById(R.id.et_city)).getText().toString()));
        java.lang.reflect.Field cities = AddBasicInfoSettingsActivity.class.getDeclaredField("mOptions1Items");
        cities.setAccessible(true);
        // The city list must be in place before the map's result is delivered below, since the
        // entry handles that result with it.
        waitFor(() -> !((java.util.List<?>) cities.get(entry)).isEmpty()); // the api/getcity answer arrived
        map.findViewById(R.id.tv_sure).performClick();
        shadowOf(entry).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return entry;
    }

    /** The market list's first market and first business account, saved. */
    private static void pickMarket(AddBasicInfoSettingsActivity entry) throws Exception {
        entry.findViewById(R.id.ll_shichang).performClick();
        // As with the map, the request intent is kept so the market screen's saved result can be
        // handed back.
        Intent request = shadowOf(entry).peekNextStartedActivity();
        SelectBazaarRegisterActivity markets = next(entry, SelectBazaarRegisterActivity.class);
        RecyclerView marketRows = markets.findViewById(R.id.rv_right_class);
        RecyclerView accountRows = markets.findViewById(R.id.rv_class);
        // Both lists fill from server answers; tapping before they have items would find no view
        // holder.
        waitFor(() -> marketRows.getAdapter().getItemCount() > 0 && accountRows.getAdapter().getItemCount() > 0);
        clickInItem(marketRows, 0, R.id.content);
        clickInItem(accountRows, 0, R.id.content);
        // Save sets the result that receiveResult then passes to the entry.
        markets.findViewById(R.id.save).performClick();
        shadowOf(entry).receiveResult(request, shadowOf(markets).getResultCode(), shadowOf(markets).getResultIntent());
    }

    /** The picture pop-up's album choice; the photo picker answers with the picked pictures. */
    private static void pickPhotos(Activity form, Intent picked) {
        // The pop-up was opened by the tap made just before each call, so the latest pop-up is the
        // right one.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choice.getContentView().findViewById(R.id.rl_no2).performClick();
        // The album choice starts the picker; taking its intent clears it from the queue, and 6666
        // is handed back as the result code along with the picked pictures.
        Intent request = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(request, 6666, picked);
    }

    private static File picture() throws Exception {
        File picture = File.createTempFile("shop", ".jpg");
        // A tiny file is enough, as the screens are given only its path.
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        return picture;
    }
}
