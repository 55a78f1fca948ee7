package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;
import com.zenmelia.taojianmall.app.home.fragment.HomeFragment_MembersInjector;
import com.zenmelia.taojianmall.app.home.implpresent.ImplHomeFragment;
import com.zenmelia.taojianmall.app.home.implpresent.ImplHomeFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomeFragment to its ImplHomeFragment presenter; obtain it through builder() with the module
 * set.
 */
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<HomeFragment> provideCollectGoodsFragmentModelProvider;

  private Provider<ImplHomeFragment> implHomeFragmentProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideCollectGoodsFragmentModelProvider =
      HomeFragmentModel_ProvideCollectGoodsFragmentModelFactory.create(builder.homeFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implHomeFragmentProvider =
      ImplHomeFragment_Factory.create(
        MembersInjectors.<ImplHomeFragment>noOp(),
        provideCollectGoodsFragmentModelProvider);

    this.homeFragmentMembersInjector =
      HomeFragment_MembersInjector.create(implHomeFragmentProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeFragmentModel homeFragmentModel;

    private Builder() {}

    public HomeFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (homeFragmentModel == null) {
        throw new IllegalStateException(
            HomeFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModel(HomeFragmentModel homeFragmentModel) {
      this.homeFragmentModel = Preconditions.checkNotNull(homeFragmentModel);
      return this;
    }
  }
}
