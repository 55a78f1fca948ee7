/*
 * Builds an ImplArticleCustomFragment on each get(). It takes the fragment from the provider,
 * passes it to the constructor, then applies the members injector to the new presenter before
 * returning it. create is a static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment.ArticleCustomFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplArticleCustomFragment_Factory implements Factory<ImplArticleCustomFragment> {
  private final MembersInjector<ImplArticleCustomFragment> implArticleCustomFragmentMembersInjector;
  private final Provider<ArticleCustomFragment> fragmentProvider;

  public ImplArticleCustomFragment_Factory(MembersInjector<ImplArticleCustomFragment> implArticleCustomFragmentMembersInjector, Provider<ArticleCustomFragment> fragmentProvider) {  
    this.implArticleCustomFragmentMembersInjector = implArticleCustomFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplArticleCustomFragment get() {  
    // A new presenter is built on every call. Member injection runs after the constructor has
    // stored the fragment reference.
    return MembersInjectors.injectMembers(implArticleCustomFragmentMembersInjector, new ImplArticleCustomFragment(fragmentProvider.get()));
  }

  public static Factory<ImplArticleCustomFragment> create(MembersInjector<ImplArticleCustomFragment> implArticleCustomFragmentMembersInjector, Provider<ArticleCustomFragment> fragmentProvider) {  
    return new ImplArticleCustomFragment_Factory(implArticleCustomFragmentMembersInjector, fragmentProvider);
  }
}
