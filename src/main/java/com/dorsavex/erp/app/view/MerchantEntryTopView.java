/*
 * A six-tab header strip in which each tab is a ConstraintLayout holding a pair of ImageViews and
 * a TextView. Taps on the six containers are turned into indexes 0 to 5 and handed to an optional
 * TabOnClick listener. The strip never changes its own look on a tap: the owner has to call
 * showIndex with the chosen index to move the highlight. showCountView can hide or show the sixth
 * tab together with view5_2.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsavex.erp.R;

public class MerchantEntryTopView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * The iv_1 to iv_6 images are shown only for the selected tab; for the other tabs they are
     * INVISIBLE, so they keep their space.
     */
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    private ImageView iv_5;
    private ImageView iv_6;

    /**
     * The iv_1_1 to iv_6_6 images are the other half of each pair: VISIBLE for tabs that are not
     * selected, GONE for the selected one.
     */
    private ImageView iv_1_1;
    private ImageView iv_2_2;
    private ImageView iv_3_3;
    private ImageView iv_4_4;
    private ImageView iv_5_5;
    private ImageView iv_6_6;

    /**
     * The tab labels; the selected one is drawn in colorPrimary and the rest in text_999.
     */
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    /**
     * The tap targets for tabs 0 to 5; cl6 is also the container that showCountView hides.
     */
    private ConstraintLayout cl1;
    private ConstraintLayout cl2;
    private ConstraintLayout cl3;
    private ConstraintLayout cl4;
    private ConstraintLayout cl5;
    private ConstraintLayout cl6;
    /**
     * Shown and hidden together with cl6 by showCountView.
     */
    private View view5_2;

    /**
     * This two-argument constructor is the only one, so the view is built from an XML layout or
     * with an explicit AttributeSet.
     */
    public MerchantEntryTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflates with this as the attached root, so the child ids exist before the findViewById
        // calls below; moving any lookup above this line would make it return null.
        LayoutInflater.from(mContext).inflate(R.layout.view_merchant_entry_top, this);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        iv_4 = findViewById(R.id.iv_4);
        iv_5 = findViewById(R.id.iv_5);
        iv_6 = findViewById(R.id.iv_6);
        iv_1_1 = findViewById(R.id.iv_1_1);
        iv_2_2 = findViewById(R.id.iv_2_2);
        iv_3_3 = findViewById(R.id.iv_3_3);
        iv_4_4 = findViewById(R.id.iv_4_4);
        iv_5_5 = findViewById(R.id.iv_5_5);
        iv_6_6 = findViewById(R.id.iv_6_6);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);
        tv_5 = findViewById(R.id.tv_5);
        tv_6 = findViewById(R.id.tv_6);
        cl1 = findViewById(R.id.cl1);
        cl2 = findViewById(R.id.cl2);
        cl3 = findViewById(R.id.cl3);
        cl4 = findViewById(R.id.cl4);
        cl5 = findViewById(R.id.cl5);
        cl6 = findViewById(R.id.cl6);
        view5_2 = findViewById(R.id.view5_2);
        // One shared listener serves all six containers; onClick tells them apart by view id.
        cl1.setOnClickListener(this);
        cl2.setOnClickListener(this);
        cl3.setOnClickListener(this);
        cl4.setOnClickListener(this);
        cl5.setOnClickListener(this);
        cl6.setOnClickListener(this);

    }

    /**
     * Sets the whole strip at once for the selected index, so no earlier selection lingers. An
     * index outside 0 to 5 matches no case and leaves the views as they were.
     */
    public void showIndex(int index) {
        switch (index) {
            // Each case follows the same pattern. For showIndex(2): iv_3 becomes VISIBLE and
            // iv_3_3 GONE, every other iv_n becomes INVISIBLE with its iv_n_n VISIBLE, tv_3 turns
            // colorPrimary and the other five turn text_999.
            case 0:
                iv_1.setVisibility(VISIBLE);
                // The selected tab's second image is GONE rather than INVISIBLE, so it gives up
                // its layout space while the unselected first images keep theirs.
                iv_1_1.setVisibility(GONE);
                iv_2.setVisibility(INVISIBLE);
                iv_2_2.setVisibility(VISIBLE);
                iv_3.setVisibility(INVISIBLE);
                iv_3_3.setVisibility(VISIBLE);
                iv_4.setVisibility(INVISIBLE);
                iv_4_4.setVisibility(VISIBLE);
                iv_5.setVisibility(INVISIBLE);
                iv_5_5.setVisibility(VISIBLE);
                iv_6.setVisibility(INVISIBLE);
                iv_6_6.setVisibility(VISIBLE);
                // Colors are looked up from resources on every call rather than cached.
                tv_1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.text_999));
                break;
            case 1:
                iv_1.setVisibility(INVISIBLE);
                iv_1_1.setVisibility(VISIBLE);
                iv_2.setVisibility(VISIBLE);
                iv_2_2.setVisibility(GONE);
                iv_3.setVisibility(INVISIBLE);
                iv_3_3.setVisibility(VISIBLE);
                iv_4.setVisibility(INVISIBLE);
                iv_4_4.setVisibility(VISIBLE);
                iv_5.setVisibility(INVISIBLE);
                iv_5_5.setVisibility(VISIBLE);
                iv_6.setVisibility(INVISIBLE);
                iv_6_6.setVisibility(VISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.text_999));
                break;
            case 2:
                iv_1.setVisibility(INVISIBLE);
                iv_1_1.setVisibility(VISIBLE);
                iv_2.setVisibility(INVISIBLE);
                iv_2_2.setVisibility(VISIBLE);
                iv_3.setVisibility(VISIBLE);
                iv_3_3.setVisibility(GONE);
                iv_4.setVisibility(INVISIBLE);
                iv_4_4.setVisibility(VISIBLE);
                iv_5.setVisibility(INVISIBLE);
                iv_5_5.setVisibility(VISIBLE);
                iv_6.setVisibility(INVISIBLE);
                iv_6_6.setVisibility(VISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.text_999));
                break;
            case 3:
                iv_1.setVisibility(INVISIBLE);
                iv_1_1.setVisibility(VISIBLE);
                iv_2.setVisibility(INVISIBLE);
                iv_2_2.setVisibility(VISIBLE);
                iv_3.setVisibility(INVISIBLE);
                iv_3_3.setVisibility(VISIBLE);
                iv_4.setVisibility(VISIBLE);
                iv_4_4.setVisibility(GONE);
                iv_5.setVisibility(INVISIBLE);
                iv_5_5.setVisibility(VISIBLE);
                iv_6.setVisibility(INVISIBLE);
                iv_6_6.setVisibility(VISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.text_999));
                break;
            case 4:
                iv_1.setVisibility(INVISIBLE);
                iv_1_1.setVisibility(VISIBLE);
                iv_2.setVisibility(INVISIBLE);
                iv_2_2.setVisibility(VISIBLE);
                iv_3.setVisibility(INVISIBLE);
                iv_3_3.setVisibility(VISIBLE);
                iv_4.setVisibility(INVISIBLE);
                iv_4_4.setVisibility(VISIBLE);
                iv_5.setVisibility(VISIBLE);
                iv_5_5.setVisibility(GONE);
                iv_6.setVisibility(INVISIBLE);
                iv_6_6.setVisibility(VISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.text_999));
                break;
            case 5:
                iv_1.setVisibility(INVISIBLE);
                iv_1_1.setVisibility(VISIBLE);
                iv_2.setVisibility(INVISIBLE);
                iv_2_2.setVisibility(VISIBLE);
                iv_3.setVisibility(INVISIBLE);
                iv_3_3.setVisibility(VISIBLE);
                iv_4.setVisibility(INVISIBLE);
                iv_4_4.setVisibility(VISIBLE);
                iv_5.setVisibility(INVISIBLE);
                iv_5_5.setVisibility(VISIBLE);
                iv_6.setVisibility(VISIBLE);
                iv_6_6.setVisibility(GONE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_3.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_4.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_5.setTextColor(mContext.getResources().getColor(R.color.text_999));
                tv_6.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * Hides with GONE, so the sixth tab and view5_2 give up their space. showIndex(5) still
     * restyles the hidden tab, and onClick can report index 5 only while cl6 is shown.
     */
    public void showCountView(boolean isShow) {
        if (isShow) {
            view5_2.setVisibility(VISIBLE);
            cl6.setVisibility(VISIBLE);
        } else {
            view5_2.setVisibility(GONE);
            cl6.setVisibility(GONE);
        }
    }


    /**
     * Maps container ids to indexes in order: cl1 gives 0 and cl6 gives 5.
     */
    @Override
    public void onClick(View view) {
        // With no listener set, taps are dropped silently. The if guards the whole switch even
        // without braces.
        if (mTabOnClick != null)
            switch (view.getId()) {
                case R.id.cl1:
                    mTabOnClick.indexClick(0);
                    break;
                case R.id.cl2:
                    mTabOnClick.indexClick(1);
                    break;
                case R.id.cl3:
                    mTabOnClick.indexClick(2);
                    break;
                case R.id.cl4:
                    mTabOnClick.indexClick(3);
                    break;
                case R.id.cl5:
                    mTabOnClick.indexClick(4);
                    break;
                case R.id.cl6:
                    mTabOnClick.indexClick(5);
                    break;
            }
    }

    /**
     * Empty until setTabOnClick is called; passing null to that setter turns tap reporting off
     * again.
     */
    private TabOnClick mTabOnClick;

    public void setTabOnClick(TabOnClick tabOnClick) {
        this.mTabOnClick = tabOnClick;
    }

    /**
     * The callback receives the tapped tab's index, 0 to 5. Updating the highlight with showIndex
     * is left to the implementer.
     */
    public interface TabOnClick {
        void indexClick(int index);
    }
}
