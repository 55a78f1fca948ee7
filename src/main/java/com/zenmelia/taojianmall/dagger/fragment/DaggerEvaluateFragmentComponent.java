/*
 * Builds the injection graph for EvaluateFragment from an EvaluateFragmentModel that must be set
 * on the builder. initialize creates a provider from that module, feeds it to the
 * ImplEvaluateFragment provider, and gives that provider to the fragment's members injector. After
 * construction, inject only delegates to the injector.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;
import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplEvaluateFragment;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplEvaluateFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluateFragmentComponent implements EvaluateFragmentComponent {
  private Provider<EvaluateFragment> provideEvaluateFragmentModelProvider;

  private Provider<ImplEvaluateFragment> implEvaluateFragmentProvider;

  private MembersInjector<EvaluateFragment> evaluateFragmentMembersInjector;

  private DaggerEvaluateFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is assigned before the ImplEvaluateFragment factory is created, because that factory
    // takes this provider as an argument.
    this.provideEvaluateFragmentModelProvider =
      EvaluateFragmentModel_ProvideEvaluateFragmentModelFactory.create(
        builder.evaluateFragmentModel);

    // Using noOp means ImplEvaluateFragment gets no member injection from this component.
    this.implEvaluateFragmentProvider =
      ImplEvaluateFragment_Factory.create(
        MembersInjectors.<ImplEvaluateFragment>noOp(),
        provideEvaluateFragmentModelProvider);

    this.evaluateFragmentMembersInjector =
      EvaluateFragment_MembersInjector.create(implEvaluateFragmentProvider);
  }

  /**
   * Each call reuses the providers wired once in initialize.
   */
  @Override
  public void inject(EvaluateFragment fragment) {
    evaluateFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaluateFragmentModel evaluateFragmentModel;

    private Builder() {}

    public EvaluateFragmentComponent build() {
      // Fails when evaluateFragmentModel(...) was never called; a null argument to it throws
      // NullPointerException instead.
      if (evaluateFragmentModel == null) {
        throw new IllegalStateException(
            EvaluateFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateFragmentComponent(this);
    }

    public Builder evaluateFragmentModel(EvaluateFragmentModel evaluateFragmentModel) {
      this.evaluateFragmentModel = Preconditions.checkNotNull(evaluateFragmentModel);
      return this;
    }
  }
}
