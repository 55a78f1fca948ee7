/*
 * Dagger members injector for the activity: it holds a Provider and writes provider.get() into the
 * activity's implActivity field. injectMembers rejects a null instance with an explicit message
 * before assigning. The static injectImplActivity does the same assignment without that check, so
 * a null instance fails on the field access.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uiactivity;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplGoodsEvaluateManageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsEvaluateManageActivity_MembersInjector implements
		MembersInjector<GoodsEvaluateManageActivity>{
	  private final Provider<ImplGoodsEvaluateManageActivity> implActivityProvider;

	  public GoodsEvaluateManageActivity_MembersInjector(Provider<ImplGoodsEvaluateManageActivity> implActivityProvider) {
	    this.implActivityProvider = implActivityProvider;
	  }

	  public static MembersInjector<GoodsEvaluateManageActivity> create(Provider<ImplGoodsEvaluateManageActivity> implActivityProvider) {
	    return new GoodsEvaluateManageActivity_MembersInjector(implActivityProvider);
	  }

	  @Override
	  public void injectMembers(GoodsEvaluateManageActivity instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // Writes the field directly, which is why implActivity cannot be private.
	    instance.implActivity = implActivityProvider.get();
	  }

	  public static void injectImplActivity(GoodsEvaluateManageActivity instance, Provider<ImplGoodsEvaluateManageActivity> implActivityProvider) {
	    instance.implActivity = implActivityProvider.get();
	  }

}
