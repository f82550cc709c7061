/*
 * Settings screen for editing the minimum opening amount kept in SPHelper. initActivityComponent
 * wires the presenter through Dagger, with this activity as the module's view. initView shows the
 * stored amount and a save action in the toolbar. Tapping save parses the text, stores the number,
 * broadcasts the text on the event bus, and closes the screen.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

public class MinimumOpeningAmountActivity extends BaseActivity<MinimumOpeningAmountPresenter>
        implements MinimumOpeningAmountContract.View {
    @BindView(R.id.et)
    EditText mEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_minimum_opening_amount;
    }

    @Override
    public void initActivityComponent() {
        DaggerMinimumOpeningAmountComponent.builder()
                .appComponent(getAppComponent())
                .minimumOpeningAmountModule(new MinimumOpeningAmountModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand toolbar title acts as the save button, and its click goes to
        // onViewClicked.
        mToolbar.setTextTitle(getString(R.string.my_setting_minimum_opening_amount));
        mToolbar.setTextRightTitle(getString(R.string.save));
        mEt.setText(String.valueOf(SPHelper.getMinimumOpeningAmount()));
        // Puts the cursor after the last character so the user can edit the value in place.
        mEt.setSelection(mEt.getText().toString().length());
    }

    @Override
    protected void initData() {

    }

    /**
     * Empty text and text that Float.parseFloat rejects, such as "1.2.3", both show the same
     * prompt and keep the screen open; any text it accepts, including "-5" or "1e3", is saved.
     */
    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        String content = mEt.getText().toString();
        if (content.equals("")) {
            ToastUtils.showShort(getString(R.string.my_setting_please_input_amount));
            return;
        }
        float amount;
        try {
            amount = Float.parseFloat(content);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(getString(R.string.my_setting_please_input_amount));
            return;
        }
        SPHelper.setMinimumOpeningAmount(amount);
        // The event carries the raw text, not the parsed float: for input "1e3", 1000.0 is stored
        // but the listeners receive "1e3".
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MINIMUM_OPENING_AMOUNT, content));
        ToastUtils.showShort(getString(R.string.save_successfully));
        // The screen closes only after the value is saved and the event is sent.
        finish();
    }
}
