/*
 * Dagger members injector that fills ChatActivity.implActivity from a Provider. Both the instance
 * method and the static helper call get() on every injection, so the provider's scope decides
 * whether instances are shared.
 */
package com.zenmelia.taojianmall.ui.chat;

import com.zenmelia.taojianmall.app.home.implpresent.ImplChatActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<ImplChatActivity> implActivityProvider;

    public ChatActivity_MembersInjector(Provider<ImplChatActivity> implActivityProvider) {
        this.implActivityProvider = implActivityProvider;
    }

    public static MembersInjector<ChatActivity> create(Provider<ImplChatActivity> implActivityProvider) {
        return new ChatActivity_MembersInjector(implActivityProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // A null activity fails here with a NullPointerException carrying this message, before the
        // provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.implActivity = this.implActivityProvider.get();
    }

    public static void injectImplActivity(ChatActivity instance, Provider<ImplChatActivity> implActivityProvider) {
        instance.implActivity = implActivityProvider.get();
    }
}
