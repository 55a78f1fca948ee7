/*
 * Connects goods rows to the chat list by creating a GoodsItem for each message. For received
 * messages it refreshes the row at once. It refreshes the row again on each success, error or
 * progress status callback of that message.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.goodsmessage.GoodsItem;

public class EaseChatGoodsPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new GoodsItem(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        // The first refresh draws the row immediately, and each later event looks up the current
        // chat row when it fires and redraws it.
        getChatRow().updateView(message);
        message.setMessageStatusCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                getChatRow().updateView(message);
            }

            @Override
            public void onError(int code, String error) {
                getChatRow().updateView(message);
            }

            @Override
            public void onProgress(int progress, String status) {
                getChatRow().updateView(message);
            }
        });
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // Bubble clicks use the base presenter's handling unchanged.
        super.onBubbleClick(message);
    }
}
