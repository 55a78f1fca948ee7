// Stand-in for the contrarywind WheelView library: only the members this app calls.
package com.contrarywind.interfaces;

/** An item that gives the text a picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
