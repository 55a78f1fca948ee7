/*
 * Sets the implActivity field of an EditGoodsActivity from the Provider given to the constructor.
 * injectMembers throws a NullPointerException for a null target before touching it. The static
 * injectImplActivity makes the same assignment with a caller-supplied Provider and skips that
 * check.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplEditGoodsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoodsActivity_MembersInjector
    implements MembersInjector<EditGoodsActivity> {
  private final Provider<ImplEditGoodsActivity> implActivityProvider;

  public EditGoodsActivity_MembersInjector(
      Provider<ImplEditGoodsActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<EditGoodsActivity> create(
      Provider<ImplEditGoodsActivity> implActivityProvider) {
    return new EditGoodsActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(EditGoodsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked again on each injection; this object keeps no earlier result.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      EditGoodsActivity instance, Provider<ImplEditGoodsActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
