/*
 * Screen that re-prints a sales slip for a reference number the user types in. The re-print
 * component wires in the presenter, and initView titles the toolbar and switches the input to a
 * numeric type. Tapping print checks the input, ignores rapid repeat taps and passes the number to
 * PayHelper. It shows the returned message only when the request fails.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.PayHelper;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;

/**
 * 补打小票
 */
public class RePrintActivity extends BaseActivity<RePrintPresenter> implements RePrintContract.View {

    @BindView(R.id.qcl_reference_num)
    QConstraintLayout mQclReferenceNum;
    @BindView(R.id.btn_print)
    Button mBtnPrint;

    @Override
    public void initActivityComponent() {
        // Sets mPresenter through the component, with this activity registered as the presenter's
        // view.
        DaggerRePrintComponent.builder().appComponent(getAppComponent()).rePrintModule(new RePrintModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_re_print;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_re_print));
        mQclReferenceNum.setNumInputType();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_print)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_print:
                print();
                break;
        }
    }

    /**
     * 补打
     */
    private void print() {
        // An empty field stops here with a prompt asking for the order id.
        if ("".equals(mQclReferenceNum.getEditTextContent())) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.pay_order_id));
            return;
        }

        // Runs after the empty check, so a tap on an empty field never reaches isFastClick; a tap
        // it flags is dropped silently.
        if (ViewUtil.isFastClick()){
            return;
        }
        PayHelper.rePrintSalesSlip(mQclReferenceNum.getEditTextContent(), "0101", "", new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder responseBuilder) {
            }

            @Override
            public void onFail(ResponseBuilder responseBuilder) {
                showPrompt(responseBuilder.getMsg());
            }
        });
    }
}
