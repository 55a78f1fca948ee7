/*
 * Declares the injector that fills an AddPostTradeActivity using AddPostTradeActivityModel.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;

import dagger.Component;

@Component(modules = AddPostTradeActivityModel.class)
public interface AddPostTradeActivityComponent {
    void inject(AddPostTradeActivity activity);
}
