// Part of the Android-PickerView replacement (not served on Maven Central): an entry that names its own
// text in the wheels.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
