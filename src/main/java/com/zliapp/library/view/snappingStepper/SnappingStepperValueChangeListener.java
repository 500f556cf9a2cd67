package com.zliapp.library.view.snappingStepper;

import android.view.View;

/**
 * Told each new value of a snapping stepper.
 */
public interface SnappingStepperValueChangeListener {
    void onValueChange(View view, int value);
}
