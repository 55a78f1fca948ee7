/*
 * Drives the clearance-selling screens end to end under Robolectric, with the server's in-process
 * store read back by the assertions. Each test logs in through LoginTest, opens the My tab's tools
 * tile at index 1 with openTool, and lands on ShuaiHuoFragmentActivity. That screen's ViewPager
 * holds the posted list at index 0, the sold tab with MySaledFragment at 1 and the taken-down tab
 * at 2. Goods come either from the post screen filled in by hand, with pickPhoto feeding it a
 * picker result, or from idleForm posted straight to the server. The @After method clears the
 * location property and sticky events so one test's location or category cannot reach the next.
 */
package com.zenmelia.taojianmall.month;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.baidu.location.LocationClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.google.gson.JsonElement;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;
import com.zenmelia.taojianmall.account.LoginTest;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick clearance selling: My tab tools item 1, the three tabs, posting an idle goods. */
public class ShuaiHuoTest extends AppTestCase {

    @After
    public void noLocation() {
        // Tests that need a location set it through this system property, which stays set in the
        // JVM until it is cleared here.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
        // The post test leaves its category as a sticky event; without this removal a later post
        // screen would receive it as soon as it subscribed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logged in, My tab, the tools grid's tile at this position. */
    static void openTool(HomeActivity home, int tile) throws Exception {
        RecyclerView tools = home.findViewById(R.id.rv_my_tools);
        // getChildAt below returns null until the grid has bound more than tile children, so the
        // wait must come before the click.
        waitFor(() -> tools.getChildCount() > tile);
        Thread.sleep(550);
        // Idling the main looper runs queued layout and click handling, so the tile is clicked in
        // a settled state.
        shadowOf(Looper.getMainLooper()).idle();
        // The index counts laid-out children of the RecyclerView, so only tiles already on screen
        // can be reached this way.
        tools.getChildAt(tile).performClick();
    }

    @Test
    public void postedIdleGoodsShowsInMyItemsTab() throws Exception {
        // A fixed location read by the post screen; noLocation clears it after the test.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.27,120.15,浙江省,杭州市,西湖区,文三路");
        HomeActivity home = LoginTest.loginBySms("13800001201").get();
        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        // The first list request has run before the post screen is opened on top of the list.
        waitFor(() -> server.store().calls().contains("api/shop/getListMyShuaiHuo"));

        shuaiHuo.findViewById(R.id.tv_post).performClick();
        SimplePostGoodsActivity post = next(shuaiHuo, SimplePostGoodsActivity.class);
        shadowOf(Looper.getMainLooper()).idle(); // the location fix
        // pickPhoto forces the post screen's photo row to lay out itself, so it can run right
        // after the screen opens.
        pickPhoto(post, "idle.jpg");
        ((EditText) post.findViewById(R.id.et_post_trade_name)).setText("九成新电钻");
        post.findViewById(R.id.cbox_es).performClick();
        ((EditText) post.findViewById(R.id.et_price)).setText("88");
        post.findViewById(R.id.cbox_by).performClick();
        // The category pages (seller part) hand the chosen category over as a sticky event.
        EvenGoodsBean category = new EvenGoodsBean();
        // Posting the category sticky means a subscriber that registers later still gets it, and
        // idling the looper delivers it before the post button is clicked.
        category.setType(0);
        category.setCate_id("121");
        category.setCate_name("空气滤清器");
        EventBus.getDefault().postSticky(category);
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.tv_post).performClick();
        // The post screen's finishing is taken as the end of the submit.
        waitFor(post::isFinishing);

        // The goods name and the tab title counting one item are awaited together, so the check
        // passes only once both the list and its counter have updated.
        waitFor(() -> text(shuaiHuo).contains("九成新电钻") && text(shuaiHuo).contains("我甩货的(1)"));
        assertTrue(text(shuaiHuo).contains("空气滤清器")); // the category's name

        // Tapped, the item opens as a goods: the idle item itself.
        RecyclerView mine = ((ViewPager) shuaiHuo.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        // The account posted one goods, so the first page's only row is at child index 0.
        mine.getChildAt(0).performClick();
        GoodsDeatailsActivity page = next(shuaiHuo, GoodsDeatailsActivity.class);
        // The price typed as 88 must show formatted with two decimals on the goods page.
        waitFor(() -> text(page).contains("九成新电钻") && text(page).contains("¥88.00"));
    }

    @Test
    public void editedIdleGoodsKeepsItsPicturesInOrder() throws Exception {
        // The edit screen takes the same location as the post screen, so the property is set here
        // too.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.27,120.15,浙江省,杭州市,西湖区,文三路");
        HomeActivity home = LoginTest.loginBySms("13800001205").get();
        String[] form = idleForm("旧扳手");
        // idleForm lays out name/value pairs, so index 1 is the value of cover; here it carries
        // two comma-separated pictures.
        form[1] = "/Uploads/front.jpg,/Uploads/back.jpg"; // two pictures already on the server
        post(UserUtils.getToken(), "/api/shop/simplePostIdleGoods", form);
        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        waitFor(() -> text(shuaiHuo).contains("旧扳手"));
        RecyclerView mine = ((ViewPager) shuaiHuo.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        // rbtn_bj on the row opens the post screen again, this time for editing this goods.
        mine.getChildAt(0).findViewById(R.id.rbtn_bj).performClick();

        SimplePostGoodsActivity edit = next(shuaiHuo, SimplePostGoodsActivity.class);
        shadowOf(Looper.getMainLooper()).idle(); // the location fix
        // Submitting with nothing changed must send the pictures back in the order they came.
        edit.findViewById(R.id.tv_post).performClick();
        waitFor(edit::isFinishing);
        String cover = null;
        // The loop keeps the last goods in the store with this name; its image field is the cover.
        for (JsonElement g : server.store().list("goods")) {
            cover = "旧扳手".equals(g.getAsJsonObject().get("goods_name").getAsString()) ? g.getAsJsonObject().get("image").getAsString() : cover;
        }
        assertEquals("/Uploads/front.jpg", cover); // the first picture stays the cover
    }

    @Test
    public void takingDownMovesGoodsToTakenDownTab() throws Exception {
        // No location is set here, since this goods is posted straight to the server and the post
        // screen never opens.
        HomeActivity home = LoginTest.loginBySms("13800001202").get();
        // idleForm's price of 45 is what the row shows as ¥45.00.
        post(UserUtils.getToken(), "/api/shop/simplePostIdleGoods", idleForm("旧角磨机"));
        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        waitFor(() -> text(shuaiHuo).contains("旧角磨机") && text(shuaiHuo).contains("¥45.00"));
        RecyclerView mine = ((ViewPager) shuaiHuo.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        // rbtn_xj takes the goods down; the success toast is awaited before switching tabs.
        mine.getChildAt(0).findViewById(R.id.rbtn_xj).performClick();
        waitFor(() -> "商品下架成功".equals(ShadowToast.getTextOfLatestToast()));

        // The taken-down tab, pulled down to refresh (its first showing loads nothing new).
        ViewPager pages = shuaiHuo.findViewById(R.id.vp);
        // Index 2 is the taken-down tab; idling lets the pager create that page before its refresh
        // layout is looked up.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((SmartRefreshLayout) pages.getChildAt(2).findViewById(R.id.swipe_refresh)).autoRefresh();
        // Three texts must hold together: the reason line, the taken-down count of one and the
        // posted count back at zero.
        waitFor(() -> text(shuaiHuo).contains("下架原因：卖家下架") && text(shuaiHuo).contains("我下架的(1)")
                && text(shuaiHuo).contains("我甩货的(0)"));
    }

    @Test
    public void idleGoodsBoughtByAnotherUserIsListedAsSoldAndItsOrderOpens() throws Exception {
        HomeActivity home = LoginTest.loginBySms("13800001203").get();
        post(UserUtils.getToken(), "/api/shop/simplePostIdleGoods", idleForm("旧电钻"));
        // Another user bought it earlier from its goods page (the checkout's request: buy now, pay online).
        Store.User buyer = server.store().register("13800001204", null, null);
        Map<String, String> address = new LinkedHashMap<>();
        address.put("addr_id", "a" + buyer.userId);
        address.put("consignee", "赵六");
        address.put("phone_mob", buyer.phone);
        address.put("address", "浙江省杭州市");
        address.put("detailed_address", "文三路1号");
        address.put("is_default", "1");
        buyer.addresses.add(address);
        String goodsId = null;
        // Goods ids come from the server, so the idle goods is found by its name; the last match
        // wins.
        for (JsonElement g : server.store().list("goods")) {
            goodsId = "旧电钻".equals(g.getAsJsonObject().get("goods_name").getAsString()) ? g.getAsJsonObject().get("goods_id").getAsString() : goodsId;
        }
        // The order is sent with the buyer's own token, and the spec_price_id given is the goods
        // id itself.
        post(server.store().login(buyer), "/api/toSubmiOrder", "cart_ids",
                "[{\"goods_id\":\"" + goodsId + "\",\"spec_price_id\":\"" + goodsId + "\",\"quantity\":\"1\"}]", "payment", "1");

        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        ((ViewPager) shuaiHuo.findViewById(R.id.vp)).setCurrentItem(1);
        // Switching to index 1 and idling makes the pager attach the sold tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View sold = null;
        // The sold tab's view is found by fragment type rather than by pager position.
        for (android.support.v4.app.Fragment f : shuaiHuo.getSupportFragmentManager().getFragments()) {
            sold = f instanceof MySaledFragment ? f.getView() : sold;
        }
        // sold is reassigned in the loop and so is not effectively final; this copy is what lets
        // the lambda below capture it.
        View soldTab = sold;
        // The buyer's phone must end a line, the ordered state must show, and the header counter
        // must reach one.
        waitFor(() -> text(soldTab).contains("13800001204\n") && text(soldTab).contains("已拍下") && text(shuaiHuo).contains("我卖出的(1)"));
        ((RecyclerView) sold.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        SimpleOrderDetailActivity order = next(shuaiHuo, SimpleOrderDetailActivity.class);
        // An order submitted for online payment and not yet paid shows as waiting for the buyer,
        // with idleForm's price of 45.
        waitFor(() -> text(order).contains("¥45.00") && text(order).contains("等待买家支付"));
    }

    /** The post screen's form of an idle goods (45 yuan, a catalogue category). */
    private static String[] idleForm(String name) {
        // Alternating field names and values as the post request takes them; lat and lng equal the
        // values the post tests set through the location property.
        return new String[]{"cover", "/uploads/old.jpg", "goods_name", name, "cate_id", "3", "template_id", "1", "is_new", "3",
                "price", "45", "lat", "30.27", "lng", "120.15", "citycode", "", "street", "文三路", "addr", "杭州"};
    }

    /**
     * A picture reaches the post screen through the add tile, the popup's rl_no2 item and a
     * started picker whose result carries one freshly written JPEG path under the extra images.
     */
    private static void pickPhoto(Activity screen, String name) throws Exception {
        RecyclerView photos = screen.findViewById(R.id.rv_photos);
        // Without an exact measure and layout the RecyclerView creates no children, so
        // getChildAt(0) would be null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 2000);
        View placeholder = photos.getChildAt(0).findViewById(R.id.iv_photoPic);
        assertNotNull(placeholder);
        placeholder.performClick();
        // The popup is taken from the application's shadow as the latest one shown.
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        // Idling lets the popup click start the picker before its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap compressed to JPEG gives a real, decodable file in the cache dir.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("images", images));
        assertEquals("1/6", ((android.widget.TextView) screen.findViewById(R.id.tv_bigimg_count)).getText().toString());
    }
}
