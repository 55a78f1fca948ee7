/*
 * Dagger factory for XieYiReadActivity; it holds the module, and get forwards to its provider
 * method and refuses a null result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XieYiReadActivityModel_ProvideXieYiReadActivityModelFactory implements Factory<XieYiReadActivity> {
  /**
   * The module is held, so no activity is cached in the factory.
   */
  private final XieYiReadActivityModel module;

  public XieYiReadActivityModel_ProvideXieYiReadActivityModelFactory(XieYiReadActivityModel module) {  
    this.module = module;
  }

  @Override
  public XieYiReadActivity get() {  
    // Throws NullPointerException with this message when the provider method returns null.
    return Preconditions.checkNotNull(
        module.provideXieYiReadActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returned as Factory.
   */
  public static Factory<XieYiReadActivity> create(XieYiReadActivityModel module) {  
    return new XieYiReadActivityModel_ProvideXieYiReadActivityModelFactory(module);
  }
}
