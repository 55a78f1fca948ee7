/*
 * Connects a SimplePostGoodsActivity to its dependencies through one SimplePostGoodsActivityModel
 * given to the builder. initialize stores provideVinQueryActivityModelProvider, which yields the
 * activity that module holds, builds the ImplSimplePostGoodsActivity factory on top of it, and
 * then builds the members injector on top of that factory. inject runs the injector on the
 * activity it is given. The component holds no other state, so one instance can serve repeated
 * inject calls.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimplePostGoodsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimplePostGoodsActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSimplePostGoodsActivityComponent
    implements SimplePostGoodsActivityComponent {
  private Provider<SimplePostGoodsActivity> provideVinQueryActivityModelProvider;

  private Provider<ImplSimplePostGoodsActivity> implSimplePostGoodsActivityProvider;

  private MembersInjector<SimplePostGoodsActivity> simplePostGoodsActivityMembersInjector;

  private DaggerSimplePostGoodsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is used only here; the component keeps none of the builder's fields directly, only
   * the providers built from them.
   */
  private void initialize(final Builder builder) {
    this.provideVinQueryActivityModelProvider =
        SimplePostGoodsActivityModel_ProvideVinQueryActivityModelFactory.create(
            builder.simplePostGoodsActivityModel);
    this.implSimplePostGoodsActivityProvider =
        ImplSimplePostGoodsActivity_Factory.create(
            MembersInjectors.<ImplSimplePostGoodsActivity>noOp(),
            provideVinQueryActivityModelProvider);
    this.simplePostGoodsActivityMembersInjector =
        SimplePostGoodsActivity_MembersInjector.create(implSimplePostGoodsActivityProvider);
  }

  @Override
  public void inject(SimplePostGoodsActivity simplePostGoodsActivity) {
    simplePostGoodsActivityMembersInjector.injectMembers(simplePostGoodsActivity);
  }

  public static final class Builder {
    private SimplePostGoodsActivityModel simplePostGoodsActivityModel;

    private Builder() {}

    public SimplePostGoodsActivityComponent build() {
      // Checked at build time, since the setter is the only way to supply the module and may never
      // have been called.
      if (simplePostGoodsActivityModel == null) {
        throw new IllegalStateException(
            SimplePostGoodsActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimplePostGoodsActivityComponent(this);
    }

    public Builder simplePostGoodsActivityModel(
        SimplePostGoodsActivityModel simplePostGoodsActivityModel) {
      this.simplePostGoodsActivityModel = Preconditions.checkNotNull(simplePostGoodsActivityModel);
      return this;
    }
  }
}
