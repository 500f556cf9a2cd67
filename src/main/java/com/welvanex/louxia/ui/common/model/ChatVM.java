/*
 * Lets an outside callback decide whether the screen should finish. When a listener is set,
 * shouldFinish returns its answer; otherwise the toolbar base class decides.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;

public class ChatVM extends ToolbarViewModel<Repository> {

    public interface OnFinishListener {

        boolean onFinish();
    }

    public OnFinishListener finishListener;

    public ChatVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public boolean shouldFinish() {
        // Setting the listener back to null restores the base class rule.
        return finishListener != null ? finishListener.onFinish() : super.shouldFinish();
    }
}
