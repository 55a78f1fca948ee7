/*
 * Closes the hosting screen: on an intent whose action is OtherFinals.BROAD_ACTION it casts the
 * receiving Context to Activity and finishes it, so it must be registered from an Activity.
 */
package com.zenmelia.taojianmall.filter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmelia.taojianmall.finals.OtherFinals;

/**
 * 结束页面广播
 */
public class FinishBroadcast  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (OtherFinals.BROAD_ACTION.equals(action)) { //结束掉Activity;
            ((Activity) context).finish();
        }
    }
}
