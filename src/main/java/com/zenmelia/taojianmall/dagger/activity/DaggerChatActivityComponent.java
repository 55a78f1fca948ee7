/*
 * Injects ChatActivity using one ChatActivityModel supplied through the Builder. initialize()
 * creates a provider from the module, gives it to the ImplChatActivity factory, and builds the
 * activity's members injector around that factory's provider. inject() forwards the activity to
 * this injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.app.home.implpresent.ImplChatActivity;
import com.zenmelia.taojianmall.app.home.implpresent.ImplChatActivity_Factory;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.ui.chat.ChatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatActivityComponent implements ChatActivityComponent {
  private Provider<ChatActivity> provideChatActivityModelProvider;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private Provider<ImplChatActivity> implChatActivityProvider;

  /**
   * Callers reach this only through build(), after the module null check.
   */
  private DaggerChatActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the Impl factory below takes this provider.
    this.provideChatActivityModelProvider = ChatActivityModel_ProvideChatActivityModelFactory.create(builder.chatActivityModel);

    this.chatActivityMembersInjector =
        ChatActivity_MembersInjector.create(
            implChatActivityProvider =
                ImplChatActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideChatActivityModelProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChatActivityModel chatActivityModel;

    private Builder() {  }

    /**
     * Throws IllegalStateException when the setter was skipped; the message is the module's
     * canonical name followed by " must be set".
     */
    public ChatActivityComponent build() {
      if (chatActivityModel == null) {
        throw new IllegalStateException(ChatActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatActivityComponent(this);
    }

    public Builder chatActivityModel(ChatActivityModel chatActivityModel) {
      // checkNotNull makes a null module fail immediately with NullPointerException rather than at
      // build().
      this.chatActivityModel = Preconditions.checkNotNull(chatActivityModel);
      return this;
    }
  }
}
