/*
 * Builds ImplAddVatActivity instances on request. Each get() asks the activity provider for an
 * AddVatActivity, passes it to the constructor, then runs the members injector over the new object
 * and returns it. Both collaborators are set when the factory is constructed or made through
 * create. Nothing is cached, so every get() yields a new presenter.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAddVatActivity_Factory implements Factory<ImplAddVatActivity> {
  private final MembersInjector<ImplAddVatActivity> implAddVatActivityMembersInjector;

  private final Provider<AddVatActivity> activityProvider;

  public ImplAddVatActivity_Factory(MembersInjector<ImplAddVatActivity> implAddVatActivityMembersInjector, Provider<AddVatActivity> activityProvider) {  
    this.implAddVatActivityMembersInjector = implAddVatActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplAddVatActivity get() {  
    return MembersInjectors.injectMembers(
        implAddVatActivityMembersInjector, new ImplAddVatActivity(activityProvider.get()));
  }

  public static Factory<ImplAddVatActivity> create(MembersInjector<ImplAddVatActivity> implAddVatActivityMembersInjector, Provider<AddVatActivity> activityProvider) {  
    return new ImplAddVatActivity_Factory(implAddVatActivityMembersInjector, activityProvider);
  }
}
