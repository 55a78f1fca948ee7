/*
 * Assembles the injector for MyAllInfoActivity from a module that holds the activity instance. The
 * builder must get that module before build, the constructor wires a provider chain from the
 * module to ImplMyAllInfoActivity and on to a members injector, and inject hands the activity to
 * that injector.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyAllInfoActivity_Factory;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyAllInfoActivityComponent implements MyAllInfoActivityComponent {
  private Provider<ImplMyAllInfoActivity> implMyAllInfoActivityProvider;

  private Provider<MyAllInfoActivity> provideMyAllInfoActivityModelProvider;

  private MembersInjector<MyAllInfoActivity> myAllInfoActivityMembersInjector;

  private DaggerMyAllInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the activity provider is made first because the ImplMyAllInfoActivity factory
   * takes it; noOp means the Impl gets only its constructor argument, with no field injection.
   */
  private void initialize(final Builder builder) {

    this.provideMyAllInfoActivityModelProvider =
        MyAllInfoActivityModel_ProvideMyAllInfoActivityModelFactory.create(
            builder.myAllInfoActivityModel);

    this.myAllInfoActivityMembersInjector =
        MyAllInfoActivity_MembersInjector.create(
            implMyAllInfoActivityProvider =
            ImplMyAllInfoActivity_Factory.create(MembersInjectors.noOp(), provideMyAllInfoActivityModelProvider));
  }

  @Override
  public void inject(MyAllInfoActivity activity) {
    // Fills the activity's injected members from the chain built in initialize.
    myAllInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyAllInfoActivityModel myAllInfoActivityModel;

    private Builder() {}

    public MyAllInfoActivityComponent build() {
      // Calling build without a module throws IllegalStateException naming the module class, so
      // builder().build() fails at once.
      if (myAllInfoActivityModel == null) {
        throw new IllegalStateException(MyAllInfoActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAllInfoActivityComponent(this);
    }

    public Builder myAllInfoActivityModel(MyAllInfoActivityModel myAllInfoActivityModel) {
      this.myAllInfoActivityModel = Preconditions.checkNotNull(myAllInfoActivityModel);
      return this;
    }
  }
}
