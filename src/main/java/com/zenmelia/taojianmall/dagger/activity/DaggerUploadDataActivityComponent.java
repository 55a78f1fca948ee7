/*
 * Wires UploadDataActivity to its dependencies, all derived from one UploadDataActivityModel given
 * to the Builder. build() checks that the model is set. initialize then creates a model-backed
 * provider, an ImplUploadDataActivity provider on top of it, and the UploadDataActivity members
 * injector on top of that, in this order because each uses the one before. inject delegates to the
 * injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplUploadDataActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplUploadDataActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadDataActivityComponent implements UploadDataActivityComponent {
  private Provider<ImplUploadDataActivity> implUploadDataActivityProvider;

  private Provider<UploadDataActivity> provideUploadDataActivityModelProvider;

  private MembersInjector<UploadDataActivity> uploadDataActivityMembersInjector;

  private DaggerUploadDataActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once per component; the builder is not stored, so reassigning its model later does
   * not affect this component.
   */
  private void initialize(final Builder builder) {

    this.provideUploadDataActivityModelProvider =
        UploadDataActivityModel_ProvideUploadDataActivityModelFactory.create(
            builder.uploadDataActivityModel);

    this.implUploadDataActivityProvider =
        ImplUploadDataActivity_Factory.create(
            MembersInjectors.<ImplUploadDataActivity>noOp(), provideUploadDataActivityModelProvider);

    this.uploadDataActivityMembersInjector =
        UploadDataActivity_MembersInjector.create(implUploadDataActivityProvider);
  }

  @Override
  public void inject(UploadDataActivity uploadDataActivity) {
    // Every injection goes through the single injector built in initialize, which draws its value
    // from the Impl provider.
    uploadDataActivityMembersInjector.injectMembers(uploadDataActivity);
  }

  public static final class Builder {
    private UploadDataActivityModel uploadDataActivityModel;

    private Builder() {}

    public UploadDataActivityComponent build() {
      // Without a model, build() throws an IllegalStateException naming the model class.
      if (uploadDataActivityModel == null) {
        throw new IllegalStateException(
            UploadDataActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadDataActivityComponent(this);
    }

    public Builder uploadDataActivityModel(UploadDataActivityModel uploadDataActivityModel) {
      this.uploadDataActivityModel = Preconditions.checkNotNull(uploadDataActivityModel);
      return this;
    }
  }
}
