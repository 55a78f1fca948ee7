package com.zenmelia.taojianmall.account;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the account part's tests share: the home screen on its My tab, typing, list rows. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** The home screen on its My tab. */
    static ActivityController<HomeActivity> homeOnMyTab() throws InterruptedException {
        pause();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.ll_mytaojian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Back on the home screen after the screen on top of it closed. */
    static void backTo(ActivityController<HomeActivity> home) {
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the main looper runs first (ButterKnife lets one click through per frame). */
    static void click(android.app.Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Clicks a row of a list as a user would (the list is laid out first). */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** A row of a ListView as shown (the list is laid out first). */
    static View listRow(android.widget.ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    /** Like AppTestCase.next, keeping the screen's controller (to bring it back to the front). */
    static <T extends android.app.Activity> ActivityController<T> nextController(android.app.Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertTrue("expected " + type.getSimpleName() + ", got " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Back on a screen after the one on top of it closed (onRestart, onStart, onResume). */
    static void backOn(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the 500 ms double-click guard of the My tab pass. */
    static void pause() throws InterruptedException {
        Thread.sleep(550);
    }
}
