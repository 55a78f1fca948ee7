/*
 * Prepares LoginActivity for injection from one LoginActivityModel. The Builder must be given that
 * model before build(). The constructor then links a model provider, an ImplLoginActivity provider
 * fed by it, and a MembersInjector fed by the presenter provider. inject passes the activity to
 * that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.login.implpresent.ImplLoginActivity;
import com.zenmelia.taojianmall.aapersonal.login.implpresent.ImplLoginActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<LoginActivity> provideLoginActivityModelProvider;

  private Provider<ImplLoginActivity> implLoginActivityProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come before the presenter factory call below, which takes this field as an argument and
    // would otherwise get null.
    this.provideLoginActivityModelProvider =
        LoginActivityModel_ProvideLoginActivityModelFactory.create(builder.loginActivityModel);

    this.implLoginActivityProvider =
        ImplLoginActivity_Factory.create(
            MembersInjectors.<ImplLoginActivity>noOp(), provideLoginActivityModelProvider);

    // Built last because it needs the presenter provider assigned just above.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(implLoginActivityProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginActivityModel loginActivityModel;

    private Builder() {}

    public LoginActivityComponent build() {
      // Fails fast with IllegalStateException when loginActivityModel(...) was never called, so
      // inject can rely on a model being present.
      if (loginActivityModel == null) {
        throw new IllegalStateException(
            LoginActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModel(LoginActivityModel loginActivityModel) {
      // A null model throws NullPointerException here instead of surfacing later inside
      // initialize.
      this.loginActivityModel = Preconditions.checkNotNull(loginActivityModel);
      return this;
    }
  }
}
