/*
 * Dagger members injector for MyInfoXTDetailActivity: it assigns an ImplMyInfoXTDetailActivity
 * taken from the provider to the activity's implActivity field. The activity's findView relies on
 * this having run before getData.
 */
package com.zenmelia.taojianmall.aahome.message.uiactivity;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoXTDetailActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyInfoXTDetailActivity_MembersInjector implements MembersInjector<MyInfoXTDetailActivity> {
  private final Provider<ImplMyInfoXTDetailActivity> implActivityProvider;

  public MyInfoXTDetailActivity_MembersInjector(Provider<ImplMyInfoXTDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyInfoXTDetailActivity> create(Provider<ImplMyInfoXTDetailActivity> implActivityProvider) {
    return new MyInfoXTDetailActivity_MembersInjector(implActivityProvider);}

  @Override
  public void injectMembers(MyInfoXTDetailActivity instance) {
    // A null target is rejected up front with a clear message before any provider lookup.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

      // A fresh provider call on each injection; scope is decided by the provider, not here.
      instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static variant for injecting just this field; it skips the null check and calls the provider
   * directly.
   */
  public static void injectImplActivity(MyInfoXTDetailActivity instance,
      Provider<ImplMyInfoXTDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
