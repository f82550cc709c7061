/*
 * A popup anchored to the bottom of the screen with two tappable titles that switch between two
 * panels, cl_sfzys and cl_yyzzyl, and an image that opens a full-screen photo viewer. The
 * constructor inflates the layout, styles the titles according to the type argument and attaches
 * every click handler. After that, the index field is the only state: the two title listeners read
 * and flip it, so each switch restyles both titles and swaps which panel is visible. The close
 * icon simply dismisses the popup.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsavex.erp.R;
import com.tgj.library.activity.PhotoViewActivity;
import com.tgj.library.entity.PhotoViewEntity;

import razerdp.basepopup.BasePopupWindow;

public class CertificateInfoZJPopup extends BasePopupWindow {
    TextView title1;
    TextView title2;
    ConstraintLayout cl_sfzys;
    ConstraintLayout cl_yyzzyl;
    /**
     * Which title is selected: 1 means title1 is selected and cl_sfzys is shown, 2 means title2 is
     * selected and cl_yyzzyl is shown. It starts at 1 whatever type is passed.
     */
    private int index;


    public CertificateInfoZJPopup(Context context, int type) {
        super(context);
        setContentView(this.createPopupById(R.layout.certificate_info_zj_popu));
        setPopupGravity(Gravity.BOTTOM);
        title1 = findViewById(R.id.title1);
        title2 = (TextView) findViewById(R.id.title2);
        cl_sfzys = findViewById(R.id.cl_sfzys);
        cl_yyzzyl = findViewById(R.id.cl_yyzzyl);
        index = 1;
        // Type 1 hides title2 with GONE, so it can never be tapped and index stays 1. Type 2 shows
        // both titles with title1 selected. Any other type leaves the titles and panels as the
        // layout defines them.
        if (type == 1) {
            title1.setVisibility(View.VISIBLE);
            title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            title2.setVisibility(View.GONE);

            cl_sfzys.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
            cl_yyzzyl.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            title1.setVisibility(View.VISIBLE);
            title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            title2.setVisibility(View.VISIBLE);
            title2.setTextColor(context.getResources().getColor(R.color.text_999));
            title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            cl_sfzys.setVisibility(View.VISIBLE);
            cl_yyzzyl.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only acts when title2 is selected, so tapping the already selected title
                // does nothing. The styling matches the type setup: the selected title is 16sp,
                // bold and colorPrimary, and the other is 14sp, normal and text_999.
                if (index == 2) {
                    index = 1;
                    title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title2.setTextColor(context.getResources().getColor(R.color.text_999));
                    title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    cl_sfzys.setVisibility(View.VISIBLE);
                    cl_yyzzyl.setVisibility(View.INVISIBLE);
                }
            }
        });

        title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the title1 handler. From index 1 it selects title2, swaps the two
                // styles and shows cl_yyzzyl in place of cl_sfzys.
                if (index == 1) {
                    index = 2;
                    title2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title1.setTextColor(context.getResources().getColor(R.color.text_999));
                    title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    cl_sfzys.setVisibility(View.INVISIBLE);
                    cl_yyzzyl.setVisibility(View.VISIBLE);
                }
            }
        });

        ((ImageView) findViewById(R.id.iv1_zz)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This always shows the same fixed drawable, not whatever the tapped image is
                // currently displaying.
                viewBigPicture();
            }
        });

    }


    /**
     * 查看大图
     */
    private void viewBigPicture() {
        // The entity carries only a drawable resource id, and the activity is started from this
        // popup's context.
        PhotoViewEntity photoViewEntity = new PhotoViewEntity();
        photoViewEntity.setIcon(R.drawable.ic_business_license);
        PhotoViewActivity.start(getContext(), photoViewEntity);
    }

}
