/*
 * Gives PersonalSettingActivity a component that injects nothing. inject passes the activity to
 * Dagger's no-op MembersInjector, and the Builder holds no state, so create() and
 * builder().build() yield equivalent components.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPersonalSettingActivityComponent implements PersonalSettingActivityComponent {
  private DaggerPersonalSettingActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PersonalSettingActivityComponent create() {
    // Shortcut for builder().build(); no module has to be supplied.
    return builder().build();
  }

  @Override
  public void inject(PersonalSettingActivity personalSettingActivity) {
    // The no-op injector leaves every field of the activity as it was.
    MembersInjectors.<PersonalSettingActivity>noOp().injectMembers(personalSettingActivity);
  }

  public static final class Builder {
    private Builder() {}

    public PersonalSettingActivityComponent build() {
      return new DaggerPersonalSettingActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder personalSettingActivityModel(PersonalSettingActivityModel personalSettingActivityModel) {
      // The argument is still null-checked, so null throws NullPointerException, but the instance
      // is then discarded.
      Preconditions.checkNotNull(personalSettingActivityModel);
      return this;
    }
  }
}
