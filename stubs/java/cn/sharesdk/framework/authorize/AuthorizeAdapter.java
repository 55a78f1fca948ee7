// Stand-in for ShareSDK: only the members this app calls. The stand-in never shows an
// authorization page, so onCreate is not called.
package cn.sharesdk.framework.authorize;

import android.widget.LinearLayout;

public class AuthorizeAdapter {
    private LinearLayout titleLayout;
    private String platformName;

    public void onCreate() {
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public String getPlatformName() {
        return platformName;
    }
}
