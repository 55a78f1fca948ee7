package com.zenmelia.taojianmall.browse;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MarketsTest extends BrowseTestCase {

    @Test
    public void moreMarketsOpensAMarketWithItsShops() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> textView(home.getWindow().getDecorView(), "更多市场") != null);
        clickText(home.getWindow().getDecorView(), "更多市场");

        MoreShopActivity more = next(home, MoreShopActivity.class);
        RecyclerView markets = more.findViewById(R.id.rv_select_shop_list);
        waitFor(() -> markets.findViewHolderForAdapterPosition(0) != null);
        assertTrue(text(markets).contains("西安汽配城"));
        markets.findViewHolderForAdapterPosition(0).itemView.performClick();

        MarketListActivity market = next(more, MarketListActivity.class);
        waitFor(() -> text(market).contains("长安制动专营店"));
        String shown = text(market);
        assertTrue(shown.contains("西安博远汽配"));
        assertFalse(shown.contains("中原油品商行"));
    }
}
