/*
 * Assembles the injector for MyBInfoListActivity from a module holding that activity. The builder
 * needs the module before build; the constructor then links a provider from the module into the
 * ImplMyBInfoListActivity factory and that into a members injector, which inject uses to fill the
 * activity's fields.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyBInfoListActivity;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyBInfoListActivity_Factory;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyBInfoListActivityComponent implements MyBInfoListActivityComponent {
  private Provider<ImplMyBInfoListActivity> implMyBInfoListActivityProvider;

  private Provider<MyBInfoListActivity> provideMyBInfoListActivityModelProvider;

  private MembersInjector<MyBInfoListActivity> myBInfoListActivityMembersInjector;

  private DaggerMyBInfoListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity provider has to exist before the ImplMyBInfoListActivity factory is created,
   * since the factory takes it; noOp leaves the Impl without field injection of its own.
   */
  private void initialize(final Builder builder) {

    this.provideMyBInfoListActivityModelProvider =
        MyBInfoListActivityModel_ProvideMyBInfoListActivityModelFactory.create(
            builder.myBInfoListActivityModel);

    this.myBInfoListActivityMembersInjector =
        MyBInfoListActivity_MembersInjector.create(
            implMyBInfoListActivityProvider =
            ImplMyBInfoListActivity_Factory.create(MembersInjectors.noOp(), provideMyBInfoListActivityModelProvider));
  }

  @Override
  public void inject(MyBInfoListActivity activity) {
    // Delegates to the injector wired in initialize.
    myBInfoListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyBInfoListActivityModel myBInfoListActivityModel;

    private Builder() {}

    public MyBInfoListActivityComponent build() {
      // A builder with no module set fails here with IllegalStateException naming the module
      // class.
      if (myBInfoListActivityModel == null) {
        throw new IllegalStateException(MyBInfoListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBInfoListActivityComponent(this);
    }

    public Builder myBInfoListActivityModel(MyBInfoListActivityModel myBInfoListActivityModel) {
      this.myBInfoListActivityModel = Preconditions.checkNotNull(myBInfoListActivityModel);
      return this;
    }
  }
}
