/*
 * Shows a bottom popup with two cyclic digit wheels from which the cashier picks a two-digit
 * discount, tens on the left and units on the right. Each wheel's selection listener stores its
 * index in a field. The confirm button combines the two fields into one number and passes it to
 * the listener, then saves it through SPHelper unless saving was turned off. The delete button
 * dismisses the popup, first calling onClear only if clearing was enabled. setTitle, setSave and
 * setClear change fields that the click handlers read at tap time, so calls made before a tap take
 * effect on it.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class NewDiscountPopup extends BasePopupWindow {
    private TextView mTvTitle;

    private Context mContext;
    private DiscountConfirmListener mListener;
    /**
     * Off by default, so the delete button only dismisses unless setClear(true) has been called.
     */
    private boolean isClear;
    /**
     * Index last selected on the first wheel, which equals the digit shown. It starts at 0 to
     * match setCurrentItem(0) in setStyle, so confirming without scrolling sees 0.
     */
    private int mOpt1Data = 0;
    private int mOpt2Data = 0;
    private WheelView mWheelview1;
    private WheelView mWheelview2;
    /**
     * On by default, so each confirmed discount is stored unless setSave(false) has been called.
     */
    private boolean isSave = true;

    public NewDiscountPopup(Context context, DiscountConfirmListener listener) {
        super(context);

        setContentView(createPopupById(R.layout.new_discount_popup_layout));

        mTvTitle = findViewById(R.id.tv_title);
        View ivDelete = findViewById(R.id.iv_delete);
        View ivConfirm = findViewById(R.id.iv_confirm);
        mWheelview1 = (WheelView) findViewById(R.id.wheelview1);
        mWheelview2 = (WheelView) findViewById(R.id.wheelview2);

        ArrayList<String> opt1Items = new ArrayList<>();
        ArrayList<String> opt2Items = new ArrayList<>();

        ArrayList<String> options3Items2 = new ArrayList<>();
        options3Items2.add(".");

        // Both wheels hold the digits 0 to 9 in order, so a wheel's index is the digit it shows.
        for (int i = 0; i < 10; i++) {
            String intNo = String.valueOf(i);
            opt1Items.add(intNo);
            opt2Items.add(intNo);
        }
        mWheelview1.setAdapter(new ArrayWheelAdapter(opt1Items));
        mWheelview2.setAdapter(new ArrayWheelAdapter(opt2Items));

        mWheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mOpt1Data = index;
            }
        });

        mWheelview2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mOpt2Data = index;
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClear is reported only when clearing was enabled; the popup is dismissed
                // either way.
                if(isClear && mListener != null){
                    mListener.onClear();
                }
                dismiss();
            }
        });

        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 0 and 0 pick is refused with a toast and the popup stays open, so any discount
                // passed on lies between 1 and 99.
                if (mOpt1Data == 0 && mOpt2Data == 0) {
                    ToastUtils.showShort(mContext.getText(R.string.discounts_must_be_greater_than_0));
                    return;
                }
                dismiss();
                // The tens digit comes from the first wheel and the units digit from the second.
                // Wheels at 8 and 5 give 85, and 0 and 7 give 7.
                int discount = mOpt1Data * 10 + mOpt2Data;
                mListener.onDiscountConfirm(discount);

                if (isSave) {
                    //保存折扣
                    SPHelper.setDiscountInfo(discount);
                }
            }
        });

        // The click handlers read mContext and mListener only when tapped, so assigning them after
        // the handlers are registered still works.
        mContext = context;
        mListener = listener;

        mTvTitle.setText(context.getString(R.string.new_discount));
        setPopupGravity(Gravity.BOTTOM);

        setStyle(mWheelview1);
        setStyle(mWheelview2);
    }

    /**
     * Cyclic scrolling lets 9 wrap round to 0. Resetting the wheel to item 0 keeps the shown digit
     * in step with the fields' initial value of 0.
     */
    private void setStyle(final WheelView wheelView) {
        wheelView.setCyclic(true);//循环滚动
        wheelView.setItemsVisibleCount(5);//设置显示行数
        wheelView.setTextSize(17);//设置选项字号
        wheelView.setCurrentItem(0);
        wheelView.setLineSpacingMultiplier(3);//设置间距倍数
    }

    public void setTitle(String title){
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setSave(boolean b){
        this.isSave = b;
    }

    public void setClear(boolean b){
        this.isClear = b;
    }

    public interface DiscountConfirmListener {
        void onDiscountConfirm(int discount);
        void onClear();
    }
}
