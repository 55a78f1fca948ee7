/*
 * Supplies a TopDetailActivity with what it needs, built from one TopDetailActivityModel. The
 * Builder must receive that model before build(), and the constructor then runs initialize.
 * initialize stacks three objects: a model-based provider, an ImplTopDetailActivity provider
 * taking that provider, and a TopDetailActivity members injector taking the Impl provider. inject
 * forwards to this injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopDetailActivityComponent implements TopDetailActivityComponent {
  private Provider<ImplTopDetailActivity> implTopDetailActivityProvider;

  private Provider<TopDetailActivity> provideTopDetailActivityModelProvider;

  private MembersInjector<TopDetailActivity> topDetailActivityMembersInjector;

  private DaggerTopDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This reads the builder's model once; afterwards the component keeps only this provider, not
    // the builder itself.
    this.provideTopDetailActivityModelProvider =
        TopDetailActivityModel_ProvideTopDetailActivityModelFactory.create(
            builder.topDetailActivityModel);

    // Order matters: this line needs the model provider assigned just above, and the injector
    // below needs this one.
    this.implTopDetailActivityProvider =
        ImplTopDetailActivity_Factory.create(
            MembersInjectors.<ImplTopDetailActivity>noOp(), provideTopDetailActivityModelProvider);

    this.topDetailActivityMembersInjector =
        TopDetailActivity_MembersInjector.create(implTopDetailActivityProvider);
  }

  @Override
  public void inject(TopDetailActivity topDetailActivity) {
    topDetailActivityMembersInjector.injectMembers(topDetailActivity);
  }

  public static final class Builder {
    private TopDetailActivityModel topDetailActivityModel;

    private Builder() {}

    public TopDetailActivityComponent build() {
      // build() rejects a builder whose model was never set, throwing an IllegalStateException
      // with the model's class name.
      if (topDetailActivityModel == null) {
        throw new IllegalStateException(
            TopDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopDetailActivityComponent(this);
    }

    public Builder topDetailActivityModel(TopDetailActivityModel topDetailActivityModel) {
      this.topDetailActivityModel = Preconditions.checkNotNull(topDetailActivityModel);
      return this;
    }
  }
}
