/*
 * Builds the object graph for a MyShuaiHuoFragment from one MyShuaiHuoFragmentModel supplied
 * through the builder. initialize links three pieces in a chain: a provider that returns the
 * module's fragment, a factory that constructs ImplMyShuaiHuoFragment from that provider with a
 * no-op injector for its own members, and a members injector that uses the factory. inject hands a
 * fragment to that injector, which sets its injected members.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyShuaiHuoFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyShuaiHuoFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyShuaiHuoFragmentComponent implements MyShuaiHuoFragmentComponent {
  private Provider<MyShuaiHuoFragment> provideMyShuaiHuoFragmentModelProvider;

  private Provider<ImplMyShuaiHuoFragment> implMyShuaiHuoFragmentProvider;

  private MembersInjector<MyShuaiHuoFragment> myShuaiHuoFragmentMembersInjector;

  private DaggerMyShuaiHuoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads the field set just before it, so the three statements must stay in this
   * order.
   */
  private void initialize(final Builder builder) {
    this.provideMyShuaiHuoFragmentModelProvider =
        MyShuaiHuoFragmentModel_ProvideMyShuaiHuoFragmentModelFactory.create(
            builder.myShuaiHuoFragmentModel);
    this.implMyShuaiHuoFragmentProvider =
        ImplMyShuaiHuoFragment_Factory.create(
            MembersInjectors.<ImplMyShuaiHuoFragment>noOp(),
            provideMyShuaiHuoFragmentModelProvider);
    this.myShuaiHuoFragmentMembersInjector =
        MyShuaiHuoFragment_MembersInjector.create(implMyShuaiHuoFragmentProvider);
  }

  @Override
  public void inject(MyShuaiHuoFragment myShuaiHuoFragment) {
    myShuaiHuoFragmentMembersInjector.injectMembers(myShuaiHuoFragment);
  }

  public static final class Builder {
    private MyShuaiHuoFragmentModel myShuaiHuoFragmentModel;

    private Builder() {}

    public MyShuaiHuoFragmentComponent build() {
      // A missing module is caught here with IllegalStateException; a null module cannot get this
      // far because the setter rejects it first.
      if (myShuaiHuoFragmentModel == null) {
        throw new IllegalStateException(
            MyShuaiHuoFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyShuaiHuoFragmentComponent(this);
    }

    public Builder myShuaiHuoFragmentModel(MyShuaiHuoFragmentModel myShuaiHuoFragmentModel) {
      this.myShuaiHuoFragmentModel = Preconditions.checkNotNull(myShuaiHuoFragmentModel);
      return this;
    }
  }
}
