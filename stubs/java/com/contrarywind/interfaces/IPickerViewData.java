// Stand-in for the WheelView library of Android-PickerView (com.contrarywind), which is not served:
// the item interface whose text a picker wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
