/*
 * Fills the classify activity's presenter field from a provider. The create factory and the static
 * helper are two ways to make the same assignment.
 */
package com.zenmelia.taojianmall.aahome.dianpu.activity;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsClassifyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsClassifyActivity_MembersInjector implements MembersInjector<GoodsClassifyActivity> {
  private final Provider<ImplGoodsClassifyActivity> implActivityProvider;

  public GoodsClassifyActivity_MembersInjector(Provider<ImplGoodsClassifyActivity> implActivityProvider) {  
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<GoodsClassifyActivity> create(Provider<ImplGoodsClassifyActivity> implActivityProvider) {  
      return new GoodsClassifyActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(GoodsClassifyActivity instance) {  
    // A null instance fails at once with a NullPointerException. The static injectImplActivity
    // below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider
    // passed to the constructor.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(GoodsClassifyActivity instance, Provider<ImplGoodsClassifyActivity> implActivityProvider) {  
    instance.implActivity = implActivityProvider.get();
  }
}
