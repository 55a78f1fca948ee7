/*
 * Sets the implActvivity presenter field of a SpecificationAndPriceActivity from a Dagger
 * Provider. injectMembers, used through the MembersInjector interface, throws NullPointerException
 * when given a null activity, while the static injectImplActvivity writes the field without that
 * check. Every call asks the provider for a value again.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplSpecificationAndPriceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecificationAndPriceActivity_MembersInjector
    implements MembersInjector<SpecificationAndPriceActivity> {
  private final Provider<ImplSpecificationAndPriceActivity> implActvivityProvider;

  public SpecificationAndPriceActivity_MembersInjector(
      Provider<ImplSpecificationAndPriceActivity> implActvivityProvider) {
    this.implActvivityProvider = implActvivityProvider;
  }

  public static MembersInjector<SpecificationAndPriceActivity> create(
      Provider<ImplSpecificationAndPriceActivity> implActvivityProvider) {
    return new SpecificationAndPriceActivity_MembersInjector(implActvivityProvider);
  }

  @Override
  public void injectMembers(SpecificationAndPriceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly needs it to be non-private, and this class shares the activity's
    // package.
    instance.implActvivity = implActvivityProvider.get();
  }

  public static void injectImplActvivity(
      SpecificationAndPriceActivity instance,
      Provider<ImplSpecificationAndPriceActivity> implActvivityProvider) {
    instance.implActvivity = implActvivityProvider.get();
  }
}
