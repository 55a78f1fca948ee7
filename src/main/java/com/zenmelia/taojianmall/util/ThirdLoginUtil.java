package com.zenmelia.taojianmall.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Third-party sign-in (WeChat / QQ) through ShareSDK: checks that the client app is installed and
 * asks the platform for the user's profile; the answer comes to the listener.
 */
public class ThirdLoginUtil {

    public static boolean isWxInstall(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQInstall(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos == null) {
            return false;
        }
        for (PackageInfo info : infos) {
            if (packageName.equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Signs in with the platform of that name (Wechat.NAME, QQ.NAME): a stale authorisation is
     * removed first, then the user profile is requested and reported to the listener.
     */
    public static void thirdLogin(String platformName, PlatformActionListener listener) {
        Platform plat = ShareSDK.getPlatform(platformName);
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.SSOSetting(false);
        plat.setPlatformActionListener(listener);
        plat.showUser(null);
    }
}
