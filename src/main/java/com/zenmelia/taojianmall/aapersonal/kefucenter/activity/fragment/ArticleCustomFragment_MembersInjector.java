/*
 * Sets the fragment's implFragment field from a provider, taking one get() per injection.
 * injectMembers throws NullPointerException for a null fragment. The static injectImplFragment
 * makes the same assignment without that null check.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment;

import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplArticleCustomFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleCustomFragment_MembersInjector implements MembersInjector<ArticleCustomFragment> {
  private final Provider<ImplArticleCustomFragment> implFragmentProvider;

  public ArticleCustomFragment_MembersInjector(Provider<ImplArticleCustomFragment> implFragmentProvider) {  
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ArticleCustomFragment> create(Provider<ImplArticleCustomFragment> implFragmentProvider) {  
      return new ArticleCustomFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ArticleCustomFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends only on the provider passed to the
    // constructor.
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(ArticleCustomFragment instance, Provider<ImplArticleCustomFragment> implFragmentProvider) {  
    instance.implFragment = implFragmentProvider.get();
  }
}
