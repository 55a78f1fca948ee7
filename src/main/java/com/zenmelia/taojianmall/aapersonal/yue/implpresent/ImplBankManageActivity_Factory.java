package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for ImplBankManageActivity. Each get() asks mAcitivtyProvider for a
 * BankManageActivity, builds a new presenter around it, and runs the members injector on that
 * presenter before returning it, so each presenter starts with its own empty list. create() just
 * calls the constructor.
 */
public final class ImplBankManageActivity_Factory implements Factory<ImplBankManageActivity> {
  private final MembersInjector<ImplBankManageActivity> implBankManageActivityMembersInjector;

  private final Provider<BankManageActivity> mAcitivtyProvider;

  public ImplBankManageActivity_Factory(
      MembersInjector<ImplBankManageActivity> implBankManageActivityMembersInjector,
      Provider<BankManageActivity> mAcitivtyProvider) {
    this.implBankManageActivityMembersInjector = implBankManageActivityMembersInjector;
    this.mAcitivtyProvider = mAcitivtyProvider;
  }

  @Override
  public ImplBankManageActivity get() {
    // The new presenter is passed into injectMembers, which returns that same instance after
    // filling its injected members.
    return MembersInjectors.injectMembers(
        implBankManageActivityMembersInjector,
        new ImplBankManageActivity(mAcitivtyProvider.get()));
  }

  public static Factory<ImplBankManageActivity> create(
      MembersInjector<ImplBankManageActivity> implBankManageActivityMembersInjector,
      Provider<BankManageActivity> mAcitivtyProvider) {
    return new ImplBankManageActivity_Factory(
        implBankManageActivityMembersInjector, mAcitivtyProvider);
  }
}
