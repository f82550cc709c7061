/**
 * Stand-in for Android-PickerView's com.contrarywind.adapter.WheelAdapter (Android-PickerView is not
 * served): what a WheelView lists.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
