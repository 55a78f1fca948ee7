/*
 * Wraps a PostTradeActivityModel module as a Dagger Factory whose get() returns the module's
 * PostTradeActivity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostTradeActivityModel_ProvidePostTradeActivityModelFactory implements Factory<PostTradeActivity> {
    private final PostTradeActivityModel module;

    public PostTradeActivityModel_ProvidePostTradeActivityModelFactory(PostTradeActivityModel module) {
        this.module = module;
    }

    @Override
    public PostTradeActivity get() {
        // checkNotNull throws a NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(module.providePostTradeActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostTradeActivity> create(PostTradeActivityModel module) {
        return new PostTradeActivityModel_ProvidePostTradeActivityModelFactory(module);
    }
}
