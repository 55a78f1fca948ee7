/*
 * Keeps the main banner URL under one SPUtils preference key, so each setter call replaces what
 * the getter later returns.
 */
package com.zenmelia.taojianmall.util;

import com.zenlenix.utilcode.util.SPUtils;

public class UrlTils {


    public static String getMainBannerURL() {
        SPUtils spUtils = SPUtils.getInstance();
        return spUtils.getString("bannerurl");
    }

    public static void setMainBannerURL(String str) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("bannerurl",str);
    }






}
