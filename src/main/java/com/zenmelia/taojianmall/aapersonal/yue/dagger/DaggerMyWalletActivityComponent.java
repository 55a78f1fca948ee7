/*
 * Implements MyWalletActivityComponent as a chain: the MyWalletActivityModel factory yields the
 * activity, the ImplMyWalletActivity provider is built on that factory, and the members injector
 * is built on the ImplMyWalletActivity provider. The required call order is builder(),
 * myWalletActivityModel(model), build(), then inject(activity) for each activity to fill.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplMyWalletActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplMyWalletActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyWalletActivityComponent implements MyWalletActivityComponent {
  private Provider<MyWalletActivity> provideMyWalletActivityModelProvider;

  private Provider<ImplMyWalletActivity> implMyWalletActivityProvider;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private DaggerMyWalletActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider here depends on the field assigned just before it, so these three assignments
   * must stay in this order.
   */
  private void initialize(final Builder builder) {  
    this.provideMyWalletActivityModelProvider = MyWalletActivityModel_ProvideMyWalletActivityModelFactory.create(builder.myWalletActivityModel);
    // The no-op members injector means ImplMyWalletActivity gets no member injection from this
    // component.
    this.implMyWalletActivityProvider = ImplMyWalletActivity_Factory.create(MembersInjectors.<ImplMyWalletActivity>noOp(), provideMyWalletActivityModelProvider);
    this.myWalletActivityMembersInjector = MyWalletActivity_MembersInjector.create(implMyWalletActivityProvider);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyWalletActivityModel myWalletActivityModel;
  
    private Builder() {
    }
  
    public MyWalletActivityComponent build() {
      // Fails fast with IllegalStateException when no module was set, since the activity factory
      // would otherwise wrap null.
      if (myWalletActivityModel == null) {
        throw new IllegalStateException(MyWalletActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletActivityComponent(this);
    }
  
    public Builder myWalletActivityModel(MyWalletActivityModel myWalletActivityModel) {
      // A null argument throws NullPointerException here, so a set model is never null.
      this.myWalletActivityModel = Preconditions.checkNotNull(myWalletActivityModel);
      return this;
    }
  }
}
