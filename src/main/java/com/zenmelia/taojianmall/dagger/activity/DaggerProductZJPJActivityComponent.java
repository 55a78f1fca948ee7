/*
 * Readies ProductZJPJActivity for injection from one ProductZJPJActivityModel. The Builder must
 * receive that model before build(), which rejects a missing one. The constructor then calls
 * initialize, which forms a chain: model provider into the ImplProductZJPJActivity factory, and
 * presenter provider into the activity's MembersInjector. inject only delegates to the end of that
 * chain, so assignment order in initialize is what keeps each input set.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplProductZJPJActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplProductZJPJActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductZJPJActivityComponent implements ProductZJPJActivityComponent {
  private Provider<ProductZJPJActivity> provideProductZJPJActivityModelProvider;

  private Provider<ImplProductZJPJActivity> implProductZJPJActivityProvider;

  private MembersInjector<ProductZJPJActivity> productZJPJActivityMembersInjector;

  private DaggerProductZJPJActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the builder's model; changing the builder after build() has no effect on this
    // component.
    this.provideProductZJPJActivityModelProvider =
        ProductZJPJActivityModel_ProvideProductZJPJActivityModelFactory.create(
            builder.productZJPJActivityModel);

    // Has to follow the line above, which sets the provider this factory consumes. The no-op
    // injector skips member injection on the presenter.
    this.implProductZJPJActivityProvider =
        ImplProductZJPJActivity_Factory.create(
            MembersInjectors.<ImplProductZJPJActivity>noOp(),
            provideProductZJPJActivityModelProvider);

    // Created last from implProductZJPJActivityProvider, which must already be assigned.
    this.productZJPJActivityMembersInjector =
        ProductZJPJActivity_MembersInjector.create(implProductZJPJActivityProvider);
  }

  @Override
  public void inject(ProductZJPJActivity productZJPJActivity) {
    productZJPJActivityMembersInjector.injectMembers(productZJPJActivity);
  }

  public static final class Builder {
    private ProductZJPJActivityModel productZJPJActivityModel;

    private Builder() {}

    public ProductZJPJActivityComponent build() {
      // Build-time guard: without the model this throws IllegalStateException naming
      // ProductZJPJActivityModel.
      if (productZJPJActivityModel == null) {
        throw new IllegalStateException(
            ProductZJPJActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductZJPJActivityComponent(this);
    }

    public Builder productZJPJActivityModel(ProductZJPJActivityModel productZJPJActivityModel) {
      // NullPointerException for null input; a repeated call replaces the stored model.
      this.productZJPJActivityModel = Preconditions.checkNotNull(productZJPJActivityModel);
      return this;
    }
  }
}
