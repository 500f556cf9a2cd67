/*
 * Plays the video of one discover item. The item id comes from saved state or the fragment
 * arguments and goes into the view model; each time the view model's details value changes,
 * initVideoPlayer builds the player options and starts playback. Screen rotation support is
 * created in initData but stays disabled until the player reports it is prepared. After that, lock
 * clicks and leaving fullscreen switch it off or back. The isPrepared and isPaused flags, set by
 * the player callback and the lifecycle methods, decide whether rotation changes reach the player
 * and whether the player is released on destroy.
 */
package com.welvanex.louxia.ui.discover;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.DiscoverDetailsEntity;
import com.welvanex.louxia.databinding.FragmentDiscoverDetailsBinding;
import com.welvanex.louxia.ui.discover.model.DiscoverDetailsVM;
import com.welvanex.louxia.utils.GlideEngine;
import com.welvanex.louxia.utils.MyStringUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class DiscoverDetailsFragment extends ZLFragment<FragmentDiscoverDetailsBinding, DiscoverDetailsVM> {

    /**
     * 记录上次是否已暂停播放
     */
    public boolean isPaused = false;
    /**
     * 记录是否准备完毕
     */
    public boolean isPrepared = false;
    /**
     * 旋转控制器
     */
    public OrientationUtils orientationUtils;

    /**
     * 初始化内容view(给子类初始化自己的布局)
     *
     * @param inflater           布局填充器(用于 Fragment/布局文件)
     * @param container          容器(用于 Fragment)
     * @param savedInstanceState 保存Bundle(用于普通类:Activity,Fragment)
     * @return 布局id (R.layout.xxx)
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discover_details;
    }

    /**
     * 初始化变量ID
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel.setFindId(savedInstanceState.getString("id"));
        }
        // Arguments are read after the saved state, so when both carry an "id" the argument value
        // is the one the view model keeps.
        if (getArguments() != null) {
            viewModel.setFindId(getArguments().getString("id"));
        }

        // Must exist before initVideoPlayer runs, because the onPrepared callback calls setEnable
        // on it without a null check.
        orientationUtils = new OrientationUtils(getActivity(), binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //隐藏标题
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //全屏按钮
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the rotation helper react to the click before the player switches itself
                // into window fullscreen.
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on every change of details, so each new value rebuilds the options and restarts
        // playback through initVideoPlayer.
        viewModel.details.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DiscoverDetailsEntity data = viewModel.details.get();
                initVideoPlayer(data);
            }
        });
    }

    /**
     * Activity 的返回键
     */
    @Override
    public boolean isBackPressed() {
        // Asks the rotation helper to go back to portrait before checking whether the player was
        // in window fullscreen.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        // When GSYVideoManager.backFromWindowFull returns true, the press is consumed here and the base handler is
        // skipped.
        if (GSYVideoManager.backFromWindowFull(getActivity()))
            return true;
        else
            return super.isBackPressed();
    }

    /**
     * 横竖屏切换适配
     *
     * @param newConfig 新的屏幕配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Rotation is forwarded only while the video is prepared and not paused; otherwise the
            // player is left unchanged. Errors from the player are printed, not thrown.
            if (isPrepared && !isPaused) {
                binding.videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The current player is released only if it ever reached onPrepared.
        if (isPrepared) {
            try {
                binding.videoPlayer.getCurrentPlayer().release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        try {
            // Pauses the current player before the base pause runs; any exception is printed so
            // the lifecycle still completes.
            binding.videoPlayer.getCurrentPlayer().onVideoPause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        try {
            // Resumes with false as the argument, then marks the fragment as no longer paused
            // after the base resume.
            binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stored under the same "id" key that initData reads back when the fragment is
            // recreated.
            outState.putString("id", viewModel.getFindId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 播放视频
     */
    public final boolean initVideoPlayer(DiscoverDetailsEntity data) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        String videoUrl = MyStringUtils.getZLUrl(data.videoKey, 1);

        ImageView thumbImageView = new ImageView(getActivity());
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The thumbnail URL is the video URL with a fixed query suffix added. It is loaded into a
        // center-cropped ImageView that the builder then uses as the cover.
        GlideEngine.createGlideEngine().loadImage(getActivity(), MyStringUtils.concat(videoUrl, "?vframe/jpg/offset/1/w/750"), thumbImageView);

        // Enables touch gestures, turns off automatic rotation and size-based auto fullscreen,
        // shows the wifi tip, allows locking in fullscreen, starts as soon as the video is
        // prepared, does not cache while playing and leaves the title empty.
        gsyVideoOption.setThumbImageView(thumbImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedShowWifiTip(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setStartAfterPrepared(true)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            //返回的监听
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation is switched on only here, once the video is ready, and
                        // isPrepared is set at the same time.
                        orientationUtils.setEnable(true);
                        isPrepared = true;
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the screen disables rotation and unlocking enables it again,
                            // so the two always stay opposite.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(binding.videoPlayer);

        // Playback starts only after build has applied the options to the bound player.
        binding.videoPlayer.startPlayLogic();

        // The result is always true.
        return true;
    }
}
