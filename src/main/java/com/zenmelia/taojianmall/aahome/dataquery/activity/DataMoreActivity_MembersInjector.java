/*
 * Injects DataMoreActivity's mImplActivity field with an ImplDataMoreActivity obtained from a
 * Provider, either through the instance method injectMembers or the static injectMImplActivity.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataMoreActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataMoreActivity_MembersInjector implements MembersInjector<DataMoreActivity> {
  /**
   * Asked for a fresh value on every injection, so each injected activity gets whatever this
   * provider returns at that moment.
   */
  private final Provider<ImplDataMoreActivity> mImplActivityProvider;

  public DataMoreActivity_MembersInjector(Provider<ImplDataMoreActivity> mImplActivityProvider) {
    this.mImplActivityProvider = mImplActivityProvider;
  }

  public static MembersInjector<DataMoreActivity> create(
      Provider<ImplDataMoreActivity> mImplActivityProvider) {
    return new DataMoreActivity_MembersInjector(mImplActivityProvider);
  }

  @Override
  public void injectMembers(DataMoreActivity instance) {
    // A null target is rejected up front with a descriptive message instead of failing on the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImplActivity = mImplActivityProvider.get();
  }

  /**
   * Static variant that injects only this one field, with the provider passed in per call rather
   * than held by an injector instance.
   */
  public static void injectMImplActivity(
      DataMoreActivity instance, Provider<ImplDataMoreActivity> mImplActivityProvider) {
    instance.mImplActivity = mImplActivityProvider.get();
  }
}
