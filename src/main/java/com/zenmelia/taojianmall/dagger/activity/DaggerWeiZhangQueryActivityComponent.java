/*
 * Produces the injector for WeiZhangQueryActivity from a WeiZhangQueryActivityModel passed into
 * the Builder. The Builder must receive a non-null model before build(), which then constructs the
 * component. Construction calls initialize once to create a provider of the activity from the
 * model, an ImplWeiZhangQueryActivity factory that depends on that provider, and a members
 * injector that depends on the factory. inject reuses these fields on every call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangQueryActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangQueryActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeiZhangQueryActivityComponent implements WeiZhangQueryActivityComponent {
  private Provider<WeiZhangQueryActivity> provideWeiZhangQueryActivityModelProvider;

  private Provider<ImplWeiZhangQueryActivity> implWeiZhangQueryActivityProvider;

  private MembersInjector<WeiZhangQueryActivity> weiZhangQueryActivityMembersInjector;

  private DaggerWeiZhangQueryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These three assignments must stay in this order because each reads the provider stored by
    // the previous one.
    this.provideWeiZhangQueryActivityModelProvider =
        WeiZhangQueryActivityModel_ProvideWeiZhangQueryActivityModelFactory.create(
            builder.weiZhangQueryActivityModel);

    this.implWeiZhangQueryActivityProvider =
        ImplWeiZhangQueryActivity_Factory.create(
            MembersInjectors.<ImplWeiZhangQueryActivity>noOp(),
            provideWeiZhangQueryActivityModelProvider);

    this.weiZhangQueryActivityMembersInjector =
        WeiZhangQueryActivity_MembersInjector.create(implWeiZhangQueryActivityProvider);
  }

  @Override
  public void inject(WeiZhangQueryActivity activity) {
    weiZhangQueryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WeiZhangQueryActivityModel weiZhangQueryActivityModel;

    private Builder() {}

    public WeiZhangQueryActivityComponent build() {
      // The setter rejects null on its own, so a null here means it was never invoked;
      // builder().build() alone throws IllegalStateException naming the module class.
      if (weiZhangQueryActivityModel == null) {
        throw new IllegalStateException(
            WeiZhangQueryActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeiZhangQueryActivityComponent(this);
    }

    public Builder weiZhangQueryActivityModel(
        WeiZhangQueryActivityModel weiZhangQueryActivityModel) {
      this.weiZhangQueryActivityModel = Preconditions.checkNotNull(weiZhangQueryActivityModel);
      return this;
    }
  }
}
