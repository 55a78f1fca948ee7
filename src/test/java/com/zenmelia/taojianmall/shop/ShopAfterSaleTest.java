/*
 * Opens the shop's after-sale orders from dashboard menu 10, after twoBuyersOrders has placed
 * buyer orders on the shop's goods with the given complaint text. The first test follows a slip
 * into its details and the reply screen, then follows the dispute tab's row into the dispute
 * screen. The second test re-creates the orders screen first and checks that its list still opens
 * the right details. Each step waits for server data to appear in the screen's text before
 * clicking.
 */
package com.zenmelia.taojianmall.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleOrderActivity;
import com.zenmelia.taojianmall.shop.activity.AfterSaleDisputeDetailsActivity;
import com.zenmelia.taojianmall.shop.activity.AfterSaleOrdesDetailsActivity;
import com.zenmelia.taojianmall.shop.activity.ReplyAfterSaleOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

public class ShopAfterSaleTest extends ShopTestCase {

    /**
     * Dashboard menu 10: a buyer's after-sale request on the shop's goods; the slip opens its
     * details and the reply screen, and on the dispute tab its row opens the dispute's screen.
     */
    @Test
    public void afterSaleSlipAndDetails() throws Exception {
        twoBuyersOrders(logInWithShop(), "线圈装上后不点火");
        MyShopSummarizeActivity summary = dashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 10);
        AfterSaleOrderActivity orders = next(summary, AfterSaleOrderActivity.class);
        // The list is loaded from the server, so the goods name is awaited before the first row is
        // clicked.
        waitFor(() -> text(orders).contains("通风刹车盘"));
        clickItem((RecyclerView) orders.findViewById(R.id.recyclerView), 0);
        AfterSaleOrdesDetailsActivity details = next(orders, AfterSaleOrdesDetailsActivity.class);
        // The complaint passed to twoBuyersOrders appears after the 客户描述 label.
        waitFor(() -> text(details).contains("客户描述：线圈装上后不点火"));
        details.findViewById(R.id.rbtn_reply).performClick();
        next(details, ReplyAfterSaleOrderActivity.class);

        ViewPager pages = orders.findViewById(R.id.vp);
        pages.setCurrentItem(1);
        // setCurrentItem(1) runs first so that the dispute fragment is attached and has a view to
        // search.
        Fragment disputes = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        clickItem((RecyclerView) disputes.getView().findViewById(R.id.recyclerView), 0);
        // The fragment belongs to the orders screen, so the orders activity is where the next
        // screen is looked for.
        next(orders, AfterSaleDisputeDetailsActivity.class);
    }

    /** The screen is re-created (e.g. turned); its slip still opens the slip's details. */
    @Test
    public void slipOpensItsDetailsAfterTheScreenIsRecreated() throws Exception {
        twoBuyersOrders(logInWithShop(), "刹车时方向盘抖动");
        MyShopSummarizeActivity summary = dashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 10);
        // The intent the dashboard started is built by hand so that recreate() can take the screen
        // through destroy and create again.
        ActivityController<AfterSaleOrderActivity> screen = Robolectric.buildActivity(AfterSaleOrderActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().recreate();
        AfterSaleOrderActivity orders = screen.get();
        waitFor(() -> text(orders).contains("通风刹车盘"));
        clickItem((RecyclerView) orders.findViewById(R.id.recyclerView), 0);
        AfterSaleOrdesDetailsActivity details = next(orders, AfterSaleOrdesDetailsActivity.class);
        waitFor(() -> text(details).contains("客户描述：刹车时方向盘抖动"));
    }
}
