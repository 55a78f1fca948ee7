/*
 * Builds a fresh ImplEditGoodsActivity on every get(): it takes the screen from the activity
 * provider, passes it to the constructor, then runs the members injector on the new object and
 * returns it. No instance is cached, so each call produces a separate object with its own lists.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplEditGoodsActivity_Factory implements Factory<ImplEditGoodsActivity> {
  private final MembersInjector<ImplEditGoodsActivity> implEditGoodsActivityMembersInjector;

  private final Provider<EditGoodsActivity> mActivityProvider;

  public ImplEditGoodsActivity_Factory(
      MembersInjector<ImplEditGoodsActivity> implEditGoodsActivityMembersInjector,
      Provider<EditGoodsActivity> mActivityProvider) {
    this.implEditGoodsActivityMembersInjector = implEditGoodsActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplEditGoodsActivity get() {
    // The constructor runs first and member injection second, so injected fields cannot be used
    // inside the constructor.
    return MembersInjectors.injectMembers(
        implEditGoodsActivityMembersInjector, new ImplEditGoodsActivity(mActivityProvider.get()));
  }

  public static Factory<ImplEditGoodsActivity> create(
      MembersInjector<ImplEditGoodsActivity> implEditGoodsActivityMembersInjector,
      Provider<EditGoodsActivity> mActivityProvider) {
    return new ImplEditGoodsActivity_Factory(
        implEditGoodsActivityMembersInjector, mActivityProvider);
  }
}
