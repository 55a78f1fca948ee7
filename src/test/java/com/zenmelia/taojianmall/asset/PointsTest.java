/*
 * Robolectric tests that reach the points screen through the My tab's asset tile at index 3. They
 * check points earned by the daily sign-in, points spent in the points shop, and the balance
 * loaded again after the screen is recreated. Balances are read from the logged-in user's integral
 * field in the test server's store, and screens are checked by their text. The exchange test also
 * compares the shop picture's bytes with the stub server's file, and answers the address picker by
 * hand.
 */
package com.zenmelia.taojianmall.asset;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.asset.activity.EarnIntegralActivity;
import com.zenmelia.taojianmall.asset.activity.IntegralActivity;
import com.zenmelia.taojianmall.ui.personcenter.IntegralGoodsDetailsActivity;
import com.zenmelia.taojianmall.ui.personcenter.IntegralStoreActivity;
import com.zenmelia.taojianmall.ui.personcenter.JiFenMallActivity;
import com.zenmelia.taojianmall.ui.personcenter.jifen.ConfirmJinfenExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Points: the daily sign-in and the points shop, from the My tab's points tile. */
public class PointsTest extends AppTestCase {

    @Test
    public void dailySignInEarnsPoints() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090005");
        IntegralActivity points = openPoints();
        points.findViewById(R.id.tv_earn_integral).performClick();
        EarnIntegralActivity earn = next(points, EarnIntegralActivity.class);
        RecyclerView list = earn.findViewById(R.id.recyclerView);
        View header = AssetSteps.rowView(list, 0);
        // The sign-in header is row 0 of the list. It shows 0 consecutive days before the tap and
        // 1 after, and the user starts from 0 points, so the balance becomes 10.
        waitFor(() -> text(header).contains("已经连续签到0天"));

        header.findViewById(R.id.iv_sign).performClick();
        waitFor(() -> text(header).contains("已经连续签到1天"));
        assertEquals(10, user.integral);
        assertEquals("10积分", ((TextView) header.findViewById(R.id.tv_take_effect_number)).getText().toString());
        // The points records list the sign-in with its date; the older points mall shows the points.
        waitFor(() -> text(points).contains("签到\n" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The older mall is built directly, with no caller, and must show the same 10 points.
        JiFenMallActivity mall = Robolectric.buildActivity(JiFenMallActivity.class).setup().get();
        waitFor(() -> "10积分".equals(((TextView) mall.findViewById(R.id.tv_jfnumber)).getText().toString()));
    }

    @Test
    public void pointsShopExchangeSpendsPoints() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090006");
        user.integral = 150; // earned by earlier sign-ins
        IntegralActivity points = openPoints();
        points.findViewById(R.id.tv_expenditure_integral).performClick();
        IntegralStoreActivity shop = next(points, IntegralStoreActivity.class);
        GridView grid = shop.findViewById(R.id.gv_dh);
        // The shop lists two goods, and the first one's item layout is tapped.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ll_item_dh).performClick();

        IntegralGoodsDetailsActivity details = next(shop, IntegralGoodsDetailsActivity.class);
        // The price shown is 120 points, so 150 - 120 = 30 is the balance expected after the
        // exchange.
        waitFor(() -> text(details).contains("120积分"));
        // The picture path comes from the store's integral_goods row for goods 901. The bytes
        // served at that path must equal the file under stubs/server/server, so the image is
        // fetched from the test server itself.
        String picture = Store.str(server.store().find("integral_goods", "goods_id", "901"), "image");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/server" + picture)), loaded(server.url() + picture));
        details.findViewById(R.id.tv_exchange).performClick();
        ConfirmJinfenExchangeActivity confirm = next(details, ConfirmJinfenExchangeActivity.class);

        // The address picker answers with the chosen address.
        confirm.findViewById(R.id.rl_xzshdz).performClick();
        Intent picked = new Intent().putExtra("addr_id", "7").putExtra("consignee", "张三")
                .putExtra("phone_mob", "13900090006").putExtra("address", "陕西省西安市").putExtra("detailed_address", "科技路1号");
        // getNextStartedActivity gives the picker's Intent, which is answered at once with the
        // picked address. No picker screen is built.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 500, picked);

        confirm.findViewById(R.id.bt_confirm_order).performClick();
        // The confirm button opens an alert dialog, and its tv_sure view is found through the
        // dialog's window.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        waitFor(confirm::isFinishing);
        assertEquals(30, user.integral);
        // The points screen again: its spending tab lists the exchange, to be shipped, with its date.
        IntegralActivity again = openPoints();
        // A freshly opened points screen is expected to show the exchange with the
        // pending-shipment status and today's date in dotted form.
        waitFor(() -> text(again).contains("状态：待发货") && text(again).contains(new SimpleDateFormat("yyyy.MM.dd").format(new Date())));
    }

    /** The points screen recreated by the system (e.g. rotated): its tabs load again. */
    @Test
    public void pointsScreenRecreatedLoadsAgain() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090031");
        user.integral = 25;
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_asset, 3);
        // The activity is built from the Intent the tile started, not through next, so the
        // ActivityController is kept and can recreate it.
        ActivityController<IntegralActivity> points = Robolectric.buildActivity(IntegralActivity.class,
                shadowOf(my.getActivity()).getNextStartedActivity()).setup();
        // recreate replaces the activity instance, so the check reads points.get() afresh and
        // expects the balance of 25 to load on the new one.
        points.recreate();
        waitFor(() -> "25".equals(((TextView) points.get().findViewById(R.id.tv_integral_number)).getText().toString()));
    }

    /**
     * Opens the My tab and taps asset tile 3, then builds the points screen from the Intent it
     * started.
     */
    private static IntegralActivity openPoints() {
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_asset, 3);
        return next(my.getActivity(), IntegralActivity.class);
    }
}
