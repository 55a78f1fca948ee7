/*
 * Produces ImplVatDetailActivity instances on demand. For each get(), it fetches a
 * VatDetailActivity from its provider, passes it to the presenter's constructor, and runs the
 * members injector over the result before returning it. The injector and provider are captured at
 * construction or through create. No instance is cached, so repeated get() calls give separate
 * presenters.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplVatDetailActivity_Factory implements Factory<ImplVatDetailActivity> {
  private final MembersInjector<ImplVatDetailActivity> implVatDetailActivityMembersInjector;

  private final Provider<VatDetailActivity> activityProvider;

  public ImplVatDetailActivity_Factory(MembersInjector<ImplVatDetailActivity> implVatDetailActivityMembersInjector, Provider<VatDetailActivity> activityProvider) {  
    this.implVatDetailActivityMembersInjector = implVatDetailActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplVatDetailActivity get() {  
    return MembersInjectors.injectMembers(
        implVatDetailActivityMembersInjector, new ImplVatDetailActivity(activityProvider.get()));
  }

  public static Factory<ImplVatDetailActivity> create(MembersInjector<ImplVatDetailActivity> implVatDetailActivityMembersInjector, Provider<VatDetailActivity> activityProvider) {  
    return new ImplVatDetailActivity_Factory(implVatDetailActivityMembersInjector, activityProvider);
  }
}
