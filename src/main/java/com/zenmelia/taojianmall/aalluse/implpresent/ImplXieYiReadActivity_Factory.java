/*
 * A Dagger factory that builds ImplXieYiReadActivity. On each get() it constructs a new presenter
 * from the activity the provider supplies. It then runs the members injector over that presenter
 * before returning it.
 */
package com.zenmelia.taojianmall.aalluse.implpresent;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplXieYiReadActivity_Factory implements Factory<ImplXieYiReadActivity> {
  private final MembersInjector<ImplXieYiReadActivity> implXieYiReadActivityMembersInjector;

  private final Provider<XieYiReadActivity> activityProvider;

  public ImplXieYiReadActivity_Factory(
      MembersInjector<ImplXieYiReadActivity> implXieYiReadActivityMembersInjector,
      Provider<XieYiReadActivity> activityProvider) {
    this.implXieYiReadActivityMembersInjector = implXieYiReadActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplXieYiReadActivity get() {
    // Nothing is cached: every call asks activityProvider again and makes a new instance. Member
    // injection runs after the constructor, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        implXieYiReadActivityMembersInjector,
        new ImplXieYiReadActivity(activityProvider.get()));
  }

  /**
   * A static entry point with the same effect as calling the constructor.
   */
  public static Factory<ImplXieYiReadActivity> create(
      MembersInjector<ImplXieYiReadActivity> implXieYiReadActivityMembersInjector,
      Provider<XieYiReadActivity> activityProvider) {
    return new ImplXieYiReadActivity_Factory(
        implXieYiReadActivityMembersInjector, activityProvider);
  }
}
