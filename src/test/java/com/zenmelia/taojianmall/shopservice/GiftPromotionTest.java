package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreatePromotionalGiftsActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopPromotionalGiftsActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ShopServiceRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Gift promotions: created (the buyers' range upside down refused), deleted. */
public class GiftPromotionTest extends AppTestCase {

    @Test
    public void sellerCreatesAndDeletesAGiftPromotion() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        List<Map<String, String>> held = ShopServiceRoutes.presents(server.store().userByToken(UserUtils.getToken()));
        ShopServiceSteps.shopTile(home, 4);
        ShopCampaignManagementActivity promotions = next(home, ShopCampaignManagementActivity.class);
        RecyclerView kinds = (RecyclerView) promotions.findViewById(R.id.rv_campaign_management);
        waitFor(() -> kinds.getChildCount() > 4);
        kinds.getChildAt(4).performClick();

        ShopPromotionalGiftsActivity list = next(promotions, ShopPromotionalGiftsActivity.class);
        list.findViewById(R.id.save).performClick();
        CreatePromotionalGiftsActivity form = next(list, CreatePromotionalGiftsActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("买刹车片送刹车油");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        ((EditText) form.findViewById(R.id.et_down_num)).setText("5");
        ((EditText) form.findViewById(R.id.et_up_num)).setText("1");
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "人群下限不能大于上限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_up_num)).setText("10");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> form.isFinishing() && text(list).contains("买刹车片送刹车油"));
        assertEquals("10", held.get(0).get("up_num"));

        shadowOf(Looper.getMainLooper()).idle();
        row((RecyclerView) list.findViewById(R.id.recyclerView), "买刹车片送刹车油").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(list).contains("买刹车片送刹车油"));
    }

    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
