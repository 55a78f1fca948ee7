package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;

import dagger.Component;

/**
 * inject fills the SelectSpecActivity's @Inject fields from what SelectSpecActivityModel provides.
 */
@Component(modules = SelectSpecActivityModel.class)
public interface SelectSpecActivityComponent {
    void inject(SelectSpecActivity selectSpecActivity);
}
