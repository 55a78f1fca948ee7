package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import dagger.Component;

/**
 * inject fills the ChatActivity's @Inject fields from what ChatActivityModel provides.
 */
@Component(modules = ChatActivityModel.class)
public interface ChatActivityComponent {
    void inject(ChatActivity activity);
}
