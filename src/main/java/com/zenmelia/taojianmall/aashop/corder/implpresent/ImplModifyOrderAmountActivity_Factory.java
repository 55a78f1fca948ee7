/*
 * Dagger factory for ImplModifyOrderAmountActivity. get() builds a new presenter around the
 * activity from the provider, applies the members injector, and returns the injected object.
 * create stores both dependencies in a new factory, so repeated get() calls each produce a
 * separate presenter.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplModifyOrderAmountActivity_Factory implements Factory<ImplModifyOrderAmountActivity> {
  private final MembersInjector<ImplModifyOrderAmountActivity>
      implModifyOrderAmountActivityMembersInjector;
  /**
   * Supplies the ModifyOrderAmountActivity that the presenter keeps for its callbacks. It is
   * fetched again on every get() call.
   */
  private final Provider<ModifyOrderAmountActivity> activityProvider;

  public ImplModifyOrderAmountActivity_Factory(
      MembersInjector<ImplModifyOrderAmountActivity> implModifyOrderAmountActivityMembersInjector,
      Provider<ModifyOrderAmountActivity> activityProvider) {
    this.implModifyOrderAmountActivityMembersInjector =
        implModifyOrderAmountActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Construction happens before members injection, so injected fields are still unset while the
   * presenter's constructor runs.
   */
  @Override
  public ImplModifyOrderAmountActivity get() {
    return MembersInjectors.injectMembers(
        implModifyOrderAmountActivityMembersInjector,
        new ImplModifyOrderAmountActivity(activityProvider.get()));
  }

  /**
   * Static factory method that simply forwards both arguments to the constructor.
   */
  public static Factory<ImplModifyOrderAmountActivity> create(
      MembersInjector<ImplModifyOrderAmountActivity> implModifyOrderAmountActivityMembersInjector,
      Provider<ModifyOrderAmountActivity> activityProvider) {
    return new ImplModifyOrderAmountActivity_Factory(
        implModifyOrderAmountActivityMembersInjector, activityProvider);
  }
}
