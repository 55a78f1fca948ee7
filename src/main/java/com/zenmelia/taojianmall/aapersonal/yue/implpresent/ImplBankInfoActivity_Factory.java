package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.me.activity.BankInfoActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for ImplBankInfoActivity. get() takes a BankInfoActivity from mActivityProvider,
 * constructs a new presenter with it, applies the members injector to that instance and returns
 * it. create() is a static wrapper around the constructor with the same two arguments.
 */
public final class ImplBankInfoActivity_Factory implements Factory<ImplBankInfoActivity> {
  private final MembersInjector<ImplBankInfoActivity> implBankInfoActivityMembersInjector;

  private final Provider<BankInfoActivity> mActivityProvider;

  public ImplBankInfoActivity_Factory(
      MembersInjector<ImplBankInfoActivity> implBankInfoActivityMembersInjector,
      Provider<BankInfoActivity> mActivityProvider) {
    this.implBankInfoActivityMembersInjector = implBankInfoActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplBankInfoActivity get() {
    // A new presenter is built on every get(), and injection runs on it only after the constructor
    // has stored the activity.
    return MembersInjectors.injectMembers(
        implBankInfoActivityMembersInjector,
        new ImplBankInfoActivity(mActivityProvider.get()));
  }

  public static Factory<ImplBankInfoActivity> create(
      MembersInjector<ImplBankInfoActivity> implBankInfoActivityMembersInjector,
      Provider<BankInfoActivity> mActivityProvider) {
    return new ImplBankInfoActivity_Factory(implBankInfoActivityMembersInjector, mActivityProvider);
  }
}
