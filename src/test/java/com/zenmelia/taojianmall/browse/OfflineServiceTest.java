/*
 * Drives MyShopActivity, built directly by Robolectric, through every entry the test opens from
 * it: the three join steps, the two add-goods screens, the service record, and the reference-price
 * screen with its feedback screen. Each step clicks a view on the current screen. It then passes
 * that screen and the expected class to next, which returns the new screen so the following click
 * lands on it. All branches start from the same store instance, so each later click on store comes
 * after the earlier screens were opened from it.
 */
package com.zenmelia.taojianmall.browse;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.moreshichang.MyShopActivity;
import com.zenmelia.taojianmall.home.activity.AddServiceGoodsActivity;
import com.zenmelia.taojianmall.home.activity.AddServiceGoodsTwoActivity;
import com.zenmelia.taojianmall.home.activity.GoodsServiceReferencePriceActivity;
import com.zenmelia.taojianmall.home.activity.InstallServiceRecordActivity;
import com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorActivity;
import com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorThreeActivity;
import com.zenmelia.taojianmall.home.activity.JoinOfflineFacilitatorTwoActivity;
import com.zenmelia.taojianmall.home.activity.PriceFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** MyShopActivity is started by no class of the app: its screens are reached from it. */
public class OfflineServiceTest extends BrowseTestCase {

    @Test
    public void myStoreOpensTheServiceScreens() throws Exception {
        // setup() takes the store screen through create, start and resume, so its views can take
        // clicks.
        MyShopActivity store = Robolectric.buildActivity(MyShopActivity.class).setup().get();

        store.findViewById(R.id.tv_setting).performClick();
        // The join screen returned here is the one clicked next, because the second join step is
        // reached only through it.
        JoinOfflineFacilitatorActivity join = next(store, JoinOfflineFacilitatorActivity.class);
        join.findViewById(R.id.next).performClick();
        JoinOfflineFacilitatorTwoActivity two = next(join, JoinOfflineFacilitatorTwoActivity.class);
        two.findViewById(R.id.next).performClick();
        next(two, JoinOfflineFacilitatorThreeActivity.class);

        store.findViewById(R.id.tv_add_goods).performClick();
        AddServiceGoodsActivity add = next(store, AddServiceGoodsActivity.class);
        add.findViewById(R.id.tv_add_service_goods).performClick();
        next(add, AddServiceGoodsTwoActivity.class);

        store.findViewById(R.id.tv_record_deatails).performClick();
        next(store, InstallServiceRecordActivity.class);

        store.findViewById(R.id.tv_look_service_cost).performClick();
        GoodsServiceReferencePriceActivity prices = next(store, GoodsServiceReferencePriceActivity.class);
        // five reference-price rows, which bind no text
        assertEquals(5, ((android.support.v7.widget.RecyclerView) prices.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        prices.findViewById(R.id.save).performClick();
        next(prices, PriceFeedbackActivity.class);
    }
}
