/*
 * Builds a new ImplChatActivity on every get(): it takes a ChatActivity from the provider, passes
 * it to the constructor, then runs the members injector on the new object and returns it. create
 * is a static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplChatActivity_Factory implements Factory<ImplChatActivity> {
    private final MembersInjector<ImplChatActivity> implChatActivityMembersInjector;
    private final Provider<ChatActivity> activityProvider;

    public ImplChatActivity_Factory(MembersInjector<ImplChatActivity> implChatActivityMembersInjector, Provider<ChatActivity> activityProvider) {
        this.implChatActivityMembersInjector = implChatActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplChatActivity get() {
        // Construction comes before member injection, so the constructor cannot rely on any
        // injected field.
        return MembersInjectors.injectMembers(implChatActivityMembersInjector, new ImplChatActivity(activityProvider.get()));
    }

    public static Factory<ImplChatActivity> create(MembersInjector<ImplChatActivity> implChatActivityMembersInjector, Provider<ChatActivity> activityProvider) {
        return new ImplChatActivity_Factory(implChatActivityMembersInjector, activityProvider);
    }
}
