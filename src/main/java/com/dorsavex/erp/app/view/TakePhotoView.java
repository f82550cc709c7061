/*
 * Builds a centred photo block in code: a 150x100dp centre-cropped image, a title 8dp below it,
 * and a description under the title. Content comes only from the setters, which each return the
 * view so calls can be chained. No XML attributes are read.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 拍照项：图片（示例 / 占位图）、标题和说明文字，setter 可链式调用。界面在代码里构建。
 */
public class TakePhotoView extends LinearLayout {

    private final ImageView mIvImage;
    private final TextView mTvTitle;
    private final TextView mTvDesc;

    public TakePhotoView(Context context) {
        this(context, null);
    }

    public TakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mIvImage = new ImageView(context);
        // Centre crop fills the fixed 150x100dp box and cuts off whatever does not fit.
        mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvImage, new LayoutParams(SizeUtils.dp2px(150), SizeUtils.dp2px(100)));
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(14);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap applies only above the title; the description sits directly below it.
        titleParams.topMargin = SizeUtils.dp2px(8);
        addView(mTvTitle, titleParams);
        mTvDesc = new TextView(context);
        mTvDesc.setTextSize(12);
        mTvDesc.setTextColor(0xFF999999);
        mTvDesc.setGravity(Gravity.CENTER);
        addView(mTvDesc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns this so the calls can be chained, for example setTitle(a).setDesc(b).
     */
    public TakePhotoView setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public TakePhotoView setDesc(String desc) {
        mTvDesc.setText(desc);
        return this;
    }

    /**
     * Takes a drawable resource id and shows it in the image slot.
     */
    public TakePhotoView setImageResource(int resId) {
        mIvImage.setImageResource(resId);
        return this;
    }
}
