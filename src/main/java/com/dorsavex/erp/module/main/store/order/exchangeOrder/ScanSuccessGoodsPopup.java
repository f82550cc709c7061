/*
 * Centered confirmation popup for a scanned product. setData fills the title, code, unit and a
 * default price from the entity, and the user then edits the price and a quantity. The sure or
 * cancel button reports to the OnSureListener before dismissing. The quantity widget reports each
 * change through the three callbacks, which store it in mCount, so onSure receives the last value
 * the widget reported together with the price text as typed. Both show and dismiss scale from the
 * center.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class ScanSuccessGoodsPopup extends BasePopupWindow implements View.OnClickListener,
        AddWidgetEditDecimal.OnClickListener {

    private final ImageView mIv;
    private final TextView mTvTitle;
    private final TextView mTvCode;
    private final TextView mTvSpecifications;
    private final QConstraintLayout mQclActualSellingPrice;
    private final AddWidgetEditDecimal mAwe;
    private final EditText mEditText;
    private OnSureListener mListener;
    /**
     * Last quantity reported by the widget; it is changed only in onAddClick, onSubClick and
     * onEditChange.
     */
    private double mCount;

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    public ScanSuccessGoodsPopup(Context context, OnSureListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_scan_success_goods));
        // Outside taps leave the popup open, so a tap beside it cannot close it without the
        // listener being told.
        setOutSideDismiss(false);
        mListener = listener;

        mIv = findViewById(R.id.iv);
        mTvTitle = findViewById(R.id.tv_title);
        mTvCode = findViewById(R.id.tv_code);
        mTvSpecifications = findViewById(R.id.tv_specifications);
        mQclActualSellingPrice = findViewById(R.id.qcl_actual_selling_price);
        mAwe = findViewById(R.id.awe);
        // The price input is the editable field inside the price layout; it is both the keyboard's
        // auto-focus target and the source of the price passed to onSure.
        mEditText = mQclActualSellingPrice.getEditText();

        setPopupGravity(Gravity.CENTER);
        setAutoShowKeyboard(mEditText, true);
        setKeyboardAdaptive(true);
        // Quantity bounds are 1 to 6, and the widget is then started at 1 with this popup as its
        // callback.
        mAwe.setMinCount(1);
        mAwe.setMaxCount(6);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        mAwe.setData(1, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mListener.onCancel();
                ScanSuccessGoodsPopup.this.dismiss();
                break;
            case R.id.tv_sure:
                // The price is passed as raw text and is not parsed, so the caller must handle an
                // empty or non-numeric string.
                mListener.onSure(mEditText.getText().toString(), mCount);
                ScanSuccessGoodsPopup.this.dismiss();
                break;
            default:
                break;
        }
    }

    public void setData(StoreOrderTabEntity.DataBean.DatasBean data) {
        mTvTitle.setText(data.getTitle());
        mTvCode.setText(data.getProductCode());
        mTvSpecifications.setText(data.getUnit());
        // The price field starts with the system price, for example 12.5 is shown as "12.5", and
        // the user may overwrite it.
        mQclActualSellingPrice.setEditTextContent("" + data.getSysPrice());
        ImageLoader.loadImageSquare(R.drawable.test_img, mIv);
    }

    @Override
    public void onAddClick(double count) {
        mCount = count;
    }

    @Override
    public void onSubClick(double count) {
        mCount = count;
    }

    @Override
    public void onEditChange(double count) {
        mCount = count;
    }

    public interface OnSureListener {
        /**
         * 确定
         *
         * @param price 实际售价
         * @param count 数量
         */
        void onSure(String price, double count);

        /**
         * 取消
         */
        void onCancel();
    }
}
