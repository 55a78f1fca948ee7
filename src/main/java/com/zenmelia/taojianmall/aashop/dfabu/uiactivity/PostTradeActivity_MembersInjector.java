/*
 * Sets the implActivity field of a PostTradeActivity from the Provider held since construction.
 * injectMembers refuses a null target with a NullPointerException. The static injectImplActivity
 * does the same assignment from a Provider the caller passes in, with no null check.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplPostTradeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostTradeActivity_MembersInjector
    implements MembersInjector<PostTradeActivity> {
  private final Provider<ImplPostTradeActivity> implActivityProvider;

  public PostTradeActivity_MembersInjector(
      Provider<ImplPostTradeActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<PostTradeActivity> create(
      Provider<ImplPostTradeActivity> implActivityProvider) {
    return new PostTradeActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(PostTradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every call, so repeated injections each take the Provider's current result.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      PostTradeActivity instance, Provider<ImplPostTradeActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
