/*
 * Shows the result of a successful member recharge: the amount comes in through the launching
 * Intent, is formatted and displayed, and the back button closes the screen. The presenter comes
 * from the Dagger component built in initActivityComponent. initView formats whatever
 * mAmountReceivable holds when it runs, so the extra must already have been read for the real
 * amount to show.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.view.SimpleToolbar;

public class SuccessfulRechargeActivity extends BaseActivity<SuccessfulRechargePresenter> implements SuccessfulRechargeContract.View {

    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    @BindView(R.id.bg)
    View mBg;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_success)
    ImageView mIvSuccess;
    @BindView(R.id.tv_actual_receipts)
    TextView mTvActualReceipts;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.btn_back)
    Button mBtnBack;


    /**
     * Replaced by the "selectedData" extra whenever an Intent is present; getStringExtra returns
     * null when that extra was not put.
     */
    private String mAmountReceivable = "0.00";

    @Override
    public void initActivityComponent() {
        // The module wraps this activity as the presenter's view; both builder calls are required
        // or build() throws.
        DaggerSuccessfulRechargeComponent
                .builder()
                .appComponent(getAppComponent())
                .successfulRechargeModule(new SuccessfulRechargeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAmountReceivable = intent.getStringExtra("selectedData");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        mToolbar.setLineViewVisibility(View.GONE);

        /*设置数字文字大小*/
        String amount = AmountUtils.getRMBAmount(mAmountReceivable);
        // Passes the range from index 1 to the end of the formatted string with size 27, so the
        // first character stays outside that range; amount must not be null here or length()
        // throws.
        TextViewUtils.setDiffSizeText(mTvAmount, amount, 1, amount.length(), 27);

        mStToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_successful_recharge;
    }


    /**
     * Only finishes this activity; no result is set for the caller.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
