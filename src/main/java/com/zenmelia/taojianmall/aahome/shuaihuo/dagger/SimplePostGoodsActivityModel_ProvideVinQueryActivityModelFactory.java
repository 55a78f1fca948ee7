/*
 * Dagger factory that supplies the SimplePostGoodsActivity produced by a
 * SimplePostGoodsActivityModel module. Each call to get() goes to the module's
 * provideVinQueryActivityModel method, and create wraps a module in a new factory.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimplePostGoodsActivityModel_ProvideVinQueryActivityModelFactory implements Factory<SimplePostGoodsActivity> {
    private final SimplePostGoodsActivityModel module;

    public SimplePostGoodsActivityModel_ProvideVinQueryActivityModelFactory(SimplePostGoodsActivityModel simplePostGoodsActivityModel) {
        this.module = simplePostGoodsActivityModel;
    }

    @Override
    public SimplePostGoodsActivity get() {
        // If the module returns null, this throws NullPointerException with this message instead
        // of injecting the null.
        return Preconditions.checkNotNull(this.module.provideVinQueryActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimplePostGoodsActivity> create(SimplePostGoodsActivityModel simplePostGoodsActivityModel) {
        return new SimplePostGoodsActivityModel_ProvideVinQueryActivityModelFactory(simplePostGoodsActivityModel);
    }
}
