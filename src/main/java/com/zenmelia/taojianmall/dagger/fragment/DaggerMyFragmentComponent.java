package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ImplMyFragment;
import com.zenmelia.taojianmall.app.home.fragment.ImplMyFragment_Factory;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MyFragment to its ImplMyFragment presenter; obtain it through builder() with the module
 * set.
 */
public final class DaggerMyFragmentComponent implements MyFragmentComponent {
  private Provider<MyFragment> provideMyFragmentModelProvider;

  private Provider<ImplMyFragment> implMyFragmentProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private DaggerMyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideMyFragmentModelProvider =
      MyFragmentModel_ProvideMyFragmentModelFactory.create(builder.myFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implMyFragmentProvider =
      ImplMyFragment_Factory.create(
        MembersInjectors.<ImplMyFragment>noOp(),
        provideMyFragmentModelProvider);

    this.myFragmentMembersInjector =
      MyFragment_MembersInjector.create(implMyFragmentProvider);
  }

  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyFragmentModel myFragmentModel;

    private Builder() {}

    public MyFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (myFragmentModel == null) {
        throw new IllegalStateException(
            MyFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFragmentComponent(this);
    }

    public Builder myFragmentModel(MyFragmentModel myFragmentModel) {
      this.myFragmentModel = Preconditions.checkNotNull(myFragmentModel);
      return this;
    }
  }
}
