package com.zenmelia.taojianmall.aahome.message.uiactivity;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyBInfoListActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyBInfoListActivity_MembersInjector implements MembersInjector<MyBInfoListActivity> {
  private final Provider<ImplMyBInfoListActivity> implActivityProvider;

  public MyBInfoListActivity_MembersInjector(Provider<ImplMyBInfoListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyBInfoListActivity> create(Provider<ImplMyBInfoListActivity> implActivityProvider) {
    return new MyBInfoListActivity_MembersInjector(implActivityProvider);}

  @Override
  public void injectMembers(MyBInfoListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

      instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(MyBInfoListActivity instance,
      Provider<ImplMyBInfoListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
