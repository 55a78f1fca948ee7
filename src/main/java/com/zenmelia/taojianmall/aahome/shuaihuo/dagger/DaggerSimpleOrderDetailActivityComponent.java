/*
 * Sets up injection for SimpleOrderDetailActivity. A builder collects the required
 * SimpleOrderDetailActivityModel, and build constructs the component. Its initialize turns the
 * module into a provider of the activity, feeds that provider into the
 * ImplSimpleOrderDetailActivity factory, and feeds that factory into the activity's members
 * injector. Calling inject with an activity then sets the members the injector covers, using an
 * ImplSimpleOrderDetailActivity made from the activity the module holds, which need not be the one
 * passed to inject.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimpleOrderDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSimpleOrderDetailActivityComponent
    implements SimpleOrderDetailActivityComponent {
  private Provider<SimpleOrderDetailActivity> provideSimpleOrderDetailActivityModelProvider;

  private Provider<ImplSimpleOrderDetailActivity> implSimpleOrderDetailActivityProvider;

  private MembersInjector<SimpleOrderDetailActivity> simpleOrderDetailActivityMembersInjector;

  private DaggerSimpleOrderDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Built first because both later providers depend on it, directly or through the factory.
    this.provideSimpleOrderDetailActivityModelProvider =
        SimpleOrderDetailActivityModel_ProvideSimpleOrderDetailActivityModelFactory.create(
            builder.simpleOrderDetailActivityModel);
    this.implSimpleOrderDetailActivityProvider =
        ImplSimpleOrderDetailActivity_Factory.create(
            MembersInjectors.<ImplSimpleOrderDetailActivity>noOp(),
            provideSimpleOrderDetailActivityModelProvider);
    this.simpleOrderDetailActivityMembersInjector =
        SimpleOrderDetailActivity_MembersInjector.create(implSimpleOrderDetailActivityProvider);
  }

  @Override
  public void inject(SimpleOrderDetailActivity simpleOrderDetailActivity) {
    simpleOrderDetailActivityMembersInjector.injectMembers(simpleOrderDetailActivity);
  }

  public static final class Builder {
    private SimpleOrderDetailActivityModel simpleOrderDetailActivityModel;

    private Builder() {}

    public SimpleOrderDetailActivityComponent build() {
      // Without a module there is no activity to provide, so build fails fast with an
      // IllegalStateException naming the module class.
      if (simpleOrderDetailActivityModel == null) {
        throw new IllegalStateException(
            SimpleOrderDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimpleOrderDetailActivityComponent(this);
    }

    public Builder simpleOrderDetailActivityModel(
        SimpleOrderDetailActivityModel simpleOrderDetailActivityModel) {
      this.simpleOrderDetailActivityModel =
          Preconditions.checkNotNull(simpleOrderDetailActivityModel);
      return this;
    }
  }
}
