package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import dagger.Provides;

@dagger.Module
public class ChatActivityModel {
    private ChatActivity mActivity;

    public ChatActivityModel(ChatActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ChatActivity provideChatActivityModel() {
        return mActivity;
    }
}
