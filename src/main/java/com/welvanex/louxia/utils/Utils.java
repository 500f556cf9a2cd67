/*
 * Collects static helpers used across the app: collection and index checks, a cast with a fallback
 * value, and reading the last location held by AppApplication. It also builds PictureSelector and
 * Flexbox configurations, opens a browser chooser, decrypts stored strings and builds request
 * signatures. The rest are a flying-badge animation, a separator background, a repeating location
 * stream and a full-length snapshot of a RecyclerView. Most helpers stand alone; getCurrentLatLng
 * builds on the two location getters, and indexIn relies on isEmpty. Helpers that reach the app go
 * through BaseApplication.getInstance(), so the Application must exist first.
 */
package com.welvanex.louxia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.AppApplication;
import com.welvanex.louxia.base.handler.RxLocation;
import com.welvanex.louxia.base.view.bean.LocationBean;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.security.EncryptUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

/**
 * description ：主要的工具类
 */
public final class Utils {
    /**
     * Throws so the class is only used through its static members.
     */
    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Compares the main Looper's thread with the calling thread, so the result is true only on the
     * UI thread.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 利用反射来处理强制转换
     *
     * @param obj           对象
     * @param clazz         目标类型
     * @param defaultValues 默认值
     * @param <I>           输入类
     * @param <O>           输出类
     * @return 输出参数
     */
    public static <I, O> O cast(I obj, Class<O> clazz, O... defaultValues) {
        // isAssignableFrom already ensures the cast succeeds, so the catch is only a guard. A null
        // obj or a mismatched type falls through to the defaults.
        if (obj != null && clazz.isAssignableFrom(obj.getClass())) {
            try {
                return clazz.cast(obj);
            } catch (ClassCastException ignored) {
            }
        }
        // Only the first default is used: cast("x", Integer.class, 0) returns 0, and with no
        // defaults the result is null.
        if (defaultValues != null && defaultValues.length > 0) {
            return defaultValues[0];
        }
        return null;
    }

    /**
     * 判断游标是否有效
     */
    public static boolean indexIn(Collection<?> list, int index) {
        // A null or empty collection gives false. For a list of 3, indices 0 to 2 pass, while 3
        // and -1 fail.
        return list == null ? false : (!isEmpty(list) && index >= 0 && index < list.size());
    }

    /**
     * 判断游标是否有效
     */
    public static boolean indexInList(List<?> list, int index) {
        // The same bounds check as indexIn, without the emptiness test; an empty list still fails
        // because no index is both at least 0 and below 0.
        if (null == list) {
            return false;
        }
        return index >= 0 && index < list.size();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() <= 0;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * Returns a shared immutable empty list for null or empty input and the same instance
     * otherwise. Callers can iterate without a null check, but must not add to the empty result.
     */
    public static <T> List<T> transform(List<T> data) {
        if (null == data || data.size() <= 0) {
            return Collections.emptyList();
        }
        return data;
    }

    /**
     * 获取当前位置的经纬度
     */
    public static LatLng getCurrentLatLng() {
        // Both sources are read first. A stored LocationEntity wins over the AMap fix, and null
        // means neither is known.
        AMapLocation location = getCurrentMapLocation();
        LocationEntity locationEntity = getCurrentLocationEntity();
        if (locationEntity != null) {
            return new LatLng(locationEntity.getLatitude(), locationEntity.getLongitude());
        } else if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return null;
        }
    }

    public static LocationEntity getCurrentLocationEntity() {
        // Casts the application instance to AppApplication, so this throws ClassCastException if
        // the app runs with another Application class.
        return ((AppApplication) BaseApplication.getInstance()).getLocationEntity();
    }

    public static AMapLocation getCurrentMapLocation() {
        return ((AppApplication) BaseApplication.getInstance()).getMapLocation();
    }

