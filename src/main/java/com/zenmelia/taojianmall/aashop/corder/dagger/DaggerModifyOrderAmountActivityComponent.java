/*
 * Provides the ModifyOrderAmountActivityComponent implementation. The Builder must be given a
 * ModifyOrderAmountActivityModel; initialize then turns the module into an activity provider,
 * passes that to the ImplModifyOrderAmountActivity factory, and builds the activity's members
 * injector on top of the Impl provider. inject hands the activity to that injector.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplModifyOrderAmountActivity;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplModifyOrderAmountActivity_Factory;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyOrderAmountActivityComponent
    implements ModifyOrderAmountActivityComponent {
  private Provider<ModifyOrderAmountActivity> provideModifyOrderAmountActivityModelProvider;

  private Provider<ImplModifyOrderAmountActivity> implModifyOrderAmountActivityProvider;

  private MembersInjector<ModifyOrderAmountActivity> modifyOrderAmountActivityMembersInjector;

  /**
   * Everything is wired once here, so later changes to the builder do not affect this component.
   */
  private DaggerModifyOrderAmountActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideModifyOrderAmountActivityModelProvider =
        ModifyOrderAmountActivityModel_ProvideModifyOrderAmountActivityModelFactory.create(
            builder.modifyOrderAmountActivityModel);

    this.implModifyOrderAmountActivityProvider =
        ImplModifyOrderAmountActivity_Factory.create(
            MembersInjectors.<ImplModifyOrderAmountActivity>noOp(),
            provideModifyOrderAmountActivityModelProvider);

    this.modifyOrderAmountActivityMembersInjector =
        ModifyOrderAmountActivity_MembersInjector.create(
            implModifyOrderAmountActivityProvider);
  }

  @Override
  public void inject(ModifyOrderAmountActivity activity) {
    // Runs the members injector prepared in initialize on this activity.
    modifyOrderAmountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyOrderAmountActivityModel modifyOrderAmountActivityModel;

    private Builder() {}

    public ModifyOrderAmountActivityComponent build() {
      // A builder whose module was never set cannot build; the IllegalStateException names the
      // missing module class.
      if (modifyOrderAmountActivityModel == null) {
        throw new IllegalStateException(
            ModifyOrderAmountActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyOrderAmountActivityComponent(this);
    }

    public Builder modifyOrderAmountActivityModel(
        ModifyOrderAmountActivityModel modifyOrderAmountActivityModel) {
      // Rejects null with NullPointerException and returns the builder for chaining.
      this.modifyOrderAmountActivityModel =
          Preconditions.checkNotNull(modifyOrderAmountActivityModel);
      return this;
    }
  }
}
