/*
 * Creates ImplForgetPassActivity for the dependency graph: get builds a presenter around the
 * activity from mActivityProvider, then runs the members injector on it and returns it. create is
 * a static shortcut to the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplForgetPassActivity_Factory implements Factory<ImplForgetPassActivity> {
  private final MembersInjector<ImplForgetPassActivity> implForgetPassActivityMembersInjector;

  private final Provider<ForgetPassActivity> mActivityProvider;

  public ImplForgetPassActivity_Factory(
      MembersInjector<ImplForgetPassActivity> implForgetPassActivityMembersInjector,
      Provider<ForgetPassActivity> mActivityProvider) {
    this.implForgetPassActivityMembersInjector = implForgetPassActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplForgetPassActivity get() {
    // Member injection must follow construction, since it fills members of the object the
    // constructor just made.
    return MembersInjectors.injectMembers(
        implForgetPassActivityMembersInjector, new ImplForgetPassActivity(mActivityProvider.get()));
  }

  public static Factory<ImplForgetPassActivity> create(
      MembersInjector<ImplForgetPassActivity> implForgetPassActivityMembersInjector,
      Provider<ForgetPassActivity> mActivityProvider) {
    return new ImplForgetPassActivity_Factory(
        implForgetPassActivityMembersInjector, mActivityProvider);
  }
}
