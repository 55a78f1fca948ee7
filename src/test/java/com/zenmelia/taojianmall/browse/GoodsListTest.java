/*
 * Tests listing goods from a third-level category and from a search, then sorting the search by
 * price. names reads goods names from the adapter's data rather than from views, so rows not yet
 * bound still count. The sort test counts getcommodityData calls before choosing the order, and
 * accepts the list only after one more call and the expected order both hold, so the result cannot
 * be the earlier unsorted answer.
 */
package com.zenmelia.taojianmall.browse;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsListTest extends BrowseTestCase {

    /**
     * The adapter must be a BaseQuickAdapter whose items are all GoodsDetailedObj, or the casts
     * fail.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            names.add(((GoodsDetailedObj) o).getGoods_name());
        }
        return names;
    }

    @Test
    public void thirdLevelCategoryListsItsGoods() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_classify).performClick();
        try {
            // The finally prints the screen text and view tree whether or not the category shows.
            waitFor(() -> textView(home.getWindow().getDecorView(), "火花塞") != null);
        } finally {
            System.out.println("CLASSIFY:\n" + text(home));
            dump(home.getWindow().getDecorView(), "");
        }
        clickText(home.getWindow().getDecorView(), "火花塞");

        CommoditySelectionListActivity list = next(home, CommoditySelectionListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Exactly one goods belongs to this category.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(java.util.Collections.singletonList("铱金火花塞 4支装"), names(rv));
        assertTrue(text(list).contains("铱金火花塞 4支装"));
    }

    @Test
    public void searchListsMatchingGoodsSortedByPrice() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("刹车");
        box.requestFocus();
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);

        CommoditiesListActivity list = next(search, CommoditiesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Calls made before the sort is chosen, compared with the count after it below.
        long before = server.store().calls().stream().filter("api/getcommodityData"::equals).count();
        list.findViewById(R.id.rl_jiage).performClick();
        android.widget.ListView prices = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_jiaoge);
        prices.performItemClick(null, 0, 0); // 从低到高
        // lowest spec prices in the catalogue: 45.00, 199.00, 420.00
        List<String> expected = java.util.Arrays.asList("刹车油 DOT4 1L", "陶瓷刹车片 前轮", "通风刹车盘");
        // Both conditions are needed: the order alone could come from a stale answer, the count
        // alone from an answer not yet shown.
        waitFor(() -> server.store().calls().stream().filter("api/getcommodityData"::equals).count() == before + 1
                && expected.equals(names(rv)));
        // The search also reported its keyword to the server.
        assertTrue(server.store().calls().contains("app2/?url=basic/add_hot_search"));

        // the keyword is kept in the local search history
        home.findViewById(R.id.tv_search).performClick();
        SearchActivity again = next(home, SearchActivity.class);
        assertTrue(text(again.findViewById(R.id.ftl_zjss)).contains("刹车"));
    }
}
