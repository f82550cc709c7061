/*
 * Drawer panel that picks one product category and reports it to the host activity. The category
 * list is fetched from the presenter only on the first tap of the category row, then cached. The
 * selection popup is built once with that list and reused, preselecting the current choice each
 * time. Picking in the popup only updates mCheckCategorySN and the row label, and nothing is sent
 * until confirm is tapped. Reset returns to all categories and confirms at once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.view.popup.SelectClassificationPopup;
import com.tgj.library.view.QConstraintLayout;

import java.util.List;

public class SelectCommoditiesFilterFragment extends BaseFragment<SelectCommoditiesFilterPresenter> implements SelectCommoditiesFilterContract.View {
    @BindView(R.id.tv_classification_hint)
    TextView mTvClassificationHint;
    @BindView(R.id.qcl_whole)
    QConstraintLayout mQclWhole;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    /**
     * Selected category id; an empty value means no category filter.
     */
    private String mCheckCategorySN = "";
    private List<CommoditySalesSummaryCategorysInfo> mCategories;
    private SelectClassificationPopup mPop;


    public static SelectCommoditiesFilterFragment newInstance() {
        return new SelectCommoditiesFilterFragment();
    }

    @Override
    protected void initComponent() {
        DaggerSelectCommoditiesFilterComponent.builder().appComponent(getAppComponent()).selectCommoditiesFilterModule(new SelectCommoditiesFilterModule(this)).build().inject(this);
    }

    @OnClick({R.id.qcl_whole, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_whole:
                // 先取分类树, 取到后弹出
                if (mCategories == null) {
                    // The popup opens only from the list callback, so the first tap waits for the
                    // request to return.
                    mPresenter.getProductCategoryList();
                } else {
                    showClassification();
                }
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_reset:
                mQclWhole.setRightContent(getString(R.string.whole));
                mCheckCategorySN = "";
                // Reset applies immediately and reloads the host's list without a category.
                confirm();
                break;
        }
    }

    /**
     * 确定
     */
    private void confirm() {
        ((SelectCommoditiesFilterFragment.ConfirmListener) getActivity()).onConfirm(mCheckCategorySN);
    }

    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list) {
        mCategories = list;
        showClassification();
    }

    private void showClassification() {
        if (mPop == null) {
            // The category list is passed only at creation, so later showings reuse the list
            // fetched first.
            mPop = new SelectClassificationPopup(getContext(), new SelectClassificationPopup.OnSureClick() {
                @Override
                public void onClickSure(String id, String title) {
                    mCheckCategorySN = id;
                    mQclWhole.setRightContent(title);
                }
            }, mCategories);
        }
        // Preselects the current choice so that reopening the popup shows what was last picked.
        mPop.setCategorySN(mCheckCategorySN);
        mPop.showPopupWindow();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_choice_commodities_filter;
    }

    @Override
    protected void initData() {

    }

    /**
     * 确定监听
     */
    public interface ConfirmListener {
        /**
         * accountId receives the id of the chosen classification, "" for all.
         */
        void onConfirm(String accountId);
    }
}
