/*
 * Cash-payment dialog that shows the order amount, the rounding-off and the receivable amount,
 * takes the cash handed over in an editable field, and shows the change as the cashier types. Each
 * edit goes through afterTextChanged, which rewrites bad input (a leading point, too many
 * decimals, or more than nine integer digits) and otherwise recomputes change against the
 * order-amount row. setSupportTwoDecimal should be called before setAmount, because setAmount's
 * prefill and the decimal cap in afterTextChanged both read the same flag. Confirm checks the
 * field, builds a prompt string and dismisses the dialog before reporting through CallBack.
 */
package com.dorsavex.erp.module.main.cashier.payment;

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
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.tgj.library.view.QConstraintLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 现金支付弹窗
 */

public class CashPopup extends BasePopupWindow implements TextWatcher, View.OnClickListener {

    QConstraintLayout mQclAmountReceivable;
    QConstraintLayout mQclEraseChange;
    QConstraintLayout mQclAmountCollected;
    QConstraintLayout mQclGiveChange;

    private EditText mEtAmountCollected;
    /**
     * Holds the order amount passed to setAmount. afterTextChanged and onClick compare the
     * collected amount against this row, not against mQclAmountReceivable.
     */
    QConstraintLayout mQclAmountActualReceipts;
    private CallBack mCallBack;
    private Context mContext;
    /**
     * Each CashPopup has its own. setSupportTwoDecimal sets it to 2 or 1 according to its flag.
     */
    private int MAX_DECIMAL_LENGTH = 1;//最多允许输入的小数的位数

    /**
     * Shared by all instances and checked only when the input has no decimal point, so a 10-digit
     * entry such as "1234567890" is cut back to 9 digits.
     */
    private static int MAX_INTEGER_LENGTH = 9;//最多允许输入的整数位数
    /**
     * Changed only through setSupportTwoDecimal. It defaults to false, which matches
     * MAX_DECIMAL_LENGTH starting at 1.
     */
    private boolean isSupportTwoDecimal;

