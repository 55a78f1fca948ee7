/*
 * Starts the app from the splash screen and checks both the privacy notice and the way to home.
 * The first test opens the privacy text, ticks the box and agrees, then taps the view that appears
 * and expects home to show the first market's name and the first headline from the store. The
 * second test agrees without ticking the box and expects the notice to stay open.
 */
package com.zenmelia.taojianmall.app;

import com.google.gson.JsonObject;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void launchShowsSplashThenHomeWithWhatTheServerHolds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // latestDialog is read again before each click, so each click goes to whichever notice is
        // showing at that moment.
        latestDialog().findViewById(R.id.tv_privacy).performClick();
        latestDialog().findViewById(R.id.iv_check).performClick();
        latestDialog().findViewById(R.id.tv_enter).performClick();
        // The number view is only waited for and clicked after the notice has been accepted.
        waitFor(() -> splash.findViewById(R.id.number).isShown());
        splash.findViewById(R.id.number).performClick();

        HomeActivity home = next(splash, HomeActivity.class);
        JsonObject market = server.store().list("markets").get(0).getAsJsonObject();
        JsonObject headline = server.store().list("headlines").get(0).getAsJsonObject();
        // Home data loads after start, so the test waits for the market name; the headline is then
        // expected to be present already.
        waitFor(() -> text(home).contains(market.get("cate_name").getAsString()));
        assertTrue(text(home).contains(headline.get("name").getAsString()));
    }

    /** 同意 without the privacy box ticked leaves the notice open (the case above ticks it). */
    @Test
    public void launchWaitsForThePrivacyBoxToBeTicked() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = latestDialog();
        privacy.findViewById(R.id.tv_enter).performClick();
        // The notice is still showing after 同意, which is what keeps the app from going on.
        assertTrue(privacy.isShowing());
    }
}
