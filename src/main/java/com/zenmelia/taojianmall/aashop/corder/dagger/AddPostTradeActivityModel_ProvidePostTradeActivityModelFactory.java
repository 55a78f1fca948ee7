/*
 * Supplies the AddPostTradeActivity held by the module as a Provider value, calling the module on
 * every get.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPostTradeActivityModel_ProvidePostTradeActivityModelFactory
    implements Factory<AddPostTradeActivity> {
  private final AddPostTradeActivityModel module;

  public AddPostTradeActivityModel_ProvidePostTradeActivityModelFactory(
      AddPostTradeActivityModel module) {
    this.module = module;
  }

  @Override
  public AddPostTradeActivity get() {
    // If the module holds a null activity, get throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.providePostTradeActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the module is first called on get.
   */
  public static Factory<AddPostTradeActivity> create(AddPostTradeActivityModel module) {
    return new AddPostTradeActivityModel_ProvidePostTradeActivityModelFactory(module);
  }
}
