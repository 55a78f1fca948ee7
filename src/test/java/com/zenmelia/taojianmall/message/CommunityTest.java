/*
 * Tests the community tab of home: the feed of posts, a post's detail with its comments and likes,
 * and publishing a post with a goods and a photo. openCommunity, items, position and tap are also
 * used by ChatTest and MessagesTest. items and position read a list through its adapter's getView,
 * so they see every item, not only the laid-out ones. Tests that need a user log one in with
 * MessagesTest.logIn, and check results both on screen and in server.store().
 */
package com.zenmelia.taojianmall.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.alretia.taojianmall.activity.shequ.ShangpinListActivity;
import com.alretia.taojianmall.activity.shequ.ShequAddActivity;
import com.alretia.taojianmall.activity.shequ.ShequDetailActivity;
import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.fragment.CommunityFragment;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import server.Store;

import static com.zenmelia.taojianmall.message.MessagesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends AppTestCase {

    /** Home, then a tap on the bottom bar's 社区. */
    static View openCommunity(HomeActivity[] home) {
        // home is a one-element array so the caller gets back the HomeActivity along with the
        // tab's view; tests wait on it and start screens from it.
        home[0] = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home[0].findViewById(R.id.ll_community).performClick();
        // Idling the main looper runs the fragment switch the click queued, so the community
        // fragment is in the fragment manager below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : home[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no community tab");
    }

    /** The text of every item of a list or grid, as its adapter draws it. */
    static String items(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        // The adapter is checked on every turn, so a list with no adapter yet gives an empty
        // string rather than an exception. Items in the output are separated by ----\n lines.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh item view, so every item is drawn,
            // whether it is on screen or not.
            out.append(text(list.getAdapter().getView(i, null, list))).append("----\n");
        }
        return out.toString();
    }

    /**
     * Returns the index of the first item whose drawn text contains content, for example 0 when
     * the first post matches. With no match it fails and prints all item texts.
     */
    static int position(AdapterView<?> list, String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(content)) {
                return i;
            }
        }
        throw new AssertionError("no item with " + content + " in\n" + items(list));
    }

    static void tap(AdapterView<?> list, int position) {
        // The click gets a freshly drawn item view and passes the position as both position and
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void feedListsThePostsOfTheCommunityDivision() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        View tab = openCommunity(home);
        GridView feed = (GridView) tab.findViewById(R.id.cmh_lv);
        // The feed loads from the server, so the test waits for a first item before reading it.
        await(home[0], () -> feed.getAdapter().getCount() > 0);
        String shown = items(feed);
        assertTrue(shown, shown.contains("刹车片换了陶瓷的，效果不错"));
        assertTrue(shown, shown.contains("机油怎么选"));
        // This post exists in the store but must not be among the ones shown, so the feed holds
        // one division's posts only.
        assertFalse(shown, shown.contains("求购点火线圈"));
    }

    @Test
    public void postDetailShowsCommentsAndAddsMine() throws Exception {
        MessagesTest.logIn("13900002001", "评论的人");
        HomeActivity[] home = new HomeActivity[1];
        GridView feed = (GridView) openCommunity(home).findViewById(R.id.cmh_lv);
        await(home[0], () -> feed.getAdapter().getCount() > 0);
        tap(feed, position(feed, "刹车片换了陶瓷的"));
        ShequDetailActivity detail = next(home[0], ShequDetailActivity.class);
        AdapterView<?> comments = (AdapterView<?>) detail.findViewById(R.id.cmh_lv);
        // Comments load after the screen opens; one known comment shows that they arrived.
        await(detail, () -> items(comments).contains("哪个牌子的？"));

        ((EditText) detail.findViewById(R.id.et_message)).setText("用了半年还不错");
        detail.findViewById(R.id.btn_send).performClick();
        await(detail, () -> items(comments).contains("用了半年还不错"));
        assertTrue(items(comments).contains("评论的人"));
        assertEquals("评论(3)", text(detail.findViewById(R.id.tv_pinglun_count)).trim());
    }

    @Test
    public void publishedPostWithPhotoShowsInTheFeed() throws Exception {
        Store.User me = MessagesTest.logIn("13900002002", "发帖的人");
        HomeActivity[] home = new HomeActivity[1];
        View tab = openCommunity(home);
        tab.findViewById(R.id.iv_insert).performClick();
        ShangpinListActivity goods = next(home[0], ShangpinListActivity.class);
        GridView grid = (GridView) goods.findViewById(R.id.cmh_lv);
        // The third goods in the store's list is found by its name, so the test does not rely on
        // where it sits in the grid.
        String name = server.store().list("goods").get(2).getAsJsonObject().get("goods_name").getAsString();
        await(goods, () -> items(grid).contains(name));
        tap(grid, position(grid, name));
        ShequAddActivity add = next(goods, ShequAddActivity.class);
        assertTrue(text(add).contains(name));

        add.findViewById(R.id.tv_add_pic).performClick();
        // The photo picker itself never runs; its intent is taken here and answered below with a
        // photo made by the test.
        Intent picker = shadowOf(add).getNextStartedActivity();
        File photo = new File(add.getCacheDir(), "brake.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 JPEG at quality 90 is written to the cache dir, and its path is returned
            // as the one selected photo under PhotoPicker's key.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        ((EditText) add.findViewById(R.id.et_title)).setText("新买的刹车盘");
        ((EditText) add.findViewById(R.id.et_context)).setText("装上试了，制动很稳。");
        add.findViewById(R.id.tv_send).performClick();
        // The add screen finishes after sending, so the store is read only once isFinishing turns
        // true.
        await(add, add::isFinishing);

        // The new post is expected first in the store. Its title, its author and an image path
        // under /uploads/ show that the photo was sent with it.
        JsonObject post = server.store().posts().get(0);
        assertEquals("新买的刹车盘", Store.str(post, "note_theme"));
        assertEquals(me.userId, Store.str(post, "user_id"));
        assertTrue(Store.str(post, "goods_pic").startsWith("/uploads/"));
        GridView feed = (GridView) tab.findViewById(R.id.cmh_lv);
        ((PullToRefreshView) tab.findViewById(R.id.rfv_pullList)).headerRefreshing();
        // headerRefreshing reloads the feed, after which the new title must appear.
        await(home[0], () -> items(feed).contains("新买的刹车盘"));
    }

    @Test
    public void likeIsCountedOnceAndTakenBackOnSecondTap() throws Exception {
        MessagesTest.logIn("13900002003", "点赞的人");
        HomeActivity[] home = new HomeActivity[1];
        GridView feed = (GridView) openCommunity(home).findViewById(R.id.cmh_lv);
        await(home[0], () -> items(feed).contains("机油怎么选"));
        tap(feed, position(feed, "机油怎么选"));
        ShequDetailActivity detail = next(home[0], ShequDetailActivity.class);
        // Likes for this post start at 点赞(0), so one tap must make it 1 and a second tap must
        // bring it back to 0.
        await(detail, () -> "点赞(0)".equals(text(detail.findViewById(R.id.tv_zan_count)).trim()));

        detail.findViewById(R.id.ll_zan).performClick();
        await(detail, () -> "点赞(1)".equals(text(detail.findViewById(R.id.tv_zan_count)).trim()));
        // The store record with social_id "2" is the post opened above; its likes field is checked
        // after each tap.
        JsonObject post = server.store().posts().stream()
                .filter(p -> "2".equals(Store.str(p, "social_id"))).findFirst().get();
        assertEquals("1", Store.str(post, "likes"));
        detail.findViewById(R.id.ll_zan).performClick();
        await(detail, () -> "点赞(0)".equals(text(detail.findViewById(R.id.tv_zan_count)).trim()));
        assertEquals("0", Store.str(post, "likes"));
    }

    /** A like tapped on a post that could not load (no network on opening) counts, and the screen stays. */
    @Test
    public void likeBeforeThePostLoadedCountsWithoutClosingTheScreen() throws Exception {
        MessagesTest.logIn("13900002004", "先点赞的人");
        HomeActivity[] home = new HomeActivity[1];
        GridView feed = (GridView) openCommunity(home).findViewById(R.id.cmh_lv);
        await(home[0], () -> items(feed).contains("刹车片换了陶瓷的"));
        // The network is off only while the detail opens, so its first load fails; it is back on
        // before the like.
        ConnectivityManager network = (ConnectivityManager) home[0].getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tap(feed, position(feed, "刹车片换了陶瓷的"));
        ShequDetailActivity detail = next(home[0], ShequDetailActivity.class);
        shadowOf(network).setActiveNetworkInfo(online);

        detail.findViewById(R.id.ll_zan).performClick();
        // Background tasks are run to the end and the main looper is idled, so the like's request
        // and its answer are handled before the checks.
        finishBackgroundTasks();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(detail.isFinishing());
        // The like must have reached the server and raised post 1's likes to 1, while the screen
        // stays open.
        assertTrue(server.store().calls().contains("app2/?url=social/social_goods"));
        assertEquals("1", Store.str(server.store().posts().stream()
                .filter(p -> "1".equals(Store.str(p, "social_id"))).findFirst().get(), "likes"));
    }
}
