/*
 * Stand-in for Android-PickerView's item interface (com.contrarywind:Android-PickerView, which no
 * registry serves): an item the options picker shows by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
