/*
 * Dagger members injector that sets SkuAttributeActivity.implActivity from a Provider. Each call
 * pulls a value from the Provider via get. injectMembers rejects a null instance, while the static
 * injectImplActivity assigns with no null check.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplSkuAttributeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkuAttributeActivity_MembersInjector implements
                                                        MembersInjector<SkuAttributeActivity> {
	private final Provider<ImplSkuAttributeActivity> implActivityProvider;

	public SkuAttributeActivity_MembersInjector(Provider<ImplSkuAttributeActivity> implActivityProvider) {
		this.implActivityProvider = implActivityProvider;
	}

	public static MembersInjector<SkuAttributeActivity> create(Provider<ImplSkuAttributeActivity> implActivityProvider) {   
		return new SkuAttributeActivity_MembersInjector(implActivityProvider);
	}

	@Override
	public void injectMembers(SkuAttributeActivity instance) {
		// Fails fast with a clear message rather than a bare NullPointerException on the field
		// write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
			}
		instance.implActivity = implActivityProvider.get();
	}

	/**
	 * Static variant that takes the provider directly. It has no null guard, so a null instance
	 * fails on the assignment itself.
	 */
	public static void injectImplActivity(SkuAttributeActivity instance, Provider<ImplSkuAttributeActivity> implActivityProvider) {
		instance.implActivity = implActivityProvider.get();
	}
}
