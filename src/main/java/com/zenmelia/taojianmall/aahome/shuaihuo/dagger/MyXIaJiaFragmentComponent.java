/*
 * Declares injection into MyXIaJiaFragment using MyXIaJiaFragmentModel, with
 * DaggerMyXIaJiaFragmentComponent supplying the implementation.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;

import dagger.Component;

@Component(modules = MyXIaJiaFragmentModel.class)
public interface MyXIaJiaFragmentComponent {
    void inject(MyXIaJiaFragment myXIaJiaFragment);
}
