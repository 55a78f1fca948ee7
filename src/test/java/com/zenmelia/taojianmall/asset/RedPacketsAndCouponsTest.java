/*
 * Robolectric tests that open the red packet screen and the coupon screen from the My tab's asset
 * tiles at index 1 and 2, then check their text. Packets are listed in a fragment found through
 * SavedItemsTest.fragment. Its first row opens a detail screen for that packet.
 */
package com.zenmelia.taojianmall.asset;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.asset.activity.MyCouponActivity;
import com.zenmelia.taojianmall.asset.activity.MyRedPacketActivity;
import com.zenmelia.taojianmall.asset.activity.RedPacketIncomeDetailsActivity;
import com.zenmelia.taojianmall.asset.fragment.MyRedPacketFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Red packets and coupons, from the My tab's asset tiles. */
public class RedPacketsAndCouponsTest extends AppTestCase {

    @Test
    public void redPacketsAreListedAndOneOpensItsDetail() throws Exception {
        AssetSteps.logIn(server.store(), "13900090012");
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_asset, 1);
        MyRedPacketActivity packets = next(my.getActivity(), MyRedPacketActivity.class);
        MyRedPacketFragment all = SavedItemsTest.fragment(packets, MyRedPacketFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        // The fragment's adapter may still be unset when the screen first shows, so it is checked
        // for null before counting. Two packets are expected, and the first is listed with 10.00.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String first = text(AssetSteps.rowView(list, 0));
        assertTrue(first, first.contains("新会员红包") && first.contains("10.00"));

        // Tapping row 0 opens the income detail for that same packet, whose name must appear
        // there.
        AssetSteps.clickRow(list, 0);
        RedPacketIncomeDetailsActivity detail = next(packets, RedPacketIncomeDetailsActivity.class);
        waitFor(() -> text(detail).contains("红包收入"));
        assertTrue(text(detail).contains("新会员红包"));
    }

    @Test
    public void couponsScreenShowsItsTabs() throws Exception {
        AssetSteps.logIn(server.store(), "13900090013");
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_asset, 2);
        MyCouponActivity coupons = next(my.getActivity(), MyCouponActivity.class);
        // Only the tab label is checked, with the screen's full text as the failure message.
        assertTrue(text(coupons), text(coupons).contains("未使用"));
    }
}
