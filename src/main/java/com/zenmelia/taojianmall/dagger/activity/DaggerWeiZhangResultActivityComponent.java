/*
 * Sets up injection for WeiZhangResultActivity using a WeiZhangResultActivityModel given to the
 * Builder. The model's activity is exposed through a provider, which is the only working input to
 * the ImplWeiZhangResultActivity factory. That factory's provider in turn backs the members
 * injector. initialize builds this chain once in the constructor, and inject hands each activity
 * passed to it to the stored injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangResultActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangResultActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeiZhangResultActivityComponent
    implements WeiZhangResultActivityComponent {
  private Provider<WeiZhangResultActivity> provideWeiZhangResultActivityModelProvider;

  private Provider<ImplWeiZhangResultActivity> implWeiZhangResultActivityProvider;

  private MembersInjector<WeiZhangResultActivity> weiZhangResultActivityMembersInjector;

  private DaggerWeiZhangResultActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideWeiZhangResultActivityModelProvider =
        WeiZhangResultActivityModel_ProvideWeiZhangResultActivityModelFactory.create(
            builder.weiZhangResultActivityModel);

    this.implWeiZhangResultActivityProvider =
        ImplWeiZhangResultActivity_Factory.create(
            MembersInjectors.<ImplWeiZhangResultActivity>noOp(),
            provideWeiZhangResultActivityModelProvider);

    this.weiZhangResultActivityMembersInjector =
        WeiZhangResultActivity_MembersInjector.create(implWeiZhangResultActivityProvider);
  }

  @Override
  public void inject(WeiZhangResultActivity activity) {
    weiZhangResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WeiZhangResultActivityModel weiZhangResultActivityModel;

    private Builder() {}

    public WeiZhangResultActivityComponent build() {
      // Unlike the setter's null check, this catches a Builder whose setter was never called, and
      // it stops construction before initialize runs.
      if (weiZhangResultActivityModel == null) {
        throw new IllegalStateException(
            WeiZhangResultActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeiZhangResultActivityComponent(this);
    }

    public Builder weiZhangResultActivityModel(
        WeiZhangResultActivityModel weiZhangResultActivityModel) {
      // checkNotNull makes a null argument fail here at once with a NullPointerException, instead
      // of surfacing later.
      this.weiZhangResultActivityModel = Preconditions.checkNotNull(weiZhangResultActivityModel);
      return this;
    }
  }
}
