/*
 * Connects ReplyAfterSaleActivityModel to Dagger's Factory interface, so ReplyAfterSaleActivity
 * can be delivered through a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReplyAfterSaleActivity held by the module; every get() asks the module again.
 */
public final class ReplyAfterSaleActivityModel_ProvideReplyAfterSaleActivityModelFactory implements Factory<ReplyAfterSaleActivity> {
  /**
   * Final field, set once in the constructor; each get() call delegates to this module's provide
   * method.
   */
  private final ReplyAfterSaleActivityModel module;

  public ReplyAfterSaleActivityModel_ProvideReplyAfterSaleActivityModelFactory(ReplyAfterSaleActivityModel module) {
    this.module = module;
  }

  @Override
  public ReplyAfterSaleActivity get() {
    // checkNotNull returns the activity when it is non-null and throws NullPointerException with
    // the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideReplyAfterSaleActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory instance on every call, typed as Factory.
   */
  public static Factory<ReplyAfterSaleActivity> create(ReplyAfterSaleActivityModel module) {
    return new ReplyAfterSaleActivityModel_ProvideReplyAfterSaleActivityModelFactory(module);
  }
}
