/*
 * Supplies a CommentDetailActivity to Dagger by asking a CommentDetailActivityModel module for it.
 * get calls the module every time and refuses a null result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailActivityModel_ProvideCommentDetailActivityModelFactory implements Factory<CommentDetailActivity> {
  private final CommentDetailActivityModel module;

  public CommentDetailActivityModel_ProvideCommentDetailActivityModelFactory(CommentDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public CommentDetailActivity get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provides method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideCommentDetailActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring a component. It is equivalent to calling the constructor
   * with the same module.
   */
  public static Factory<CommentDetailActivity> create(CommentDetailActivityModel module) {
    return new CommentDetailActivityModel_ProvideCommentDetailActivityModelFactory(module);
  }
}
