/*
 * Wires a ReplyAfterSaleActivity to its dependencies, all rooted in one
 * ReplyAfterSaleActivityModel. The Builder collects that model, build() refuses to continue
 * without it, and the private constructor runs initialize. initialize chains three objects in a
 * fixed order: a provider made from the model, an ImplReplyAfterSaleActivity provider fed by it,
 * and a members injector fed by that. inject simply passes the activity to the last of these.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplReplyAfterSaleActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplReplyAfterSaleActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReplyAfterSaleActivityComponent implements ReplyAfterSaleActivityComponent {
  private Provider<ImplReplyAfterSaleActivity> implReplyAfterSaleActivityProvider;

  private Provider<ReplyAfterSaleActivity> provideReplyAfterSaleActivityModelProvider;

  private MembersInjector<ReplyAfterSaleActivity> replyAfterSaleActivityMembersInjector;

  private DaggerReplyAfterSaleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This comes first because the Impl factory below takes this provider as an argument;
    // reordering the steps would hand it a null field.
    this.provideReplyAfterSaleActivityModelProvider =
        ReplyAfterSaleActivityModel_ProvideReplyAfterSaleActivityModelFactory.create(
            builder.replyAfterSaleActivityModel);

    // The no-op injector means the Impl object gets none of its own fields injected; its only
    // input here is the model provider.
    this.implReplyAfterSaleActivityProvider =
        ImplReplyAfterSaleActivity_Factory.create(
            MembersInjectors.<ImplReplyAfterSaleActivity>noOp(),
            provideReplyAfterSaleActivityModelProvider);

    this.replyAfterSaleActivityMembersInjector =
        ReplyAfterSaleActivity_MembersInjector.create(implReplyAfterSaleActivityProvider);
  }

  @Override
  public void inject(ReplyAfterSaleActivity replyAfterSaleActivity) {
    replyAfterSaleActivityMembersInjector.injectMembers(replyAfterSaleActivity);
  }

  public static final class Builder {
    private ReplyAfterSaleActivityModel replyAfterSaleActivityModel;

    private Builder() {}

    public ReplyAfterSaleActivityComponent build() {
      // A component without its model would have nothing to build the chain from, so build() stops
      // here with an IllegalStateException naming the model class.
      if (replyAfterSaleActivityModel == null) {
        throw new IllegalStateException(
            ReplyAfterSaleActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerReplyAfterSaleActivityComponent(this);
    }

    public Builder replyAfterSaleActivityModel(
        ReplyAfterSaleActivityModel replyAfterSaleActivityModel) {
      this.replyAfterSaleActivityModel =
          Preconditions.checkNotNull(replyAfterSaleActivityModel);
      return this;
    }
  }
}
