package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer. There is no video renderer here: the view
 * shows the thumbnail and the controls, keeps the URL, title and play state, and reports
 * "prepared" to the callback once playback is asked for. Fullscreen moves the view itself over
 * the activity's window and back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final String FULLSCREEN_TAG = "GSYVideoPlayer.fullscreen";
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_ERROR = 7;

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;
    private String url;
    private String title;
    private boolean needLockFull;
    private boolean startAfterPrepared;
    private VideoAllCallBack callBack;
    private LockClickListener lockClickListener;
    private int state = CURRENT_STATE_NORMAL;
    private boolean locked;
    private Activity fullActivity;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean hideActionBar;
    private boolean hideStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = (int) (40 * getResources().getDisplayMetrics().density);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView.setPadding(button, 0, 0, 0);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.TOP));
        // The buttons get no images here, unlike the library's drawn controls.
        backButton = new ImageView(context);
        backButton.setOnClickListener(v -> quitWindowFullscreen());
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        lockButton = new ImageView(context);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            // Locking only hides the fullscreen button here; the library's lock also hides the
            // other controls and stops touch gestures.
            locked = !locked;
            fullscreenButton.setVisibility(locked ? GONE : VISIBLE);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        addView(lockButton, new LayoutParams(button, button, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    /** Called by GSYVideoOptionBuilder.build with the options it collected. */
    public void setUp(String url, String title, View thumb, boolean needLockFull, boolean startAfterPrepared,
                      VideoAllCallBack callBack, LockClickListener lockClickListener) {
        release();
        this.url = url;
        this.title = title;
        this.needLockFull = needLockFull;
        this.startAfterPrepared = startAfterPrepared;
        this.callBack = callBack;
        this.lockClickListener = lockClickListener;
        titleTextView.setText(title);
        thumbContainer.removeAllViews();
        if (thumb != null) {
            thumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The player is moved, not copied, so the current player is always this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Prepares the source; the callback hears "prepared" on the next main-loop turn. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            state = CURRENT_STATE_ERROR;
            return;
        }
        state = CURRENT_STATE_PREPAREING;
        post(() -> {
            if (state != CURRENT_STATE_PREPAREING) {
                return;
            }
            state = startAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE;
            thumbContainer.setVisibility(GONE);
            if (callBack != null) {
                callBack.onPrepared(url, title, this);
            }
        });
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            state = CURRENT_STATE_PAUSE;
        }
    }

    /**
     * seek is ignored; the library's player jumps back to the saved position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (state == CURRENT_STATE_PAUSE) {
            state = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        state = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(VISIBLE);
    }

    /** Moves this player over the whole window, hiding the bars the flags name. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullActivity != null) {
            return this;
        }
        fullActivity = (Activity) context;
        hideActionBar = actionBar;
        hideStatusBar = statusBar;
        showBars(false);
        // The library builds a second player for fullscreen and returns it; here this same view
        // moves into the decor view, so its parent, index and layout params are saved for
        // quitWindowFullscreen to restore.
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        setTag(FULLSCREEN_TAG);
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        ((ViewGroup) fullActivity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Puts the player back where it was and tells the callback. */
    public void quitWindowFullscreen() {
        if (fullActivity == null) {
            return;
        }
        showBars(true);
        ((ViewGroup) getParent()).removeView(this);
        setTag(null);
        locked = false;
        lockButton.setVisibility(GONE);
        fullscreenButton.setVisibility(VISIBLE);
        normalParent.addView(this, normalIndex, normalParams);
        fullActivity = null;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Landscape takes the player fullscreen, portrait brings it back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }

    private void showBars(boolean show) {
        if (hideStatusBar) {
            if (show) {
                fullActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                fullActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        ActionBar bar = fullActivity instanceof AppCompatActivity ? ((AppCompatActivity) fullActivity).getSupportActionBar() : null;
        if (hideActionBar && bar != null) {
            if (show) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }
}
