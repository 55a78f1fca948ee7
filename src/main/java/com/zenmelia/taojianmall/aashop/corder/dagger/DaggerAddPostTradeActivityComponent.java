/*
 * Builds the AddPostTradeActivityComponent. A Builder takes the module, and initialize chains
 * three objects: a provider of the module's activity, a provider of ImplAddPostTradeActivity that
 * is given that activity provider, and a members injector that sets the activity's fields from the
 * second provider. inject simply runs that members injector on the given activity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplAddPostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplAddPostTradeActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddPostTradeActivityComponent implements AddPostTradeActivityComponent {
  private Provider<AddPostTradeActivity> providePostTradeActivityModelProvider;

  private Provider<ImplAddPostTradeActivity> implAddPostTradeActivityProvider;

  private MembersInjector<AddPostTradeActivity> addPostTradeActivityMembersInjector;

  private DaggerAddPostTradeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each object is built from the one created just before it, so the chain
   * must be put together top to bottom.
   */
  private void initialize(final Builder builder) {

    this.providePostTradeActivityModelProvider =
        AddPostTradeActivityModel_ProvidePostTradeActivityModelFactory.create(
            builder.addPostTradeActivityModel);

    this.implAddPostTradeActivityProvider =
        ImplAddPostTradeActivity_Factory.create(
            MembersInjectors.<ImplAddPostTradeActivity>noOp(),
            providePostTradeActivityModelProvider);

    this.addPostTradeActivityMembersInjector =
        AddPostTradeActivity_MembersInjector.create(implAddPostTradeActivityProvider);
  }

  @Override
  public void inject(AddPostTradeActivity activity) {
    addPostTradeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddPostTradeActivityModel addPostTradeActivityModel;

    private Builder() {}

    public AddPostTradeActivityComponent build() {
      // Calling build before addPostTradeActivityModel throws IllegalStateException naming the
      // module class.
      if (addPostTradeActivityModel == null) {
        throw new IllegalStateException(
            AddPostTradeActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPostTradeActivityComponent(this);
    }

    public Builder addPostTradeActivityModel(AddPostTradeActivityModel addPostTradeActivityModel) {
      // A null module is rejected here with a NullPointerException.
      this.addPostTradeActivityModel = Preconditions.checkNotNull(addPostTradeActivityModel);
      return this;
    }
  }
}
