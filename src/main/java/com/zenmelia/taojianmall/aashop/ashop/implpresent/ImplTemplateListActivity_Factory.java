/*
 * Dagger factory for ImplTemplateListActivity. get() takes the screen from activityProvider,
 * constructs a new presenter with it and returns it after MembersInjectors.injectMembers, and
 * create assembles the factory.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplTemplateListActivity_Factory
        implements Factory<ImplTemplateListActivity> {
  private final MembersInjector<ImplTemplateListActivity>
      implTemplateListActivityMembersInjector;

  /**
   * Read on each get() rather than at construction, so the activity is resolved lazily.
   */
  private final Provider<TemplateListActivity> activityProvider;

  public ImplTemplateListActivity_Factory(
      MembersInjector<ImplTemplateListActivity>
          implTemplateListActivityMembersInjector,
      Provider<TemplateListActivity> activityProvider) {
    this.implTemplateListActivityMembersInjector =
        implTemplateListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplTemplateListActivity get() {
    return MembersInjectors.injectMembers(
        implTemplateListActivityMembersInjector,
        new ImplTemplateListActivity(
            activityProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the same two arguments in the same order.
   */
  public static Factory<ImplTemplateListActivity> create(
      MembersInjector<ImplTemplateListActivity>
          implTemplateListActivityMembersInjector,
      Provider<TemplateListActivity> activityProvider) {
    return new ImplTemplateListActivity_Factory(
        implTemplateListActivityMembersInjector,
        activityProvider);
  }
}
