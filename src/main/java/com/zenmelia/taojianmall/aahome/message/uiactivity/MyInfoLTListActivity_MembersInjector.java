/*
 * Dagger members injector for MyInfoLTListActivity: it pulls an ImplMyInfoLTListActivity from the
 * provider and assigns it to the activity's implActivity field. The activity must be injected
 * before it uses that field.
 */
package com.zenmelia.taojianmall.aahome.message.uiactivity;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoLTListActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyInfoLTListActivity_MembersInjector implements MembersInjector<MyInfoLTListActivity> {
  private final Provider<ImplMyInfoLTListActivity> implActivityProvider;

  public MyInfoLTListActivity_MembersInjector(Provider<ImplMyInfoLTListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyInfoLTListActivity> create(Provider<ImplMyInfoLTListActivity> implActivityProvider) {
    return new MyInfoLTListActivity_MembersInjector(implActivityProvider);}

  @Override
  public void injectMembers(MyInfoLTListActivity instance) {
    // A null activity fails here with this message instead of a NullPointerException on the field
    // write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

      // Each injection asks the provider again, so whether instances are shared depends on the
      // provider's scope.
      instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static form used when the field is set directly rather than through injectMembers; it performs
   * the same provider lookup without the null check.
   */
  public static void injectImplActivity(MyInfoLTListActivity instance,
      Provider<ImplMyInfoLTListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
