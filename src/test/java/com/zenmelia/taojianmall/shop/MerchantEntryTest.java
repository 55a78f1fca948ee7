package com.zenmelia.taojianmall.shop;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.shop.activity.CashDepositActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MerchantEntryTest extends ShopTestCase {

    /**
     * Merchant data entry (its My-tools tile, position 8, is past the 8 tiles the grid builds, so the
     * screen starts as Android would start it): the deposit screen shows the server's first category.
     */
    @Test
    public void depositCategoryShown() throws Exception {
        logIn();
        AddBasicInfoSettingsActivity entry = Robolectric.buildActivity(AddBasicInfoSettingsActivity.class).setup().get();
        entry.findViewById(R.id.rbtn_apply_for).performClick();
        CashDepositActivity deposit = next(entry, CashDepositActivity.class);
        String first = server.store().list("bail_categories").get(0).getAsJsonObject().get("name").getAsString();
        waitFor(() -> text(deposit).contains(first + ":保证金1000元"));
    }
}
