/*
 * Shows a popup anchored to the bottom with two agreement images. The left and right arrows switch
 * which image is visible, tapping an image opens that same drawable in PhotoViewActivity, and the
 * close icon dismisses the popup.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorsavex.erp.R;
import com.tgj.library.activity.PhotoViewActivity;
import com.tgj.library.entity.PhotoViewEntity;

import razerdp.basepopup.BasePopupWindow;

public class AgreementPopup  extends BasePopupWindow {

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv_arrow_left;
    private ImageView iv_arrow_right;
    public AgreementPopup(Context context) {
        super(context);
        // The content view must be set before any findViewById below, because every lookup
        // searches this layout.
        setContentView(createPopupById(R.layout.agree_popup_layout));
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        Glide.with(iv1.getContext()).load(R.drawable.ic_bill_agreement_1).into(iv1);
        Glide.with(iv2.getContext()).load(R.drawable.ic_bill_agreement_2).into(iv2);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PhotoViewEntity is built on every tap and carries only the drawable id, so
                // the viewer shows the same resource as the thumbnail.
                PhotoViewEntity photoViewEntity = new PhotoViewEntity();
                photoViewEntity.setIcon(R.drawable.ic_bill_agreement_1);
                PhotoViewActivity.start(getContext(),photoViewEntity);
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewEntity photoViewEntity = new PhotoViewEntity();
                photoViewEntity.setIcon(R.drawable.ic_bill_agreement_2);
                PhotoViewActivity.start(getContext(),photoViewEntity);
            }
        });
        iv_arrow_right = findViewById(R.id.iv_arrow_right);
        // The listener reads iv_arrow_left, which is assigned a few lines below; this works
        // because a click can only happen after the constructor has finished.
        iv_arrow_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving right hides the first image and the right arrow and shows the second
                // image and the left arrow. The left arrow does the mirror image, so after any
                // click only one arrow is visible.
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv_arrow_left.setVisibility(View.VISIBLE);
                iv_arrow_right.setVisibility(View.GONE);
            }
        });
        iv_arrow_left = findViewById(R.id.iv_arrow_left);
        iv_arrow_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv_arrow_right.setVisibility(View.VISIBLE);
                iv_arrow_left.setVisibility(View.GONE);
            }
        });
    }
}
