/*
 * Shows an image slot with a caption and a clear button in its top end corner. mOriginalUrl
 * decides what a tap on the image does. When it is non-empty, the tap opens ZoomImageActivity with
 * that URL as the "url" extra. When it is empty, the tap calls clickAdd, unless the slot is read
 * only. showImg sets the URL and loads the picture. setDefaultImg resets it and runs at
 * construction and from the clear button. isReadOnly is set only by setImgCanClick, and nothing
 * resets it.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.app.view.photoView.ZoomImageActivity;
import com.tgj.library.utils.ImageLoader;

/**
 * 进件资料的图片位：图片（默认显示布局里 android:src 的示例图）+ 下方说明文字（android:text）。
 * 没有图片时点击回调 clickAdd 去拍照 / 选图；有图片时点击查看大图（ZoomImageActivity），
 * 右上角清除按钮恢复示例图并回调 clickClear。
 * setImgCanClick 用于只读表单：禁用整个表单后仍可查看已有图片，但不能添加或清除。
 */
public class ImgMerchantEntryLatout extends LinearLayout {

    private final ImageView mIvImg;
    private final ImageView mIvClear;
    private final TextView mTvTitle;
    /**
     * Comes from android:src, or from a system add icon when none is given.
     */
    private Drawable mDefaultDrawable;
    private String mOriginalUrl;
    private boolean isReadOnly;
    private ClickImg mClickImg;

    public ImgMerchantEntryLatout(Context context) {
        this(context, null);
    }

    public ImgMerchantEntryLatout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        CharSequence title = null;
        if (attrs != null) {
            // Each attribute is read through its own one-element array, so index 0 is always the
            // requested attribute; each array is recycled after use.
            TypedArray textArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = textArray.getText(0);
            textArray.recycle();
            TypedArray srcArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
            mDefaultDrawable = srcArray.getDrawable(0);
            srcArray.recycle();
        }
        // Covers both a missing src attribute and a view created without attributes.
        if (mDefaultDrawable == null) {
            mDefaultDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_add);
        }

        FrameLayout frame = new FrameLayout(context);
        // The image fills a fixed 150x100dp frame; the clear button overlays it at the top end.
        addView(frame, new LayoutParams(SizeUtils.dp2px(150), SizeUtils.dp2px(100)));
        mIvImg = new ImageView(context);
        mIvImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvImg.setBackgroundColor(0xFFF5F5F5);
        frame.addView(mIvImg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mIvClear = new ImageView(context);
        mIvClear.setImageDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel));
        int clearSize = SizeUtils.dp2px(24);
        frame.addView(mIvClear, new FrameLayout.LayoutParams(clearSize, clearSize, Gravity.END | Gravity.TOP));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(12);
        mTvTitle.setTextColor(0xFF666666);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setText(title);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(6);
        addView(mTvTitle, titleParams);

        mIvImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mOriginalUrl)) {
                    Intent intent = new Intent(getContext(), ZoomImageActivity.class);
                    intent.putExtra("url", mOriginalUrl);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(getContext() instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    getContext().startActivity(intent);
                } else if (!isReadOnly && mClickImg != null) {
                    mClickImg.clickAdd();
                }
            }
        });
        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is reset before clickClear runs, so the callback sees the default image
                // and an empty URL.
                setDefaultImg();
                if (mClickImg != null) {
                    mClickImg.clickClear();
                }
            }
        });
        setDefaultImg();
    }

    public void setClickImg(ClickImg clickImg) {
        this.mClickImg = clickImg;
    }

    /**
     * 只读：图片仍可点击查看，不能添加或清除
     */
    public void setImgCanClick() {
        isReadOnly = true;
        // The image view is re-enabled so it still responds to taps for viewing.
        mIvImg.setEnabled(true);
        mIvImg.setClickable(true);
        mIvClear.setVisibility(GONE);
    }

    /**
     * 显示已上传的图片
     *
     * @param thumbUrl    缩略图地址（显示）
     * @param originalUrl 原图地址（查看大图）
     */
    public void showImg(String thumbUrl, String originalUrl) {
        // Each URL falls back to the other. For example, showImg("", "a") keeps "a" for viewing
        // and also loads "a" into the slot.
        mOriginalUrl = TextUtils.isEmpty(originalUrl) ? thumbUrl : originalUrl;
        ImageLoader.loadImageSquare(TextUtils.isEmpty(thumbUrl) ? originalUrl : thumbUrl, mIvImg);
        // In read-only mode the clear button stays hidden even when an image is shown.
        mIvClear.setVisibility(isReadOnly ? GONE : VISIBLE);
    }

    /**
     * 恢复示例图
     */
    public void setDefaultImg() {
        // Clearing the URL sends the next tap to clickAdd.
        mOriginalUrl = null;
        mIvImg.setImageDrawable(mDefaultDrawable);
        mIvClear.setVisibility(GONE);
    }

    public interface ClickImg {
        void clickClear();

        void clickAdd();
    }
}