    public CashPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_cash));
        mContext = context;
        mQclAmountReceivable = findViewById(R.id.qcl_amount_receivable);
        mQclEraseChange = findViewById(R.id.qcl_erase_change);
        mQclAmountCollected = findViewById(R.id.qcl_amount_collected);
        mQclGiveChange = findViewById(R.id.qcl_give_change);
        mQclAmountActualReceipts = findViewById(R.id.qcl_amount_actual_receipts);

        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The watcher goes on the inner EditText, so typed changes to the collected amount run
        // through afterTextChanged.
        mEtAmountCollected = mQclAmountCollected.getEditText();
        mEtAmountCollected.addTextChangedListener(this);
        mQclAmountCollected.setEditTextInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setPopupGravity(Gravity.CENTER);
        // Opens the soft keyboard on the collected field when the dialog shows. With outside taps
        // disabled, the dialog closes only through cancel or a confirm that passes its checks.
        setAutoShowKeyboard(mEtAmountCollected, true);
        setKeyboardAdaptive(true);
        setOutSideDismiss(false);

    }

    /**
     * 设置金额
     * @param amountActualReceipts  订单金额，同时作为实收的默认值
     * @param eraseChange           抹零
     * @param amountReceivable      应收
     */
    public void setAmount(String amountActualReceipts,String eraseChange,String amountReceivable) {
        mQclAmountActualReceipts.setRightContent(amountActualReceipts);
        mQclAmountReceivable.setRightContent(amountReceivable);
        if(isSupportTwoDecimal){
            mQclAmountCollected.setEditTextContent(amountActualReceipts);//截取后的来判断能走正确的逻辑
        }else{
            // In one-decimal mode the last character is dropped, so "12.50" is prefilled as
            // "12.5", which fits the one-decimal cap.
            mQclAmountCollected.setEditTextContent(amountActualReceipts.substring(0,amountActualReceipts.length()-1));//截取后的来判断能走正确的逻辑
        }

        mQclEraseChange.setRightContent(eraseChange);
        // Selects the prefilled text so the first keystroke replaces it.
        mEtAmountCollected.selectAll();
    }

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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amountActualReceipts = s.toString();
        // Empty input leaves the change row as it was.
        if(amountActualReceipts.equals("")){
            return;
        }
        //第一个字符不能是 . 如果是 前面拼一个0
        if(amountActualReceipts.indexOf(".")==0) {
            // ".5" becomes "0.5"; the method returns without recomputing change.
            mQclAmountCollected.setEditTextContent("0" + amountActualReceipts);
            return;
        }

        if(amountActualReceipts.contains(".")) {
            // Splits on a literal point. For "12." the result has one element, so the decimal
            // checks below pass.
            String[] s1 = amountActualReceipts.split("\\.");
            if(isSupportTwoDecimal) {

                // Two-decimal mode: a third decimal digit is removed by dropping the last
                // character, so "3.456" becomes "3.45", and a toast names the limit.
                if (s1.length > 1 && s1[1] != null && s1[1].length() >2) {
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml)+ MAX_DECIMAL_LENGTH+mContext.getString(R.string.parentheses_right));
                    String substring = amountActualReceipts.substring(0, amountActualReceipts.length() - 1);
                    mQclAmountCollected.setEditTextContent(substring);
                    return;
                }
            }else{
                // One-decimal mode uses MAX_DECIMAL_LENGTH, so "3.45" is cut back to "3.4".
                if (s1.length > 1 && s1[1] != null && s1[1].length() > MAX_DECIMAL_LENGTH) {
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml)+ MAX_DECIMAL_LENGTH+mContext.getString(R.string.parentheses_right));
                    String substring = amountActualReceipts.substring(0, amountActualReceipts.length() - 1);
                    mQclAmountCollected.setEditTextContent(substring);
                    return;
                }
            }

        }else {
            if (amountActualReceipts.length() > MAX_INTEGER_LENGTH) {
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer)+ MAX_INTEGER_LENGTH+mContext.getString(R.string.parentheses_right));
                String substring = amountActualReceipts.substring(0, amountActualReceipts.length() - 1);
                mQclAmountCollected.setEditTextContent(substring);
                return;
            }
        }

        String string = mQclAmountActualReceipts.getRightContent();//应收
        String editTextContent = mQclAmountCollected.getEditTextContent();//实收
        // Change is the collected amount minus the order amount, worked out by BigDecimalUtils.sub
        // with 2 as its last argument. For example, 30 collected against 25.00 gives the
        // difference 5.
        if(BigDecimalUtils.compareStringToString(editTextContent,string)>=0) {
            String giveChange = BigDecimalUtils.sub(editTextContent, string, 2);

            mQclGiveChange.setRightContent(giveChange);
        }else{
            // An underpaid amount shows zero change instead of a negative value; onClick refuses
            // to confirm it.
            mQclGiveChange.setRightContent("0.00");
        }
    }

    @Override
    public void onClick(View view) {
        String giveChange = mQclGiveChange.getRightContent();
        String collectedStr = mQclAmountCollected.getEditTextContent();//本次实收
        String receivableAmount = mQclAmountActualReceipts.getRightContent();//订单金额
        // An empty field stops the confirm before any parsing.
        if(TextUtils.isEmpty(collectedStr)){
            ToastUtils.showShort(mContext.getString(R.string.please_enter_the_amount_of_the_receipt));
            return ;
        }
        // The amounts are compared as doubles. An order of 25.00 with 20 collected shows a toast
        // and keeps the dialog open, while 25 or more goes through.
        double receivable = Double.parseDouble(receivableAmount);//订单金额
        double collected = Double.parseDouble(collectedStr);//本次实收
        if(receivable>collected){
            ToastUtils.showShort(mContext.getString(R.string.the_amount_received_should_not_be_less_than_the_amount_receivable));
            return ;
        }
        double giveChanged = Double.parseDouble(giveChange);//找零
        // The prompt uses the forms returned by AmountUtils.getAmountNoZero. The callback also
        // receives the converted change, but it gets collectedStr unchanged.
        String collectedNoZero = AmountUtils.getAmountNoZero(collectedStr);
        giveChange = AmountUtils.getAmountNoZero(giveChange);
      String  tipsMessage ;
        // The change value parsed before conversion picks the template: zero uses the one-argument
        // format, and anything else adds the change.
        if(giveChanged == 0){//没有找零时，提示文案只含本次实收金额
            tipsMessage = String.format(mContext.getString(R.string.cash_receipts_format),collectedNoZero);
        }else{//有找零时，提示文案含本次实收金额和找零金额
             tipsMessage = String.format(mContext.getString(R.string.cash_receipts_format2),collectedNoZero,giveChange);

        }
        // Dismisses first and then notifies the callback if one is set. Without a callback,
        // confirming only closes the dialog.
        dismiss();
        if(mCallBack!=null){
            mCallBack.onConfirmPayClick(receivableAmount,tipsMessage,giveChange,collectedStr);
        }
    }
    /**
     * Keeps the flag and the decimal cap in step: true gives 2 and false gives 1.
     */
    public void setSupportTwoDecimal(boolean  isSupportTwoDecimal){
        this.isSupportTwoDecimal=isSupportTwoDecimal;
        MAX_DECIMAL_LENGTH=isSupportTwoDecimal ? 2 : 1;
    }
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * onClick passes its arguments in declared order, so the last one is the raw collected string
     * while giveChange has already been converted.
     */
    public interface CallBack{
       /**
        * @param receivableAmount 订单金额
        * @param amount 实收 (本次缴款费用)
        * @param tipsMessage 提示文案
        * @param giveChange  找零金额
        */
        void onConfirmPayClick(String receivableAmount,String tipsMessage,String giveChange,String amount);
    }
}
