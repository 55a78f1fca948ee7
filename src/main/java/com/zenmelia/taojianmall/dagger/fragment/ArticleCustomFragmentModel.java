/*
 * A module that hands the fragment given to its constructor back to the graph as the
 * ArticleCustomFragment binding.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleCustomFragmentModel {
    private ArticleCustomFragment mFragment;

    /**
     * The fragment is not checked for null here; a null fragment only fails later, when the
     * factory's get() rejects it.
     */
    public ArticleCustomFragmentModel(ArticleCustomFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public ArticleCustomFragment provideArticleCustomFragmentModel() {
        return mFragment;
    }
}
