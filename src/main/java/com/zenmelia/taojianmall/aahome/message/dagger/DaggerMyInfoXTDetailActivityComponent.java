/*
 * Assembles the injector for MyInfoXTDetailActivity from a module that holds the activity. The
 * builder must be given the module before build; the constructor then chains a provider from the
 * module into the ImplMyInfoXTDetailActivity factory and that into a members injector, and inject
 * hands the activity to it.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoXTDetailActivity;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoXTDetailActivity_Factory;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyInfoXTDetailActivityComponent implements MyInfoXTDetailActivityComponent {
  private Provider<ImplMyInfoXTDetailActivity> implMyInfoXTDetailActivityProvider;

  private Provider<MyInfoXTDetailActivity> provideMyInfoXTDetailActivityModelProvider;

  private MembersInjector<MyInfoXTDetailActivity> myInfoXTDetailActivityMembersInjector;

  private DaggerMyInfoXTDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity provider comes first because the ImplMyInfoXTDetailActivity factory takes it;
   * noOp means the Impl gets its constructor argument but no field injection of its own.
   */
  private void initialize(final Builder builder) {

    this.provideMyInfoXTDetailActivityModelProvider =
        MyInfoXTDetailActivityModel_ProvideMyInfoXTDetailActivityModelFactory.create(
            builder.myInfoXTDetailActivityModel);

    this.myInfoXTDetailActivityMembersInjector =
        MyInfoXTDetailActivity_MembersInjector.create(
            implMyInfoXTDetailActivityProvider =
            ImplMyInfoXTDetailActivity_Factory.create(MembersInjectors.noOp(), provideMyInfoXTDetailActivityModelProvider));
  }

  @Override
  public void inject(MyInfoXTDetailActivity activity) {
    // Fills the activity's injected members through the chain built in initialize.
    myInfoXTDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyInfoXTDetailActivityModel myInfoXTDetailActivityModel;

    private Builder() {}

    public MyInfoXTDetailActivityComponent build() {
      // If no module was set, build throws IllegalStateException naming the module class, e.g. for
      // builder().build().
      if (myInfoXTDetailActivityModel == null) {
        throw new IllegalStateException(MyInfoXTDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInfoXTDetailActivityComponent(this);
    }

    public Builder myInfoXTDetailActivityModel(MyInfoXTDetailActivityModel myInfoXTDetailActivityModel) {
      this.myInfoXTDetailActivityModel = Preconditions.checkNotNull(myInfoXTDetailActivityModel);
      return this;
    }
  }
}
