/*
 * Provides a FeedBackActivity with its ImplFeedBackActivity. A FeedBackActivityModel given to the
 * Builder becomes a provider of the activity, which the Impl factory takes. The Impl provider in
 * turn backs the activity's members injector, which inject calls.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplFeedBackActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplFeedBackActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackActivityComponent implements FeedBackActivityComponent {
  /**
   * Comes from the model and is handed on to ImplFeedBackActivity_Factory, not read anywhere else
   * in this class.
   */
  private Provider<FeedBackActivity> provideFeedBackActivityModelProvider;

  private Provider<ImplFeedBackActivity> implFeedBackActivityProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private DaggerFeedBackActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor; the steps follow dependency order, with the model provider
   * first, then Impl, then the members injector.
   */
  private void initialize(final Builder builder) {

    this.provideFeedBackActivityModelProvider =
        FeedBackActivityModel_ProvideFeedBackActivityModelFactory.create(
            builder.feedBackActivityModel);

    // Uses a no-op injector as the first argument, so the Impl receives no members beyond its
    // factory's inputs.
    this.implFeedBackActivityProvider =
        ImplFeedBackActivity_Factory.create(
            MembersInjectors.<ImplFeedBackActivity>noOp(), provideFeedBackActivityModelProvider);

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(implFeedBackActivityProvider);
  }

  @Override
  public void inject(FeedBackActivity orderDetailActivity) {
    feedBackActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private FeedBackActivityModel feedBackActivityModel;

    private Builder() {}

    public FeedBackActivityComponent build() {
      if (feedBackActivityModel == null) {
        throw new IllegalStateException(
            FeedBackActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackActivityComponent(this);
    }

    public Builder feedBackActivityModel(FeedBackActivityModel feedBackActivityModel) {
      // A null model fails here instead of at build, and the Builder is returned for chaining.
      this.feedBackActivityModel = Preconditions.checkNotNull(feedBackActivityModel);
      return this;
    }
  }
}
