/*
 * Assembles the injection graph for CollectGoodsFragment from a CollectGoodsFragmentModel that the
 * builder requires. initialize links the module's fragment provider into the
 * ImplCollectGoodsFragment provider and that into the fragment's members injector, once per
 * component. Each inject call then reuses this chain.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectGoodsFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectGoodsFragmentComponent implements CollectGoodsFragmentComponent {
  private Provider<CollectGoodsFragment> provideCollectGoodsFragmentModelProvider;

  private Provider<ImplCollectGoodsFragment> implCollectGoodsFragmentProvider;

  private MembersInjector<CollectGoodsFragment> collectGoodsFragmentMembersInjector;

  private DaggerCollectGoodsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is created first since ImplCollectGoodsFragment_Factory takes it as an argument in the
    // next step; assigning it later would pass null.
    this.provideCollectGoodsFragmentModelProvider =
      CollectGoodsFragmentModel_ProvideCollectGoodsFragmentModelFactory.create(
        builder.collectGoodsFragmentModel);

    // A noOp members injector: ImplCollectGoodsFragment receives no field injection here, only the
    // fragment through the provider.
    this.implCollectGoodsFragmentProvider =
      ImplCollectGoodsFragment_Factory.create(
        MembersInjectors.<ImplCollectGoodsFragment>noOp(),
        provideCollectGoodsFragmentModelProvider);

    this.collectGoodsFragmentMembersInjector =
      CollectGoodsFragment_MembersInjector.create(implCollectGoodsFragmentProvider);
  }

  /**
   * The fragment argument and the module's fragment are separate inputs; ImplCollectGoodsFragment
   * is given the module's one.
   */
  @Override
  public void inject(CollectGoodsFragment fragment) {
    collectGoodsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CollectGoodsFragmentModel collectGoodsFragmentModel;

    private Builder() {}

    public CollectGoodsFragmentComponent build() {
      // Thrown when collectGoodsFragmentModel(...) was never called; passing null to that setter
      // fails there with NullPointerException.
      if (collectGoodsFragmentModel == null) {
        throw new IllegalStateException(
            CollectGoodsFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectGoodsFragmentComponent(this);
    }

    public Builder collectGoodsFragmentModel(CollectGoodsFragmentModel collectGoodsFragmentModel) {
      this.collectGoodsFragmentModel = Preconditions.checkNotNull(collectGoodsFragmentModel);
      return this;
    }
  }
}
