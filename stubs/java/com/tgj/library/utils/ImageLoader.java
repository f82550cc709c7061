/* Stand-in for com.tgj.library's ImageLoader (the maker's helper library is not served): Glide loads in the shapes the app uses. */
package com.tgj.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * loadRoundCorners 的圆角半径(dp)
     */
    private static final int ROUND_CORNERS_DP = 5;

    /**
     * 方形图, 居中裁剪
     */
    public static void loadImageSquare(String url, ImageView imageView) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
        }
    }

    public static void loadImageSquare(int resId, ImageView imageView) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(resId).apply(RequestOptions.centerCropTransform()).into(imageView);
        }
    }

    /**
     * 圆形头像
     */
    public static void loadCircleAvatar(String url, ImageView imageView) {
        if (canLoad(imageView)) {
            // 没有头像时显示默认的灰色圆
            GradientDrawable avatar = new GradientDrawable();
            avatar.setShape(GradientDrawable.OVAL);
            avatar.setColor(0xFFE0E0E0);
            Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform().placeholder(avatar).error(avatar)).into(imageView);
        }
    }

    /**
     * 圆形图
     */
    public static void loadCircleImage(String url, ImageView imageView) {
        loadCircle(url, imageView);
    }

    /**
     * 圆形头像(个人资料)
     */
    public static void loadCircleImagePortrait(String url, ImageView imageView) {
        loadCircleAvatar(url, imageView);
    }

    /**
     * 圆角图, 居中裁剪
     */
    public static void loadRoundCorners(int resId, ImageView imageView) {
        if (canLoad(imageView)) {
            int radius = (int) (ROUND_CORNERS_DP * imageView.getResources().getDisplayMetrics().density + 0.5f);
            Glide.with(imageView).load(resId)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imageView);
        }
    }

    private static void loadCircle(String url, ImageView imageView) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    /**
     * 所在界面已销毁时不加载(Glide 会抛异常)
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return true;
    }
}
