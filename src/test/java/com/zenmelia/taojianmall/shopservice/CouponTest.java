/*
 * Covers two coupon flows. In the first, the seller makes a coupon through the promotions tile,
 * edits it and deletes it, while the test reads the server's live coupon list for that seller to
 * see each change land. In the second, a coupon is posted straight to the API for a new shop, and
 * a separate buyer opens one of its goods, goes to the shop home and claims the coupon there.
 * couponRow finds the coupon's row anywhere in the shop home's view tree, and fill types the
 * create form as the seller would.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreateCouponActivity;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopMyCouponActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import server.ShopServiceRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop's promotions tile: coupons created, edited and deleted, with the month's counts; the buyers see them. */
public class CouponTest extends AppTestCase {

    @Test
    public void sellerCreatesEditsAndDeletesACoupon() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Taken before anything is created and read again after each step, so it is the server's
        // live list. A single delete leaves it empty, so the coupon made below is its only entry
        // and get(0).
        List<Map<String, String>> held = ShopServiceRoutes.coupons(server.store().userByToken(UserUtils.getToken()));
        // Tile 4 opens the promotions screen.
        ShopServiceSteps.shopTile(home, 4);
        ShopCampaignManagementActivity promotions = next(home, ShopCampaignManagementActivity.class);
        RecyclerView couponTools = (RecyclerView) promotions.findViewById(R.id.rv_coupon_manage);
        waitFor(() -> couponTools.getChildCount() > 0);
        // The first coupon tool opens the seller's coupon list.
        couponTools.getChildAt(0).performClick();

        ShopMyCouponActivity coupons = next(promotions, ShopMyCouponActivity.class);
        coupons.findViewById(R.id.create_coupon).performClick();
        CreateCouponActivity form = next(coupons, CreateCouponActivity.class);
        fill(form, "新客满减券", "200", "20", "50");
        form.findViewById(R.id.btn_save).performClick();
        // Waits both for the form to close and for the list to show the new name, so the counts
        // below are read after the refresh.
        waitFor(() -> form.isFinishing() && text(coupons).contains("新客满减券"));
        assertEquals("本月已创建 1 份", text(coupons.findViewById(R.id.tv_create_number)).trim());
        // With one coupon made this month, the remaining count is the monthly cap less one.
        assertEquals("还可以创建 " + (ShopServiceRoutes.COUPONS_PER_MONTH - 1) + " 份", text(coupons.findViewById(R.id.tv_surplus_number)).trim());
        // Prices are stored as strings, in the same form as typed.
        assertEquals("200", held.get(0).get("full_price"));

        RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.rbtn_update).performClick();
        // The edit button reuses the create form, prefilled from the stored coupon.
        CreateCouponActivity edit = next(coupons, CreateCouponActivity.class);
        assertEquals("新客满减券", text(edit.findViewById(R.id.et_name)).trim());
        ((EditText) edit.findViewById(R.id.et_reduce_price)).setText("30");
        ((EditText) edit.findViewById(R.id.et_name)).setText("老客满减券");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(() -> edit.isFinishing() && text(coupons).contains("老客满减券"));
        // The same stored entry changes in place, so the edit adds no second coupon.
        assertEquals("30", held.get(0).get("reduce_price"));

        // Idles the main looper so the delete click right after the edit is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(coupons).contains("老客满减券"));
    }

    /** A tall screen: the shop home's header leaves its pages no room on the default one. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void buyerSeesTheShopsCouponOnItsHome() throws Exception {
        // A new seller with its own shop posts the coupon through the API: spend 388, get 38 off,
        // 20 to hand out.
        Store.User seller = server.store().register(ShopServiceSteps.phone(), "", "secret1");
        ShopServiceRoutes.openShop(seller, "3");
        ShopServiceSteps.post(server.store().login(seller), "/api/couponAdd", "name", "机油券", "full_price", "388",
                "reduce_price", "38", "num", "20", "give_start", "2026-01-01 00:00", "give_end", "2027-12-31 23:59",
                "use_start", "2026-01-01 00:00", "use_end", "2027-12-31 23:59");

        Store.User buyer = server.store().register(ShopServiceSteps.phone(), "", "secret1");
        // The buyer is logged into the app before opening the goods.
        ShopServiceSteps.buyerInApp(buyer, server.store().login(buyer));
        GoodsDeatailsActivity goods = ShopServiceSteps.openGoods("全合成机油");
        waitFor(() -> text(goods).contains("全合成机油 5W-30 4L"));
        // The goods' shop button leads to the shop home, where the coupon must show its threshold
        // and its saving.
        goods.findViewById(R.id.btn_enter).performClick();
        MyShopHomeActivity shop = next(goods, MyShopHomeActivity.class);
        waitFor(() -> text(shop).contains("满388元可用") && text(shop).contains("¥38"));

        // A tap on the coupon claims it.
        couponRow(shop.getWindow().getDecorView(), "满388元可用").performClick();
        waitFor(() -> "领取成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The list row that shows this text. */
    private static View couponRow(View view, String shown) {
        // Searches depth first. A RecyclerView's own attached rows are checked before anything
        // inside them, so the first list met whose row contains the text yields that whole row.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(shown)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Any other container, and a list with no matching row, is searched child by child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = couponRow(((ViewGroup) view).getChildAt(i), shown);
                if (row != null) {
                    return row;
                }
            }
        }
        // null means no row was found anywhere below this view.
        return null;
    }

    /** The form as the seller fills it; the times as the time picker writes them. */
    private static void fill(CreateCouponActivity form, String name, String full, String reduce, String num) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_full_price)).setText(full);
        ((EditText) form.findViewById(R.id.et_reduce_price)).setText(reduce);
        ((EditText) form.findViewById(R.id.et_num)).setText(num);
        ((TextView) form.findViewById(R.id.tv_give_start)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_give_end)).setText("2027-12-31 23:59");
        ((TextView) form.findViewById(R.id.tv_use_start)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_use_end)).setText("2027-12-31 23:59");
    }
}
