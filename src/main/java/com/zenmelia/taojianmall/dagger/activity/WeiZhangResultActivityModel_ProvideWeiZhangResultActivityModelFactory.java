/*
 * Dagger factory that wraps WeiZhangResultActivityModel and, on each get, returns its
 * WeiZhangResultActivity or throws if that is null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeiZhangResultActivityModel_ProvideWeiZhangResultActivityModelFactory implements Factory<WeiZhangResultActivity> {
  /**
   * Set once in the constructor; get reads through it every time.
   */
  private final WeiZhangResultActivityModel module;

  public WeiZhangResultActivityModel_ProvideWeiZhangResultActivityModelFactory(WeiZhangResultActivityModel module) {  
    this.module = module;
  }

  @Override
  public WeiZhangResultActivity get() {  
    // NullPointerException with this message if the provider method yields null.
    return Preconditions.checkNotNull(
        module.provideWeiZhangResultActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<WeiZhangResultActivity> create(WeiZhangResultActivityModel module) {  
    return new WeiZhangResultActivityModel_ProvideWeiZhangResultActivityModelFactory(module);
  }
}
