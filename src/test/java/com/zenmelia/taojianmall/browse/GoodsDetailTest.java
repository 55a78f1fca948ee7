/*
 * Tests the goods page: opening goods through search, choosing a spec for the cart, showing the
 * chosen spec, and refusing a spec combination without stock. openGoods drives home, search, the
 * result list and its first row; logInWithData adds to logIn the user data the app keeps after a
 * log-in. When the page asks for a spec with a result, Robolectric does not launch the spec
 * screen, so the test builds it from the captured intent and hands its result back with
 * receiveResult. Server-side effects, such as the cart and the browsing history, are read from the
 * Store.
 */
package com.zenmelia.taojianmall.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailTest extends BrowseTestCase {

    /** Home, search box, the keyword, then the first goods of the list. */
    static GoodsDeatailsActivity openGoods(String keyword) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        box.requestFocus();
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box);
        // IME_ACTION_SEND submits the keyword the way the keyboard's send key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        CommoditiesListActivity list = next(search, CommoditiesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waiting for the first row's view holder means the results have been bound; tapping it
        // opens that goods.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(list, GoodsDeatailsActivity.class);
    }

    /** A logged-in user with the user data the app's log-in keeps. */
    static Store.User logInWithData() {
        Store.User user = logIn();
        // Gson builds a User holding only user_name, taken from the Store user just registered.
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\"}", User.class));
        return user;
    }

    @Test
    public void chosenSpecGoesIntoTheCart() throws Exception {
        Store.User user = logInWithData();
        GoodsDeatailsActivity detail = openGoods("火花塞");
        waitFor(() -> text(detail).contains("¥168.00"));
        assertTrue(text(detail).contains("铱金火花塞 4支装") && text(detail).contains("支持货到付款"));
        // Opening the goods records its id once in the user's browsing history.
        assertEquals(java.util.Arrays.asList("1"), user.viewedGoods); // the browsing history
        String picture = server.store().goods("1").get("image").getAsString(); // its placeholder beside the catalogue
        // The bytes served at the catalogue's image path must equal the file under
        // stubs/server/server with that path.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/server" + picture)), loaded(server.url() + picture));

        detail.findViewById(R.id.tv_join_shopping_cart).performClick();
        // getNextStartedActivityForResult returns the request the page sent, which is reused below
        // both to build the spec screen and to deliver its result.
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("1", request.getStringExtra("is_COD")); // checkout then offers cash on delivery
        SelectSpecActivity spec = Robolectric.buildActivity(SelectSpecActivity.class, request).setup().get();
        // The finally prints the view tree even when the wait fails, to show what the spec screen
        // holds.
        try {
            waitFor(() -> textView(spec.getWindow().getDecorView(), "长寿型") != null);
        } finally {
            dump(spec.getWindow().getDecorView(), "");
        }
        clickText(spec.getWindow().getDecorView(), "长寿型");
        spec.findViewById(R.id.btn_ok).performClick();
        waitFor(spec::isFinishing);

        // Hands the spec screen's result code and intent back to the page, which then adds the
        // chosen spec to the cart.
        shadowOf(detail).receiveResult(request, shadowOf(spec).getResultCode(), shadowOf(spec).getResultIntent());
        waitFor(() -> server.store().cart(user).size() == 1);
        List<Store.CartItem> cart = server.store().cart(user);
        assertEquals("1", cart.get(0).goodsId);
        // The cart item carries the id of the spec chosen above.
        assertEquals("102", cart.get(0).specId);
    }

    /**
     * The chosen rear ceramic spec appears under 已选 on the page, and a second tap on the spec icon
     * asks before overwriting it.
     */
    @Test
    public void chosenSpecShowsOnTheGoodsPage() throws Exception {
        logInWithData();
        GoodsDeatailsActivity detail = openGoods("陶瓷刹车片");
        waitFor(() -> text(detail).contains("陶瓷刹车片 前轮"));
        detail.findViewById(R.id.iv_select_ico).performClick();
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        SelectSpecActivity spec = Robolectric.buildActivity(SelectSpecActivity.class, request).setup().get();
        waitFor(() -> textView(spec.getWindow().getDecorView(), "后轮") != null);
        clickText(spec.getWindow().getDecorView(), "后轮");
        clickText(spec.getWindow().getDecorView(), "陶瓷");
        spec.findViewById(R.id.btn_ok).performClick();
        waitFor(spec::isFinishing);

        shadowOf(detail).receiveResult(request, shadowOf(spec).getResultCode(), shadowOf(spec).getResultIntent());
        assertTrue(text(detail), text(detail).contains("已选\n后轮,陶瓷 1件，保障服务等"));
        detail.findViewById(R.id.iv_select_ico).performClick();
        assertTrue(text(latestDialog()).contains("已选择相应规格，重新选将会覆盖，确定？"));
    }

    @Test
    public void specCombinationWithoutStockIsNotBought() throws Exception {
        logInWithData();
        GoodsDeatailsActivity detail = openGoods("陶瓷刹车片");
        waitFor(() -> text(detail).contains("陶瓷刹车片 前轮"));
        // This button starts the spec screen with a plain start, so next takes it and no result is
        // handed back.
        detail.findViewById(R.id.tv_panic_buying).performClick();
        SelectSpecActivity spec = next(detail, SelectSpecActivity.class);
        waitFor(() -> textView(spec.getWindow().getDecorView(), "后轮") != null);
        clickText(spec.getWindow().getDecorView(), "后轮");
        clickText(spec.getWindow().getDecorView(), "半金属"); // no rear semi-metal pads in the catalogue
        spec.findViewById(R.id.btn_ok).performClick();
        // Nothing signals that a tap did nothing, so a second of wall time is waited before
        // asserting no screen has started.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(spec).getNextStartedActivity());

        // Switching to the front wheel with 半金属 still chosen gives a combination that is stocked,
        // so OK now starts checkout.
        clickText(spec.getWindow().getDecorView(), "前轮");
        spec.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> shadowOf(spec).peekNextStartedActivity() != null);
        Intent buy = shadowOf(spec).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        // The goods_info extra must carry that combination's spec_price_id, 403.
        assertTrue(buy.getStringExtra("goods_info"), buy.getStringExtra("goods_info").contains("\"spec_price_id\":\"403\""));
    }
}
