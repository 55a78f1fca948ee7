/*
 * A Dagger members injector that fills the fragment's @Inject field implFragment from a Provider.
 * The component built in the fragment's initView uses it. Each injection asks the provider again,
 * so the provider decides whether the presenter is shared. injectMembers rejects a null instance
 * with a NullPointerException, while the static injectImplFragment skips that check.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uifragment;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentListFragment_MembersInjector implements MembersInjector<ShopCommentListFragment> {
  private final Provider<ImplShopCommentListFragment> implFragmentProvider;

  public ShopCommentListFragment_MembersInjector(
      Provider<ImplShopCommentListFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShopCommentListFragment> create(
      Provider<ImplShopCommentListFragment> implFragmentProvider) {
    return new ShopCommentListFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ShopCommentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(ShopCommentListFragment instance,
      Provider<ImplShopCommentListFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
