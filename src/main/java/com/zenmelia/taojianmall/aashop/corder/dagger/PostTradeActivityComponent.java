/*
 * Dagger component using PostTradeActivityModel; inject fills the @Inject members of a
 * PostTradeActivity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;

import dagger.Component;

@Component(modules = PostTradeActivityModel.class)
public interface PostTradeActivityComponent {
    void inject(PostTradeActivity mActivity);
}
