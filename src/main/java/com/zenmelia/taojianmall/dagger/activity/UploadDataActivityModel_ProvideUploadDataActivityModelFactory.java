/*
 * Dagger factory for UploadDataActivity; create wraps the module and get delegates to the module's
 * provider method, rejecting null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadDataActivityModel_ProvideUploadDataActivityModelFactory implements Factory<UploadDataActivity> {
  /**
   * Stored once; get calls through it each time rather than caching the activity.
   */
  private final UploadDataActivityModel module;

  public UploadDataActivityModel_ProvideUploadDataActivityModelFactory(UploadDataActivityModel module) {  
    this.module = module;
  }

  @Override
  public UploadDataActivity get() {  
    // Throws NullPointerException with the message below when the provider method yields null.
    return Preconditions.checkNotNull(
        module.provideUploadDataActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returned as Factory.
   */
  public static Factory<UploadDataActivity> create(UploadDataActivityModel module) {  
    return new UploadDataActivityModel_ProvideUploadDataActivityModelFactory(module);
  }
}
