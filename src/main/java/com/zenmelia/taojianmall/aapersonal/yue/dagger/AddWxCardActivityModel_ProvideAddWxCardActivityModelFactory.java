/*
 * Factory whose get() delegates to the module's provide method for the AddWxCardActivity. A null
 * result fails with a NullPointerException carrying the message below, so the module must be built
 * with a non-null activity.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWxCardActivityModel_ProvideAddWxCardActivityModelFactory implements Factory<AddWxCardActivity> {
 private final AddWxCardActivityModel module;

 public AddWxCardActivityModel_ProvideAddWxCardActivityModelFactory(AddWxCardActivityModel module) {

 this.module = module;
 }

 @Override
 public AddWxCardActivity get() {
 return Preconditions.checkNotNull(
 module.provideAddWxCardActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Only wraps the module; nothing is read from it until get() is called.
  */
 public static Factory<AddWxCardActivity> create(AddWxCardActivityModel module) {
 return new AddWxCardActivityModel_ProvideAddWxCardActivityModelFactory(module);
 }
}
