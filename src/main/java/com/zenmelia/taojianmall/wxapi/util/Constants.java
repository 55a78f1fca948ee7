package com.zenmelia.taojianmall.wxapi.util;

/**
 * WeChat settings, and the screen that receives the WeChat pay result (WXPayEntryActivity calls
 * it with code 6 on success / cancel handling and 0 otherwise).
 */
public class Constants {

    /** WeChat app id (empty: WeChat is not set up in this build). */
    public static final String APP_ID = "";

    /** Screen waiting for the pay result. */
    public static BtnOnClickListenter clickListenter;
}
