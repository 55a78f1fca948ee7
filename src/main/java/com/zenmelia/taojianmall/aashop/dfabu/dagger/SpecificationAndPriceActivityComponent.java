/*
 * Dagger component that fills the injected members of a SpecificationAndPriceActivity, taking the
 * activity binding from SpecificationAndPriceActivityModel.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;

import dagger.Component;

@Component(modules = {SpecificationAndPriceActivityModel.class })
public interface SpecificationAndPriceActivityComponent {
    void inject(SpecificationAndPriceActivity SpecificationAndPriceActivity);
}
