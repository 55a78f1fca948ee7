/*
 * Dagger members injector that fills MyShuaiHuoFragment's implFragment field with a value taken
 * from the stored Provider. The field is package-private, so only code in this package can assign
 * it. injectMembers is the instance path, and injectImplFragment does the same single assignment
 * as a static call.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyShuaiHuoFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyShuaiHuoFragment_MembersInjector
    implements MembersInjector<MyShuaiHuoFragment> {
  private final Provider<ImplMyShuaiHuoFragment> implFragmentProvider;

  public MyShuaiHuoFragment_MembersInjector(
      Provider<ImplMyShuaiHuoFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<MyShuaiHuoFragment> create(
      Provider<ImplMyShuaiHuoFragment> implFragmentProvider) {
    return new MyShuaiHuoFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(MyShuaiHuoFragment instance) {
    // Rejects a null fragment with a NullPointerException carrying this message, before the
    // provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(
      MyShuaiHuoFragment instance, Provider<ImplMyShuaiHuoFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
