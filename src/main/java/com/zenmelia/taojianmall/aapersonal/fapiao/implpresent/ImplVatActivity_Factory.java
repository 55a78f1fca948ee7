/*
 * Creates ImplVatActivity objects. get() takes a VatActivity from the provider, constructs the
 * presenter with it, then lets the members injector fill any injectable members before returning
 * the instance. The two dependencies are stored once when the factory is constructed or made
 * through create. Nothing is kept between calls, so each get() builds another presenter.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplVatActivity_Factory implements Factory<ImplVatActivity> {
  private final MembersInjector<ImplVatActivity> implVatActivityMembersInjector;

  private final Provider<VatActivity> activityProvider;

  public ImplVatActivity_Factory(MembersInjector<ImplVatActivity> implVatActivityMembersInjector, Provider<VatActivity> activityProvider) {  
    this.implVatActivityMembersInjector = implVatActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplVatActivity get() {  
    return MembersInjectors.injectMembers(
        implVatActivityMembersInjector, new ImplVatActivity(activityProvider.get()));
  }

  public static Factory<ImplVatActivity> create(MembersInjector<ImplVatActivity> implVatActivityMembersInjector, Provider<VatActivity> activityProvider) {  
    return new ImplVatActivity_Factory(implVatActivityMembersInjector, activityProvider);
  }
}
