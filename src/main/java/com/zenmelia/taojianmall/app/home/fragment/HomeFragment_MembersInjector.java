/*
 * Fills HomeFragment's implFragment field from a Provider of ImplHomeFragment. The constructor, or
 * create, keeps the provider, and every injectMembers call assigns a fresh get() result.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import com.zenmelia.taojianmall.app.home.implpresent.ImplHomeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ImplHomeFragment> implFragmentProvider;

  public HomeFragment_MembersInjector(Provider<ImplHomeFragment> implFragmentProvider) {  
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ImplHomeFragment> implFragmentProvider) {  
    return new HomeFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {  
    // A null fragment triggers a NullPointerException instead of a silent skip.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * The static form takes the provider as an argument and performs no null check.
   */
  public static void injectImplFragment(
      HomeFragment instance, Provider<ImplHomeFragment> implFragmentProvider) {  
    instance.implFragment = implFragmentProvider.get();
  }
}
