/*
 * Robolectric test that the "about us" page opened from the settings screen shows, in its web
 * view, exactly the HTML held by the server's store, and then the page title.
 */
package com.zenmelia.taojianmall.account;

import android.webkit.WebView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.UserProtocolActivity;
import com.zenmelia.taojianmall.ui.personcenter.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AgreementTest extends AppTestCase {

    /** The older settings screen (nothing in the app starts it) opens "about us" in UserProtocolActivity. */
    @Test
    public void userProtocolPageShowsTheServersText() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_about_us);
        UserProtocolActivity page = next(settings, UserProtocolActivity.class);
        WebView web = page.findViewById(R.id.wv_webview2);
        // The page's text arrives asynchronously, so the test waits until the shadow has recorded
        // a loadDataWithBaseURL call before comparing its data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The expected HTML is the content of the store's protocols record whose type is "5",
        // compared as whole strings.
        assertEquals(server.store().find("protocols", "type", "5").get("content").getAsString(),
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        waitFor(() -> text(page).contains("关于我们"));
    }
}
