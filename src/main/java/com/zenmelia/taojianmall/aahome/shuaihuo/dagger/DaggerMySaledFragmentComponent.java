/*
 * Wires a MySaledFragment's dependencies. The builder takes a required MySaledFragmentModel, and
 * initialize chains a provider of the fragment held by that module into a factory for
 * ImplMySaledFragment, and that factory into a members injector. Calling inject then fills the
 * fragment's injected members with an ImplMySaledFragment built from the fragment the module
 * holds. mySaledFragmentModel must be set before build, or build throws.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMySaledFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMySaledFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySaledFragmentComponent implements MySaledFragmentComponent {
  private Provider<MySaledFragment> provideMySaledFragmentModelProvider;

  private Provider<ImplMySaledFragment> implMySaledFragmentProvider;

  private MembersInjector<MySaledFragment> mySaledFragmentMembersInjector;

  private DaggerMySaledFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from the field assigned just before it, so moving a
   * statement up would pass a still-null field into create.
   */
  private void initialize(final Builder builder) {
    this.provideMySaledFragmentModelProvider =
        MySaledFragmentModel_ProvideMySaledFragmentModelFactory.create(
            builder.mySaledFragmentModel);
    this.implMySaledFragmentProvider =
        ImplMySaledFragment_Factory.create(
            MembersInjectors.<ImplMySaledFragment>noOp(),
            provideMySaledFragmentModelProvider);
    this.mySaledFragmentMembersInjector =
        MySaledFragment_MembersInjector.create(implMySaledFragmentProvider);
  }

  @Override
  public void inject(MySaledFragment mySaledFragment) {
    mySaledFragmentMembersInjector.injectMembers(mySaledFragment);
  }

  public static final class Builder {
    private MySaledFragmentModel mySaledFragmentModel;

    private Builder() {}

    public MySaledFragmentComponent build() {
      // Rejects a build with no module, since the module setter is the only source of the fragment
      // provider.
      if (mySaledFragmentModel == null) {
        throw new IllegalStateException(
            MySaledFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySaledFragmentComponent(this);
    }

    public Builder mySaledFragmentModel(MySaledFragmentModel mySaledFragmentModel) {
      this.mySaledFragmentModel = Preconditions.checkNotNull(mySaledFragmentModel);
      return this;
    }
  }
}
