/*
 * Builds ImplUpdatePhoneNumberTwoActivity instances for Dagger. Each get() takes an
 * UpdatePhoneNumberTwoActivity from the provider and passes it to the constructor. It then runs
 * the members injector over the new object before returning it. create() is a static shortcut to
 * the constructor, and the factory keeps no state beyond its two final collaborators.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplUpdatePhoneNumberTwoActivity_Factory implements Factory<ImplUpdatePhoneNumberTwoActivity> {
  private final MembersInjector<ImplUpdatePhoneNumberTwoActivity> implUpdatePhoneNumberTwoActivityMembersInjector;

  private final Provider<UpdatePhoneNumberTwoActivity> mActivityProvider;

  public ImplUpdatePhoneNumberTwoActivity_Factory(
      MembersInjector<ImplUpdatePhoneNumberTwoActivity>
          implUpdatePhoneNumberTwoActivityMembersInjector,
      Provider<UpdatePhoneNumberTwoActivity> mActivityProvider) {
    this.implUpdatePhoneNumberTwoActivityMembersInjector =
        implUpdatePhoneNumberTwoActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplUpdatePhoneNumberTwoActivity get() {
    // The constructor runs first so the activity arrives through it, and field injection follows
    // on the finished instance; whatever injectMembers returns is what the caller gets, and a new
    // presenter is built on every call.
    return MembersInjectors.injectMembers(
        implUpdatePhoneNumberTwoActivityMembersInjector,
        new ImplUpdatePhoneNumberTwoActivity(mActivityProvider.get()));
  }

  public static Factory<ImplUpdatePhoneNumberTwoActivity> create(
      MembersInjector<ImplUpdatePhoneNumberTwoActivity>
          implUpdatePhoneNumberTwoActivityMembersInjector,
      Provider<UpdatePhoneNumberTwoActivity> mActivityProvider) {
    return new ImplUpdatePhoneNumberTwoActivity_Factory(
        implUpdatePhoneNumberTwoActivityMembersInjector, mActivityProvider);
  }
}
