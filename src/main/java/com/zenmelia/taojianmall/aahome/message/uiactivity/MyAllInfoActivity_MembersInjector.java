package com.zenmelia.taojianmall.aahome.message.uiactivity;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyAllInfoActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyAllInfoActivity_MembersInjector implements MembersInjector<MyAllInfoActivity> {
  private final Provider<ImplMyAllInfoActivity> implActivityProvider;

  public MyAllInfoActivity_MembersInjector(Provider<ImplMyAllInfoActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyAllInfoActivity> create(Provider<ImplMyAllInfoActivity> implActivityProvider) {
    return new MyAllInfoActivity_MembersInjector(implActivityProvider);}

  @Override
  public void injectMembers(MyAllInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");

      instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(MyAllInfoActivity instance,
      Provider<ImplMyAllInfoActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
