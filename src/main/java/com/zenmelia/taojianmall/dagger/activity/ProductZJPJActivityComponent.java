package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;

import dagger.Component;

/**
 * inject fills the ProductZJPJActivity's @Inject fields from what ProductZJPJActivityModel
 * provides.
 */
@Component(modules = ProductZJPJActivityModel.class)
public interface ProductZJPJActivityComponent {
    void inject(ProductZJPJActivity productZJPJActivity);
}
