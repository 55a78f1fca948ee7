/*
 * Connects a DataCommentListActivity to its ImplDataCommentListActivity presenter. The Builder
 * takes a DataCommentListActivityModel, and initialize turns it into a chain of providers: a model
 * factory, then the Impl factory, then the activity's members injector. inject then pushes the
 * result of that chain into the activity it is given. The model must be set on the Builder before
 * build, and inject is only reachable on a component that build returned.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataCommentListActivityComponent implements DataCommentListActivityComponent {
  /**
   * Typed as a provider of the activity itself, taken from the model, so the Impl factory receives
   * the activity instance through it.
   */
  private Provider<DataCommentListActivity> provideDataCommentListActivityModelProvider;

  private Provider<ImplDataCommentListActivity> implDataCommentListActivityProvider;

  private MembersInjector<DataCommentListActivity> dataCommentListActivityMembersInjector;

  private DaggerDataCommentListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each create call takes the provider made just before it, so moving a step
   * up would hand a null field to the next factory.
   */
  private void initialize(final Builder builder) {

    this.provideDataCommentListActivityModelProvider =
        DataCommentListActivityModel_ProvideDataCommentListActivityModelFactory.create(
            builder.dataCommentListActivityModel);

    // The no-op injector means the Impl gets nothing beyond what its factory passes in.
    this.implDataCommentListActivityProvider =
        ImplDataCommentListActivity_Factory.create(
            MembersInjectors.<ImplDataCommentListActivity>noOp(),
            provideDataCommentListActivityModelProvider);

    this.dataCommentListActivityMembersInjector =
        DataCommentListActivity_MembersInjector.create(implDataCommentListActivityProvider);
  }

  @Override
  public void inject(DataCommentListActivity orderDetailActivity) {
    dataCommentListActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private DataCommentListActivityModel dataCommentListActivityModel;

    private Builder() {}

    public DataCommentListActivityComponent build() {
      // A Builder whose setter was never called fails here with an IllegalStateException naming
      // the model class's canonical name.
      if (dataCommentListActivityModel == null) {
        throw new IllegalStateException(
            DataCommentListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataCommentListActivityComponent(this);
    }

    public Builder dataCommentListActivityModel(
        DataCommentListActivityModel dataCommentListActivityModel) {
      this.dataCommentListActivityModel = Preconditions.checkNotNull(dataCommentListActivityModel);
      return this;
    }
  }
}
