/*
 * Assembles the SaleAfterSaleDetailsActivity graph. The builder requires a
 * SaleAfterSaleDetailsActivityModel, and initialize turns it into an activity provider. That
 * provider is passed into the ImplSaleAfterSaleDetailsActivity factory, and the factory is handed
 * to the activity's members injector. Callers build once and then call inject(activity) to fill
 * the activity's injected members.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplSaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplSaleAfterSaleDetailsActivity_Factory;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaleAfterSaleDetailsActivityComponent implements SaleAfterSaleDetailsActivityComponent {
  private Provider<ImplSaleAfterSaleDetailsActivity> implSaleAfterSaleDetailsActivityProvider;
  private Provider<SaleAfterSaleDetailsActivity> provideSaleAfterSaleDetailsActivityModelProvider;
  private MembersInjector<SaleAfterSaleDetailsActivity> saleAfterSaleDetailsActivityMembersInjector;

  private DaggerSaleAfterSaleDetailsActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // This has to run before the next line because the ImplSaleAfterSaleDetailsActivity factory
    // takes this provider as an argument. Reordering the lines would pass it a null provider.
    this.provideSaleAfterSaleDetailsActivityModelProvider = SaleAfterSaleDetailsActivityModel_ProvideSaleAfterSaleDetailsActivityModelFactory.create(builder.saleAfterSaleDetailsActivityModel);
    // A no-op injector means no member injection runs on the presenter. The factory is stored in a
    // field as it is passed to the activity's members injector.
    this.saleAfterSaleDetailsActivityMembersInjector = SaleAfterSaleDetailsActivity_MembersInjector.create(implSaleAfterSaleDetailsActivityProvider = ImplSaleAfterSaleDetailsActivity_Factory.create(MembersInjectors.<ImplSaleAfterSaleDetailsActivity>noOp(), provideSaleAfterSaleDetailsActivityModelProvider));
  }

  @Override
  public void inject(SaleAfterSaleDetailsActivity saleAfterSaleDetailsActivity) {  
    saleAfterSaleDetailsActivityMembersInjector.injectMembers(saleAfterSaleDetailsActivity);
  }


  public static final class Builder {
    private SaleAfterSaleDetailsActivityModel saleAfterSaleDetailsActivityModel;
  
    private Builder() {  
    }
  
    public SaleAfterSaleDetailsActivityComponent build() {  
      // Rejects a build without a module: builder().build() alone throws IllegalStateException
      // with the module's canonical name plus "must be set".
      if (saleAfterSaleDetailsActivityModel == null) {
        throw new IllegalStateException(SaleAfterSaleDetailsActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleAfterSaleDetailsActivityComponent(this);
    }
  
    public Builder saleAfterSaleDetailsActivityModel(SaleAfterSaleDetailsActivityModel saleAfterSaleDetailsActivityModel) {  
      // Null is refused here with a NullPointerException, so the module field is either unset or
      // non-null.
      this.saleAfterSaleDetailsActivityModel = Preconditions.checkNotNull(saleAfterSaleDetailsActivityModel);
      return this;
    }
  }
}
