/*
 * Sets the implActivity field of a VinQueryActivity to a presenter taken from the provider.
 * injectMembers rejects a null target with a NullPointerException. The static injectImplActivity
 * sets the same field without that check.
 */
package com.zenmelia.taojianmall.aahome.vinquery.activity;

import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VinQueryActivity_MembersInjector implements MembersInjector<VinQueryActivity> {
  private final Provider<ImplVinQueryActivity> implActivityProvider;

  public VinQueryActivity_MembersInjector(Provider<ImplVinQueryActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<VinQueryActivity> create(
      Provider<ImplVinQueryActivity> implActivityProvider) {
    return new VinQueryActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(VinQueryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means implActivity must not be private. Each call asks the provider
    // again for the value.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      VinQueryActivity instance, Provider<ImplVinQueryActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
