/*
 * Opening the classify tab on the home screen must show the store's first top category and that
 * category's first child.
 */
package com.zenmelia.taojianmall.app;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabsTest extends AppTestCase {

    @Test
    public void classifyTabShowsTheCategoryTree() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_classify).performClick();
        JsonObject top = server.store().list("categories").get(0).getAsJsonObject();
        JsonObject second = top.getAsJsonArray("children").get(0).getAsJsonObject();
        // The tree loads after the click, so the test waits until both names are in the screen's
        // text.
        waitFor(() -> text(home).contains(top.get("cate_name").getAsString())
                && text(home).contains(second.get("cate_name").getAsString()));
    }
}
