/*
 * Tests the markets reached from home's 更多市场: a market opens with only its own shops, a category
 * filter narrows them, and 综合 shows them all again. moreMarkets returns the market list once its
 * first row is bound, so each test can tap row 0 at once.
 */
package com.zenmelia.taojianmall.browse;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketsTest extends BrowseTestCase {

    @Test
    public void moreMarketsOpensAMarketWithItsShops() throws Exception {
        MoreShopActivity more = moreMarkets();
        RecyclerView markets = more.findViewById(R.id.rv_select_shop_list);
        assertTrue(text(markets).contains("西安汽配城"));
        markets.findViewHolderForAdapterPosition(0).itemView.performClick();

        MarketListActivity market = next(more, MarketListActivity.class);
        waitFor(() -> text(market).contains("长安制动专营店"));
        String shown = text(market);
        assertTrue(shown.contains("西安博远汽配"));
        // A shop of another market must not appear in this one.
        assertFalse(shown.contains("中原油品商行"));
    }

    @Test
    public void defaultSortAfterACategoryShowsAllShopsAgain() throws Exception {
        MoreShopActivity more = moreMarkets();
        RecyclerView markets = more.findViewById(R.id.rv_select_shop_list);
        markets.findViewHolderForAdapterPosition(0).itemView.performClick();
        MarketListActivity market = next(more, MarketListActivity.class);
        waitFor(() -> text(market).contains("长安制动专营店"));

        // 分类 -> 发动机系统 (row 0 is "all"): only the shop that sells engine parts.
        market.findViewById(R.id.rl_jiage).performClick();
        // The popup opened by rl_jiage holds the top-level categories in lv_fenlei1.
        ListView tops = shadowOf(market.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_fenlei1);
        // Tapping position 1 picks 发动机系统, with the view the adapter builds for that row.
        tops.performItemClick(tops.getAdapter().getView(1, null, tops), 1, 0);
        waitFor(() -> text(market).contains("西安博远汽配") && !text(market).contains("长安制动专营店"));

        // 综合 clears the category again: every shop of the market.
        market.findViewById(R.id.rl_zonghe).performClick();
        // Both shops again, so the category from the popup no longer applies.
        waitFor(() -> text(market).contains("西安博远汽配") && text(market).contains("长安制动专营店"));
    }

    /** Home's 更多市场, once its market list shows. */
    private static MoreShopActivity moreMarkets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> textView(home.getWindow().getDecorView(), "更多市场") != null);
        clickText(home.getWindow().getDecorView(), "更多市场");
        MoreShopActivity more = next(home, MoreShopActivity.class);
        RecyclerView markets = more.findViewById(R.id.rv_select_shop_list);
        waitFor(() -> markets.findViewHolderForAdapterPosition(0) != null);
        return more;
    }
}
