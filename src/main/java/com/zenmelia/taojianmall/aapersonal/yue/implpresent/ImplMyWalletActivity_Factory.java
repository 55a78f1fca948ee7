package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for ImplMyWalletActivity. get() takes a MyWalletActivity from activityProvider,
 * builds a new presenter with it, then applies the members injector and returns the injected
 * instance. create() is a static shortcut to the constructor.
 */
public final class ImplMyWalletActivity_Factory implements Factory<ImplMyWalletActivity> {
  private final MembersInjector<ImplMyWalletActivity> implMyWalletActivityMembersInjector;

  private final Provider<MyWalletActivity> activityProvider;

  public ImplMyWalletActivity_Factory(
      MembersInjector<ImplMyWalletActivity> implMyWalletActivityMembersInjector,
      Provider<MyWalletActivity> activityProvider) {
    this.implMyWalletActivityMembersInjector = implMyWalletActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMyWalletActivity get() {
    // Each call builds a separate presenter; member injection runs only after the constructor has
    // stored the activity.
    return MembersInjectors.injectMembers(
        implMyWalletActivityMembersInjector, new ImplMyWalletActivity(activityProvider.get()));
  }

  public static Factory<ImplMyWalletActivity> create(
      MembersInjector<ImplMyWalletActivity> implMyWalletActivityMembersInjector,
      Provider<MyWalletActivity> activityProvider) {
    return new ImplMyWalletActivity_Factory(implMyWalletActivityMembersInjector, activityProvider);
  }
}
