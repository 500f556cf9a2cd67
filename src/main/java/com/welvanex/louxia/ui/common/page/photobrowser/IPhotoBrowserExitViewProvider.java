package com.welvanex.louxia.ui.common.page.photobrowser;

import android.widget.ImageView;

/**
 * Used when the browser closes, to find the ImageView the exit animation targets; the entry view
 * and position identify it.
 */
public interface IPhotoBrowserExitViewProvider {
    /**
     * 获取图片退出时的ImageView
     *
     * @param currentImageView 图片浏览进入时的ImageView(如果进入和退出时的不相同的话，可找到浏览进入时的ImageView)
     * @param currentPosition  图片浏览进入时的position,根据此position找到对应的ImageView
     * @return 图片浏览退出时的ImageView
     */
    ImageView provideExitView(ImageView currentImageView, int currentPosition);
}
