/*
 * Wires the AreadyManagerOrderFragment graph. The builder takes the required module, and
 * initialize passes the module's fragment provider into the ImplAreadyManagerOrderFragment
 * factory, which in turn feeds the fragment's members injector. A caller builds it with
 * builder().areadyManagerOrderFragmentModel(...).build() and then calls inject(fragment).
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplAreadyManagerOrderFragment;
import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplAreadyManagerOrderFragment_Factory;
import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;
import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreadyManagerOrderFragmentComponent implements AreadyManagerOrderFragmentComponent {
  private Provider<ImplAreadyManagerOrderFragment> implAreadyManagerOrderFragmentProvider;
  private Provider<AreadyManagerOrderFragment> provideAreadyManagerOrderFragmentModelProvider;
  private MembersInjector<AreadyManagerOrderFragment> areadyManagerOrderFragmentMembersInjector;

  private DaggerAreadyManagerOrderFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // This provider must be created first because the next line passes it into the
    // ImplAreadyManagerOrderFragment factory. Swapping the two lines would give that factory a
    // null provider.
    this.provideAreadyManagerOrderFragmentModelProvider = AreadyManagerOrderFragmentModel_ProvideAreadyManagerOrderFragmentModelFactory.create(builder.areadyManagerOrderFragmentModel);
    // The presenter factory gets a no-op members injector, so no member injection runs on the
    // ImplAreadyManagerOrderFragment itself. The same factory is also kept in a field.
    this.areadyManagerOrderFragmentMembersInjector = AreadyManagerOrderFragment_MembersInjector.create(implAreadyManagerOrderFragmentProvider = ImplAreadyManagerOrderFragment_Factory.create(MembersInjectors.<ImplAreadyManagerOrderFragment>noOp(), provideAreadyManagerOrderFragmentModelProvider));
  }

  @Override
  public void inject(AreadyManagerOrderFragment areadyManagerOrderFragment) {  
    areadyManagerOrderFragmentMembersInjector.injectMembers(areadyManagerOrderFragment);
  }


  public static final class Builder {
    private AreadyManagerOrderFragmentModel areadyManagerOrderFragmentModel;
  
    private Builder() {  
    }
  
    public AreadyManagerOrderFragmentComponent build() {  
      // Calling builder().build() without a module fails here with an IllegalStateException whose
      // message is the module's canonical name followed by "must be set".
      if (areadyManagerOrderFragmentModel == null) {
        throw new IllegalStateException(AreadyManagerOrderFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreadyManagerOrderFragmentComponent(this);
    }
  
    public Builder areadyManagerOrderFragmentModel(AreadyManagerOrderFragmentModel areadyManagerOrderFragmentModel) {  
      // A null module is rejected at once with a NullPointerException, so build() sees either a
      // non-null module or none.
      this.areadyManagerOrderFragmentModel = Preconditions.checkNotNull(areadyManagerOrderFragmentModel);
      return this;
    }
  }
}
