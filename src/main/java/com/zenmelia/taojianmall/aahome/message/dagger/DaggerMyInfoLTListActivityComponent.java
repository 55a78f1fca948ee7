/*
 * Assembles the injector for MyInfoLTListActivity from a module holding that activity. The builder
 * has to receive the module before build; the constructor chains a provider from the module into
 * the ImplMyInfoLTListActivity factory and that into a members injector, and inject passes the
 * activity to that injector.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoLTListActivity;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoLTListActivity_Factory;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyInfoLTListActivityComponent implements MyInfoLTListActivityComponent {
  private Provider<ImplMyInfoLTListActivity> implMyInfoLTListActivityProvider;

  private Provider<MyInfoLTListActivity> provideMyInfoLTListActivityModelProvider;

  private MembersInjector<MyInfoLTListActivity> myInfoLTListActivityMembersInjector;

  private DaggerMyInfoLTListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity provider is built before the ImplMyInfoLTListActivity factory because the factory
   * takes it as input; noOp means the Impl receives only that constructor argument, no field
   * injection.
   */
  private void initialize(final Builder builder) {

    this.provideMyInfoLTListActivityModelProvider =
        MyInfoLTListActivityModel_ProvideMyInfoLTListActivityModelFactory.create(
            builder.myInfoLTListActivityModel);

    this.myInfoLTListActivityMembersInjector =
        MyInfoLTListActivity_MembersInjector.create(
            implMyInfoLTListActivityProvider =
            ImplMyInfoLTListActivity_Factory.create(MembersInjectors.noOp(), provideMyInfoLTListActivityModelProvider));
  }

  @Override
  public void inject(MyInfoLTListActivity activity) {
    // Uses the injector wired in initialize to fill the activity's members.
    myInfoLTListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyInfoLTListActivityModel myInfoLTListActivityModel;

    private Builder() {}

    public MyInfoLTListActivityComponent build() {
      // Without a module, build throws IllegalStateException whose message names the module class.
      if (myInfoLTListActivityModel == null) {
        throw new IllegalStateException(MyInfoLTListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInfoLTListActivityComponent(this);
    }

    public Builder myInfoLTListActivityModel(MyInfoLTListActivityModel myInfoLTListActivityModel) {
      this.myInfoLTListActivityModel = Preconditions.checkNotNull(myInfoLTListActivityModel);
      return this;
    }
  }
}
