/*
 * Builds ImplMyAllInfoActivity presenters for the dependency graph. Each get() pulls a
 * MyAllInfoActivity from the provider, passes it to the constructor, and then runs the members
 * injector over the new object before returning it. create() is the static entry point that wires
 * in the two dependencies.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyAllInfoActivity_Factory implements Factory<ImplMyAllInfoActivity> {
  private final MembersInjector<ImplMyAllInfoActivity> implMyAllInfoActivityMembersInjector;

  private final Provider<MyAllInfoActivity> activityProvider;

  public ImplMyAllInfoActivity_Factory(
      MembersInjector<ImplMyAllInfoActivity> implMyAllInfoActivityMembersInjector,
      Provider<MyAllInfoActivity> activityProvider) {
    this.implMyAllInfoActivityMembersInjector = implMyAllInfoActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMyAllInfoActivity get() {
    // Construction has to come first because injectMembers fills the fields of an instance that
    // already exists, and it returns that same instance.
    return MembersInjectors.injectMembers(
        implMyAllInfoActivityMembersInjector, new ImplMyAllInfoActivity(activityProvider.get()));
  }

  public static Factory<ImplMyAllInfoActivity> create(
      MembersInjector<ImplMyAllInfoActivity> implMyAllInfoActivityMembersInjector,
      Provider<MyAllInfoActivity> activityProvider) {
    return new ImplMyAllInfoActivity_Factory(implMyAllInfoActivityMembersInjector, activityProvider);
  }
}
