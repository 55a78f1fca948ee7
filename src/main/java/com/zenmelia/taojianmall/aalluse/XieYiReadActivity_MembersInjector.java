/*
 * Dagger members injector for XieYiReadActivity; it fills the implActivity field with a value from
 * its provider. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectImplActivity sets the same field without that check. Each call asks the provider
 * again rather than reusing an earlier value.
 */
package com.zenmelia.taojianmall.aalluse;

import com.zenmelia.taojianmall.aalluse.implpresent.ImplXieYiReadActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XieYiReadActivity_MembersInjector implements MembersInjector<XieYiReadActivity> {
  private final Provider<ImplXieYiReadActivity> implActivityProvider;

  public XieYiReadActivity_MembersInjector(Provider<ImplXieYiReadActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<XieYiReadActivity> create(
      Provider<ImplXieYiReadActivity> implActivityProvider) {
    return new XieYiReadActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(XieYiReadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      XieYiReadActivity instance, Provider<ImplXieYiReadActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
