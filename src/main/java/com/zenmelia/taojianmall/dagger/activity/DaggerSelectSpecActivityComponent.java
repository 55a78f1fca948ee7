/*
 * Assembles the dependencies of a SelectSpecActivity from a single SelectSpecActivityModel held by
 * the Builder. Construction runs initialize once, which builds a model-backed provider, then an
 * ImplSelectSpecActivity provider on top of it, then the members injector on top of that. Each
 * step reads the field set by the one before. After construction, inject is the only entry point
 * and delegates all work to that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;
import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplSelectSpecActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplSelectSpecActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectSpecActivityComponent implements SelectSpecActivityComponent {
  private Provider<ImplSelectSpecActivity> implSelectSpecActivityProvider;

  private Provider<SelectSpecActivity> provideSelectSpecActivityModelProvider;

  private MembersInjector<SelectSpecActivity> selectSpecActivityMembersInjector;

  /**
   * The constructor is private, so every instance passes through Builder.build(), and initialize
   * always receives a builder whose model is non-null.
   */
  private DaggerSelectSpecActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideSelectSpecActivityModelProvider =
        SelectSpecActivityModel_ProvideSelectSpecActivityModelFactory.create(
            builder.selectSpecActivityModel);

    this.implSelectSpecActivityProvider =
        ImplSelectSpecActivity_Factory.create(
            MembersInjectors.<ImplSelectSpecActivity>noOp(),
            provideSelectSpecActivityModelProvider);

    this.selectSpecActivityMembersInjector =
        SelectSpecActivity_MembersInjector.create(implSelectSpecActivityProvider);
  }

  @Override
  public void inject(SelectSpecActivity selectSpecActivity) {
    selectSpecActivityMembersInjector.injectMembers(selectSpecActivity);
  }

  public static final class Builder {
    private SelectSpecActivityModel selectSpecActivityModel;

    private Builder() {}

    public SelectSpecActivityComponent build() {
      if (selectSpecActivityModel == null) {
        throw new IllegalStateException(
            SelectSpecActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectSpecActivityComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail right here with a NullPointerException rather than
     * later in build(); a second call overwrites the first model.
     */
    public Builder selectSpecActivityModel(SelectSpecActivityModel selectSpecActivityModel) {
      this.selectSpecActivityModel = Preconditions.checkNotNull(selectSpecActivityModel);
      return this;
    }
  }
}
