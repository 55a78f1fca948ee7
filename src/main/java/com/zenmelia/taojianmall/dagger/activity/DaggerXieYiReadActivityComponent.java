/*
 * Gives XieYiReadActivity its injected members, drawing them from a XieYiReadActivityModel set on
 * the Builder. build() demands the model, and the constructor calls initialize once. initialize
 * builds a provider of the activity held by the model, a factory for ImplXieYiReadActivity fed by
 * that provider, and a members injector backed by the factory. inject runs that injector against
 * the given activity, and the same component can serve more than one call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity_MembersInjector;
import com.zenmelia.taojianmall.aalluse.implpresent.ImplXieYiReadActivity;
import com.zenmelia.taojianmall.aalluse.implpresent.ImplXieYiReadActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerXieYiReadActivityComponent implements XieYiReadActivityComponent {
  private Provider<XieYiReadActivity> provideXieYiReadActivityModelProvider;

  private Provider<ImplXieYiReadActivity> implXieYiReadActivityProvider;

  private MembersInjector<XieYiReadActivity> xieYiReadActivityMembersInjector;

  private DaggerXieYiReadActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each later assignment takes the provider stored just above it, so the order of these three
    // steps cannot change.
    this.provideXieYiReadActivityModelProvider =
        XieYiReadActivityModel_ProvideXieYiReadActivityModelFactory.create(
            builder.xieYiReadActivityModel);

    this.implXieYiReadActivityProvider =
        ImplXieYiReadActivity_Factory.create(
            MembersInjectors.<ImplXieYiReadActivity>noOp(), provideXieYiReadActivityModelProvider);

    this.xieYiReadActivityMembersInjector =
        XieYiReadActivity_MembersInjector.create(implXieYiReadActivityProvider);
  }

  @Override
  public void inject(XieYiReadActivity activity) {
    xieYiReadActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private XieYiReadActivityModel xieYiReadActivityModel;

    private Builder() {}

    public XieYiReadActivityComponent build() {
      // Only a skipped setter reaches this, because the setter itself rejects null;
      // builder().build() alone throws IllegalStateException.
      if (xieYiReadActivityModel == null) {
        throw new IllegalStateException(
            XieYiReadActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerXieYiReadActivityComponent(this);
    }

    public Builder xieYiReadActivityModel(XieYiReadActivityModel xieYiReadActivityModel) {
      this.xieYiReadActivityModel = Preconditions.checkNotNull(xieYiReadActivityModel);
      return this;
    }
  }
}
