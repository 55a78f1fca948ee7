package com.zenmelia.taojianmall.shop;

import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.merchat.ChangeStoreTelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.ShopRoutes;

import static org.junit.Assert.assertEquals;

public class OlderMerchantScreensTest extends ShopTestCase {

    /** The older service-phone screen (nothing starts it; Android starts it as registered) changes the shop's phone. */
    @Test
    public void storePhoneChanged() throws Exception {
        logInWithShop();
        ChangeStoreTelActivity tel = Robolectric.buildActivity(ChangeStoreTelActivity.class).setup().get();
        ((EditText) tel.findViewById(R.id.et_info)).setText("13912345678");
        tel.findViewById(R.id.tv_fix).performClick();
        latestDialog().findViewById(R.id.wheel_bt_sure).performClick();
        waitFor(tel::isFinishing);
        assertEquals("13912345678", ShopRoutes.of(server.store(), lastUser).data.get("tel"));
    }
}
