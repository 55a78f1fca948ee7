/*
 * Builds an ImplForgetNumberOrStolenActivity on each get(). It takes the activity from the
 * provider, passes it to the constructor, then runs the members injector over the new presenter
 * before returning it. create is a static shortcut for the constructor with the same two
 * arguments.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplForgetNumberOrStolenActivity_Factory implements Factory<ImplForgetNumberOrStolenActivity> {
  private final MembersInjector<ImplForgetNumberOrStolenActivity> implForgetNumberOrStolenActivityMembersInjector;
  private final Provider<ForgetNumberOrStolenActivity> mActivityProvider;

  public ImplForgetNumberOrStolenActivity_Factory(MembersInjector<ImplForgetNumberOrStolenActivity> implForgetNumberOrStolenActivityMembersInjector, Provider<ForgetNumberOrStolenActivity> mActivityProvider) {  
    this.implForgetNumberOrStolenActivityMembersInjector = implForgetNumberOrStolenActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplForgetNumberOrStolenActivity get() {  
    // Nothing is cached here, so each call asks the provider for the activity and creates a new
    // presenter.
    return MembersInjectors.injectMembers(implForgetNumberOrStolenActivityMembersInjector, new ImplForgetNumberOrStolenActivity(mActivityProvider.get()));
  }

  public static Factory<ImplForgetNumberOrStolenActivity> create(MembersInjector<ImplForgetNumberOrStolenActivity> implForgetNumberOrStolenActivityMembersInjector, Provider<ForgetNumberOrStolenActivity> mActivityProvider) {  
    return new ImplForgetNumberOrStolenActivity_Factory(implForgetNumberOrStolenActivityMembersInjector, mActivityProvider);
  }
}