    /**
     * PictureSelector with Fragment
     *
     * @param context context
     * @return PictureSelectionModel
     */
    public static PictureSelectionModel getPictureSelector(Fragment context) {
        // Lets the user pick 1 to 8 images, with a camera entry, preview and compression, and no
        // cropping.
        return PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.XUIPictureStyle_Custom)
                .maxSelectNum(8)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isPreviewEggs(true);
    }

    /**
     * PictureSelector with Activity
     *
     * @param context context
     * @return PictureSelectionModel
     */
    public static PictureSelectionModel getPictureSelector(Activity context) {
        // Same settings as the Fragment overload, set through previewImage, enableCrop, compress
        // and previewEggs instead of their is-prefixed forms.
        return PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.XUIPictureStyle_Custom)// 主题样式设置
                .maxSelectNum(8)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .previewEggs(true);// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
    }


    /**
     * jump2Browser
     *
     * @param url
     */
    public static void jump2Browser(final String url) {
        Intent intentUrl = new Intent();
        intentUrl.setAction("android.intent.action.VIEW");
        // The URL is passed through MyStringUtils.pevHttpStr before it is parsed.
        Uri url2 = Uri.parse(MyStringUtils.pevHttpStr(url));
        intentUrl.setData(url2);
        // A chooser is always shown, even when a default browser exists. FLAG_ACTIVITY_NEW_TASK is
        // needed because the start comes from XUtil's context rather than from an Activity.
        Intent intent = Intent.createChooser(intentUrl, "请选择浏览器");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XUtil.getContext().startActivity(intent);
    }

    /**
     * Lays items out left to right and wraps them onto new lines, packed at the start of each
     * line.
     */
    public static FlexboxLayoutManager getFlexboxLayoutManager(Context mContext) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    /**
     * Same layout as getFlexboxLayoutManager, wrapped as a factory so binding code can create one
     * for a given RecyclerView.
     */
    public static LayoutManagers.LayoutManagerFactory flexbox() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // 方向 主轴为水平方向，起点在左端。
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                // 按正常方向换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                return flexboxLayoutManager;
            }
        };
    }

    /**
     * getStatusBarHeight
     */
    public static int getStatusBarHeight() {
        // Reads the height using the application instance, so no Activity is needed.
        return StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance());
    }

    /**
     * Returns the decoded text, or the empty string if any step throws.
     */
    public static String decrypt(String code) {

        try {
            // DES 密钥取自 AppUtils 返回的以冒号分隔字符串的前四段
            String[] android = AppUtils.b().split(":");
            byte[] cipherText = EncryptUtils.a(code, (android[0] + android[1] + android[2] + android[3]).getBytes(), "DES", null);
            // The resulting bytes become a String in the platform default charset.
            String decryptStr = new String(cipherText);
            return decryptStr;
        } catch (Exception t) {
            t.printStackTrace();
        }
        return "";
    }

    /**
     * 获取签名
     */
    public static String createSign(Map<String, String> params) {
        // Entries are sorted by key in String natural order, so the signed text does not depend on
        // map iteration order; {b=2, a=1} gives "a=1&b=2&".
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(params.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> left, Map.Entry<String, String> right) {
                return left.getKey().toString().compareTo(right.getKey());
            }
        });
        StringBuilder packageClientApi = new StringBuilder();
        for (Map.Entry<String, String> item : infoIds) {
            // Null or empty keys, and empty or null values, are left out of the signed text.
            if (item.getKey() == null || item.getKey().isEmpty())
                continue;
            String key = item.getKey();
            String val = item.getValue();
            if (!TextUtils.isEmpty(val)) {
                packageClientApi.append(key + "=" + val + "&");
            }
        }
        // The fixed key pair is always appended last with no trailing '&', so for {b=2, a=1} the
        // text ends "a=1&b=2&key=".
        packageClientApi.append("key=SIGN_KEY_PLACEHOLDER");
        // Returns whatever EncryptUtils.a produces from the assembled text.
        String string = EncryptUtils.a(packageClientApi.toString());
        return string;
    }

    public static void addTvAnim(LocationBean bean, final int[] end, Context context, CoordinatorLayout rootview) {

        // The path is a quadratic curve from the bean's start point to end, with its control point
        // at end's x and 200 px above the start. With start (100, 800) and end (600, 100), the
        // control point is (600, 600).
        int[] start = bean.getStartLocation(); // 动画起始位置
        Path path = new Path();
        path.moveTo(start[0], start[1]);

        int controlY = start[1] - 200;
        path.quadTo(end[0], controlY, end[0], end[1]);
        // A temporary badge showing "1" is added to rootview at the bean's width and height.
        final TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.circle);
        textView.setText("1");
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(bean.getWidth(), bean.getHeight());  // 悬浮球所占大小
        rootview.addView(textView, params);
        final AnimationBuilder builder = ViewAnimator.animate(textView);

        builder.path(path);
        // The animation accelerates over 400 ms. onStop removes the badge, so repeated calls do
        // not leave views behind.
        final ViewAnimator showAnimator = builder.accelerate();
        showAnimator.duration(400L);
        showAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                rootview.removeView(textView);
            }
        });
        showAnimator.start();
    }

    /**
     * 创建带分隔渐变的背景，分隔条显示在顶部或底部
     */
    public static LayerDrawable createItemSeparatorGradientBg(@ColorInt int separatorStartColor, @ColorInt int separatorEndColor,
                                                              @ColorInt int bgColor, int separatorHeight, boolean isTop) {
        // Builds two layers: the gradient fills the full bounds, and the solid background is drawn
        // over it, inset by separatorHeight at the top or bottom, so only that strip of gradient
        // stays visible. With separatorHeight 2 and isTop true, a 2-pixel gradient line shows
        // above the background.
        GradientDrawable separatorDrawable = new GradientDrawable();
        separatorDrawable.setColors(new int[]{separatorStartColor, separatorEndColor});
        separatorDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        separatorDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        ShapeDrawable bgDrawable = new ShapeDrawable();
        bgDrawable.getPaint().setStyle(Paint.Style.FILL);
        bgDrawable.getPaint().setColor(bgColor);
        Drawable[] layers = {separatorDrawable, bgDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerInset(1, 0, isTop ? separatorHeight : 0, 0, isTop ? 0 : separatorHeight);
        return layerDrawable;
    }

    /**
     * 创建位置信息
     */
    public static Disposable createLocation(Context context, Consumer<AMapLocation> consumer) {
        // Requests high-accuracy, repeating locations with addresses every 5000 ms, with the cache
        // enabled. The returned Disposable must be disposed to stop the updates.
        RxLocation.Builder builder = RxLocation.builder(context);
        builder.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        builder.setNeedAddress(true);
        builder.setWifiScan(true);
        builder.setLocationCacheEnable(true);
        builder.setOnceLocation(false);
        builder.setInterval(5000L);
        return builder.build().locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable location) throws Exception {
                        location.printStackTrace();
                    }
                });
    }


    /**
     * Bitmap for RecyclerView Screen spot
     *
     * @param recyclerView {@link RecyclerView}
     * @return {@link Bitmap}
     */
    public static Bitmap getRecyclerViewScreenSpot(RecyclerView recyclerView) {
        // Returns null when the RecyclerView has no adapter or the bitmap cannot be created.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap bitmap = null;
        if (adapter != null) {
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            final int itemCount = adapter.getItemCount();

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);

            // 获取RecyclerView实际高度
            for (int i = 0; i < itemCount; i++) {
                // Each item is created and bound afresh off-screen rather than taken from visible
                // rows, so items scrolled out of view are included too.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Width is forced to the RecyclerView's width and height is unconstrained, so each
                // item takes its natural height; the sum of these heights becomes the bitmap
                // height.
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                // The drawing cache supplies each item's bitmap. Items without one are skipped
                // when drawing, but their height still counts.
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap bitmap1 = holder.itemView.getDrawingCache();
                if (bitmap1 != null) {
                    bitmapCache.put(String.valueOf(i), bitmap1);
                }
                height += holder.itemView.getMeasuredHeight();
            }

            bitmap = DrawableUtils.createBitmapSafely(recyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888, 1);
            if (bitmap == null) {
                return null;
            }
            Canvas bigCanvas = new Canvas(bitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain ColorDrawable background is copied; any other background leaves the
            // bitmap transparent.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }
            // Items are stacked top to bottom in adapter order, and each cached bitmap is recycled
            // once drawn.
            for (int i = 0; i < itemCount; i++) {
                Bitmap bitmap1 = bitmapCache.get(String.valueOf(i));
                if (bitmap1 == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap1, 0f, iHeight, paint);
                iHeight += bitmap1.getHeight();
                bitmap1.recycle();
            }
            // Detaches the canvas from the bitmap before the bitmap is returned.
            bigCanvas.setBitmap(null);
        }
        return bitmap;
    }

}
