/*
 * Injects MoreShopActivity from a single MoreShopActivityModel. The Builder stores the model and
 * refuses to build without it. initialize creates, in dependency order, a provider from the model,
 * an ImplMoreShopActivity provider that uses it, and a MembersInjector that uses the presenter
 * provider. inject then hands the activity to that injector, so one component can inject any
 * number of activities through the same chain.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMoreShopActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMoreShopActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreShopActivityComponent implements MoreShopActivityComponent {
  private Provider<MoreShopActivity> provideMoreShopActivityModelProvider;

  private Provider<ImplMoreShopActivity> implMoreShopActivityProvider;

  private MembersInjector<MoreShopActivity> moreShopActivityMembersInjector;

  private DaggerMoreShopActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first since the presenter factory on the next statement consumes it; reversed, that
    // factory would be given null.
    this.provideMoreShopActivityModelProvider =
        MoreShopActivityModel_ProvideMoreShopActivityModelFactory.create(
            builder.moreShopActivityModel);

    this.implMoreShopActivityProvider =
        ImplMoreShopActivity_Factory.create(
            MembersInjectors.<ImplMoreShopActivity>noOp(), provideMoreShopActivityModelProvider);

    // Last in the chain, relying on the presenter provider being set already.
    this.moreShopActivityMembersInjector =
        MoreShopActivity_MembersInjector.create(implMoreShopActivityProvider);
  }

  @Override
  public void inject(MoreShopActivity moreShopActivity) {
    moreShopActivityMembersInjector.injectMembers(moreShopActivity);
  }

  public static final class Builder {
    private MoreShopActivityModel moreShopActivityModel;

    private Builder() {}

    public MoreShopActivityComponent build() {
      // The null check makes a missing model an immediate IllegalStateException at build time.
      if (moreShopActivityModel == null) {
        throw new IllegalStateException(
            MoreShopActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreShopActivityComponent(this);
    }

    public Builder moreShopActivityModel(MoreShopActivityModel moreShopActivityModel) {
      // Rejects null with NullPointerException; repeated calls keep the most recent model.
      this.moreShopActivityModel = Preconditions.checkNotNull(moreShopActivityModel);
      return this;
    }
  }
}
