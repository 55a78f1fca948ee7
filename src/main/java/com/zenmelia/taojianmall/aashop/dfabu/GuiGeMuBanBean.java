/*
 * Holds one template name and hands it to the picker as the text shown for this row.
 */
package com.zenmelia.taojianmall.aashop.dfabu;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * Specification template the seller can pick.
 */
public class GuiGeMuBanBean implements Serializable, IPickerViewData {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
