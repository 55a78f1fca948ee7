/*
 * Wires the injected members of ShopCommentListFragment. The Builder takes a module wrapping the
 * fragment; initialize makes a fragment provider from it, passes that into the
 * ImplShopCommentListFragment factory, and gives the resulting provider to the fragment's members
 * injector. inject applies that injector to a fragment. build throws if no module was set.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentListFragment;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentListFragment_Factory;
import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;
import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopCommentListFragmentComponent implements ShopCommentListFragmentComponent {
  /**
   * Supplies ImplShopCommentListFragment instances created with the fragment provider below.
   */
  private Provider<ImplShopCommentListFragment> implShopCommentListFragmentProvider;

  /**
   * Returns the fragment held by the module; its name mirrors the module's provides method.
   */
  private Provider<ShopCommentListFragment>
      provideShopCommentListFragmentModelProvider;

  private MembersInjector<ShopCommentListFragment>
      shopCommentListFragmentMembersInjector;

  /**
   * Private so the only way in is Builder.build, after the module check.
   */
  private DaggerShopCommentListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields depend on each other in sequence: fragment provider, then presenter factory, then
   * members injector; reordering would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.provideShopCommentListFragmentModelProvider =
        ShopCommentListFragmentModel_ProvideShopCommentListFragmentModelFactory.create(
            builder.shopCommentListFragmentModel);

    this.implShopCommentListFragmentProvider =
        ImplShopCommentListFragment_Factory.create(
            MembersInjectors.noOp(),
            provideShopCommentListFragmentModelProvider);

    this.shopCommentListFragmentMembersInjector =
        ShopCommentListFragment_MembersInjector.create(
            implShopCommentListFragmentProvider);
  }

  @Override
  public void inject(ShopCommentListFragment shopCommentListFragment) {
    // Sets the fragment's injected members using the providers built in initialize.
    shopCommentListFragmentMembersInjector.injectMembers(shopCommentListFragment);
  }

  public static final class Builder {
    private ShopCommentListFragmentModel shopCommentListFragmentModel;

    private Builder() {

    }

    public ShopCommentListFragmentComponent build() {
      // A missing module leaves nothing to provide, so build throws IllegalStateException with the
      // module class name.
      if (shopCommentListFragmentModel == null) {
        throw new IllegalStateException(
            ShopCommentListFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCommentListFragmentComponent(this);
    }

    public Builder shopCommentListFragmentModel(
        ShopCommentListFragmentModel shopCommentListFragmentModel) {
      // Rejects a null module immediately with NullPointerException.
      this.shopCommentListFragmentModel =
          Preconditions.checkNotNull(shopCommentListFragmentModel);
      return this;
    }
  }
}
