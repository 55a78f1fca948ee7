/*
 * Adapts the module's provider method to a Factory, so the component can pull the fragment when it
 * needs it. Each get() calls the module again and caches nothing.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleCustomFragmentModel_ProvideArticleCustomFragmentModelFactory
        implements Factory<ArticleCustomFragment> {
    private final ArticleCustomFragmentModel module;

    public ArticleCustomFragmentModel_ProvideArticleCustomFragmentModelFactory(
            ArticleCustomFragmentModel module) {
        this.module = module;
    }

    @Override
    public ArticleCustomFragment get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // holds null, so a missing fragment shows up during injection.
        return Preconditions.checkNotNull(
                module.provideArticleCustomFragmentModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleCustomFragment> create(ArticleCustomFragmentModel module) {
        return new ArticleCustomFragmentModel_ProvideArticleCustomFragmentModelFactory(module);
    }
}
