/*
 * Submits a code for one order. The order id comes from the intent extra "id". The code comes
 * either from the text field when confirm is pressed, or from a scan event, which fills the field
 * and submits straight away. The presenter reports success through onReqTakeGoodsSuccess, which
 * sets result 1, posts CODE_TAKE_GOODS_SUCCESS on the event bus and closes the screen.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.event.Event;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.ViewUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeGoodsActivity extends BaseActivity<TakeGoodsPresenter> implements TakeGoodsContract.View {

    @BindView(R.id.cet)
    ClearEditText mCet;
    /**
     * Reused for every submit; the same two keys are overwritten each time, so the map is never
     * cleared.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    private String mId;

    @Override
    public void initActivityComponent() {
        DaggerTakeGoodsComponent.builder()
                .appComponent(getAppComponent())
                .takeGoodsModule(new TakeGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_goods;
    }

    /**
     * Registration is needed for onEvent to receive the scanned code.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initData() {
        // Without an intent, mId stays null and pleaseTryAgain is called.
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_small_program_take_goods));
        mToolbar.setLineViewVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                // scan result
                case 1118480:
                    String data = (String) event.getData();
                    // Places the cursor after the scanned text, then submits without waiting for
                    // confirm.
                    mCet.setText(data);
                    mCet.setSelection(data.length());
                    reqTakeGoods(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Success comes back through onReqTakeGoodsSuccess.
     */
    private void reqTakeGoods(String code) {
        mParams.put("orderId", mId);
        mParams.put("selfMentionCode", code);
        mPresenter.reqTakeGoods(mParams);
    }

    @Override
    public void onReqTakeGoodsSuccess(String msg) {
        ToastUtils.showShort(getString(R.string.store_small_program_take_goods_success));
        // The result and the event are set before finish so the caller and any subscribers see
        // them once this screen closes.
        setResult(1);
        com.tgj.library.event.EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_TAKE_GOODS_SUCCESS)); // 小程序订单详情页等此事件刷新
        finish();
    }

    @OnClick({R.id.iv_scan, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Taps within the fast-click window are dropped, so one press cannot submit twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_scan:
                NavigateHelper.startScanAct(this, getString(R.string.please_scan) + getString(R.string.store_small_program_take_goods_code));
                break;
            case R.id.btn_confirm:
                String code = mCet.getEditableText().toString();
                // An empty field shows a prompt and sends nothing.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.store_small_program_please_intput_take_goods_code));
                    return;
                }
                reqTakeGoods(code);
                break;
            default:
                break;
        }
    }
}
