package com.zenmelia.taojianmall.app;

import android.app.Dialog;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void launchShowsSplashThenHomeWithServerData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = latestDialog();
        privacy.findViewById(R.id.tv_enter).performClick();
        waitFor(() -> splash.findViewById(R.id.number).isShown());
        splash.findViewById(R.id.number).performClick();

        HomeActivity home = next(splash, HomeActivity.class);
        String firstGoods = server.store().list("goods").get(0).getAsJsonObject().get("goods_name").getAsString();
        try { waitFor(() -> text(home).contains(firstGoods)); } finally { System.out.println("SCREEN:\n" + text(home)); dump(home.getWindow().getDecorView(), ""); }
        System.out.println(text(home));
        assertTrue(text(home).length() > 0);
    }

    static void dump(android.view.View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + (((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? -1 : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
