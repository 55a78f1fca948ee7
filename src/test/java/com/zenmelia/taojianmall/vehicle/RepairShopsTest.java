/*
 * Checks the repair-record and change-request boards. It covers publishing through the car filter
 * and add screen, the fields the server stores, the new entry on the reloaded list, its detail and
 * comments, and the refusal of a repair record without a photo. Each publishing test logs in with
 * user data and keeps the list's ActivityController, so that pause then resume can reload the
 * list. It then reads the server's first stored post. Vehicle helpers click by shown text, read
 * adapter rows and hand the add screen one picked photo.
 */
package com.zenmelia.taojianmall.vehicle;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alretia.taojianmall.activity.FilterActivity;
import com.alretia.taojianmall.activity.changeupdate.ChangeUpdateAddActivity;
import com.alretia.taojianmall.activity.changeupdate.ChangeUpdateDetailActivity;
import com.alretia.taojianmall.activity.changeupdate.ChangeUpdateListActivity;
import com.alretia.taojianmall.activity.repair.ReapirListActivity;
import com.alretia.taojianmall.activity.repair.RepairAddActivity;
import com.alretia.taojianmall.activity.repair.RepairDetailActivity;
import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RepairShopsTest extends AppTestCase {

    /**
     * Repair list "add": the filter picks letter, brand and car, the add screen sends title, text and
     * an uploaded photo; back on the list the record shows, and its detail shows its text.
     */
    @Test
    public void publishedRepairRecordShowsInListAndDetail() throws Exception {
        // logInWithUserData also loads api/getUser into UserUtils, so the user's userId and
        // nickName can be compared with what the server stores and the detail shows.
        Store.User me = Vehicle.logInWithUserData(server);
        ActivityController<ReapirListActivity> c = Robolectric.buildActivity(ReapirListActivity.class).setup();
        ReapirListActivity list = c.get();
        GridView rows = (GridView) list.findViewById(R.id.cmh_lv);
        // Waiting for one known row first gives the absence check meaning, since an empty list
        // would pass it too.
        waitFor(() -> Vehicle.items(rows).contains("求购点火线圈"));
        assertFalse(Vehicle.items(rows).contains("机油怎么选")); // a community post, not a repair record

        list.findViewById(R.id.iv_insert).performClick();
        FilterActivity filter = next(list, FilterActivity.class);
        waitFor(() -> text(filter).contains("热门"));
        // Vehicle.clickText fails the test when no view shows the text, so each click also checks
        // that the filter offered that letter, brand or car.
        Vehicle.clickText(filter.getWindow().getDecorView(), "D");
        Vehicle.clickText(filter.getWindow().getDecorView(), "大众");
        Vehicle.clickText(filter.getWindow().getDecorView(), "朗逸 2015 1.6L");
        filter.findViewById(R.id.btn_ok).performClick();

        RepairAddActivity add = next(filter, RepairAddActivity.class);
        // The filter passes its choice as intent extras: carsize for the car and the chosen brand
        // and model as the 车型选择 label.
        assertEquals("10101", add.getIntent().getStringExtra("carsize"));
        assertEquals("车型选择：大众/朗逸", ((TextView) add.findViewById(R.id.tv_choose)).getText().toString());
        // The add-picture tap starts the photo picker. pickPhoto takes that started intent and
        // answers it with one JPEG path, so the two calls must stay in this order.
        add.findViewById(R.id.tv_add_pic).performClick();
        Vehicle.pickPhoto(add);
        ((EditText) add.findViewById(R.id.et_title)).setText("朗逸怠速抖动");
        ((EditText) add.findViewById(R.id.et_context)).setText("换了火花塞和点火线圈后好了。");
        add.findViewById(R.id.tv_send).performClick();
        // Waiting until the screen finishes lets the upload and publish requests complete before
        // the stored post is read.
        waitFor(add::isFinishing);

        // social_division is 1 for this repair record and 0 for the change request below.
        // goods_pic must start with /uploads/, which shows the photo was uploaded before the post
        // was published.
        JsonObject post = server.store().posts().get(0);
        assertEquals("朗逸怠速抖动", Store.str(post, "note_theme"));
        assertEquals("1", Store.str(post, "social_division"));
        assertEquals(me.userId, Store.str(post, "user_id"));
        assertTrue(Store.str(post, "goods_pic").startsWith("/uploads/"));

        c.pause().resume(); // back from the add screen: the list reloads
        waitFor(() -> Vehicle.items(rows).contains("朗逸怠速抖动"));
        // tapItem clicks the adapter row that holds the title. next() then picks up the detail
        // screen that click started.
        Vehicle.tapItem(rows, "朗逸怠速抖动");
        RepairDetailActivity detail = next(list, RepairDetailActivity.class);
        waitFor(() -> text(detail).contains("换了火花塞和点火线圈后好了。"));
        assertEquals(me.nickName, ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** A change request made from its list shows there; its detail takes a comment and counts it. */
    @Test
    public void changeRequestShowsInListAndTakesComment() throws Exception {
        Store.User me = Vehicle.logInWithUserData(server);
        ActivityController<ChangeUpdateListActivity> c = Robolectric.buildActivity(ChangeUpdateListActivity.class).setup();
        ChangeUpdateListActivity list = c.get();
        GridView rows = (GridView) list.findViewById(R.id.cmh_lv);
        // Waiting for the social/social call makes sure the list has sent its first request before
        // the add flow begins.
        waitFor(() -> server.store().calls().contains("app2/?url=social/social"));

        list.findViewById(R.id.iv_insert).performClick();
        FilterActivity filter = next(list, FilterActivity.class);
        waitFor(() -> text(filter).contains("热门"));
        Vehicle.clickText(filter.getWindow().getDecorView(), "D");
        Vehicle.clickText(filter.getWindow().getDecorView(), "大众");
        Vehicle.clickText(filter.getWindow().getDecorView(), "帕萨特 2017 1.8T");
        filter.findViewById(R.id.btn_ok).performClick();

        ChangeUpdateAddActivity add = next(filter, ChangeUpdateAddActivity.class);
        // A different car gives carsize 10201 here, against 10101 above, which shows the clicked
        // car is passed on.
        assertEquals("10201", add.getIntent().getStringExtra("carsize"));
        add.findViewById(R.id.tv_add_pic).performClick();
        Vehicle.pickPhoto(add);
        ((EditText) add.findViewById(R.id.et_title)).setText("帕萨特加装倒车影像");
        ((EditText) add.findViewById(R.id.et_context)).setText("原车屏幕可以直接接。");
        add.findViewById(R.id.tv_send).performClick();
        waitFor(add::isFinishing);
        // The change request is stored with social_division 0, against 1 for the repair record in
        // the test above.
        assertEquals("0", Store.str(server.store().posts().get(0), "social_division"));

        c.pause().resume();
        waitFor(() -> Vehicle.items(rows).contains("帕萨特加装倒车影像"));
        Vehicle.tapItem(rows, "帕萨特加装倒车影像");
        ChangeUpdateDetailActivity detail = next(list, ChangeUpdateDetailActivity.class);
        waitFor(() -> text(detail).contains("原车屏幕可以直接接。"));
        ((EditText) detail.findViewById(R.id.et_message)).setText("线材在哪买的？");
        // After sending, the comment must show in the detail's list with the poster's nickname,
        // and the counter must read 评论(1) for this single comment.
        detail.findViewById(R.id.btn_send).performClick();
        android.widget.ListView comments = (android.widget.ListView) detail.findViewById(R.id.cmh_lv);
        waitFor(() -> Vehicle.items(comments).contains("线材在哪买的？"));
        assertTrue(Vehicle.items(comments).contains(me.nickName));
        assertEquals("评论(1)", ((TextView) detail.findViewById(R.id.tv_pinglun_count)).getText().toString());
    }

    /** A repair record without a photo is refused on the device: nothing is uploaded or published. */
    @Test
    public void repairRecordWithoutPhotoIsRefused() throws Exception {
        Vehicle.logInWithUserData(server);
        // Building the intent directly opens the add screen without going through the list and
        // filter screens.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RepairAddActivity.class)
                .putExtra("carsize", "10101").putExtra("carname", "车型选择：大众/朗逸"); // what the car filter sends
        RepairAddActivity add = Robolectric.buildActivity(RepairAddActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_title)).setText("没有照片");
        ((EditText) add.findViewById(R.id.et_context)).setText("只有文字。");
        // The upload calls are counted before sending. An equal count afterwards shows that the
        // refused send made no upload request.
        long uploads = server.store().calls().stream().filter("app2/?url=basic/upload"::equals).count();
        // Resetting the toast ensures only a toast raised by this send can satisfy the wait.
        org.robolectric.shadows.ShadowToast.reset();
        add.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "请添加照片！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(uploads, server.store().calls().stream().filter("app2/?url=basic/upload"::equals).count());
        // The add screen stays open after the refusal.
        assertFalse(add.isFinishing());
    }
}
