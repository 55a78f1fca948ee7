/*
 * Builds ConfirmOrderActivity's dependency chain from one ConfirmOrderActivityModel. After the
 * Builder receives the module and build() confirms it, initialize() creates a provider from the
 * module and passes it to the ImplConfirmOrderActivity factory. It wraps that factory's provider
 * in the activity's members injector, which inject() later applies.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplConfirmOrderActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplConfirmOrderActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmOrderActivityComponent implements ConfirmOrderActivityComponent {
  /**
   * Wraps the module from the builder; it is created before the Impl factory, which needs it.
   */
  private Provider<ConfirmOrderActivity> provideConfirmOrderActivityModelProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private Provider<ImplConfirmOrderActivity> implConfirmOrderActivityProvider;

  /**
   * Only build() calls this, and only after the module check, so initialize() always sees a
   * non-null module.
   */
  private DaggerConfirmOrderActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideConfirmOrderActivityModelProvider = ConfirmOrderActivityModel_ProvideConfirmOrderActivityModelFactory.create(builder.confirmOrderActivityModel);

    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(
            implConfirmOrderActivityProvider =
                ImplConfirmOrderActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideConfirmOrderActivityModelProvider));
  }

  /**
   * Pure delegation: the caller passes the activity in, and this component does not hold it.
   */
  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfirmOrderActivityModel confirmOrderActivityModel;

    private Builder() {  }

    public ConfirmOrderActivityComponent build() {
      if (confirmOrderActivityModel == null) {
        throw new IllegalStateException(ConfirmOrderActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderActivityComponent(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException.
     */
    public Builder confirmOrderActivityModel(ConfirmOrderActivityModel confirmOrderActivityModel) {
      this.confirmOrderActivityModel = Preconditions.checkNotNull(confirmOrderActivityModel);
      return this;
    }
  }
}
