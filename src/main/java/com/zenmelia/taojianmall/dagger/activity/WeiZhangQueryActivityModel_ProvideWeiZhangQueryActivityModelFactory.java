/*
 * Dagger factory for WeiZhangQueryActivity; create wraps a module, and get delegates to it each
 * time and rejects null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeiZhangQueryActivityModel_ProvideWeiZhangQueryActivityModelFactory implements Factory<WeiZhangQueryActivity> {
  /**
   * The module is stored rather than its activity, so nothing is cached here.
   */
  private final WeiZhangQueryActivityModel module;

  public WeiZhangQueryActivityModel_ProvideWeiZhangQueryActivityModelFactory(WeiZhangQueryActivityModel module) {  
    this.module = module;
  }

  @Override
  public WeiZhangQueryActivity get() {  
    // Throws NullPointerException with this message when the module's provider method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideWeiZhangQueryActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shortcut for the constructor that hides the concrete class behind Factory.
   */
  public static Factory<WeiZhangQueryActivity> create(WeiZhangQueryActivityModel module) {  
    return new WeiZhangQueryActivityModel_ProvideWeiZhangQueryActivityModelFactory(module);
  }
}
