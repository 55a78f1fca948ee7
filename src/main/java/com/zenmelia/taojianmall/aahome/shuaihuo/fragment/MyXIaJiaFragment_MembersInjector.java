/*
 * Dagger members injector for MyXIaJiaFragment. It stores a Provider of the presenter, and on each
 * injection it writes provider.get() into the fragment's package-private mImplMyXIaJiaFragment
 * field. create wraps the constructor, and the static injectMImplMyXIaJiaFragment performs the
 * same single field write on a given instance.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyXIaJiaFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyXIaJiaFragment_MembersInjector
    implements MembersInjector<MyXIaJiaFragment> {
  private final Provider<ImplMyXIaJiaFragment> mImplMyXIaJiaFragmentProvider;

  public MyXIaJiaFragment_MembersInjector(
      Provider<ImplMyXIaJiaFragment> mImplMyXIaJiaFragmentProvider) {
    this.mImplMyXIaJiaFragmentProvider = mImplMyXIaJiaFragmentProvider;
  }

  public static MembersInjector<MyXIaJiaFragment> create(
      Provider<ImplMyXIaJiaFragment> mImplMyXIaJiaFragmentProvider) {
    return new MyXIaJiaFragment_MembersInjector(mImplMyXIaJiaFragmentProvider);
  }

  @Override
  public void injectMembers(MyXIaJiaFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mImplMyXIaJiaFragment = mImplMyXIaJiaFragmentProvider.get();
  }

  public static void injectMImplMyXIaJiaFragment(MyXIaJiaFragment instance,
      Provider<ImplMyXIaJiaFragment> mImplMyXIaJiaFragmentProvider) {
    instance.mImplMyXIaJiaFragment = mImplMyXIaJiaFragmentProvider.get();
  }
}
