/*
 * Wires and runs injection for ClassifyFragment from one required ClassifyFragmentModel. Builder
 * gathers the module, and initialize chains three providers: the module's fragment feeds the
 * ImplClassifyFragment provider, which feeds the fragment's members injector. After construction,
 * inject only delegates to that injector.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;
import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment_MembersInjector;
import com.zenmelia.taojianmall.app.home.implpresent.ImplClassifyFragment;
import com.zenmelia.taojianmall.app.home.implpresent.ImplClassifyFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassifyFragmentComponent implements ClassifyFragmentComponent {
  private Provider<ClassifyFragment> provideCollectGoodsFragmentModelProvider;

  private Provider<ImplClassifyFragment> implClassifyFragmentProvider;

  private MembersInjector<ClassifyFragment> classifyFragmentMembersInjector;

  private DaggerClassifyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must be set before the next statement, which captures it as the ImplClassifyFragment
    // factory's dependency.
    this.provideCollectGoodsFragmentModelProvider =
      ClassifyFragmentModel_ProvideCollectGoodsFragmentModelFactory.create(
        builder.classifyFragmentModel);

    // Because the injector is noOp, ImplClassifyFragment gets no members from this graph, only the
    // fragment provider.
    this.implClassifyFragmentProvider =
      ImplClassifyFragment_Factory.create(
        MembersInjectors.<ImplClassifyFragment>noOp(),
        provideCollectGoodsFragmentModelProvider);

    this.classifyFragmentMembersInjector =
      ClassifyFragment_MembersInjector.create(implClassifyFragmentProvider);
  }

  /**
   * The presenter side receives the module's fragment, which need not be the instance passed to
   * this call.
   */
  @Override
  public void inject(ClassifyFragment fragment) {
    classifyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClassifyFragmentModel classifyFragmentModel;

    private Builder() {}

    public ClassifyFragmentComponent build() {
      // Missing module means build() was called without classifyFragmentModel(...); a null
      // argument is stopped earlier with NullPointerException.
      if (classifyFragmentModel == null) {
        throw new IllegalStateException(
            ClassifyFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassifyFragmentComponent(this);
    }

    public Builder classifyFragmentModel(ClassifyFragmentModel classifyFragmentModel) {
      this.classifyFragmentModel = Preconditions.checkNotNull(classifyFragmentModel);
      return this;
    }
  }
}
