/*
 * Dagger factory producing ImplSpecificationAndPriceActivity. Each get() takes a
 * SpecificationAndPriceActivity from activityProvider, constructs a new presenter around it,
 * applies member injection through the stored injector, and returns the result. The static create
 * method wires the injector and provider into a new factory.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSpecificationAndPriceActivity_Factory
    implements Factory<ImplSpecificationAndPriceActivity> {
  private final MembersInjector<ImplSpecificationAndPriceActivity>
      implSpecificationAndPriceActivityMembersInjector;

  private final Provider<SpecificationAndPriceActivity> activityProvider;

  public ImplSpecificationAndPriceActivity_Factory(
      MembersInjector<ImplSpecificationAndPriceActivity>
          implSpecificationAndPriceActivityMembersInjector,
      Provider<SpecificationAndPriceActivity> activityProvider) {
    this.implSpecificationAndPriceActivityMembersInjector =
        implSpecificationAndPriceActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSpecificationAndPriceActivity get() {
    // Construction happens before injectMembers, so member-injected fields are only available once
    // get() returns, not inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        implSpecificationAndPriceActivityMembersInjector,
        new ImplSpecificationAndPriceActivity(activityProvider.get()));
  }

  public static Factory<ImplSpecificationAndPriceActivity> create(
      MembersInjector<ImplSpecificationAndPriceActivity>
          implSpecificationAndPriceActivityMembersInjector,
      Provider<SpecificationAndPriceActivity> activityProvider) {
    return new ImplSpecificationAndPriceActivity_Factory(
        implSpecificationAndPriceActivityMembersInjector, activityProvider);
  }
}
