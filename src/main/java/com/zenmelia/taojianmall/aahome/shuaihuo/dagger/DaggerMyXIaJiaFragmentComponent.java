/*
 * Supplies a MyXIaJiaFragment with its injected members. The builder must receive a non-null
 * MyXIaJiaFragmentModel; from it initialize makes a provider of the held fragment, passes that to
 * the ImplMyXIaJiaFragment factory together with a no-op injector, and hands the factory to
 * MyXIaJiaFragment_MembersInjector. One component keeps these objects for its lifetime, and each
 * inject call reuses them.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyXIaJiaFragment;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyXIaJiaFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyXIaJiaFragmentComponent implements MyXIaJiaFragmentComponent {
  private Provider<MyXIaJiaFragment> provideMyXIaJiaFragmentModelProvider;

  private Provider<ImplMyXIaJiaFragment> implMyXIaJiaFragmentProvider;

  private MembersInjector<MyXIaJiaFragment> myXIaJiaFragmentMembersInjector;

  private DaggerMyXIaJiaFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module is read once here, so changing the builder after build does not reach a component
   * already built.
   */
  private void initialize(final Builder builder) {
    this.provideMyXIaJiaFragmentModelProvider =
        MyXIaJiaFragmentModel_ProvideMyXIaJiaFragmentModelFactory.create(
            builder.myXIaJiaFragmentModel);
    this.implMyXIaJiaFragmentProvider =
        ImplMyXIaJiaFragment_Factory.create(
            MembersInjectors.<ImplMyXIaJiaFragment>noOp(),
            provideMyXIaJiaFragmentModelProvider);
    this.myXIaJiaFragmentMembersInjector =
        MyXIaJiaFragment_MembersInjector.create(implMyXIaJiaFragmentProvider);
  }

  @Override
  public void inject(MyXIaJiaFragment myXIaJiaFragment) {
    myXIaJiaFragmentMembersInjector.injectMembers(myXIaJiaFragment);
  }

  public static final class Builder {
    private MyXIaJiaFragmentModel myXIaJiaFragmentModel;

    private Builder() {}

    public MyXIaJiaFragmentComponent build() {
      if (myXIaJiaFragmentModel == null) {
        throw new IllegalStateException(
            MyXIaJiaFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyXIaJiaFragmentComponent(this);
    }

    public Builder myXIaJiaFragmentModel(MyXIaJiaFragmentModel myXIaJiaFragmentModel) {
      // checkNotNull throws at once on null, so the mistake shows at this call rather than later
      // in build.
      this.myXIaJiaFragmentModel = Preconditions.checkNotNull(myXIaJiaFragmentModel);
      return this;
    }
  }
}
