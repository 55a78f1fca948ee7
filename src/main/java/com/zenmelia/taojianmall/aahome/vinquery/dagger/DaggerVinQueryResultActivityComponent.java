/*
 * Wires VinQueryResultActivity to its presenter. Builder takes a VinQueryResultActivityModel, and
 * build() throws IllegalStateException if it was never set. initialize then chains the module
 * factory that supplies the activity into ImplVinQueryResultActivity_Factory, and that into the
 * members injector. inject runs the injector, which stores a presenter in the activity's
 * implActivity field.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryResultActivity;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryResultActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVinQueryResultActivityComponent
    implements VinQueryResultActivityComponent {
  private Provider<VinQueryResultActivity> provideVinQueryResultActivityModelProvider;

  private Provider<ImplVinQueryResultActivity> implVinQueryResultActivityProvider;

  private MembersInjector<VinQueryResultActivity> vinQueryResultActivityMembersInjector;

  private DaggerVinQueryResultActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends on the field set just before it, so the three steps must stay in this
   * order, or a later create call would receive null.
   */
  private void initialize(final Builder builder) {

    this.provideVinQueryResultActivityModelProvider =
        VinQueryResultActivityModel_ProvideVinQueryResultActivityModelFactory.create(builder.vinQueryResultActivityModel);

    this.implVinQueryResultActivityProvider =
        ImplVinQueryResultActivity_Factory.create(
            MembersInjectors.<ImplVinQueryResultActivity>noOp(),
            provideVinQueryResultActivityModelProvider);

    this.vinQueryResultActivityMembersInjector =
        VinQueryResultActivity_MembersInjector.create(implVinQueryResultActivityProvider);
  }

  /**
   * Every call repeats the injection, asking the provider chain for a presenter again.
   */
  @Override
  public void inject(VinQueryResultActivity activity) {
    vinQueryResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VinQueryResultActivityModel vinQueryResultActivityModel;

    private Builder() {}

    /**
     * A missing model is caught only here. The setter refuses null with checkNotNull, so the model
     * can only be null if the setter was never called.
     */
    public VinQueryResultActivityComponent build() {
      if (vinQueryResultActivityModel == null) {
        throw new IllegalStateException(
            VinQueryResultActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerVinQueryResultActivityComponent(this);
    }

    public Builder vinQueryResultActivityModel(VinQueryResultActivityModel vinQueryResultActivityModel) {
      this.vinQueryResultActivityModel = Preconditions.checkNotNull(vinQueryResultActivityModel);
      return this;
    }
  }
}
