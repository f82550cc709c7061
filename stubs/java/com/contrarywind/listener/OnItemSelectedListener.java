/**
 * Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener
 * (Android-PickerView is not served): told the new index when the user moves a WheelView.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
