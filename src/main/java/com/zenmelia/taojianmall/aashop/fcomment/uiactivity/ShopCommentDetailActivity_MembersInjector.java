/*
 * Fills ShopCommentDetailActivity.shopImpl from a Provider, calling get once per injection; the
 * instance and static entry points do the same assignment.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uiactivity;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentDetailActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShopCommentDetailActivity_MembersInjector implements MembersInjector<ShopCommentDetailActivity> {
  private final Provider<ImplShopCommentDetailActivity> implActivityProvider;

  public ShopCommentDetailActivity_MembersInjector(Provider<ImplShopCommentDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ShopCommentDetailActivity> create(Provider<ImplShopCommentDetailActivity> implActivityProvider) {
    return new ShopCommentDetailActivity_MembersInjector(implActivityProvider);}

  @Override
  public void injectMembers(ShopCommentDetailActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

      instance.shopImpl = implActivityProvider.get();
  }

  /**
   * Static form of injectMembers for callers that already hold the provider; it skips the null
   * check.
   */
  public static void injectShopImpl(ShopCommentDetailActivity instance,
      Provider<ImplShopCommentDetailActivity> implActivityProvider) {
    instance.shopImpl = implActivityProvider.get();
  }
}
