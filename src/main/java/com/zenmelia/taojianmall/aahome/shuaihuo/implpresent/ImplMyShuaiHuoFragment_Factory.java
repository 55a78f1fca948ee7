/*
 * Builds ImplMyShuaiHuoFragment instances for dependency injection. get() asks fragmentProvider
 * for the MyShuaiHuoFragment and passes it to the presenter's constructor. It then hands the new
 * object to MembersInjectors.injectMembers with the stored members injector and returns the
 * result. Each get() call makes a fresh presenter, and create() only wraps the two arguments in a
 * new factory.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyShuaiHuoFragment_Factory implements Factory<ImplMyShuaiHuoFragment> {
  private final MembersInjector<ImplMyShuaiHuoFragment> implMyShuaiHuoFragmentMembersInjector;

  private final Provider<MyShuaiHuoFragment> fragmentProvider;

  public ImplMyShuaiHuoFragment_Factory(
      MembersInjector<ImplMyShuaiHuoFragment> implMyShuaiHuoFragmentMembersInjector,
      Provider<MyShuaiHuoFragment> fragmentProvider) {
    this.implMyShuaiHuoFragmentMembersInjector = implMyShuaiHuoFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplMyShuaiHuoFragment get() {
    // Construction comes first so the object exists before the members injector fills its fields.
    return MembersInjectors.injectMembers(
        implMyShuaiHuoFragmentMembersInjector,
        new ImplMyShuaiHuoFragment(fragmentProvider.get()));
  }

  public static Factory<ImplMyShuaiHuoFragment> create(
      MembersInjector<ImplMyShuaiHuoFragment> implMyShuaiHuoFragmentMembersInjector,
      Provider<MyShuaiHuoFragment> fragmentProvider) {
    return new ImplMyShuaiHuoFragment_Factory(
        implMyShuaiHuoFragmentMembersInjector, fragmentProvider);
  }
}
