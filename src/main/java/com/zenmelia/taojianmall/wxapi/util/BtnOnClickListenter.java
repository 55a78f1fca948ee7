package com.zenmelia.taojianmall.wxapi.util;

/**
 * General callback of item buttons, popup menus and the WeChat pay result: the row position, an
 * action code, and two strings whose meaning depends on the code.
 */
public interface BtnOnClickListenter {
    void onClickListener(int position, int type, String str1, String str2);
}
