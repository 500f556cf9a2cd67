/*
 * View model for image browsing that adds nothing to the base class and takes no repository.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 类描述: 图片浏览
 */

public class ImageBrowserVM extends BaseViewModel {

    public ImageBrowserVM(@NonNull Application application) {
        super(application);
    }
}
