package com.zenmelia.taojianmall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on this machine (one for the test run) and the
 * app is pointed at it through the taojian.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer().start().useForApp();
        }
    }

    /**
     * ButterKnife lets one click through per frame and keeps that in a static flag, which a test that
     * ends right after a click would leave closed for the next test.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Screens that earlier tests left open stay registered with EventBus's static default bus, and
     * each log-in event would make them all fetch again ahead of this test's requests.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * SPUtils keeps the preferences it opened in a static map, so the previous test's token (and its
     * user, logged in) would outlive Robolectric's reset of the app's preferences.
     */
    @Before
    public void freshPreferences() throws Exception {
        Field opened = com.zenlenix.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        opened.setAccessible(true);
        ((java.util.Map<?, ?>) opened.get(null)).clear();
    }

    /**
     * AsyncTasks a test started finish within it: a result posted later would reach the next test's
     * main looper, where the logged-in user it reads (the chat log-in's account) is gone.
     */
    @After
    public void finishBackgroundTasks() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(15, TimeUnit.SECONDS);
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        java.util.List<String> calls = server.store().calls();
        fail("timed out waiting; last server calls: " + calls.subList(Math.max(0, calls.size() - 8), calls.size())
                + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Starts the activity that the given activity started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** All visible text under a view, one line per text view. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    protected static String text(Dialog dialog) {
        return text(dialog.getWindow().getDecorView());
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A call to the stand-in server with this token, as the app would send it; its answer's text. */
    protected static String post(String token, String path, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder().add("token", token);
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body.build()).build()).execute()) {
            String answer = response.body().string();
            assertTrue(answer, answer.contains("success"));
            return answer;
        }
    }

    /** The bytes the app's image loader got from this address (it keeps them in its disk cache), once it has them. */
    protected static byte[] loaded(String url) throws Exception {
        File[] file = new File[1];
        waitFor(() -> {
            FutureTarget<File> cached = Glide.with(RuntimeEnvironment.getApplication()).download(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true)).submit();
            waitFor(cached::isDone);
            try {
                file[0] = cached.get();
                return true;
            } catch (ExecutionException notYet) {
                return false;
            }
        });
        return Files.readAllBytes(file[0].toPath());
    }
}
