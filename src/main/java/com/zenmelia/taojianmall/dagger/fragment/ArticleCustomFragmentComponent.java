/*
 * Defines the injection entry point that fills an ArticleCustomFragment's members, using bindings
 * from ArticleCustomFragmentModel only.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;

import dagger.Component;

@Component(modules = ArticleCustomFragmentModel.class)
public interface ArticleCustomFragmentComponent {

    void inject(ArticleCustomFragment fragment);
}
