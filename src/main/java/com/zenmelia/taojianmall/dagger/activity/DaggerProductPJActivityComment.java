/*
 * Supplies injection for ProductPJActivity. The Builder collects the single required
 * ProductPJActivityModel. Construction runs initialize, which chains a provider for that model, an
 * ImplProductPJActivity provider built on it, and a MembersInjector built on the presenter
 * provider. inject forwards each activity to that injector. The three fields are written once and
 * then only read.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplProductPJActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplProductPJActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductPJActivityComment implements ProductPJActivityComment {
  private Provider<ProductPJActivity> provideProductPJActivityModelProvider;

  private Provider<ImplProductPJActivity> implProductPJActivityProvider;

  private MembersInjector<ProductPJActivity> productPJActivityMembersInjector;

  private DaggerProductPJActivityComment(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // First in the chain because the next statement passes this provider to the presenter factory;
    // swapped, it would receive null.
    this.provideProductPJActivityModelProvider =
        ProductPJActivityModel_ProvideProductPJActivityModelFactory.create(
            builder.productPJActivityModel);

    this.implProductPJActivityProvider =
        ImplProductPJActivity_Factory.create(
            MembersInjectors.<ImplProductPJActivity>noOp(), provideProductPJActivityModelProvider);

    this.productPJActivityMembersInjector =
        ProductPJActivity_MembersInjector.create(implProductPJActivityProvider);
  }

  @Override
  public void inject(ProductPJActivity productPJActivity) {
    // Relies entirely on initialize having run in the constructor; nothing is created lazily here.
    productPJActivityMembersInjector.injectMembers(productPJActivity);
  }

  public static final class Builder {
    private ProductPJActivityModel productPJActivityModel;

    private Builder() {}

    public ProductPJActivityComment build() {
      // Missing model means IllegalStateException at build time; for example builder().build()
      // with no setter call.
      if (productPJActivityModel == null) {
        throw new IllegalStateException(
            ProductPJActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPJActivityComment(this);
    }

    public Builder productPJActivityModel(ProductPJActivityModel productPJActivityModel) {
      // Null throws NullPointerException immediately; the last value set before build() is the one
      // used.
      this.productPJActivityModel = Preconditions.checkNotNull(productPJActivityModel);
      return this;
    }
  }
}
