/*
 * Builds a new ImplClassifyFragment on every get(). A ClassifyFragment from the provider goes into
 * the constructor, then the members injector runs on the new object before it is returned. create
 * is a static shortcut for the constructor, so both ways give the same factory.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplClassifyFragment_Factory implements Factory<ImplClassifyFragment> {
    private final MembersInjector<ImplClassifyFragment> implClassifyFragmentMembersInjector;
    private final Provider<ClassifyFragment> fragmentProvider;

    public ImplClassifyFragment_Factory(MembersInjector<ImplClassifyFragment> implClassifyFragmentMembersInjector, Provider<ClassifyFragment> fragmentProvider) {
        this.implClassifyFragmentMembersInjector = implClassifyFragmentMembersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ImplClassifyFragment get() {
        // Member injection runs after construction, so fields it sets are not yet present inside
        // the constructor.
        return MembersInjectors.injectMembers(implClassifyFragmentMembersInjector, new ImplClassifyFragment(fragmentProvider.get()));
    }

    public static Factory<ImplClassifyFragment> create(MembersInjector<ImplClassifyFragment> implClassifyFragmentMembersInjector, Provider<ClassifyFragment> fragmentProvider) {
        return new ImplClassifyFragment_Factory(implClassifyFragmentMembersInjector, fragmentProvider);
    }
}
