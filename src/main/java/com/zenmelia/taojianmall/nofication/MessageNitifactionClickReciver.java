/*
 * Handles a tap on a chat notification by unwrapping the activity intent stored under realIntent.
 * A non-zero notifactionID clears the application's messageIdList. When that ID is in the list,
 * every listed notification is cancelled first. Then the activity is started.
 */
package com.zenmelia.taojianmall.nofication;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmelia.taojianmall.app.TaoJianMallApplication;

public class MessageNitifactionClickReciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent realIntent=intent.getParcelableExtra("realIntent");
        int notifactionID= realIntent.getIntExtra("notifactionID", 0);
        NotificationManager nm=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An ID of 0 means the intent carried none, so the list and the notifications are left as
        // they are.
        if (notifactionID!= 0) {
            if(TaoJianMallApplication.messageIdList.contains(notifactionID)){
                for (int i=0;i<TaoJianMallApplication.messageIdList.size();i++){
                    nm.cancel(TaoJianMallApplication.messageIdList.get(i));
                }
            }
            TaoJianMallApplication.messageIdList.clear();
        }
        context.startActivity(realIntent);
    }
}
