/*
 * Lets the user build a product filter from a category, a product type, a low/high amount pair and
 * a search keyword, then hands the result to the host activity. Clicks on the four bound views go
 * through onViewClicked. The category list is fetched through the presenter on first use, and
 * getProductCategoryListSuccess caches it and opens the classification popup. Selections live in
 * checkId and productType, while the text fields are read only when confirm() runs, on either
 * reset or confirm.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.popup.SelectClassificationPopup;
import com.dorsavex.erp.app.view.popup.SelectCommodityTypePopup;

import java.util.List;

public class CommodityFilterFragment extends BaseFragment<CommodityFilterPresenter> implements CommodityFilterContract.View {

    @BindView(R.id.tv_classification)
    TextView mTvClassification;
    @BindView(R.id.et_small_amount)
    EditText mEtSmallAmount;
    @BindView(R.id.et_large_amount)
    EditText mEtLargeAmount;
    @BindView(R.id.ll_amount_money)
    LinearLayout mLlAmountMoney;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Category list from the presenter. It stays null until the first successful load, and that
     * null is what makes the first category click fetch instead of opening a popup.
     */
    private List<CommoditySalesSummaryCategorysInfo> entity;
    /**
     * Built once, from whichever of the click path or the load callback runs first, then reused,
     * so it keeps the list it was created with.
     */
    private SelectClassificationPopup mPop;
    /**
     * Category id of the current choice, sent as categoryId on confirm. It starts as "0", and
     * reset sets it to an empty string.
     */
    private String checkId = "0";
    /**
     * -1 means no type chosen. The type popup overwrites it with the picked type.
     */
    private int productType = -1;


    @BindView(R.id.tv_type_content)
    TextView mTvTypeContent;
    @BindView(R.id.cet)
    ClearEditText mCet;


    public static CommodityFilterFragment newInstance() {
        return new CommodityFilterFragment();
    }

    @Override
    protected void initComponent() {
        // Injects mPresenter from the app component and a module that holds this fragment as the
        // view. This must happen before any click reaches mPresenter.
        DaggerCommodityFilterComponent.builder()
                .appComponent(getAppComponent())
                .commodityFilterModule(new CommodityFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_commodity_filter;
    }

    @Override
    protected void onInitContentView(View contentView) {
    }

    @OnClick(value = {R.id.tv_type_content, R.id.tv_classification, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            //商品类目
            case R.id.tv_classification:
                // With no list yet, only the fetch is started. The popup opens later from
                // getProductCategoryListSuccess, so this first click shows nothing by itself.
                if (null == entity) {
                    mPresenter.getProductCategoryList();
                    return;
                }
                if (mPop == null) {
                    mPop = new SelectClassificationPopup(getContext(), new SelectClassificationPopup.OnSureClick() {
                        @Override
                        public void onClickSure(String categorySN, String categoryName) {
                            checkId = categorySN;
                            mTvClassification.setText(categoryName);
                        }
                    }, entity);
                }
                //记住上次选择的分类位置
                mPop.setCategorySN(checkId);
                mPop.showPopupWindow();
                break;
            //重置
            case R.id.tv_reset:
                // Dropping selectCommodityTypePopup makes the next type click build a fresh popup,
                // while mPop is kept. The closing confirm() sends the cleared filter to the
                // activity right away.
                checkId = "";
                productType = -1;
                selectCommodityTypePopup = null;
                mTvTypeContent.setText(getString(R.string.store_order_all));
                mTvClassification.setText(getString(R.string.store_order_all));
                mEtSmallAmount.setText("");
                mEtLargeAmount.setText("");
                mCet.setText("");
                confirm();
                break;
            //确定
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_type_content:
                // The type popup is created on first open and reused until a reset discards it.
                if (selectCommodityTypePopup == null) {
                    selectCommodityTypePopup = new SelectCommodityTypePopup(getContext(), new SelectCommodityTypePopup.OnSureClick() {
                        @Override
                        public void onClickSure(int position, String name, int type) {
                            productType = type;
                            mTvTypeContent.setText(name);
                        }
                    });
                }
                selectCommodityTypePopup.showPopupWindow();

                break;
        }
    }

    private SelectCommodityTypePopup selectCommodityTypePopup;

    /**
     * Contract for the host activity. The amount and search strings are trimmed and may be empty,
     * and productType is -1 when no type was picked.
     */
    public interface ConfirmListener {
        void onConfirm(String categoryId, int productType, String minCostPrice, String maxCostPrice, String searchKey);
    }

    private void confirm() {
        // The fragment must be attached to an activity that implements ConfirmListener, or this
        // cast throws ClassCastException.
        ConfirmListener listener = (ConfirmListener) getActivity();
        // The text is passed on unparsed, so an amount entered as " 10 " arrives as "10". The
        // fragment checks neither the number format nor whether the low amount exceeds the high
        // one.
        listener.onConfirm(checkId, productType, mEtSmallAmount.getEditableText().toString().trim(), mEtLargeAmount.getEditableText().toString().trim(), mCet.getText().toString().trim());
    }

    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> entity) {
        // Caching the list means later category clicks open the popup directly. If mPop already
        // exists, it keeps the list it was built with.
        this.entity = entity;
        if (mPop == null) {
            mPop = new SelectClassificationPopup(getContext(), new SelectClassificationPopup.OnSureClick() {
                @Override
                public void onClickSure(String categorySN, String categoryName) {
                    checkId = categorySN;
                    mTvClassification.setText(categoryName);
                }
            }, entity);
        }
        //记住上次选择的分类位置
        mPop.setCategorySN(checkId);
        mPop.showPopupWindow();
    }

}
