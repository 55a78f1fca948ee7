/*
 * Follows home's more link to the headline list, then opens its second article and checks the body
 * passed to the web view. The body is given to loadDataWithBaseURL, so it is read from the
 * shadow's last call rather than from a loaded page.
 */
package com.zenmelia.taojianmall.browse;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HeadlinesTest extends BrowseTestCase {

    @Test
    public void moreOpensHeadlinesAndAnArticle() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.tv_message_more) != null);
        home.findViewById(R.id.tv_message_more).performClick();

        TopListActivity list = next(home, TopListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_topList);
        // Position 1 must be bound before it is tapped below.
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(text(list).contains("刹车片更换周期小知识"));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        TopDetailActivity detail = next(list, TopDetailActivity.class);
        WebView web = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("刹车片一般每行驶 3 万到 5 万公里"));
    }
}
