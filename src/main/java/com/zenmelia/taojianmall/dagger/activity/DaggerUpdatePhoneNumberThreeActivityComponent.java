/*
 * Gives UpdatePhoneNumberThreeActivity a component that injects nothing: it holds no fields, its
 * constructor ignores the builder, and inject applies a no-op members injector. create() is a
 * shortcut for builder().build(), which never fails because no module is required.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberThreeActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerUpdatePhoneNumberThreeActivityComponent implements UpdatePhoneNumberThreeActivityComponent {
  private DaggerUpdatePhoneNumberThreeActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static UpdatePhoneNumberThreeActivityComponent create() {
    return builder().build();
  }

  @Override
  public void inject(UpdatePhoneNumberThreeActivity updatePhoneNumberThreeActivity) {
    MembersInjectors.<UpdatePhoneNumberThreeActivity>noOp()
        .injectMembers(updatePhoneNumberThreeActivity);
  }

  public static final class Builder {
    private Builder() {}

    public UpdatePhoneNumberThreeActivityComponent build() {
      return new DaggerUpdatePhoneNumberThreeActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder updatePhoneNumberThreeActivityModel(
        UpdatePhoneNumberThreeActivityModel updatePhoneNumberThreeActivityModel) {
      // The model is checked for null and then discarded; nothing in the component reads it, so
      // calling this setter has no other effect.
      Preconditions.checkNotNull(updatePhoneNumberThreeActivityModel);
      return this;
    }
  }
}
