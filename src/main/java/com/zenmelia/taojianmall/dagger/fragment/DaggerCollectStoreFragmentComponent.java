/*
 * Creates the injection graph for CollectStoreFragment out of a required
 * CollectStoreFragmentModel. initialize runs once from the private constructor, linking the
 * module's fragment provider into the ImplCollectStoreFragment provider and that into the
 * fragment's members injector. inject then hands each fragment to that injector.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectStoreFragment;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectStoreFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectStoreFragmentComponent implements CollectStoreFragmentComponent {
  private Provider<CollectStoreFragment> provideCollectStoreFragmentModelProvider;

  private Provider<ImplCollectStoreFragment> implCollectStoreFragmentProvider;

  private MembersInjector<CollectStoreFragment> collectStoreFragmentMembersInjector;

  private DaggerCollectStoreFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede the next assignment, which passes this provider to
    // ImplCollectStoreFragment_Factory; assigning it later would leave null in its place.
    this.provideCollectStoreFragmentModelProvider =
      CollectStoreFragmentModel_ProvideCollectStoreFragmentModelFactory.create(
        builder.collectStoreFragmentModel);

    // The noOp injector leaves ImplCollectStoreFragment without any field injection from this
    // graph; its only input here is the fragment provider.
    this.implCollectStoreFragmentProvider =
      ImplCollectStoreFragment_Factory.create(
        MembersInjectors.<ImplCollectStoreFragment>noOp(),
        provideCollectStoreFragmentModelProvider);

    this.collectStoreFragmentMembersInjector =
      CollectStoreFragment_MembersInjector.create(implCollectStoreFragmentProvider);
  }

  /**
   * ImplCollectStoreFragment is given the module's fragment, which may differ from the instance
   * injected here.
   */
  @Override
  public void inject(CollectStoreFragment fragment) {
    collectStoreFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CollectStoreFragmentModel collectStoreFragmentModel;

    private Builder() {}

    public CollectStoreFragmentComponent build() {
      // Reached only if collectStoreFragmentModel(...) was skipped; a null module is already
      // rejected there with NullPointerException.
      if (collectStoreFragmentModel == null) {
        throw new IllegalStateException(
            CollectStoreFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectStoreFragmentComponent(this);
    }

    public Builder collectStoreFragmentModel(CollectStoreFragmentModel collectStoreFragmentModel) {
      this.collectStoreFragmentModel = Preconditions.checkNotNull(collectStoreFragmentModel);
      return this;
    }
  }
}
