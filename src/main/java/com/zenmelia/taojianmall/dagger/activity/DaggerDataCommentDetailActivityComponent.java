/*
 * Prepares DataCommentDetailActivity for injection using a DataCommentDetailActivityModel provided
 * to the Builder. build() refuses to continue without the module. initialize() then derives a
 * module provider and feeds it to the ImplDataCommentDetailActivity factory. It keeps the
 * activity's members injector, built over that factory's provider, which inject() runs on each
 * activity it receives.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentDetailActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataCommentDetailActivityComponent
    implements DataCommentDetailActivityComponent {
  private Provider<DataCommentDetailActivity> provideDataCommentDetailActivityModelProvider;

  private MembersInjector<DataCommentDetailActivity> dataCommentDetailActivityMembersInjector;

  /**
   * Assigned inline while the members injector is built, so both refer to the same Impl provider.
   */
  private Provider<ImplDataCommentDetailActivity> implDataCommentDetailActivityProvider;

  private DaggerDataCommentDetailActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Module provider first, Impl factory second, members injector last: each statement uses the
   * result of the one before.
   */
  private void initialize(final Builder builder) {

    this.provideDataCommentDetailActivityModelProvider = DataCommentDetailActivityModel_ProvideDataCommentDetailActivityModelFactory.create(builder.dataCommentDetailActivityModel);

    this.dataCommentDetailActivityMembersInjector =
        DataCommentDetailActivity_MembersInjector.create(
            implDataCommentDetailActivityProvider =
                ImplDataCommentDetailActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideDataCommentDetailActivityModelProvider));
  }

  @Override
  public void inject(DataCommentDetailActivity activity) {
    dataCommentDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setting the module is mandatory; no default is created when it is absent.
   */
  public static final class Builder {
    private DataCommentDetailActivityModel dataCommentDetailActivityModel;

    private Builder() {  }

    public DataCommentDetailActivityComponent build() {
      // For example, calling build() on a fresh builder throws IllegalStateException with the
      // canonical module name and " must be set".
      if (dataCommentDetailActivityModel == null) {
        throw new IllegalStateException(DataCommentDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataCommentDetailActivityComponent(this);
    }

    public Builder dataCommentDetailActivityModel(DataCommentDetailActivityModel dataCommentDetailActivityModel) {
      this.dataCommentDetailActivityModel = Preconditions.checkNotNull(dataCommentDetailActivityModel);
      return this;
    }
  }
}
