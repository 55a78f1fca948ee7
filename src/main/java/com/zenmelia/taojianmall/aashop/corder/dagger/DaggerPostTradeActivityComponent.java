/*
 * Implements PostTradeActivityComponent by chaining a provider of the PostTradeActivity held in
 * PostTradeActivityModel, a factory for ImplPostTradeActivity that takes that provider, and a
 * members injector for PostTradeActivity. The Builder must have its module set before build, and
 * inject runs the injector on the given activity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplPostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplPostTradeActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostTradeActivityComponent implements PostTradeActivityComponent {
  private Provider<PostTradeActivity> providePostTradeActivityModelProvider;

  private Provider<ImplPostTradeActivity> implPostTradeActivityProvider;

  private MembersInjector<PostTradeActivity> postTradeActivityMembersInjector;

  private DaggerPostTradeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // First link of the chain; the Impl factory and the members injector below both depend on it.
    this.providePostTradeActivityModelProvider =
        PostTradeActivityModel_ProvidePostTradeActivityModelFactory.create(
            builder.postTradeActivityModel);

    this.implPostTradeActivityProvider =
        ImplPostTradeActivity_Factory.create(
            MembersInjectors.<ImplPostTradeActivity>noOp(),
            providePostTradeActivityModelProvider);

    this.postTradeActivityMembersInjector =
        PostTradeActivity_MembersInjector.create(implPostTradeActivityProvider);
  }

  @Override
  public void inject(PostTradeActivity activity) {
    postTradeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PostTradeActivityModel postTradeActivityModel;

    private Builder() {}

    public PostTradeActivityComponent build() {
      // build throws IllegalStateException if postTradeActivityModel was never called.
      if (postTradeActivityModel == null) {
        throw new IllegalStateException(
            PostTradeActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostTradeActivityComponent(this);
    }

    public Builder postTradeActivityModel(PostTradeActivityModel postTradeActivityModel) {
      // A null module fails here with NullPointerException.
      this.postTradeActivityModel = Preconditions.checkNotNull(postTradeActivityModel);
      return this;
    }
  }
}
