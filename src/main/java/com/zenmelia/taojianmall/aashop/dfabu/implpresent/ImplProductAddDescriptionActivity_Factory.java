/*
 * Supplies ImplProductAddDescriptionActivity through Dagger's Factory interface. get() pulls a
 * ProductAddDescriptionActivity from activityProvider, builds a fresh presenter around it, applies
 * the members injector, and returns the injected object. The static create method only wraps the
 * two collaborators in a new factory.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplProductAddDescriptionActivity_Factory implements Factory<ImplProductAddDescriptionActivity> {
  private final MembersInjector<ImplProductAddDescriptionActivity>
      implProductAddDescriptionActivityMembersInjector;

  private final Provider<ProductAddDescriptionActivity> activityProvider;

  public ImplProductAddDescriptionActivity_Factory(
      MembersInjector<ImplProductAddDescriptionActivity>
          implProductAddDescriptionActivityMembersInjector,
      Provider<ProductAddDescriptionActivity> activityProvider) {
    this.implProductAddDescriptionActivityMembersInjector =
        implProductAddDescriptionActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplProductAddDescriptionActivity get() {
    // A new presenter is made on each call and nothing is reused between get() invocations, so
    // callers that need one shared presenter must keep the returned object themselves.
    return MembersInjectors.injectMembers(
        implProductAddDescriptionActivityMembersInjector,
        new ImplProductAddDescriptionActivity(activityProvider.get()));
  }

  public static Factory<ImplProductAddDescriptionActivity> create(
      MembersInjector<ImplProductAddDescriptionActivity>
          implProductAddDescriptionActivityMembersInjector,
      Provider<ProductAddDescriptionActivity> activityProvider) {
    return new ImplProductAddDescriptionActivity_Factory(
        implProductAddDescriptionActivityMembersInjector, activityProvider);
  }
}
