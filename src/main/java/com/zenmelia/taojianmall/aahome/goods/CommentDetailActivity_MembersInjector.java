/*
 * Dagger members injector for CommentDetailActivity: it holds a Provider of the presenter, and
 * injectMembers rejects a null activity with a NullPointerException before assigning the
 * provider's value to implActivity. The static injectImplActivity makes the same assignment
 * without the null check. Whether each get returns a new presenter depends on how the provider is
 * scoped.
 */
package com.zenmelia.taojianmall.aahome.goods;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommentDetailActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<ImplCommentDetailActivity> implActivityProvider;

  public CommentDetailActivity_MembersInjector(
      Provider<ImplCommentDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(
      Provider<ImplCommentDetailActivity> implActivityProvider) {
    return new CommentDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      CommentDetailActivity instance, Provider<ImplCommentDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
