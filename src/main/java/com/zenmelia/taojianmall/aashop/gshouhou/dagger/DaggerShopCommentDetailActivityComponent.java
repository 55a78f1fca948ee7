/*
 * Builds the graph for ShopCommentDetailActivity, which lives in the fcomment package. The builder
 * requires a ShopCommentDetailActivityModel, and initialize wraps it in an activity provider. It
 * feeds that provider into the ImplShopCommentDetailActivity factory, which the activity's members
 * injector then uses. Callers build once and then call inject(activity).
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentDetailActivity;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentDetailActivity_Factory;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopCommentDetailActivityComponent implements ShopCommentDetailActivityComponent {
  private Provider<ImplShopCommentDetailActivity> implShopCommentDetailActivityProvider;
  private Provider<ShopCommentDetailActivity> provideShopCommentDetailActivityModelProvider;
  private MembersInjector<ShopCommentDetailActivity> shopCommentDetailActivityMembersInjector;

  private DaggerShopCommentDetailActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Created first because the next line hands this provider to the ImplShopCommentDetailActivity
    // factory. In the other order that factory would receive null.
    this.provideShopCommentDetailActivityModelProvider = ShopCommentDetailActivityModel_ProvideShopCommentDetailActivityModelFactory.create(builder.shopCommentDetailActivityModel);
    // The presenter gets a no-op members injector, so no member injection runs on it. The factory
    // is kept in a field and passed to the activity's members injector.
    this.shopCommentDetailActivityMembersInjector = ShopCommentDetailActivity_MembersInjector.create(implShopCommentDetailActivityProvider = ImplShopCommentDetailActivity_Factory.create(MembersInjectors.<ImplShopCommentDetailActivity>noOp(), provideShopCommentDetailActivityModelProvider));
  }

  @Override
  public void inject(ShopCommentDetailActivity shopCommentDetailActivity) {  
    shopCommentDetailActivityMembersInjector.injectMembers(shopCommentDetailActivity);
  }


  public static final class Builder {
    private ShopCommentDetailActivityModel shopCommentDetailActivityModel;
  
    private Builder() {  
    }
  
    public ShopCommentDetailActivityComponent build() {  
      // builder().build() without a module throws IllegalStateException naming the module class
      // and "must be set".
      if (shopCommentDetailActivityModel == null) {
        throw new IllegalStateException(ShopCommentDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCommentDetailActivityComponent(this);
    }
  
    public Builder shopCommentDetailActivityModel(ShopCommentDetailActivityModel shopCommentDetailActivityModel) {  
      // A null module fails immediately with a NullPointerException instead of failing later at
      // build().
      this.shopCommentDetailActivityModel = Preconditions.checkNotNull(shopCommentDetailActivityModel);
      return this;
    }
  }
}
