package com.zenmelia.taojianmall.shop;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BaiduMapActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ShopSettingsTest extends ShopTestCase {

    /** Dashboard menu 0: the form shows the shop the server holds; a new name, phone, description and address are saved. */
    @Test
    public void basicSettingsSaved() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        Store.User user = lastUser;
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        EditText name = settings.findViewById(R.id.et_shop_name);
        waitFor(() -> name.getText().toString().endsWith("的店铺"));
        name.setText("博远汽配二店");
        ((EditText) settings.findViewById(R.id.et_service_phone_number)).setText("02912345678");
        ((EditText) settings.findViewById(R.id.et_shop_introduction)).setText("原厂配件，假一赔十");
        pickAddress(settings);
        settings.findViewById(R.id.next).performClick();
        waitFor(settings::isFinishing);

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
        settings.findViewById(R.id.ll_select_class).performClick();
        SelectBazaarActivity markets = next(settings, SelectBazaarActivity.class);
        RecyclerView marketRows = markets.findViewById(R.id.rv_right_class);
        RecyclerView accountRows = markets.findViewById(R.id.rv_class);
        waitFor(() -> marketRows.getAdapter().getItemCount() > 0 && accountRows.getAdapter().getItemCount() > 0);
        clickInItem(marketRows, 0, R.id.content);
        clickInItem(accountRows, 0, R.id.content);
        markets.findViewById(R.id.save).performClick();
        waitFor(markets::isFinishing);

        Map<String, String> shop = ShopRoutes.of(server.store(), lastUser).data;
        assertEquals("西安汽配城", shop.get("cate_name"));
        assertEquals(server.store().list("categories").get(0).getAsJsonObject().get("cate_id").getAsString(), shop.get("account"));
    }

    /** Without a shop name the server refuses the settings with its message; the form stays open. */
    @Test
    public void settingsWithoutNameRefused() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 0);
        BasicInfoSettingsActivity settings = next(summary, BasicInfoSettingsActivity.class);
        EditText name = settings.findViewById(R.id.et_shop_name);
        waitFor(() -> name.getText().length() > 0);
        name.setText("");
        pickAddress(settings);
        settings.findViewById(R.id.next).performClick();
        waitFor(() -> "请输入店铺名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    /** The address comes from the location screen (the map stand-in, where the address is typed). */
    private static void pickAddress(BasicInfoSettingsActivity settings) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        settings.findViewById(R.id.tv_shop_address).performClick();
        Intent request = shadowOf(settings).peekNextStartedActivity();
        BaiduMapActivity map = next(settings, BaiduMapActivity.class);
        ((EditText) map.findViewById(R.id.et_province)).setText("陕西省");
        ((EditText) map.findViewById(R.id.et_city)).setText("西安市");
        ((EditText) map.findViewById(R.id.et_district)).setText("雁塔区");
        ((EditText) map.findViewById(R.id.et_address)).setText("科技路1号");
        map.findViewById(R.id.tv_sure).performClick();
        shadowOf(settings).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }
}
