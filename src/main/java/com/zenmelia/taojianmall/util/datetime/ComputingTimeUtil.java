/*
 * Turns a distance in metres and a travel mode into a Chinese arrival estimate such as 约0小时40分钟到达.
 * It uses fixed speeds and splits the hours into whole hours and truncated minutes. distance()
 * stores the phrase in the static field time, and getTimeNumber() only reads it back, so callers
 * must call them in that order. All callers share that one result.
 */
package com.zenmelia.taojianmall.util.datetime;

import java.text.DecimalFormat;

/**
 * 这里步行按4.5千米/小时，公交按10千米/小时，汽车按18千米/小时计算到达时间。
 */
public class ComputingTimeUtil {

    /**
     * Holds the last phrase built by distance(), or null after an unknown mode.
     */
    static String time;

    /**
     * @param distance 路程(米)
     * @param type 出行方式：wallk、bus、car
     */
    public static void distance(String distance, String type) {
        // A non-numeric distance string throws NumberFormatException.
        float distancei = Float.valueOf(distance);

        double kmi = distancei * 0.001;
        float kilometer = (float) kmi;
        float timelong = 0;
        // Mode names are compared case-sensitively, and the walking mode is spelled "wallk".
        if(type.equals("wallk")) {
            double timelongi = kilometer / 4.5;
            timelong = (float)timelongi;
            time  = new String(Float.toString(timelong));
        }else if(type.equals("bus")) {
            timelong = kilometer / 10;
            time = new String(Float.toString(timelong));
        }else if(type.equals("car")) {
            timelong = kilometer / 18;
            time = new String(Float.toString(timelong));
        }else {
            time = null;
            return;
        }
        // Hours are rounded to at most two decimals. Walking 3000 m gives 0.6666667, which formats
        // as "0.67", so the hour part is "0" and the fraction "67" becomes 0.67 × 60 = about 40.2
        // minutes. Driving 18000 m gives exactly 1, which formats as "1" with no point.
        DecimalFormat df = new DecimalFormat("#.##");
        String timeD = df.format((double)timelong);
        System.out.println(df.format((double)timelong));
        float timei = 0;
        if(timeD.contains(".")){
            time = (String)timeD.subSequence(0, timeD.indexOf("."));
            int len = 0;
            int index = timeD.lastIndexOf(".");
            if (index > -1) {
                len = timeD.substring(index + 1).length();
                timeD = timeD + "";
            }
            timeD = "0." + timeD.substring(index+1);
            if(len == 1) {
                float timeDf = Float.valueOf(timeD);
                timei = timeDf * 60f;
            }else if(len == 2){
                float timeDf = Float.valueOf(timeD);
                timei = timeDf * 60f;
            }
        } else {
            time = timeD;
        }
        // Float.toString of a finite float always contains a point, so cutting at it truncates
        // minutes toward zero, for example 40.2 becomes "40". When the formatted hours had no
        // point, timei stays 0 and "0分钟" is written.
        time = "约" + time + "小时" +Float.toString(timei).substring(0, Float.toString(timei).indexOf(".")) + "分钟到达";
    }

    public static String getTimeNumber(){
        return time;
    }
}
