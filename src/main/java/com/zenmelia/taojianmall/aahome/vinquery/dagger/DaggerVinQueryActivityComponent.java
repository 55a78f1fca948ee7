/*
 * Wires VinQueryActivity to its presenter. A Builder collects the VinQueryActivityModel, and
 * build() refuses to go on without it. The constructor chains three objects in initialize: the
 * module factory supplies the activity, ImplVinQueryActivity_Factory turns that activity into a
 * presenter, and the members injector stores the presenter in the activity when inject is called.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryActivity;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVinQueryActivityComponent implements VinQueryActivityComponent {
  private Provider<VinQueryActivity> provideVinQueryActivityModelProvider;

  private Provider<ImplVinQueryActivity> implVinQueryActivityProvider;

  private MembersInjector<VinQueryActivity> vinQueryActivityMembersInjector;

  private DaggerVinQueryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each create call reads the field assigned just above it. Reordering
   * would pass null into the next factory.
   */
  private void initialize(final Builder builder) {

    this.provideVinQueryActivityModelProvider =
        VinQueryActivityModel_ProvideVinQueryActivityModelFactory.create(
            builder.vinQueryActivityModel);

    this.implVinQueryActivityProvider =
        ImplVinQueryActivity_Factory.create(
            MembersInjectors.<ImplVinQueryActivity>noOp(),
            provideVinQueryActivityModelProvider);

    this.vinQueryActivityMembersInjector =
        VinQueryActivity_MembersInjector.create(implVinQueryActivityProvider);
  }

  /**
   * Each call runs the injector again and fetches a presenter from the provider chain.
   */
  @Override
  public void inject(VinQueryActivity activity) {
    vinQueryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VinQueryActivityModel vinQueryActivityModel;

    private Builder() {}

    public VinQueryActivityComponent build() {
      // This is the only place a missing model is caught. The setter already rejects null, so an
      // unset model is the only way to get here.
      if (vinQueryActivityModel == null) {
        throw new IllegalStateException(
            VinQueryActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerVinQueryActivityComponent(this);
    }

    public Builder vinQueryActivityModel(VinQueryActivityModel vinQueryActivityModel) {
      this.vinQueryActivityModel = Preconditions.checkNotNull(vinQueryActivityModel);
      return this;
    }
  }
}
