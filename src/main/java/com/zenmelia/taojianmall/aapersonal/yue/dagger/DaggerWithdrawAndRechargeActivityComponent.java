/*
 * Implements WithdrawAndRechargeActivityComponent by linking three pieces in turn: a factory
 * returning the activity held by WithdrawAndRechargeActivityModel, an
 * ImplWithdrawAndRechargeActivity provider fed by that factory, and a members injector fed by the
 * ImplWithdrawAndRechargeActivity provider. Use it by calling builder(),
 * withdrawAndRechargeActivityModel(model) and build(), then inject(activity); inject does nothing
 * but hand the activity to the members injector.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplWithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplWithdrawAndRechargeActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawAndRechargeActivityComponent implements WithdrawAndRechargeActivityComponent {
  private Provider<WithdrawAndRechargeActivity> provideWithdrawAndRechargeActivityModelProvider;

  private Provider<ImplWithdrawAndRechargeActivity> implWithdrawAndRechargeActivityProvider;

  private MembersInjector<WithdrawAndRechargeActivity> withdrawAndRechargeActivityMembersInjector;

  private DaggerWithdrawAndRechargeActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order is required, because each create call takes the provider stored by the line above;
   * swapping lines would hand it null.
   */
  private void initialize(final Builder builder) {  
    this.provideWithdrawAndRechargeActivityModelProvider = WithdrawAndRechargeActivityModel_ProvideWithdrawAndRechargeActivityModelFactory.create(builder.withdrawAndRechargeActivityModel);
    // The no-op members injector means ImplWithdrawAndRechargeActivity receives no member
    // injection from this component.
    this.implWithdrawAndRechargeActivityProvider = ImplWithdrawAndRechargeActivity_Factory.create(MembersInjectors.<ImplWithdrawAndRechargeActivity>noOp(), provideWithdrawAndRechargeActivityModelProvider);
    this.withdrawAndRechargeActivityMembersInjector = WithdrawAndRechargeActivity_MembersInjector.create(implWithdrawAndRechargeActivityProvider);
  }

  @Override
  public void inject(WithdrawAndRechargeActivity activity) {
    withdrawAndRechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawAndRechargeActivityModel withdrawAndRechargeActivityModel;
  
    private Builder() {
    }
  
    public WithdrawAndRechargeActivityComponent build() {
      // An unset module makes build throw IllegalStateException, naming the missing module class,
      // instead of building a graph around null.
      if (withdrawAndRechargeActivityModel == null) {
        throw new IllegalStateException(WithdrawAndRechargeActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawAndRechargeActivityComponent(this);
    }
  
    public Builder withdrawAndRechargeActivityModel(WithdrawAndRechargeActivityModel withdrawAndRechargeActivityModel) {
      // Passing null throws NullPointerException at once, so the later null check in build only
      // catches a module that was never set.
      this.withdrawAndRechargeActivityModel = Preconditions.checkNotNull(withdrawAndRechargeActivityModel);
      return this;
    }
  }
}
