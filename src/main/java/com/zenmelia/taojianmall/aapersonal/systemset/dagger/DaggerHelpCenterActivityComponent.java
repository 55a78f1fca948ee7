/*
 * Connects a HelpCenterActivity to its presenter. The Builder takes a HelpCenterActivityModel, and
 * build() creates the component. initialize() chains three providers: the model's activity feeds
 * the ImplHelpCenterActivity factory, which feeds the members injector. inject() hands the
 * activity to that injector. A non-null model must be set before build(), or build() throws.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.dagger;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplHelpCenterActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplHelpCenterActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpCenterActivityComponent implements HelpCenterActivityComponent {
  private Provider<HelpCenterActivity> provideHelpCenterActivityModelProvider;

  private Provider<ImplHelpCenterActivity> implHelpCenterActivityProvider;

  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private DaggerHelpCenterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here, because each provider is built from the one created before it: first the
    // model provider, then the presenter factory, then the members injector.
    this.provideHelpCenterActivityModelProvider =
        HelpCenterActivityModel_ProvideHelpCenterActivityModelFactory.create(
            builder.helpCenterActivityModel);

    // The presenter gets a no-op members injector, and ImplHelpCenterActivity_Factory constructs a
    // new presenter on each get().
    this.implHelpCenterActivityProvider =
        ImplHelpCenterActivity_Factory.create(
            MembersInjectors.<ImplHelpCenterActivity>noOp(),
            provideHelpCenterActivityModelProvider);

    this.helpCenterActivityMembersInjector =
        HelpCenterActivity_MembersInjector.create(implHelpCenterActivityProvider);
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    helpCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HelpCenterActivityModel helpCenterActivityModel;

    private Builder() {}

    public HelpCenterActivityComponent build() {
      // The setter below already rejects null, so this fires only when
      // helpCenterActivityModel(...) was never called.
      if (helpCenterActivityModel == null) {
        throw new IllegalStateException(
            HelpCenterActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterActivityComponent(this);
    }

    public Builder helpCenterActivityModel(HelpCenterActivityModel helpCenterActivityModel) {
      // A null argument fails here at once with a NullPointerException, and returning this lets
      // the setter be chained with build().
      this.helpCenterActivityModel = Preconditions.checkNotNull(helpCenterActivityModel);
      return this;
    }
  }
}
