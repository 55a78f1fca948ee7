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
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.account.LoginTest;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick clearance selling: My tab tools item 1, the three tabs, posting an idle goods. */
public class ShuaiHuoTest extends AppTestCase {

    @After
    public void noLocation() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logged in, My tab, the tools grid's tile at this position. */
    static void openTool(HomeActivity home, int tile) throws Exception {
        RecyclerView tools = home.findViewById(R.id.rv_my_tools);
        waitFor(() -> tools.getChildCount() > tile);
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        tools.getChildAt(tile).performClick();
    }

    @Test
    public void postedIdleGoodsShowsInMyItemsTab() throws Exception {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.27,120.15,浙江省,杭州市,西湖区,文三路");
        HomeActivity home = LoginTest.loginBySms("13800001201").get();
        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        waitFor(() -> server.store().calls().contains("api/shop/getListMyShuaiHuo"));

        shuaiHuo.findViewById(R.id.tv_post).performClick();
        SimplePostGoodsActivity post = next(shuaiHuo, SimplePostGoodsActivity.class);
        shadowOf(Looper.getMainLooper()).idle(); // the location fix
        pickPhoto(post, "idle.jpg");
        ((EditText) post.findViewById(R.id.et_post_trade_name)).setText("九成新电钻");
        post.findViewById(R.id.cbox_es).performClick();
        ((EditText) post.findViewById(R.id.et_price)).setText("88");
        post.findViewById(R.id.cbox_by).performClick();
        // The category pages (seller part) hand the chosen category over as a sticky event.
        EvenGoodsBean category = new EvenGoodsBean();
        category.setType(0);
        category.setCate_id("3");
        category.setCate_name("电动工具");
        EventBus.getDefault().postSticky(category);
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.tv_post).performClick();
        waitFor(post::isFinishing);

        waitFor(() -> text(shuaiHuo).contains("九成新电钻") && text(shuaiHuo).contains("我甩货的(1)"));
    }

    @Test
    public void takingDownMovesGoodsToTakenDownTab() throws Exception {
        HomeActivity home = LoginTest.loginBySms("13800001202").get();
        // An idle goods the user posted earlier (the form as the post screen sends it).
        FormBody body = new FormBody.Builder()
                .add("token", UserUtils.getToken())
                .add("cover", "/uploads/old.jpg")
                .add("goods_name", "旧角磨机")
                .add("cate_id", "3")
                .add("template_id", "1")
                .add("is_new", "3")
                .add("price", "45")
                .add("lat", "30.27").add("lng", "120.15").add("citycode", "").add("street", "文三路").add("addr", "杭州")
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/api/shop/simplePostIdleGoods").post(body).build()).execute()) {
            assertTrue(response.body().string().contains("success"));
        }
        openTool(home, 1);
        ShuaiHuoFragmentActivity shuaiHuo = next(home, ShuaiHuoFragmentActivity.class);
        waitFor(() -> text(shuaiHuo).contains("旧角磨机") && text(shuaiHuo).contains("¥45.00"));
        RecyclerView mine = ((ViewPager) shuaiHuo.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        mine.getChildAt(0).findViewById(R.id.rbtn_xj).performClick();
        waitFor(() -> "商品下架成功".equals(ShadowToast.getTextOfLatestToast()));

        // The taken-down tab, pulled down to refresh (its first showing loads nothing new).
        ViewPager pages = shuaiHuo.findViewById(R.id.vp);
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((SmartRefreshLayout) pages.getChildAt(2).findViewById(R.id.swipe_refresh)).autoRefresh();
        waitFor(() -> text(shuaiHuo).contains("下架原因：卖家下架") && text(shuaiHuo).contains("我下架的(1)")
                && text(shuaiHuo).contains("我甩货的(0)"));
    }

    private static void pickPhoto(Activity screen, String name) throws Exception {
        RecyclerView photos = screen.findViewById(R.id.rv_photos);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 2000);
        View placeholder = photos.getChildAt(0).findViewById(R.id.iv_photoPic);
        assertNotNull(placeholder);
        placeholder.performClick();
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("images", images));
        assertEquals("1/6", ((android.widget.TextView) screen.findViewById(R.id.tv_bigimg_count)).getText().toString());
    }
}
