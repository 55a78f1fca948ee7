/*
 * Checks that tapping the first page of the home banner opens the goods it links to. The pager
 * sits somewhere inside banner_home, so pager walks that view tree depth-first and returns the
 * first ViewPager met in child order, or null when there is none; the test waits until that pager
 * has at least one page before tapping it.
 */
package com.zenmelia.taojianmall.browse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class BannerTest extends BrowseTestCase {

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeBannerOpensTheGoodsItLinksTo() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.banner_home) != null
                && pager(home.findViewById(R.id.banner_home)).getChildCount() > 0);
        // the first home banner of the catalogue links to goods 1
        pager(home.findViewById(R.id.banner_home)).getChildAt(0).performClick();

        GoodsDeatailsActivity detail = next(home, GoodsDeatailsActivity.class);
        // The name is awaited because the goods details arrive after the screen opens; the price
        // is then read from the same text.
        waitFor(() -> text(detail).contains("铱金火花塞 4支装"));
        assertTrue(text(detail).contains("¥168.00"));
    }
}
