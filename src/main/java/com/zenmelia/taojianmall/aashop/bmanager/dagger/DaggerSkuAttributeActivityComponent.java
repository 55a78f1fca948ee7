/*
 * Connects a SkuAttributeActivity to an ImplSkuAttributeActivity. A Builder takes a
 * SkuAttributeActivityModel that holds the activity, build verifies it and runs initialize, and
 * initialize links the module factory to the Impl factory and the Impl factory to the activity's
 * members injector. inject then delegates to that injector, whose target receives what the Impl
 * provider yields.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplSkuAttributeActivity;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplSkuAttributeActivity_Factory;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSkuAttributeActivityComponent implements SkuAttributeActivityComponent {
  /**
   * This provider returns the SkuAttributeActivity that the module holds.
   */
  private Provider<SkuAttributeActivity> provideSkuAttributeActivityModelProvider;
  private Provider<ImplSkuAttributeActivity> implSkuAttributeActivityProvider;
  private MembersInjector<SkuAttributeActivity> skuAttributeActivityMembersInjector;

  private DaggerSkuAttributeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three assignments must stay in this order, because each one passes its provider to the
    // next.
    this.provideSkuAttributeActivityModelProvider =
        SkuAttributeActivityModel_ProvideSkuAttributeActivityModelFactory.create(
            builder.skuAttributeActivityModel);
    // The no-op members injector leaves the Impl object without field injection; only the activity
    // provider is supplied.
    this.implSkuAttributeActivityProvider =
        ImplSkuAttributeActivity_Factory.create(
            MembersInjectors.<ImplSkuAttributeActivity>noOp(),
            provideSkuAttributeActivityModelProvider);
    this.skuAttributeActivityMembersInjector =
        SkuAttributeActivity_MembersInjector.create(implSkuAttributeActivityProvider);
  }

  @Override
  public void inject(SkuAttributeActivity skuAttributeActivity) {
    skuAttributeActivityMembersInjector.injectMembers(skuAttributeActivity);
  }

  public static final class Builder {
    private SkuAttributeActivityModel skuAttributeActivityModel;

    private Builder() {}

    public SkuAttributeActivityComponent build() {
      // build throws IllegalStateException when no module was set, naming the module class in the
      // message.
      if (skuAttributeActivityModel == null) {
        throw new IllegalStateException(
            SkuAttributeActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSkuAttributeActivityComponent(this);
    }

    public Builder skuAttributeActivityModel(SkuAttributeActivityModel skuAttributeActivityModel) {
      // A null module throws NullPointerException here, before it can reach build.
      this.skuAttributeActivityModel = Preconditions.checkNotNull(skuAttributeActivityModel);
      return this;
    }
  }
}
