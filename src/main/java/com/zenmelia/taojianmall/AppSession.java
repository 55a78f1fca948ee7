package com.zenmelia.taojianmall;

/**
 * Screen facts measured at start: width and height in pixels and the display density.
 */
public class AppSession {
    public static int Wid;
    public static int Hei;
    public static float Den;
}
