/*
 * Dagger factory for ImplCommentDetailActivity. get() takes a CommentDetailActivity from
 * mActivityProvider, constructs the presenter with it, runs the members injector on the result and
 * returns it. Each get() builds a separate presenter. create is a static shorthand for the
 * constructor.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCommentDetailActivity_Factory implements Factory<ImplCommentDetailActivity> {
  private final MembersInjector<ImplCommentDetailActivity> implCommentDetailActivityMembersInjector;

  private final Provider<CommentDetailActivity> mActivityProvider;

  public ImplCommentDetailActivity_Factory(
      MembersInjector<ImplCommentDetailActivity> implCommentDetailActivityMembersInjector,
      Provider<CommentDetailActivity> mActivityProvider) {
    this.implCommentDetailActivityMembersInjector = implCommentDetailActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplCommentDetailActivity get() {
    // Construction comes before field injection, so injected members are set on a presenter that
    // already holds its activity.
    return MembersInjectors.injectMembers(
        implCommentDetailActivityMembersInjector,
        new ImplCommentDetailActivity(mActivityProvider.get()));
  }

  public static Factory<ImplCommentDetailActivity> create(
      MembersInjector<ImplCommentDetailActivity> implCommentDetailActivityMembersInjector,
      Provider<CommentDetailActivity> mActivityProvider) {
    return new ImplCommentDetailActivity_Factory(implCommentDetailActivityMembersInjector, mActivityProvider);
  }
}
