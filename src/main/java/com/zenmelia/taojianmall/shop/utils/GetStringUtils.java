/*
 * Turns an activity status code string into its Chinese display label, using a switch over the
 * three known codes.
 */
package com.zenmelia.taojianmall.shop.utils;

public class GetStringUtils {

    /**
     * 根据活动类型   获取对应活动状态
     *
     * @param status 活动状态
     * @return 对应中文状态
     */
    public static String getActivityStatus(String status) {
        // The default already equals the label for code 1, so any code other than 1, 2 or 3 also
        // shows as not started.
        String str = "未开始";
        switch (status) {
            case "1":
                str = "未开始";
                break;
            case "2":
                str = "已开始";
                break;
            case "3":
                str = "已结束";
                break;
        }

        return str;
    }


}
