/*
 * Builds the object graph for ApplyForAuthenticationTwoActivity from one module instance. The
 * Builder takes the module, and build() checks that it was set. initialize() then chains a
 * provider from the module into the ImplApplyForAuthenticationTwoActivity factory, whose provider
 * feeds the activity's members injector. inject() runs that injector on a given activity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationTwoActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyForAuthenticationTwoActivityComponent
    implements ApplyForAuthenticationTwoActivityComponent {
  private Provider<ApplyForAuthenticationTwoActivity>
      provideApplyForAuthenticationTwoActivityModelProvider;

  private MembersInjector<ApplyForAuthenticationTwoActivity>
      applyForAuthenticationTwoActivityMembersInjector;

  /**
   * Set inside the expression that builds the members injector, so it refers to the same provider
   * that injector received.
   */
  private Provider<ImplApplyForAuthenticationTwoActivity>
      implApplyForAuthenticationTwoActivityProvider;

  private DaggerApplyForAuthenticationTwoActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: the module provider must exist before the Impl factory that
   * takes it, and the Impl provider must exist before the injector.
   */
  private void initialize(final Builder builder) {

    this.provideApplyForAuthenticationTwoActivityModelProvider = ApplyForAuthenticationTwoActivityModel_ProvideApplyForAuthenticationTwoActivityModelFactory.create(builder.applyForAuthenticationTwoActivityModel);

    // noOp() gives the Impl factory a members injector that does nothing, so the Impl object gets
    // no member injection from this component beyond its factory input.
    this.applyForAuthenticationTwoActivityMembersInjector =
        ApplyForAuthenticationTwoActivity_MembersInjector.create(
            implApplyForAuthenticationTwoActivityProvider =
                ImplApplyForAuthenticationTwoActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideApplyForAuthenticationTwoActivityModelProvider));
  }

  @Override
  public void inject(ApplyForAuthenticationTwoActivity activity) {
    applyForAuthenticationTwoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyForAuthenticationTwoActivityModel applyForAuthenticationTwoActivityModel;

    private Builder() {  }

    /**
     * builder().build() with no setter call throws IllegalStateException whose message is the
     * module's canonical name plus " must be set".
     */
    public ApplyForAuthenticationTwoActivityComponent build() {
      if (applyForAuthenticationTwoActivityModel == null) {
        throw new IllegalStateException(ApplyForAuthenticationTwoActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyForAuthenticationTwoActivityComponent(this);
    }

    public Builder applyForAuthenticationTwoActivityModel(ApplyForAuthenticationTwoActivityModel applyForAuthenticationTwoActivityModel) {
      // A null argument fails here via checkNotNull, and calling the setter again replaces the
      // stored module.
      this.applyForAuthenticationTwoActivityModel = Preconditions.checkNotNull(applyForAuthenticationTwoActivityModel);
      return this;
    }
  }
}
