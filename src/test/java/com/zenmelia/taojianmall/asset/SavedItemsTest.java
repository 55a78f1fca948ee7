/*
 * Robolectric tests for the saved goods and browsing history screens, reached from the My tab's
 * tools at index 2 and 4. Data is seeded through API posts with the user's token, or directly on
 * the store user. Rows are tapped through AssetSteps. Results are checked both on screen and in
 * the user's savedGoods and viewedGoods lists. The fragment helper finds a shown fragment by type,
 * and RedPacketsAndCouponsTest uses it too.
 */
package com.zenmelia.taojianmall.asset;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aapersonal.collection.activity.CollectActivity;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.hsitory.activity.HistoryActivity;
import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.ui.personcenter.SimilarityActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved goods and browsing history, opened from the My tab's tools. */
public class SavedItemsTest extends AppTestCase {

    @Test
    public void savedGoodsAndStoresAreListedOneOpensOneIsRemoved() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090001");
        // Saved earlier from two goods detail pages (the newest first) and a shop followed on its page.
        post(UserUtils.getToken(), "/api/collect", "goods_id", "1");
        post(UserUtils.getToken(), "/api/collect", "goods_id", "2");
        post(UserUtils.getToken(), "/api/addStore", "id", "1");
        // Names are read from the store so that the checks follow the stub goods data.
        String second = server.store().goods("2").get("goods_name").getAsString();
        String first = server.store().goods("1").get("goods_name").getAsString();

        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 2);
        CollectActivity collect = next(my.getActivity(), CollectActivity.class);
        waitFor(() -> text(collect).contains(first) && text(collect).contains(second));
        // The store count is waited for on its own, since it can show later than the goods rows.
        waitFor(() -> text(collect).contains("店铺(1)"));
        assertTrue(text(collect).contains("宝贝(2)"));

        RecyclerView list = fragment(collect, CollectGoodsFragment.class).getView().findViewById(R.id.recyclerView);
        // Goods 2 was saved last and is listed first, so row 1 holds goods 1. That is why the
        // opened detail page is expected to carry goods_id 1.
        AssetSteps.rowView(list, 1).findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsDeatailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("goods_id"));

        // Deleting row 0 removes goods 2, which drops the goods count from 2 to 1 and leaves the
        // store's list as ["1"].
        AssetSteps.rowView(list, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> text(collect).contains("宝贝(1)"));
        assertEquals(Arrays.asList("1"), user.savedGoods);
        assertTrue(!text(collect).contains(second));
        // The removed goods' page shows it not saved.
        GoodsDeatailsActivity page = Robolectric.buildActivity(GoodsDeatailsActivity.class,
                new Intent(collect, GoodsDeatailsActivity.class).putExtra("goods_id", "2")).setup().get();
        waitFor(() -> text(page).contains(second));
        assertFalse(((CheckBox) page.findViewById(R.id.cb_red_deductible)).isChecked());
    }

    @Test
    public void viewedGoodsAreListedDeletedAndFindSimilarOpens() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090002");
        // Goods 3 comes first in the list, so it is row 0 on the history screen and the one whose
        // name is waited for.
        user.viewedGoods.addAll(Arrays.asList("3", "1"));
        String viewed = server.store().goods("3").get("goods_name").getAsString();

        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 4);
        HistoryActivity history = next(my.getActivity(), HistoryActivity.class);
        waitFor(() -> text(history).contains(viewed));

        RecyclerView list = fragment(history, HistoryFragment.class).getView().findViewById(R.id.recyclerView);
        // The find-similar button on row 0 opens the similar goods screen, which is expected to
        // show goods 2.
        AssetSteps.rowView(list, 0).findViewById(R.id.rbtn_similarity).performClick();
        SimilarityActivity similar = next(history, SimilarityActivity.class);
        String other = server.store().goods("2").get("goods_name").getAsString();
        waitFor(() -> text(similar).contains(other));

        // Deleting row 0 removes goods 3. The test waits first for the store to hold one item,
        // then for the name to leave the screen, because the screen updates after the store does.
        AssetSteps.rowView(list, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> user.viewedGoods.size() == 1);
        waitFor(() -> !text(history).contains(viewed));
        assertEquals(Arrays.asList("1"), user.viewedGoods);
    }

    /**
     * Returns the first fragment of the given type held by the activity's support fragment
     * manager. If none is attached, it fails the test instead of returning null.
     */
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
