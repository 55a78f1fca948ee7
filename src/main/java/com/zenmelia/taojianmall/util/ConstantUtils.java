package com.zenmelia.taojianmall.util;

/**
 * Text for the member's real-name authentication state ("auth" field of the member data).
 */
public class ConstantUtils {

    /**
     * "0" 未认证, "1" 审核中, "2" 已认证, "3" 审核未通过; anything else (or null) counts as 未认证.
     */
    public static String getAuthenticationState(String auth) {
        if (auth == null) {
            return "未认证";
        }
        switch (auth) {
            case "1":
                return "审核中";
            case "2":
                return "已认证";
            case "3":
                return "审核未通过";
            default:
                return "未认证";
        }
    }
}
