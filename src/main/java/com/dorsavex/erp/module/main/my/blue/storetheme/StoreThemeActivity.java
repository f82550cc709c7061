/*
 * Screen for editing the store theme name. The text field starts with the saved name, a counter
 * view is tied to it, and the right toolbar title acts as the save button. On save the name is
 * validated, written to SPHelper, sent through EventBusUtil with the STORE_THEME code, and then
 * the screen closes.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.EditTextCountUtil;
import com.tgj.library.view.SimpleToolbar;

/**
 * <pre>
 *     desc   : 店铺主题
 * </pre>
 */

public class StoreThemeActivity extends BaseActivity<StoreThemePresenter> implements StoreThemeContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;

    @BindView(R.id.et)
    EditText mEt;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the module's view, then injects the presenter
        // into this activity.
        DaggerStoreThemeComponent.builder()
                .appComponent(getAppComponent())
                .storeThemeModule(new StoreThemeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_theme;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_theme));
        mToolbar.setTextRightTitle(getString(R.string.save));

        mEt.setText(SPHelper.getStoreThemeName());
        EditTextCountUtil.getInstance().setTextCount(mTvCount, mEt, 10, true);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        String name = mEt.getText().toString();
        // Empty input and one-character input get different messages. For example, "A" fails the
        // length check, while "AB" passes and is saved.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.store_theme));
        } else if (name.length() < 2) {
            ToastUtils.showShort(getString(R.string.store_theme) + getString(R.string.at_least_two));
        } else {
            //返回
            SPHelper.setStoreThemeName(name);
            // The name is saved before the event is sent, so a listener that reads SPHelper when
            // the event arrives sees the new name.
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.STORE_THEME, name));
            finish();
        }
    }
}
