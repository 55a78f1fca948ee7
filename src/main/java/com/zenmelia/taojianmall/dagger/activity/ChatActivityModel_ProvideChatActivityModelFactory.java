/*
 * Adapts ChatActivityModel to Dagger's Factory interface, letting a component inject ChatActivity
 * through a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChatActivity held by the module; every get() asks the module again.
 */
public final class ChatActivityModel_ProvideChatActivityModelFactory implements Factory<ChatActivity> {
  /**
   * Fixed at construction; get() reads the activity through this module on every call.
   */
  private final ChatActivityModel module;

  public ChatActivityModel_ProvideChatActivityModelFactory(ChatActivityModel module) {
    this.module = module;
  }

  @Override
  public ChatActivity get() {
    // A null from the provide method ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChatActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory instance.
   */
  public static Factory<ChatActivity> create(ChatActivityModel module) {
    return new ChatActivityModel_ProvideChatActivityModelFactory(module);
  }
}
