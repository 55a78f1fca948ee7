/*
 * Dagger factory for ImplShopCommentDetailActivity. get() takes a ShopCommentDetailActivity from
 * mActivityProvider, builds a new presenter around it, and applies the members injector to that
 * presenter before returning it. Every get() call constructs a separate presenter with its own
 * reply list, and create() wraps the two dependencies in a new factory.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopCommentDetailActivity_Factory implements Factory<ImplShopCommentDetailActivity> {
  private final MembersInjector<ImplShopCommentDetailActivity>
      implShopCommentDetailActivityMembersInjector;

  private final Provider<ShopCommentDetailActivity> mActivityProvider;

  public ImplShopCommentDetailActivity_Factory(
      MembersInjector<ImplShopCommentDetailActivity>
          implShopCommentDetailActivityMembersInjector,
      Provider<ShopCommentDetailActivity> mActivityProvider) {
    this.implShopCommentDetailActivityMembersInjector =
        implShopCommentDetailActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplShopCommentDetailActivity get() {
    // The injector runs on the already constructed presenter, so the constructor's activity
    // assignment happens before any member injection.
    return MembersInjectors.injectMembers(
        implShopCommentDetailActivityMembersInjector,
        new ImplShopCommentDetailActivity(mActivityProvider.get()));
  }

  public static Factory<ImplShopCommentDetailActivity> create(
      MembersInjector<ImplShopCommentDetailActivity>
          implShopCommentDetailActivityMembersInjector,
      Provider<ShopCommentDetailActivity> mActivityProvider) {
    return new ImplShopCommentDetailActivity_Factory(
        implShopCommentDetailActivityMembersInjector, mActivityProvider);
  }
}
