package com.zenmelia.taojianmall.vehicle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import server.Store;

import static org.junit.Assert.fail;

/** Small view helpers of the vehicle-tools tests. */
final class Vehicle {
    private Vehicle() {
    }

    /** Clicks the nearest clickable view around the first text view showing this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int phones = 0;

    /**
     * Registers a fresh user on the server and stores the token the way the app's log-in success
     * does (UserUtils.setToken). Returns the server's user.
     */
    static Store.User logIn(StandInServer server) {
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
        Store.User user = server.store().register(phone, "vt" + phone, "secret1");
        UserUtils.setToken(server.store().login(user));
        return user;
    }

    /**
     * Logs a fresh user in and stores the token and the user data the way the app's log-in success
     * does (UserUtils.setToken, then api/getUser into UserUtils.setUserData).
     */
    static Store.User logInWithUserData(StandInServer server) throws Exception {
        Store.User user = logIn(server);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/getUser").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("token=" + UserUtils.getToken()).getBytes("UTF-8"));
        try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
            com.google.gson.JsonObject answer = new com.google.gson.Gson().fromJson(in, com.google.gson.JsonObject.class);
            UserUtils.setUserData(new com.google.gson.Gson().fromJson(answer.get("data"), com.zenmelia.taojianmall.obj.User.class));
        }
        return user;
    }

    /** The text of every item of a list or grid, as its adapter draws it. */
    static String items(android.widget.AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(text(list.getAdapter().getView(i, null, list))).append("----\n");
        }
        return out.toString();
    }

    /** Taps the first item showing this text. */
    static void tapItem(android.widget.AdapterView<?> list, String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (text(item).contains(content)) {
                list.performItemClick(item, i, i);
                return;
            }
        }
        fail("no item with " + content + " in\n" + items(list));
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Hands the add screen one picked photo, as the photo picker stand-in's result would. */
    static void pickPhoto(android.app.Activity add) throws Exception {
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
        java.io.File photo = new java.io.File(add.getCacheDir(), "repair.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        org.robolectric.Shadows.shadowOf(add).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra(me.iwf.photopicker.PhotoPicker.KEY_SELECTED_PHOTOS, picked));
    }

    /** All list views with this id under the view, in layout order. */
    static List<ListView> lists(View root, int id) {
        List<ListView> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<ListView> out) {
        if (view.getId() == id && view instanceof ListView) {
            out.add((ListView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
