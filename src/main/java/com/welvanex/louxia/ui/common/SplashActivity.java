/*
 * Starting screen that makes the user accept the privacy dialog once before the splash runs.
 * Agreement is stored as the "isAgreePrivacy" flag in SPUtils, and later launches read it and go
 * straight to the splash. After a one-second splash image, HomeActivity opens and this activity
 * finishes.
 */
package com.welvanex.louxia.ui.common;

import android.graphics.Color;
import android.view.KeyEvent;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.utils.PrivacyUtils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xutil.app.ActivityUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashActivity extends BaseSplashActivity {

  @Override
  public void onCreateActivity() {
    StatusBarUtils.translucent(SplashActivity.this, Color.TRANSPARENT);
    boolean isAgreePrivacy = SPUtils.getInstance().getBoolean("isAgreePrivacy");
    if (!isAgreePrivacy) {
      // The splash starts only from the dialog's click callback, and the flag is stored there
      // first, so the dialog is not shown on later launches.
      PrivacyUtils.showPrivacyDialog(this, (dialog, which) -> {
        dialog.dismiss();
        SPUtils.getInstance().put("isAgreePrivacy", true);
        startSplash(false);
      });
    } else {
      startSplash(false);
    }
  }

  @Override
  public void onSplashFinished() {
    ActivityUtils.startActivity(HomeActivity.class);
    finish();
  }

  @Override
  public long getSplashDurationMillis() {
    return 1000;
  }

  @Override
  public int getSplashImgResId() {
    return R.mipmap.bg_splash;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The two results are joined with &&, so the superclass handler runs only when
    // KeyboardUtils.onDisableBackKeyDown returns true.
    return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
  }

}
