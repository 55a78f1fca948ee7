/*
 * Holds a template name, a tid and a list of ShippingTemplateRuleObj rules, and implements
 * IPickerViewData so a picker can show it.
 */
package com.zenmelia.taojianmall.obj;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Shipping fee template with its regional rules.
 */
public class ShippingFreeTemplateObj implements Serializable, IPickerViewData {

    private List<ShippingTemplateRuleObj> area;
    private String name;
    private String tid;

    public List<ShippingTemplateRuleObj> getArea() {
        return area;
    }

    public String getName() {
        return name;
    }

    public String getTid() {
        return tid;
    }

    @Override
    public String getPickerViewText() {
        // The picker text is the name itself, so a null name gives null text.
        return name;
    }
}
