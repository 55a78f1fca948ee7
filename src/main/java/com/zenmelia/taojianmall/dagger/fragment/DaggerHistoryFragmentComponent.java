/*
 * Sets up injection for HistoryFragment from an HistoryFragmentModel that the builder insists on.
 * initialize chains a provider made from that module into the ImplHistoryFragment provider, and
 * that into the fragment's members injector. inject reuses this chain for every fragment passed
 * in.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;
import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.hsitory.implpresent.ImplHistoryFragment;
import com.zenmelia.taojianmall.aapersonal.hsitory.implpresent.ImplHistoryFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryFragmentComponent implements HistoryFragmentComponent {
  private Provider<HistoryFragment> provideHistoryFragmentModelProvider;

  private Provider<ImplHistoryFragment> implHistoryFragmentProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private DaggerHistoryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first so that the ImplHistoryFragment factory on the next line receives a non-null
    // provider.
    this.provideHistoryFragmentModelProvider =
      HistoryFragmentModel_ProvideHistoryFragmentModelFactory.create(
        builder.historyFragmentModel);

    // The noOp injector gives ImplHistoryFragment no field injection; it depends only on the
    // provider above.
    this.implHistoryFragmentProvider =
      ImplHistoryFragment_Factory.create(
        MembersInjectors.<ImplHistoryFragment>noOp(),
        provideHistoryFragmentModelProvider);

    this.historyFragmentMembersInjector =
      HistoryFragment_MembersInjector.create(implHistoryFragmentProvider);
  }

  /**
   * Only delegates; all wiring was done once in initialize.
   */
  @Override
  public void inject(HistoryFragment fragment) {
    historyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HistoryFragmentModel historyFragmentModel;

    private Builder() {}

    public HistoryFragmentComponent build() {
      // Thrown when historyFragmentModel(...) was skipped; that setter already rejects null with
      // NullPointerException.
      if (historyFragmentModel == null) {
        throw new IllegalStateException(
            HistoryFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryFragmentComponent(this);
    }

    public Builder historyFragmentModel(HistoryFragmentModel historyFragmentModel) {
      this.historyFragmentModel = Preconditions.checkNotNull(historyFragmentModel);
      return this;
    }
  }
}
