/*
 * A popup anchored to the bottom of the screen with up to two tabs. title1 reveals the cl_yhkyl
 * panel and title2 reveals the cl_frjssqs panel. The selected tab is shown by colour, size and
 * weight. index records which tab is selected, and mType decides whether the second tab exists.
 * Both the constructor and setType reset the popup to the first tab. Two images each open
 * PhotoViewActivity with a fixed drawable.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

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

public class BankCardPopup extends BasePopupWindow {

    TextView title1 ;
    TextView title2 ;
    ConstraintLayout cl_yhkyl ;
    ConstraintLayout cl_frjssqs ;


    /**
     * 1 while title1 is selected, 2 while title2 is; each tab's click handler acts only when the
     * other tab is currently selected.
     */
    private  int index ;

    private ImageView iv ;

    /**
     * Tab mode: 1 hides title2 entirely, 2 shows it as an unselected tab; any other value leaves
     * title2's visibility as the layout defines it.
     */
    private  int mType ;

    public BankCardPopup(Context context, int mType) {
        super(context);
        // The content view must be set before the findViewById calls below, which search inside
        // it.
        setContentView( createPopupById(R.layout.bank_card_popup_layout));
        setPopupGravity(Gravity.BOTTOM);
        title1 = findViewById(R.id.title1);
         title2 = findViewById(R.id.title2);
         cl_yhkyl = findViewById(R.id.cl_yhkyl);
         cl_frjssqs = findViewById(R.id.cl_frjssqs);

         index = 1 ;
         this.mType = mType ;
        title1.setVisibility(View.VISIBLE);
        title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        title1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        cl_yhkyl.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden panel's space in the layout, so switching
        // tabs does not resize the popup.
        cl_frjssqs.setVisibility(View.INVISIBLE);

        if(mType  ==1){
            title2.setVisibility(View.GONE);
        }else if(mType == 2){
            title2.setVisibility(View.VISIBLE);
            title2.setTextColor(context.getResources().getColor(R.color.text_999));
            title2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
                // The guard makes a tap on the already selected tab a no-op, so its styling is not
                // reapplied.
                if(index==2){
                    index = 1 ;
                    title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    title1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    title2.setTextColor(context.getResources().getColor(R.color.text_999));
                    title2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    cl_yhkyl.setVisibility(View.VISIBLE);
                    cl_frjssqs.setVisibility(View.INVISIBLE);
                }
            }
        });
        // In mode 1 title2 is GONE and cannot be tapped, so index stays 1 for as long as that mode
        // lasts.
        title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(index==1){
                    index = 2 ;
                    title2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    title2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    title1.setTextColor(context.getResources().getColor(R.color.text_999));
                    title1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    cl_yhkyl.setVisibility(View.INVISIBLE);
                    cl_frjssqs.setVisibility(View.VISIBLE);
                }
            }
        });
        ImageView iv2 = findViewById(R.id.iv2) ;
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The entity carries only a drawable resource id, so the viewer shows a bundled
               // image rather than anything loaded at runtime.
               PhotoViewEntity  mPhotoViewEntity = new PhotoViewEntity();
                mPhotoViewEntity.setIcon(R.drawable.frjssqs_yl);
                PhotoViewActivity.start(getContext(), mPhotoViewEntity);
            }
        });

        iv = findViewById(R.id.iv1);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewEntity  mPhotoViewEntity = new PhotoViewEntity();
                mPhotoViewEntity.setIcon(R.drawable.ic_bank_sample);
                PhotoViewActivity.start(getContext(), mPhotoViewEntity);
            }
        });
    }


    /**
     * Switches the tab mode and resets the selection to the first tab, but only when the type
     * actually changes. For example, calling setType(2) while already in mode 2 with the second
     * tab selected leaves the second tab selected. The context is used only to resolve colours.
     */
    public void setType(int type ,Context context){
        if(type != mType){
            this. mType = type ;
            index = 1 ;
            title1.setVisibility(View.VISIBLE);
            title1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            title1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            cl_yhkyl.setVisibility(View.VISIBLE);
            cl_frjssqs.setVisibility(View.INVISIBLE);

            // Example: going from mode 2 with tab 2 selected to mode 1 sets index to 1, shows
            // cl_yhkyl, hides cl_frjssqs and removes title2. The text styling on title2 is left as
            // it was.
            if(type ==1){
                title2.setVisibility(View.GONE);
            }else if(type == 2){
                title2.setVisibility(View.VISIBLE);
                title2.setTextColor(context.getResources().getColor(R.color.text_999));
                title2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

}
