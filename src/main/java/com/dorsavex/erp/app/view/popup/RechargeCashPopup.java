/*
 * Cash payment popup: it shows the amount receivable and an editable collected amount, trims
 * entries past 4 digits without a dot or past 2 decimals, and shows the change due.
 * afterTextChanged does the trimming and recomputes change from the receivable and collected
 * fields. onClick checks the collected amount against the receivable before dismissing and handing
 * a summary text to the CallBack. setAmount fills the receivable that both of these compare
 * against, so it has to run before the user enters an amount.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.tgj.library.view.QConstraintLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class RechargeCashPopup extends BasePopupWindow implements TextWatcher, View.OnClickListener {
    /**
     * Both limits are public, static and not final, so changing them changes the input rules for
     * every instance.
     */
    public static int MAX_DECIMAL_LENGTH = 2;
    public static int MAX_INTEGER_LENGTH = 4;

    QConstraintLayout mQclAmountReceivable;      //应收金额
    QConstraintLayout mQclEraseChange;           //抹零找零
    QConstraintLayout mQclAmountCollected;       //实收金额
    QConstraintLayout mQclGiveChange;            //找零
    QConstraintLayout mQclAmountActualReceipts;  //实收金额

    private EditText mEtAmountCollected;
    private Context  mContext;
    private CallBack mCallBack;

    public RechargeCashPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_cash));

        mContext = context;
        mQclAmountReceivable = findViewById(R.id.qcl_amount_receivable);
        mQclEraseChange = findViewById(R.id.qcl_erase_change);
        mQclAmountCollected = findViewById(R.id.qcl_amount_collected);
        mQclGiveChange = findViewById(R.id.qcl_give_change);
        mQclAmountActualReceipts = findViewById(R.id.qcl_amount_actual_receipts);

        findViewById(R.id.btn_confirm).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Only the collected-amount field's inner EditText is watched; its changes drive the
        // change calculation below.
        mEtAmountCollected = mQclAmountCollected.getEditText();
        mEtAmountCollected.addTextChangedListener(this);

        mQclAmountCollected.setEditTextInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        setPopupGravity(Gravity.CENTER);
        setAutoShowKeyboard(mEtAmountCollected, true);
        setKeyboardAdaptive(true);
    }

    //更新金额
    public void setAmount(String amountReceivable, String EraseChange) {
        mQclAmountReceivable.setRightContent(amountReceivable);
        // Collected starts equal to receivable, and the selectAll below lets the first keystroke
        // replace that prefilled amount.
        mQclAmountCollected.setEditTextContent(amountReceivable);
        mQclEraseChange.setRightContent(EraseChange);
        mQclAmountActualReceipts.setRightContent(amountReceivable);

        mEtAmountCollected.selectAll();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputString = s.toString();
        if (inputString.equals("")) return;
        /**
         * 保证第一位不能输入"."
         */
        if (inputString.indexOf(".") == 0) {
            // A leading dot gets a zero in front, e.g. ".5" becomes "0.5"; the method returns
            // here, so the change figure is not recomputed in this call.
            mQclAmountCollected.setEditTextContent("0" + inputString);
            return;
        }

        /**
         * 限制小数位数和整数位数
         */
        if (inputString.contains(".")) {
            // Splitting "12." yields only ["12"], so a trailing dot passes; "12.345" has decimals
            // "345", one over the limit, and dropping the last character gives "12.34".
            String[] texts = inputString.split("\\.");
            if (texts.length > 1 && texts[1] != null) {
                if (texts[1].length() > MAX_DECIMAL_LENGTH) {
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + mContext.getString(R.string.parentheses_right));
                    inputString = inputString.substring(0, inputString.length() - 1);
                    mQclAmountCollected.setEditTextContent(inputString);
                    return;
                }
            }
        } else {
            // The integer limit is checked only when no dot is present: "12345" becomes "1234",
            // while a dotted value is limited on its decimals alone.
            if (inputString.length() > MAX_INTEGER_LENGTH) {
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer) + MAX_INTEGER_LENGTH + mContext.getString(R.string.parentheses_right));
                inputString = inputString.substring(0, inputString.length() - 1);
                mQclAmountCollected.setEditTextContent(inputString);
                return;
            }
        }

        String TotalMoney = mQclAmountReceivable.getRightContent();
        String cash = mQclAmountCollected.getEditTextContent();

        // Change is collected minus receivable, rounded to 2 places, when collected is not less,
        // e.g. 150 against 100.00 gives 50.00; otherwise change shows 0.00.
        if (BigDecimalUtils.compareStringToString(cash, TotalMoney) >= 0) {
            // 找零金额
            cash = BigDecimalUtils.sub(cash, TotalMoney, 2);
            mQclGiveChange.setRightContent(cash);
        } else {
            mQclGiveChange.setRightContent("0.00");
        }
    }

    @Override
    public void onClick(View v) {
        String change = mQclGiveChange.getRightContent();
        String TotalMoney = mQclAmountCollected.getEditTextContent();
        String amountReceivable = mQclAmountReceivable.getRightContent();
        if (TextUtils.isEmpty(TotalMoney)) {
            ToastUtils.showShort(mContext.getString(R.string.please_enter_the_amount_of_the_receipt));
            return;
        }
        // A collected amount below the receivable is refused with a toast, and the popup stays
        // open.
        if(Double.parseDouble(amountReceivable) > Double.parseDouble(TotalMoney)){
            ToastUtils.showShort(mContext.getString(R.string.the_amount_received_should_not_be_less_than_the_amount_receivable));
            return;
        }
        String typeName;
        // The change value is the one afterTextChanged last wrote; zero change yields a summary
        // naming only the cash received, otherwise the change amount is appended.
        if (Double.parseDouble(change) == 0)
            typeName = "现金收款" + TotalMoney + "元";
        else
            typeName = "现金收款" + TotalMoney + "元，找零" + change + "元";
        // The popup closes before the callback runs, and the callback gets receivable, summary
        // text and collected amount, in that order.
        dismiss();
        if (mCallBack != null)
            mCallBack.onConfirmPayClick(amountReceivable, typeName, TotalMoney);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        /**
         * 点击确认支付
         */
        void onConfirmPayClick(String amountReceivable, String typeName, String salesCollection);
    }
}
