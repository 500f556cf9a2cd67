package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for XUI's BaseSplashActivity: a full-screen splash image. The subclass starts in
 * {@code e()}; once it calls {@code a(..)} the image {@code d()} shows for {@code c()} ms and then
 * {@code f()} runs.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    private ImageView splashView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishSplash = this::f;

    /** Set-up on create; ends by calling {@code a(..)}. */
    public abstract void e();

    /** The splash is over. */
    public abstract void f();

    /** How long the splash shows, in ms. */
    public abstract long c();

    /** The splash image (drawable resource). */
    public abstract int d();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashView = new ImageView(this);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(splashView);
        e();
    }

    /** Shows the splash image (fading in when {@code enableAlphaAnim}) and schedules {@code f()}. */
    public void a(boolean enableAlphaAnim) {
        splashView.setImageResource(d());
        if (enableAlphaAnim) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.2f, 1f);
            fadeIn.setDuration(c());
            splashView.startAnimation(fadeIn);
        }
        handler.removeCallbacks(finishSplash);
        handler.postDelayed(finishSplash, c());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }
}
