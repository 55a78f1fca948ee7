/*
 * Builds ImplFeedBackActivity instances on demand. get() takes the FeedBackActivity from its
 * provider, constructs a new presenter, then runs the supplied members injector on it before
 * returning it. create() simply wraps the constructor with the same two arguments.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.implpresent;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplFeedBackActivity_Factory implements Factory<ImplFeedBackActivity> {
  private final MembersInjector<ImplFeedBackActivity> implFeedBackActivityMembersInjector;

  private final Provider<FeedBackActivity> mActivityProvider;

  public ImplFeedBackActivity_Factory(
      MembersInjector<ImplFeedBackActivity> implFeedBackActivityMembersInjector,
      Provider<FeedBackActivity> mActivityProvider) {
    this.implFeedBackActivityMembersInjector = implFeedBackActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplFeedBackActivity get() {
    // A new presenter is made on every call and none is cached; the activity provider is also
    // asked again each time.
    return MembersInjectors.injectMembers(
        implFeedBackActivityMembersInjector, new ImplFeedBackActivity(mActivityProvider.get()));
  }

  public static Factory<ImplFeedBackActivity> create(
      MembersInjector<ImplFeedBackActivity> implFeedBackActivityMembersInjector,
      Provider<FeedBackActivity> mActivityProvider) {
    return new ImplFeedBackActivity_Factory(
        implFeedBackActivityMembersInjector, mActivityProvider);
  }
}
