/*
 * Lets a component get SelectSpecActivity as a Provider by putting Dagger's Factory interface in
 * front of SelectSpecActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SelectSpecActivity held by the module; every get() asks the module again.
 */
public final class SelectSpecActivityModel_ProvideSelectSpecActivityModelFactory implements Factory<SelectSpecActivity> {
  /**
   * Holds the module for this factory's whole life; the field is final.
   */
  private final SelectSpecActivityModel module;

  public SelectSpecActivityModel_ProvideSelectSpecActivityModelFactory(SelectSpecActivityModel module) {
    this.module = module;
  }

  @Override
  public SelectSpecActivity get() {
    // A null result from provideSelectSpecActivityModel becomes a NullPointerException with this
    // message here.
    return Preconditions.checkNotNull(
        module.provideSelectSpecActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory for each call and returns it through the Factory interface.
   */
  public static Factory<SelectSpecActivity> create(SelectSpecActivityModel module) {
    return new SelectSpecActivityModel_ProvideSelectSpecActivityModelFactory(module);
  }
}
