/*
 * Shows a centered dialog where the user types a cash amount and picks one shift from a two-column
 * grid, then hands the amount, shift id and shift name to a ConfirmClick callback. initView fills
 * the grid from a ShiftsManageDto and takes a default shift, onItemClick moves the selection, and
 * afterTextChanged trims input that breaks the amount format while the user types. shiftsId, name
 * and index are shared by these methods and describe the currently selected grid entry.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CheckInEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.module.main.my.adapter.CheckInAdapter;
import com.tgj.library.view.QRecyclerView;

import razerdp.basepopup.BasePopupWindow;

public class CheckInPopup extends BasePopupWindow implements View.OnClickListener, OnItemClickListener, TextWatcher {

    private Context mContext;

    private ConfirmClick mConfirmClick;

    private EditText et_amount;

    private TextView btn_click_check_in;

    private QRecyclerView rv_view;

    private CheckInAdapter mAdapter;

    /**
     * Position of the selected grid entry, so onItemClick can clear it without scanning the list;
     * the constructor and updateData reset it to 0 to match initView, which takes the first entry
     * as the default.
     */
    private int index;

    private String shiftsId = "0";

    private String name = "";

    public CheckInPopup(Context context, ShiftsManageDto data) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_amount_check_in));
        setPopupGravity(Gravity.CENTER);
        this.mContext = context;
        et_amount = (EditText) findViewById(R.id.et_amount);
        rv_view = (QRecyclerView) findViewById(R.id.rv_view);
        btn_click_check_in = (TextView) findViewById(R.id.btn_click_check_in);
        btn_click_check_in.setOnClickListener(this);

        mAdapter = new CheckInAdapter();
        rv_view.addDividerGrid(ContextCompat.getDrawable(context, R.drawable.divider_15dp_white_bg));
        rv_view.setGridLayoutManager(1, 2);
        rv_view.setAdapter(mAdapter);
        initView(data);

        index = 0;

        mAdapter.setOnItemClickListener(this);
        // The listener is attached before the text is set to "0", so the initial value also passes
        // through afterTextChanged, which accepts it; selecting it lets the first keystroke
        // replace the zero.
        et_amount.addTextChangedListener(this);
        et_amount.setText("0");
        et_amount.selectAll();
    }

    public void updateData(ShiftsManageDto data) {
        initView(data);
        index = 0;
    }

    private void initView(ShiftsManageDto data) {
        // Type 0 means a single all-day option with id "0"; otherwise the first shift in the list
        // becomes the default, so getShiftsManage() must hold at least one entry or get(0) throws.
        if (data.getShiftsManageType() == 0) {
            shiftsId = "0";
            name = mContext.getString(R.string.all_day);
            mAdapter.setNewInstance(CheckInEntity.getAllDayData(mContext));
        } else {
            name = data.getShiftsManage().get(0).getShiftsTypeName();
            shiftsId = data.getShiftsManage().get(0).getId();
            mAdapter.setNewInstance(CheckInEntity.getTypeData(data.getShiftsManage()));
        }
    }

    public void setAmount() {
        et_amount.setText("0");
        et_amount.selectAll();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_click_check_in) {
            // Only an empty field is rejected here; the decimal and length limits are enforced
            // earlier, while typing, in afterTextChanged.
            if (TextUtils.isEmpty(et_amount.getEditableText().toString())) {
                ToastUtils.showShort(mContext.getString(R.string.please_input_amount));
                return;
            }
            if (this.mConfirmClick != null) {
                this.mConfirmClick.sureClick(et_amount.getEditableText().toString(), shiftsId, name);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CheckInEntity item = mAdapter.getData().get(position);
        // Tapping the entry that is already checked does nothing, so a tap can never leave the
        // grid with no selection.
        if (!item.isCheck()) {

            shiftsId = item.getId();

            // Clears the previous selection through the stored index before checking the tapped
            // entry.
            mAdapter.getData().get(index).setCheck(false);

            mAdapter.getData().get(position).setCheck(true);

            name = item.getType();

            index = position;

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString();
        if (string.equals("")) {
            return;
        }

        //第一个字符不能是.
        if (string.indexOf(".") == 0) {
            return;
        }

        if (string.contains(".")) {//如果包含小数点，那么就判断小数点后面有几位数字
            // Example: "12.345" splits into "12" and "345"; three decimals exceed two, so the
            // toast shows and the last character is removed, leaving "12.34".
            String[] split = string.split("\\.");
            //只保留2位小数
            if (split.length > 1 && split[1] != null && split[1].length() > 2) {
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml) + "2" + mContext.getString(R.string.parentheses_right));
                String str = string.substring(0, string.length() - 1);
                // setText re-enters afterTextChanged with the shortened text, which now passes the
                // check, so the re-entry stops after one round; setSelection then puts the cursor
                // back at the end.
                et_amount.setText(str);
                et_amount.setSelection(str.length());
            }
        } else {
            //只允许输入9位整数
            if (string.length() > 9) {
                // Example: typing a tenth digit into "1234567890" shows the toast and leaves
                // "123456789".
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer) + "9" + mContext.getString(R.string.parentheses_right));
                String str = string.substring(0, string.length() - 1);
                et_amount.setText(str);
                et_amount.setSelection(str.length());
            }
        }
    }

    public interface ConfirmClick {
        /**
         * Receives the raw field text, the selected shift id ("0" for all day) and that shift's
         * display name.
         */
        void sureClick(String amount, String shifts, String name);
    }

    public void setConfirmClick(ConfirmClick confirmClick) {
        this.mConfirmClick = confirmClick;
    }

}
