/*
 * Resolves CommentDetailActivity's dependencies from one CommentDetailActivityModel. The Builder
 * holds the module until build(), which rejects a missing one. The constructor then calls
 * initialize(), which derives a module provider and passes it into the ImplCommentDetailActivity
 * factory. It wraps that provider in the activity's members injector used by inject().
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommentDetailActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommentDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentDetailActivityComponent implements CommentDetailActivityComponent {
  private Provider<CommentDetailActivity> provideCommentDetailActivityModelProvider;

  private MembersInjector<CommentDetailActivity> commentDetailActivityMembersInjector;

  /**
   * Holds the Impl provider that the members injector was created with; it is set as a side effect
   * inside initialize().
   */
  private Provider<ImplCommentDetailActivity> implCommentDetailActivityProvider;

  private DaggerCommentDetailActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideCommentDetailActivityModelProvider = CommentDetailActivityModel_ProvideCommentDetailActivityModelFactory.create(builder.commentDetailActivityModel);

    // Depends on both earlier pieces, so it is built last; the inner assignment also fills the
    // Impl provider field.
    this.commentDetailActivityMembersInjector =
        CommentDetailActivity_MembersInjector.create(
            implCommentDetailActivityProvider =
                ImplCommentDetailActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideCommentDetailActivityModelProvider));
  }

  /**
   * Repeated calls run the injector again on the same activity.
   */
  @Override
  public void inject(CommentDetailActivity activity) {
    commentDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommentDetailActivityModel commentDetailActivityModel;

    private Builder() {  }

    public CommentDetailActivityComponent build() {
      if (commentDetailActivityModel == null) {
        throw new IllegalStateException(CommentDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailActivityComponent(this);
    }

    /**
     * The last value wins if this is called twice, and null fails via checkNotNull.
     */
    public Builder commentDetailActivityModel(CommentDetailActivityModel commentDetailActivityModel) {
      this.commentDetailActivityModel = Preconditions.checkNotNull(commentDetailActivityModel);
      return this;
    }
  }
}
