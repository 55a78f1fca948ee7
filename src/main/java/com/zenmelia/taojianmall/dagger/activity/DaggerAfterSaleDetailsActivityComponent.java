/*
 * Wires AfterSaleDetailsActivity's dependencies. The Builder must be given an
 * AfterSaleDetailsActivityModel before build. initialize then forms a three-step chain: the
 * module's activity provider feeds the ImplAfterSaleDetailsActivity factory, and that factory's
 * provider feeds the members injector. inject hands the activity to that injector so that its
 * injectable members are filled.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplAfterSaleDetailsActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAfterSaleDetailsActivityComponent implements AfterSaleDetailsActivityComponent {
  /**
   * Yields the AfterSaleDetailsActivity held by the builder's module, through the module's
   * factory.
   */
  private Provider<AfterSaleDetailsActivity> provideAfterSaleDetailsActivityModelProvider;

  private Provider<ImplAfterSaleDetailsActivity> implAfterSaleDetailsActivityProvider;

  /**
   * The final link, used by inject. It wraps the impl provider, so it is created last.
   */
  private MembersInjector<AfterSaleDetailsActivity> afterSaleDetailsActivityMembersInjector;

  private DaggerAfterSaleDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor. Each assignment uses the field set just before it, so keep
   * this order or a later factory gets a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideAfterSaleDetailsActivityModelProvider =
        AfterSaleDetailsActivityModel_ProvideAfterSaleDetailsActivityModelFactory.create(
            builder.afterSaleDetailsActivityModel);

    // The no-op members injector leaves ImplAfterSaleDetailsActivity without further injection
    // after construction, so its one input is the activity provider.
    this.implAfterSaleDetailsActivityProvider =
        ImplAfterSaleDetailsActivity_Factory.create(
            MembersInjectors.<ImplAfterSaleDetailsActivity>noOp(),
            provideAfterSaleDetailsActivityModelProvider);

    this.afterSaleDetailsActivityMembersInjector =
        AfterSaleDetailsActivity_MembersInjector.create(implAfterSaleDetailsActivityProvider);
  }

  @Override
  public void inject(AfterSaleDetailsActivity afterSaleDetailsActivity) {
    // Injects the activity's members. Components exist only after a successful build, so every
    // provider is present here.
    afterSaleDetailsActivityMembersInjector.injectMembers(afterSaleDetailsActivity);
  }

  public static final class Builder {
    private AfterSaleDetailsActivityModel afterSaleDetailsActivityModel;

    private Builder() {}

    public AfterSaleDetailsActivityComponent build() {
      // Stops with IllegalStateException naming the module class when no module was set, since all
      // of the wiring in initialize reads it.
      if (afterSaleDetailsActivityModel == null) {
        throw new IllegalStateException(
            AfterSaleDetailsActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAfterSaleDetailsActivityComponent(this);
    }

    public Builder afterSaleDetailsActivityModel(
        AfterSaleDetailsActivityModel afterSaleDetailsActivityModel) {
      // Rejects null at once with NullPointerException. Setting it again replaces the earlier
      // value.
      this.afterSaleDetailsActivityModel = Preconditions.checkNotNull(afterSaleDetailsActivityModel);
      return this;
    }
  }
}
