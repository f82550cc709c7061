/*
 * Shows a side menu of actions for one commodity row (edit, shelf toggle, price tag printing, shop
 * sync) and reports the tapped action with the row position to an OnLabelPopupClickListener.
 * setState must be called before showing so the shelf button, the visible actions and the stored
 * position match the row; onClick then forwards that position and closes the menu. The popup
 * slides in from the right over a blurred background and slides back out the same way.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;

public class CommodityLabelPopup extends BasePopupWindow implements View.OnClickListener {

    private OnLabelPopupClickListener mOnLabelPopupClickListener;

    private Context mContext;

    private TextView tv_edit;
    private TextView tv_xj_sj;
    private TextView tv_print_price_tag;

    private TextView tv_synchronous_shop;

    /**
     * Row position stored by setState and passed unchanged to whichever listener callback is
     * fired.
     */
    private int position;

    public CommodityLabelPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_commodity_label_popup));

        this.mContext = context;

        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_xj_sj = (TextView) findViewById(R.id.tv_xj_sj);
        tv_print_price_tag = (TextView) findViewById(R.id.tv_print_price_tag);
        tv_synchronous_shop = (TextView) findViewById(R.id.tv_synchronous_shop);

        tv_edit.setOnClickListener(this);
        tv_xj_sj.setOnClickListener(this);
        tv_print_price_tag.setOnClickListener(this);
        tv_synchronous_shop.setOnClickListener(this);

        setBackground(0);
        setOutSideDismiss(true);
        setPopupGravity(Gravity.START | Gravity.CENTER);
        setBlurBackgroundEnable(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full parent width to the right and moves to its final place, so the menu
        // slides in from the right edge; the dismiss animation runs the same path in reverse, both
        // over 350 ms with deceleration.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(350);
        return animation;
    }

    public void setState(boolean isSale, int pos, int type, boolean hasModify) {
        position = pos;
        // isSale true shows the lower-shelf icon and label, false the upper-shelf ones, so the
        // same button offers the opposite of the row's current state.
        if (isSale) {
            tv_xj_sj.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.icon_sp_xiajia), null, null);
            tv_xj_sj.setText(mContext.getString(R.string.lower_shelf));
        } else {
            tv_xj_sj.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.icon_sp_shangjia), null, null);
            tv_xj_sj.setText(mContext.getString(R.string.upper_shelf));
        }
        // Type 0 shows print and sync, and edit only when hasModify is true; type 1 hides all
        // three, leaving only the shelf button. Any other type leaves the visibility from the
        // previous call unchanged.
        if (type == 0) {
            tv_print_price_tag.setVisibility(View.VISIBLE);
            if (hasModify) {
                tv_edit.setVisibility(View.VISIBLE);
            } else {
                tv_edit.setVisibility(View.GONE);
            }
            tv_synchronous_shop.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tv_edit.setVisibility(View.GONE);
            tv_print_price_tag.setVisibility(View.GONE);
            tv_synchronous_shop.setVisibility(View.GONE);
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                +1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(350);
        return animation;
    }

    public OnLabelPopupClickListener getOnLabelPopupClickListener() {
        return mOnLabelPopupClickListener;
    }

    /**
     * Sets the listener that onClick reports to; getOnLabelPopupClickListener returns the same
     * object.
     */
    public void setOnCommentPopupClickListener(OnLabelPopupClickListener onCommentPopupClickListener) {
        this.mOnLabelPopupClickListener = onCommentPopupClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                // Every action dismisses only when a listener is set; without one the tap does
                // nothing and the menu stays open.
                if (mOnLabelPopupClickListener != null) {
                    mOnLabelPopupClickListener.onEditClick(position);
                    dismiss();
                }
                break;
            case R.id.tv_xj_sj:
                if (mOnLabelPopupClickListener != null) {
                    mOnLabelPopupClickListener.onXjSjClick(position);
                    dismiss();
                }
                break;
            case R.id.tv_print_price_tag:
                if (mOnLabelPopupClickListener != null) {
                    mOnLabelPopupClickListener.onPrintPriceTagClick(position);
                    dismiss();
                }
                break;
            case R.id.tv_synchronous_shop:
                if (mOnLabelPopupClickListener != null) {
                    mOnLabelPopupClickListener.onSynchronousShopClick(position);
                    dismiss();
                }
                break;
        }

    }

    public interface OnLabelPopupClickListener {

        void onEditClick(int position);

        void onXjSjClick(int position);

        void onPrintPriceTagClick(int position);

        void onSynchronousShopClick(int position);

    }

}
