package com.zenmelia.taojianmall.app;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TabsTest extends AppTestCase {

    @Test
    public void classifyTabShowsTheCategoryTree() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_classify).performClick();
        JsonObject top = server.store().list("categories").get(0).getAsJsonObject();
        JsonObject second = top.getAsJsonArray("children").get(0).getAsJsonObject();
        try {
        waitFor(() -> text(home).contains(top.get("cate_name").getAsString())
                && text(home).contains(second.get("cate_name").getAsString()));
        } finally { Dbg.dump(home.getWindow().getDecorView(), ""); }
    }

    @Test
    public void communityTabShowsTheFeed() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.newIntent(new Intent().putExtra("type", 2));
        JsonObject post = server.store().list("social").get(0).getAsJsonObject();
        try {
        waitFor(() -> text(controller.get()).contains(post.get("note_theme").getAsString()));
        } finally { Dbg.dump(controller.get().getWindow().getDecorView(), ""); }
    }
}
