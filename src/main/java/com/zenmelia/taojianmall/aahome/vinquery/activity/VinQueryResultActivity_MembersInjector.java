/*
 * Sets the implActivity field of a VinQueryResultActivity to a presenter from the provider.
 * injectMembers throws NullPointerException for a null target. The static injectImplActivity
 * assigns the same field with no null check.
 */
package com.zenmelia.taojianmall.aahome.vinquery.activity;

import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VinQueryResultActivity_MembersInjector
    implements MembersInjector<VinQueryResultActivity> {
  private final Provider<ImplVinQueryResultActivity> implActivityProvider;

  public VinQueryResultActivity_MembersInjector(
      Provider<ImplVinQueryResultActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<VinQueryResultActivity> create(
      Provider<ImplVinQueryResultActivity> implActivityProvider) {
    return new VinQueryResultActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(VinQueryResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means implActivity must not be private in the activity. The provider
    // is queried anew on every injection.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      VinQueryResultActivity instance, Provider<ImplVinQueryResultActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
