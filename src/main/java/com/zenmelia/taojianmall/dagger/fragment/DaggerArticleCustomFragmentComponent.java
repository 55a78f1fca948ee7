/*
 * Builds the object graph for ArticleCustomFragment from a caller-supplied
 * ArticleCustomFragmentModel and injects fragments with it. The builder collects the module, the
 * private constructor wires three providers once in initialize, and inject reuses them. Data flows
 * from the module's fragment, through the ImplArticleCustomFragment provider, into the fragment's
 * members injector.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplArticleCustomFragment;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplArticleCustomFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArticleCustomFragmentComponent implements ArticleCustomFragmentComponent {
  private Provider<ArticleCustomFragment> provideArticleCustomFragmentModelProvider;

  private Provider<ImplArticleCustomFragment> implArticleCustomFragmentProvider;

  private MembersInjector<ArticleCustomFragment> articleCustomFragmentMembersInjector;

  private DaggerArticleCustomFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is assigned first because the next step passes it to ImplArticleCustomFragment_Factory;
    // swapping the order would hand that factory null.
    this.provideArticleCustomFragmentModelProvider =
      ArticleCustomFragmentModel_ProvideArticleCustomFragmentModelFactory.create(
        builder.articleCustomFragmentModel);

    // With the noOp injector, ImplArticleCustomFragment gets no field injection from this graph;
    // it receives only the module's fragment through this provider.
    this.implArticleCustomFragmentProvider =
      ImplArticleCustomFragment_Factory.create(
        MembersInjectors.<ImplArticleCustomFragment>noOp(),
        provideArticleCustomFragmentModelProvider);

    this.articleCustomFragmentMembersInjector =
      ArticleCustomFragment_MembersInjector.create(implArticleCustomFragmentProvider);
  }

  /**
   * The fragment passed here is separate from the one the module holds; the
   * ImplArticleCustomFragment side is given the module's fragment.
   */
  @Override
  public void inject(ArticleCustomFragment fragment) {
    articleCustomFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ArticleCustomFragmentModel articleCustomFragmentModel;

    private Builder() {}

    public ArticleCustomFragmentComponent build() {
      // This is reached only when the setter below was never called; a null argument to that
      // setter already throws NullPointerException there.
      if (articleCustomFragmentModel == null) {
        throw new IllegalStateException(
            ArticleCustomFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleCustomFragmentComponent(this);
    }

    public Builder articleCustomFragmentModel(ArticleCustomFragmentModel articleCustomFragmentModel) {
      this.articleCustomFragmentModel = Preconditions.checkNotNull(articleCustomFragmentModel);
      return this;
    }
  }
}
