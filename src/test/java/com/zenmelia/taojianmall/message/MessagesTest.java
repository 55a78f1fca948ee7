/*
 * Tests the message centre: its unread counts, the system message list with its detail and delete,
 * and a comment on the user's post becoming an unread comment message. logIn, await, row and
 * openMessages are shared with ChatTest and CommunityTest. logIn writes token and user data
 * straight into UserUtils, skipping the log-in screen. await prints the server calls and screen
 * text when a wait fails. row lays a RecyclerView out so that its child views exist.
 */
package com.zenmelia.taojianmall.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTestCase {

    /** Logs a new user in through the server and keeps token and user as LoginActivity does. */
    static Store.User logIn(String phone, String nickName) {
        // The user is registered with no password, and the store's login token is what UserUtils
        // keeps as the signed-in token.
        Store.User user = server.store().register(phone, nickName, null);
        UserUtils.setToken(server.store().login(user));
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\",\"nick_name\":\""
                + user.nickName + "\",\"phone_mob\":\"" + phone + "\"}", User.class));
        return user;
    }

    /** waitFor, printing the server calls and the screen when it times out. */
    static void await(android.app.Activity screen, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        try {
            // Only AssertionError is caught, so other exceptions from the condition pass through
            // unchanged; the failure is rethrown after the printout.
            waitFor(condition);
        } catch (AssertionError e) {
            System.out.println("CALLS " + server.store().calls() + "\nSCREEN " + text(screen));
            throw e;
        }
    }

    /** Row i of a list, after laying the list out on a tall screen. */
    static View row(RecyclerView rows, int i) {
        // Measuring exactly 480 by 4000 pixels and laying out gives the RecyclerView room to
        // create its first rows; before a layout it has no children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        // getChildAt counts laid-out children only, so it returns null when i is past the rows
        // that fit.
        return rows.getChildAt(i);
    }

    /** Home, message icon: the message centre. */
    static MyAllInfoActivity openMessages(HomeActivity home) {
        home.findViewById(R.id.rl_message).performClick();
        return next(home, MyAllInfoActivity.class);
    }

    @Test
    public void messageIconAsksLogInThenShowsUnreadCountsFromServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_message).performClick();
        // Logged out, the message icon opens LoginActivity. That screen is closed, the user is
        // logged in directly, and the icon is clicked again below.
        LoginActivity login = next(home, LoginActivity.class);
        login.finish();
        logIn("13900001001", "看消息的人");

        MyAllInfoActivity messages = openMessages(home);
        // The expected count is this user's unread notices in the store, which must be above zero
        // for the check to mean anything.
        int unread = server.store().user("13900001001").unreadNotices.size();
        assertTrue(unread > 0);
        // Both counts come from their own answers; no comment is unread, so its count hides.
        await(messages, () -> text(messages.findViewById(R.id.tv_xt_num)).trim().equals(String.valueOf(unread))
                && messages.findViewById(R.id.tv_pl_num).getVisibility() == View.GONE);
    }

    @Test
    public void systemMessageOpensItsDetailAndIsMarkedRead() throws Exception {
        Store.User user = logIn("13900001002", "读消息的人");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyAllInfoActivity messages = openMessages(home);
        messages.findViewById(R.id.rl_xt).performClick();
        MyBInfoListActivity list = next(messages, MyBInfoListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        await(list, () -> rows.getAdapter().getItemCount() == 2);
        // The store's notice at index 1 is expected in row 0, so the list shows that notice first.
        String newest = server.store().list("notices").get(1).getAsJsonObject().get("title_name").getAsString();
        String id = server.store().list("notices").get(1).getAsJsonObject().get("id").getAsString();
        assertTrue(text(row(rows, 0)).contains(newest));

        row(rows, 0).findViewById(R.id.rl_conent).performClick();
        MyInfoXTDetailActivity detail = next(list, MyInfoXTDetailActivity.class);
        // Opening the detail must remove the notice's id from the user's unread set on the server,
        // which leaves one of the two unread.
        await(detail, () -> text(detail).contains(newest) && !user.unreadNotices.contains(id));
        assertTrue(text(detail).contains("2026-03-05 18:30"));
        assertEquals(1, user.unreadNotices.size());
    }

    @Test
    public void deletedSystemMessageLeavesListAndCount() throws Exception {
        Store.User user = logIn("13900001003", "删消息的人");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyAllInfoActivity messages = openMessages(home);
        messages.findViewById(R.id.rl_xt).performClick();
        MyBInfoListActivity list = next(messages, MyBInfoListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        await(list, () -> rows.getAdapter().getItemCount() == 2);
        // Deleting row 0 must remove it from the list and from the unread set, so one unread
        // notice remains.
        row(rows, 0).findViewById(R.id.delete).performClick();
        await(list, () -> rows.getAdapter().getItemCount() == 1);
        assertFalse(text(row(rows, 0)).contains("平台服务协议更新"));
        assertEquals(1, user.unreadNotices.size());
    }

    @Test
    public void commentOnMyPostIsAnUnreadCommentMessageUntilListed() throws Exception {
        Store.User author = server.store().register("13900001004", "发帖老周", null);
        // A post by another user is added straight to the store with social_division "2" and
        // comments "0", so the comment below is its first.
        com.google.gson.JsonObject post = new com.google.gson.JsonObject();
        post.addProperty("social_id", "904");
        post.addProperty("social_division", "2");
        post.addProperty("user_id", author.userId);
        post.addProperty("nick_name", author.nickName);
        post.addProperty("release_time", "2026-03-06 08:00:00");
        post.addProperty("note_theme", "老周的轮胎帖");
        post.addProperty("note_content", "换了新轮胎。");
        post.addProperty("comments", "0");
        server.store().addPost(post);

        logIn("13900001005", "路过的人");
        HomeActivity[] home = new HomeActivity[1];
        android.widget.GridView feed = (android.widget.GridView) CommunityTest.openCommunity(home).findViewById(R.id.cmh_lv);
        await(home[0], () -> CommunityTest.items(feed).contains("老周的轮胎帖"));
        CommunityTest.tap(feed, CommunityTest.position(feed, "老周的轮胎帖"));
        com.alretia.taojianmall.activity.shequ.ShequDetailActivity detail =
                next(home[0], com.alretia.taojianmall.activity.shequ.ShequDetailActivity.class);
        await(detail, () -> text(detail).contains("换了新轮胎。"));
        ((android.widget.EditText) detail.findViewById(R.id.et_message)).setText("什么牌子的？");
        detail.findViewById(R.id.btn_send).performClick();
        await(detail, () -> text(detail.findViewById(R.id.tv_pinglun_count)).contains("1"));

        // Only the token is switched to the author; a new HomeActivity then asks the server for
        // the author's counts.
        UserUtils.setToken(server.store().login(author));
        MyAllInfoActivity messages = openMessages(Robolectric.buildActivity(HomeActivity.class).setup().get());
        await(messages, () -> "1".equals(text(messages.findViewById(R.id.tv_pl_num)).trim()));
        messages.findViewById(R.id.rl_pl).performClick();
        MyBInfoListActivity list = next(messages, MyBInfoListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        await(list, () -> rows.getAdapter().getItemCount() == 1);
        // The row must name the comment, its writer and the post it was left on.
        String row = text(row(rows, 0));
        assertTrue(row, row.contains("什么牌子的？") && row.contains("路过的人") && row.contains("老周的轮胎帖"));

        MyAllInfoActivity again = openMessages(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // A getUserInform call made after the last getPinLunInfo means the counts were fetched
        // after the comment list was opened.
        await(again, () -> server.store().calls().lastIndexOf("api/getUserInform") > server.store().calls().lastIndexOf("api/getPinLunInfo"));
        // Once the comment has been listed, the comment count hides again.
        waitFor(() -> again.findViewById(R.id.tv_pl_num).getVisibility() == View.GONE);
    }
}
