/*
 * Connects a ProductAddDescriptionActivity to an ImplProductAddDescriptionActivity through Dagger.
 * A caller gets a Builder, gives it a ProductAddDescriptionActivityModel that holds the activity,
 * calls build, and then calls inject with the activity. build runs initialize once, which links
 * three objects: the module factory returns the activity stored in the module, the Impl factory
 * receives that factory as its provider, and the activity's members injector receives the Impl
 * provider. After that, inject only hands the activity to the members injector, so all of the
 * linking happens at build time.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductAddDescriptionActivityComponent implements ProductAddDescriptionActivityComponent {
  private Provider<ProductAddDescriptionActivity>
      provideProductAddDescriptionActivityModelProvider;
  private Provider<ImplProductAddDescriptionActivity> implProductAddDescriptionActivityProvider;
  private MembersInjector<ProductAddDescriptionActivity>
      productAddDescriptionActivityMembersInjector;

  private DaggerProductAddDescriptionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order matters because each assignment feeds the next one; building the Impl factory
    // first would give it a provider that is still null.
    this.provideProductAddDescriptionActivityModelProvider =
        ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory.create(
            builder.productAddDescriptionActivityModel);
    // The no-op members injector means this path injects no fields into the Impl object; the only
    // thing it is given is the activity provider.
    this.implProductAddDescriptionActivityProvider =
        ImplProductAddDescriptionActivity_Factory.create(
            MembersInjectors.<ImplProductAddDescriptionActivity>noOp(),
            provideProductAddDescriptionActivityModelProvider);
    this.productAddDescriptionActivityMembersInjector =
        ProductAddDescriptionActivity_MembersInjector.create(implProductAddDescriptionActivityProvider);
  }

  @Override
  public void inject(ProductAddDescriptionActivity productAddDescriptionActivity) {
    productAddDescriptionActivityMembersInjector.injectMembers(productAddDescriptionActivity);
  }

  public static final class Builder {
    private ProductAddDescriptionActivityModel productAddDescriptionActivityModel;

    private Builder() {}

    public ProductAddDescriptionActivityComponent build() {
      // The module is the only source of the activity, so build fails at once with
      // IllegalStateException instead of linking factories to a null module.
      if (productAddDescriptionActivityModel == null) {
        throw new IllegalStateException(
            ProductAddDescriptionActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductAddDescriptionActivityComponent(this);
    }

    public Builder productAddDescriptionActivityModel(
        ProductAddDescriptionActivityModel productAddDescriptionActivityModel) {
      // A null argument throws NullPointerException here, so the check in build only trips when
      // this setter was never called.
      this.productAddDescriptionActivityModel =
          Preconditions.checkNotNull(productAddDescriptionActivityModel);
      return this;
    }
  }
}
