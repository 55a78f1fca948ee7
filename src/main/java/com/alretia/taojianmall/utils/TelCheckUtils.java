/*
 * Judges whether a string looks like a phone number: isTelNumber accepts a mobile or landline
 * pattern, then rejects numbers listed in UNNEEDTEL or starting with "400".
 */
package com.alretia.taojianmall.utils;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 验证字符串是否为电话号码（规则判定，非完全有效）
 */
public class TelCheckUtils{
    //不需要拨打的号码，添加到此集合
    public static final Set<String> UNNEEDTEL=new HashSet<>();

    /**
     * 是否是手机号
     * @param text
     * @return
     */
    public static boolean checkMobile(String text){
       // Optional "+digits", then 1, one of 3/4/5/8 and nine digits, e.g. "13812345678".
       boolean result= Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$",text);
        return  result;
    }

    /**
     * 是否是不需要打电话号码
     * @param text
     * @return
     */
      public static boolean checkUnNeedTel(String text){
          return  UNNEEDTEL.contains(text)||text.startsWith("400");
      }

    /**
     * 判断是否是有效的座机电话
     * @param text
     * @return
     */
    public static boolean checkPhone(String text){
        // Optional 3–4 digit area code with optional hyphen, then 7–8 digits, e.g. "010-12345678".
        boolean result= Pattern.matches("(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$",text);
        return result;
    }

    public static boolean isTelNumber(String number){
        boolean bool=false;
        if(checkMobile(number)||checkPhone(number)){
            bool=true;
        }
        // The exclusion runs last, so it overrides a pattern match.
        if(checkUnNeedTel(number)){
            bool=false;
        }
        return bool;
    }

}
