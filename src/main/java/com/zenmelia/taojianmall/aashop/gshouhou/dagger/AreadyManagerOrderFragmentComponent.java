/*
 * Declares the Dagger component that fills an AreadyManagerOrderFragment, getting the fragment
 * itself from AreadyManagerOrderFragmentModel.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;

import dagger.Component;

@Component(modules = AreadyManagerOrderFragmentModel.class)
public interface AreadyManagerOrderFragmentComponent {
    void inject(AreadyManagerOrderFragment areadyManagerOrderFragment);
}
