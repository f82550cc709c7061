/*
 * Shows a commodity filter panel with classification and brand fields, and reports the chosen
 * filter back to the host activity. initComponent asks the Dagger component to inject this
 * fragment's presenter. Taps arrive through onViewClicked: the brand field opens a popup that
 * writes its pick into mTvBrand, and reset or confirm read mCheckCategorySN and mTvBrand's text
 * and pass them to the activity through ConfirmListener. The brand filter therefore lives only in
 * the text view, not in a separate field.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.view.popup.SelectBrandPopup;
import com.dorsavex.erp.app.view.popup.SelectClassificationPopup;

public class AddWarehouseSelectCommoFilterFragment extends BaseFragment<AddWarehouseSelectCommoFilterPresenter> implements AddWarehouseSelectCommoFilterContract.View {

    @BindView(R.id.tv_classification)
    TextView mTvClassification;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Category number sent on confirm; in the code here it is only ever set to 0, by reset.
     */
    private int mCheckCategorySN;

    private SelectClassificationPopup mPop;
    private SelectBrandPopup mSelectBrandPopup;

    public static AddWarehouseSelectCommoFilterFragment newInstance() {
        return new AddWarehouseSelectCommoFilterFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_warehouse_select_commo_filter;
    }

    @Override
    protected void initComponent() {
        DaggerAddWarehouseSelectCommoFilterComponent.builder()
                .appComponent(getAppComponent())
                .addWarehouseSelectCommoFilterModule(new AddWarehouseSelectCommoFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_classification, R.id.tv_brand, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classification:
                break;
            case R.id.tv_brand:
                // The popup is built on the first brand tap and reused afterwards, so later taps
                // show the same instance again.
                if(mSelectBrandPopup == null) {
                    // The callback ignores the id and keeps only the brand name, which confirm
                    // later reads back from the text view.
                    mSelectBrandPopup = new SelectBrandPopup(getContext(), (id, brand) -> mTvBrand.setText(brand), 0, getBaseActivity());
                }
                mSelectBrandPopup.showPopupWindow();
                break;
            case R.id.tv_reset:
                // Reset clears both filters and reports them at once, so the activity gets (0, the
                // text of R.string.whole) without a separate confirm tap.
                mCheckCategorySN = 0;
                mTvClassification.setText(getString(R.string.whole));
                mTvBrand.setText(getString(R.string.whole));
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * The host activity must implement ConfirmListener, or this cast throws ClassCastException;
     * the brand sent is whatever mTvBrand shows, including the "whole" label after a reset.
     */
    private void confirm() {
        ((ConfirmListener) getActivity()).onConfirm(mCheckCategorySN, mTvBrand.getText().toString());
    }

    public void setData(Object data) {

    }

    /**
     * Implemented by the activity that hosts this fragment, which receives the filter on every
     * reset or confirm.
     */
    public interface ConfirmListener {
        void onConfirm(int checkCategorySN, String brand);
    }
}
