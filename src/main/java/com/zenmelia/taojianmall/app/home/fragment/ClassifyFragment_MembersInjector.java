/*
 * Fills ClassifyFragment's implFragment field from a Provider of ImplClassifyFragment. The
 * constructor, or create, keeps the provider, and every injectMembers call asks it for an instance
 * and assigns it.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import com.zenmelia.taojianmall.app.home.implpresent.ImplClassifyFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ImplClassifyFragment> implFragmentProvider;

  public ClassifyFragment_MembersInjector(Provider<ImplClassifyFragment> implFragmentProvider) {  
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ImplClassifyFragment> implFragmentProvider) {  
    return new ClassifyFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {  
    // A null target fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * This static form sets the same field from a provider passed in by the caller. It needs no
   * injector instance and does no null check.
   */
  public static void injectImplFragment(
      ClassifyFragment instance, Provider<ImplClassifyFragment> implFragmentProvider) {  
    instance.implFragment = implFragmentProvider.get();
  }
}
