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
