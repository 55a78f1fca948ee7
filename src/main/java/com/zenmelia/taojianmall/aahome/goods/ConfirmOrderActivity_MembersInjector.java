/*
 * Sets the implActivity field of a ConfirmOrderActivity from an ImplConfirmOrderActivity provider.
 * create wraps the provider; injectMembers throws a NullPointerException for a null target and
 * then assigns, while the static injectImplActivity assigns directly. The provider is asked again
 * on every call, so sharing of instances is up to the provider.
 */
package com.zenmelia.taojianmall.aahome.goods;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplConfirmOrderActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ImplConfirmOrderActivity> implActivityProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ImplConfirmOrderActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ImplConfirmOrderActivity> implActivityProvider) {
    return new ConfirmOrderActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      ConfirmOrderActivity instance, Provider<ImplConfirmOrderActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
