package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;

import dagger.Component;

/**
 * inject fills the ProductPJActivity's @Inject fields from what ProductPJActivityModel provides.
 */
@Component(modules = ProductPJActivityModel.class)
public interface ProductPJActivityComment {
    void inject(ProductPJActivity productPJActivity);
}
