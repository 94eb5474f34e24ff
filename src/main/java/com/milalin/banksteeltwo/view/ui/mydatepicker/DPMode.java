/*
 * Selection modes for the date picker: single, multiple or none.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

public enum DPMode {
    SINGLE, MULTIPLE, NONE,
}
