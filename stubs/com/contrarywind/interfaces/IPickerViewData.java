// Stands in for Android-PickerView (com.contrarywind): the item interface of its wheel pickers.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
