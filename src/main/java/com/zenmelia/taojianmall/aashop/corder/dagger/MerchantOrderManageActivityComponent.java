/*
 * Dagger component built from MerchantOrderManageActivityModel; calling inject fills the @Inject
 * members of the given MerchantOrderManageActivity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;

import dagger.Component;

@Component(modules = MerchantOrderManageActivityModel.class)
public interface MerchantOrderManageActivityComponent {
    void inject(MerchantOrderManageActivity mActivity);
}
