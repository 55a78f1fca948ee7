/*
 * Sets the implActivity field of an AddPostTradeActivity from the Provider passed at construction.
 * injectMembers rejects a null target with a NullPointerException before assigning. The static
 * injectImplActivity makes the same assignment from a Provider the caller supplies, without that
 * null check.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplAddPostTradeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostTradeActivity_MembersInjector
    implements MembersInjector<AddPostTradeActivity> {
  private final Provider<ImplAddPostTradeActivity> implActivityProvider;

  public AddPostTradeActivity_MembersInjector(
      Provider<ImplAddPostTradeActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddPostTradeActivity> create(
      Provider<ImplAddPostTradeActivity> implActivityProvider) {
    return new AddPostTradeActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddPostTradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each call assigns whatever the Provider returns at
    // that moment; nothing is cached in this object.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      AddPostTradeActivity instance, Provider<ImplAddPostTradeActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
