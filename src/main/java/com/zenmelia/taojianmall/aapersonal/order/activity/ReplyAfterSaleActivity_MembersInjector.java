/*
 * Fills ReplyAfterSaleActivity's implActivity field from a Provider. It does this either through
 * an injector made with create and its injectMembers, or through the static injectImplActivity,
 * which skips the null check.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplReplyAfterSaleActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyAfterSaleActivity_MembersInjector implements MembersInjector<ReplyAfterSaleActivity> {
  private final Provider<ImplReplyAfterSaleActivity> implActivityProvider;

  public ReplyAfterSaleActivity_MembersInjector(
      Provider<ImplReplyAfterSaleActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ReplyAfterSaleActivity> create(
      Provider<ImplReplyAfterSaleActivity> implActivityProvider) {
    return new ReplyAfterSaleActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ReplyAfterSaleActivity instance) {
    // A null target fails immediately with a NullPointerException rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs once per injection; whether the instance is shared depends on how the
    // provider is bound.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(ReplyAfterSaleActivity instance,
      Provider<ImplReplyAfterSaleActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
