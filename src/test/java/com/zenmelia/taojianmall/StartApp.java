package com.zenmelia.taojianmall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): Robolectric plays Android, the host. It creates the application
 * and the launcher activity, the user accepts the privacy notice, the splash counts down and opens
 * HomeActivity, and the visible text of that screen is printed once the server's data is shown.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        latestDialog().findViewById(R.id.tv_privacy).performClick();
        latestDialog().findViewById(R.id.iv_check).performClick();
        latestDialog().findViewById(R.id.tv_enter).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_home_goods_you_likes);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        System.out.println("=== " + home.getClass().getSimpleName() + " ===\n" + text(home));
    }
}
