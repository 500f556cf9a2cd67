/** Stand-in for MVVMHabit's view binding adapters (click with throttling, current view, focus, touch). */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.ResponseCommand;

public class ViewAdapter {
    static final long CLICK_INTERVAL = 1000;

    /** Clicks run the command; unless isThrottleFirst, a click within a second of the last one run is dropped. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long next;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && now < next) {
                    return;
                }
                next = now + CLICK_INTERVAL;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** Hands the bound view to the command. */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }

    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }

    /** Touches go to the command; its answer says whether the touch is consumed. */
    public static void onTouchCommand(View view, final ResponseCommand<MotionEvent, Boolean> onTouchCommand) {
        view.setOnTouchListener((v, event) -> {
            if (onTouchCommand == null) {
                return false;
            }
            Boolean consumed = onTouchCommand.execute(event);
            return consumed != null && consumed;
        });
    }
}
