/*
 * Wires VerifyPayPwdActivity's injected members from a VerifyPayPwdActivityModel given to the
 * Builder. The flow runs in one direction: the model supplies the activity through a provider,
 * that provider feeds the ImplVerifyPayPwdActivity factory, and the resulting provider backs the
 * members injector that inject later applies. All three links are created once in initialize
 * during construction and kept in fields for every later inject call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplVerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplVerifyPayPwdActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerifyPayPwdActivityComponent implements VerifyPayPwdActivityComponent {
  private Provider<VerifyPayPwdActivity> provideVerifyPayPwdActivityModelProvider;

  private Provider<ImplVerifyPayPwdActivity> implVerifyPayPwdActivityProvider;

  private MembersInjector<VerifyPayPwdActivity> verifyPayPwdActivityMembersInjector;

  private DaggerVerifyPayPwdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideVerifyPayPwdActivityModelProvider =
        VerifyPayPwdActivityModel_ProvideVerifyPayPwdActivityModelFactory.create(
            builder.verifyPayPwdActivityModel);

    this.implVerifyPayPwdActivityProvider =
        ImplVerifyPayPwdActivity_Factory.create(
            MembersInjectors.<ImplVerifyPayPwdActivity>noOp(),
            provideVerifyPayPwdActivityModelProvider);

    this.verifyPayPwdActivityMembersInjector =
        VerifyPayPwdActivity_MembersInjector.create(implVerifyPayPwdActivityProvider);
  }

  @Override
  public void inject(VerifyPayPwdActivity activity) {
    verifyPayPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyPayPwdActivityModel verifyPayPwdActivityModel;

    private Builder() {}

    public VerifyPayPwdActivityComponent build() {
      // Reached only when the setter was skipped, since the setter throws on null itself; failing
      // here, before construction, keeps initialize from ever receiving a null module.
      if (verifyPayPwdActivityModel == null) {
        throw new IllegalStateException(
            VerifyPayPwdActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPayPwdActivityComponent(this);
    }

    public Builder verifyPayPwdActivityModel(VerifyPayPwdActivityModel verifyPayPwdActivityModel) {
      this.verifyPayPwdActivityModel = Preconditions.checkNotNull(verifyPayPwdActivityModel);
      return this;
    }
  }
}
