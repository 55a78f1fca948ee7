// Stand-in for GSYVideoPlayer: only the members this app calls. Nothing is ever played: no
// position or tag is playing, and no player is in full screen.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();

    private int playPosition = -22;
    private String playTag = "";

    public static GSYVideoManager instance() {
        return instance;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public static void releaseAllVideos() {
        instance.playPosition = -22;
        instance.playTag = "";
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
