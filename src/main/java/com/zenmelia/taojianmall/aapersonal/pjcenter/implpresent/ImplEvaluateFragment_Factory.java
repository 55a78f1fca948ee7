/*
 * Dagger factory that builds ImplEvaluateFragment from a provided EvaluateFragment and then
 * applies member injection to the new instance.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplEvaluateFragment_Factory implements Factory<ImplEvaluateFragment> {
    private final MembersInjector<ImplEvaluateFragment> implEvaluateFragmentMembersInjector;

    private final Provider<EvaluateFragment> fragmentProvider;

    public ImplEvaluateFragment_Factory(
            MembersInjector<ImplEvaluateFragment> implEvaluateFragmentMembersInjector,
            Provider<EvaluateFragment> fragmentProvider) {
        this.implEvaluateFragmentMembersInjector = implEvaluateFragmentMembersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ImplEvaluateFragment get() {
        // Each get() makes a new presenter and takes the fragment from the provider. The
        // constructor runs before the members injector, so injected fields are set on a fully
        // built object.
        return MembersInjectors.injectMembers(
                implEvaluateFragmentMembersInjector,
                new ImplEvaluateFragment(fragmentProvider.get()));
    }

    /**
     * Static creator that wires the members injector and the fragment provider into a new factory.
     */
    public static Factory<ImplEvaluateFragment> create(
            MembersInjector<ImplEvaluateFragment> implEvaluateFragmentMembersInjector,
            Provider<EvaluateFragment> fragmentProvider) {
        return new ImplEvaluateFragment_Factory(implEvaluateFragmentMembersInjector, fragmentProvider);
    }
}
