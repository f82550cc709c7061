/*
 * Screen for renaming a terminal. It reads the terminal item from the starting intent, shows its
 * alias in an editable field and raises the keyboard. A click on the toolbar's right title sends
 * the new alias through the presenter. On success it posts the new alias and a terminal refresh on
 * the event bus, then closes. initView relies on mItem having been set by initData.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.content.Intent;
import android.util.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.KeyboardUtils;
import com.tgj.library.utils.ViewUtil;

/**
 * 终端名称修改
 */
public class TerminalNameActivity extends BaseActivity<TerminalNamePresenter> implements TerminalNameContract.View {
    /**
     * Terminal read from the intent extra "data"; when it is null, initView calls pleaseTryAgain
     * instead of filling the field.
     */
    private ReceivingCodeBoardVoiceEntity mItem;
    @BindView(R.id.cet)
    ClearEditText mCet;
    /**
     * Request map reused across clicks; it is cleared before each fill so no key from an earlier
     * click remains.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_name;
    }

    @Override
    public void initActivityComponent() {
        DaggerTerminalNameComponent.builder().appComponent(getAppComponent()).terminalNameModule(new TerminalNameModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mItem = intent.getParcelableExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        if (mItem != null && mCet != null) {
            mToolbar.setTextTitle(getString(R.string.terminal_name));
            mToolbar.setTextRightTitle(getString(R.string.save));
            String alias = mItem.getAlias();
            mCet.setText(alias);
            // Puts the cursor after the existing alias. A null alias puts it at the start.
            mCet.setSelection(alias != null ? alias.length() : 0);
            // Runs 300 ms later on the field's message queue; the inner null check covers the
            // binding having cleared mCet in the meantime.
            mCet.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCet != null) {
                        KeyboardUtils.showKeyboard(mCet);
                    }
                }
            }, 300);
        } else {
            pleaseTryAgain();
        }
    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // Ignores clicks that ViewUtil treats as too soon after a previous one, so repeated taps
        // do not send duplicate rename requests.
        if (ViewUtil.isFastClick()) {
            return;
        }
        mParams.clear();
        UserEntity userEntity = SPHelper.getUserEntity();
        mParams.put("companyId", userEntity.getCompanyId());
        mParams.put("storeId", userEntity.getStore().getPayStoreId());
        // A terminal marked as this machine is identified by the device's own serial from
        // SystemHelper; any other terminal uses the serial stored on the item.
        if (mItem.isMachine()) {
            mParams.put("sn", SystemHelper.getSN());
        } else {
            mParams.put("sn", mItem.getSn());
        }
        mParams.put("alias", mCet.getText().toString());
        mPresenter.updateEuipmentAlias(mParams);
    }

    @Override
    public void onUpdateEuipmentAliasSuccess(String alias) {
        ToastUtils.showShort(getString(R.string.set_up_successfully));
        // The alias event carries the new name, while the refresh event carries no payload.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SET_SN_ALIAS_SUCCESS, alias));
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_TERMINAL));
        finish();
    }
}
