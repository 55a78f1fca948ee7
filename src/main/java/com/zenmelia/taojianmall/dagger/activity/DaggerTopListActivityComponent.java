/*
 * Prepares TopListActivity instances for use by filling their injected members from a chain rooted
 * in one TopListActivityModel. The Builder holds the model, and build() insists on it before
 * calling the private constructor. The constructor's initialize links a model provider, an
 * ImplTopListActivity provider and a members injector, each built from the previous one. inject
 * then hands the activity to the injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopListActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopListActivityComponent implements TopListActivityComponent {
  private Provider<ImplTopListActivity> implTopListActivityProvider;

  private Provider<TopListActivity> provideTopListActivityModelProvider;

  private MembersInjector<TopListActivity> topListActivityMembersInjector;

  private DaggerTopListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideTopListActivityModelProvider =
        TopListActivityModel_ProvideTopListActivityModelFactory.create(
            builder.topListActivityModel);

    // MembersInjectors.noOp() leaves the Impl object without any member injection, so it depends
    // only on the model provider passed alongside it.
    this.implTopListActivityProvider =
        ImplTopListActivity_Factory.create(
            MembersInjectors.<ImplTopListActivity>noOp(), provideTopListActivityModelProvider);

    this.topListActivityMembersInjector =
        TopListActivity_MembersInjector.create(implTopListActivityProvider);
  }

  @Override
  public void inject(TopListActivity topListActivity) {
    topListActivityMembersInjector.injectMembers(topListActivity);
  }

  public static final class Builder {
    private TopListActivityModel topListActivityModel;

    private Builder() {}

    /**
     * This returns the component interface type; its only failure path is a missing model,
     * reported as an IllegalStateException.
     */
    public TopListActivityComponent build() {
      if (topListActivityModel == null) {
        throw new IllegalStateException(
            TopListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopListActivityComponent(this);
    }

    public Builder topListActivityModel(TopListActivityModel topListActivityModel) {
      this.topListActivityModel = Preconditions.checkNotNull(topListActivityModel);
      return this;
    }
  }
}
