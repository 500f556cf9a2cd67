package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for XUI's BaseSplashActivity: a full-screen splash image. The subclass starts in
 * {@code onCreateActivity()}; once it calls {@code startSplash(..)} the image {@code getSplashImgResId()}
 * shows for {@code getSplashDurationMillis()} ms and then {@code onSplashFinished()} runs.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    private ImageView splashView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishSplash = this::onSplashFinished;

    /** Set-up on create; ends by calling {@code startSplash(..)}. */
    public abstract void onCreateActivity();

    /** The splash is over. */
    public abstract void onSplashFinished();

    /** How long the splash shows, in ms. */
    public abstract long getSplashDurationMillis();

    /** The splash image (drawable resource). */
    public abstract int getSplashImgResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashView = new ImageView(this);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(splashView);
        onCreateActivity();
    }

    /** Shows the splash image (fading in when {@code enableAlphaAnim}) and schedules {@code onSplashFinished()}. */
    public void startSplash(boolean enableAlphaAnim) {
        splashView.setImageResource(getSplashImgResId());
        if (enableAlphaAnim) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.2f, 1f);
            fadeIn.setDuration(getSplashDurationMillis());
            splashView.startAnimation(fadeIn);
        }
        handler.removeCallbacks(finishSplash);
        handler.postDelayed(finishSplash, getSplashDurationMillis());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }
}
