package com.welvanex.louxia.binding;

import android.view.View;

import com.zliapp.library.view.snappingStepper.SnappingStepperValueChangeListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class ViewAdapter$1 implements SnappingStepperValueChangeListener {
    public BindingCommand command;

    @Override
    public void onValueChange(View view, int newValue) {
        if (this.command != null) {
            // Forwards each new stepper value to the bound command; nothing happens when no
            // command is set.
            this.command.execute(newValue);
        }
    }
}
