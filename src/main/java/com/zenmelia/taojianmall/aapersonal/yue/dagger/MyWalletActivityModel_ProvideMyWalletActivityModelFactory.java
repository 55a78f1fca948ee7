/*
 * Factory that answers each get() by calling the module's provide method. If that returns null,
 * get throws a NullPointerException with the message below, so the module needs a non-null
 * activity.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletActivityModel_ProvideMyWalletActivityModelFactory implements Factory<MyWalletActivity> {
 private final MyWalletActivityModel module;

 public MyWalletActivityModel_ProvideMyWalletActivityModelFactory(MyWalletActivityModel module) {

 this.module = module;
 }

 @Override
 public MyWalletActivity get() {
 return Preconditions.checkNotNull(
 module.provideMyWalletActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Used by the component to wrap its module; the module is first read on get().
  */
 public static Factory<MyWalletActivity> create(MyWalletActivityModel module) {
 return new MyWalletActivityModel_ProvideMyWalletActivityModelFactory(module);
 }
}
