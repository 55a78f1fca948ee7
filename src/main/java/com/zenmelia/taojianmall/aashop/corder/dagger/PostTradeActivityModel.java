/*
 * Dagger module that stores the PostTradeActivity handed to its constructor and supplies it to the
 * graph.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;

import dagger.Provides;

@dagger.Module
public class PostTradeActivityModel {
    private PostTradeActivity mActivity;

    public PostTradeActivityModel(PostTradeActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public PostTradeActivity providePostTradeActivityModel() {
        // Always returns that one stored instance.
        return mActivity;
    }

}
