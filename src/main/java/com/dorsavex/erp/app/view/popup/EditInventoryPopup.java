/*
 * Shows a centered dialog for correcting one commodity's stock: setData fills the image, name,
 * code, SKU, batch and current quantity, the user picks accumulation or cover mode and adjusts the
 * number, and confirm hands the mode and formatted count to ConfirmClick. Cancel closes the
 * dialog, but confirm leaves closing to the callback.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.app.view.TopTitleView;
import com.tgj.library.utils.ImageLoader;

import razerdp.basepopup.BasePopupWindow;

public class EditInventoryPopup extends BasePopupWindow implements View.OnClickListener {

    ImageView mIvCommodity;
    TextView mTvCommodityName;
    TextView mTvCode;
    TextView mTvType;
    TopTitleView mTtvInventoryMethod;
    TextView mTvCancel;
    TextView mTvConfirm;
    TextView tv_pc;
    AddWidgetEditDecimal mAwe;
    /**
     * Holds the id last reported by the mode tabs; it starts at 0 and keeps its value across
     * setData calls, since nothing resets it.
     */
    int selectType = 0;
    ConfirmClick mConfirmClick;

    public EditInventoryPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_edit_inventory));
        setPopupGravity(Gravity.CENTER);

        mIvCommodity = (ImageView) findViewById(R.id.iv_commodity);
        mTvCommodityName = (TextView) findViewById(R.id.tv_commodity_name);
        mTvCode = (TextView) findViewById(R.id.tv_code);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTtvInventoryMethod = (TopTitleView) findViewById(R.id.ttv_inventory_method);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tv_pc = (TextView) findViewById(R.id.tv_pc);
        mAwe = (AddWidgetEditDecimal) findViewById(R.id.awe);

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        mTtvInventoryMethod.setTitles(new String[]{StringUtils.getString(R.string.accumulation), StringUtils.getString(R.string.cover)});
        mTtvInventoryMethod.setRadioButtonClick(new TopTitleView.RadioButtonClick() {
            @Override
            public void rbClick(int selectId) {
                selectType = selectId;
            }
        });
        // Until setData runs the counter allows 0 to 999; setData raises the upper limit to 9999.
        mAwe.setMaxCount(999);
        mAwe.setMinCount(0);
    }

    public void setData(InventoryCommoditieEntity data) {
        ImageLoader.loadImageSquare(data.getImageUrl(), mIvCommodity);
        mTvCommodityName.setText(data.getProductName());
        mTvCode.setText(data.getBarCode());
        // An empty or null SKU name hides the SKU row instead of showing a blank line.
        if (TextUtils.isEmpty(data.getProductSkuName())) {
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
            mTvType.setText(data.getProductSkuName());
        }
        tv_pc.setText(data.getBatchNo());

        // getInventoryNum must be a numeric string; null or non-numeric text makes
        // Double.parseDouble throw before the limits below are applied.
        mAwe.setData(Double.parseDouble(data.getInventoryNum()), null);
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mConfirmClick != null) {
                    // Does not dismiss the dialog; the callback decides whether to close it, and
                    // nothing happens without one.
                    mConfirmClick.sureClick(selectType, AmountUtils.getDecimalAmount(mAwe.getCount()));
                }
                break;
        }
    }

    public interface ConfirmClick {
        void sureClick(int type, String count);
    }

    public void setConfirmClick(ConfirmClick confirmClick) {
        this.mConfirmClick = confirmClick;
    }
}
