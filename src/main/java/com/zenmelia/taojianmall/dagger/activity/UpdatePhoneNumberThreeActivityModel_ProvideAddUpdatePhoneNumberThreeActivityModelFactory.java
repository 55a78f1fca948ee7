/*
 * Dagger factory that turns an UpdatePhoneNumberThreeActivityModel into a Factory of
 * UpdatePhoneNumberThreeActivity; each get goes back to the module and rejects null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberThreeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneNumberThreeActivityModel_ProvideAddUpdatePhoneNumberThreeActivityModelFactory implements Factory<UpdatePhoneNumberThreeActivity> {
  /**
   * Final reference set once in the constructor; the factory adds no caching of its own.
   */
  private final UpdatePhoneNumberThreeActivityModel module;

  public UpdatePhoneNumberThreeActivityModel_ProvideAddUpdatePhoneNumberThreeActivityModelFactory(UpdatePhoneNumberThreeActivityModel module) {  
    this.module = module;
  }

  @Override
  public UpdatePhoneNumberThreeActivity get() {  
    // The module's provider method runs on every call; a null return raises NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideAddUpdatePhoneNumberThreeActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<UpdatePhoneNumberThreeActivity> create(UpdatePhoneNumberThreeActivityModel module) {  
    return new UpdatePhoneNumberThreeActivityModel_ProvideAddUpdatePhoneNumberThreeActivityModelFactory(module);
  }
}
