package com.zenmelia.taojianmall.browse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.util.UserUtils;

import org.robolectric.annotation.Config;

import server.Store;

/** Browsing tests: a tall screen so that lists bind their rows; finding views by their text. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class BrowseTestCase extends AppTestCase {
    private static int phones = 0;

    /** A new user logged in the way the app's log-in success keeps the token. */
    protected static Store.User logIn() {
        Store.User user = server.store().register("1391000" + String.format("%04d", phones++), "", "pass123");
        UserUtils.setToken(server.store().login(user));
        return user;
    }

    /** The first shown text view under the view whose text is exactly this, or null. */
    protected static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            id = String.valueOf(v.getId());
        }
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + (((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? -1 : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** Clicks the nearest clickable view that holds this text. */
    protected static void clickText(View root, String text) {
        View v = textView(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + text(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
