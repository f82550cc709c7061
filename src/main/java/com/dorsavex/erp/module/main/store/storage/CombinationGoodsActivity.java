/*
 * Shows one product taken from a WarehousingSelectGoods in the intent, together with a quantity
 * stepper. Type 1 shows mGroup and hides btn_save. Any other type, including the default 2, does
 * the reverse. Saving writes the quantity into the bean and posts SAVE_SUCCESS with that bean on
 * the event bus. Deleting posts DELETE_COMMODITY after a confirmation dialog. Both actions then
 * close the screen, so whoever receives these events applies the change. initData must run before
 * initView, because initView reads mType and mBean.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;

/**
 * 功能：单品 界面
 */
public class CombinationGoodsActivity extends BaseActivity<CombinationGoodsPresenter> implements CombinationGoodsContract.View {
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_title_a)
    TextView mTvTitleA;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.awe)
    AddWidgetEditDecimal mAwe;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.group)
    Group mGroup;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    /**
     * 1: 编辑
     */
    private int mType;
    /**
     * The quantity shown by the widget, kept by its callbacks. Save is refused while it is 0.
     */
    private double mCount;
    /**
     * Read from the intent and dereferenced directly in initView, so the intent must carry it. On
     * save, this same object is updated and sent in the event.
     */
    private WarehousingSelectGoods mBean;

    /**
     * Built on the first delete tap and reused for later taps.
     */
    private DialogConfirm mDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_combination_goods;
    }

    @Override
    public void initActivityComponent() {
        // The module wraps this activity as the contract view. Injection then sets the presenter
        // field.
        DaggerCombinationGoodsComponent.builder()
                .appComponent(getAppComponent())
                .combinationGoodsModule(new CombinationGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // When the extra is missing, the type becomes 2, which selects the scan-and-save
            // layout.
            mType = getIntent().getIntExtra("extra_type", 2);
            mBean = getIntent().getParcelableExtra("add_warehouse_scan_success");
        }
    }

    @Override
    protected void initView() {
        if (mType == 1) {
            mToolbar.setTextTitle(getString(R.string.commodity_details));
            mGroup.setVisibility(View.VISIBLE);
            mBtnSave.setVisibility(View.GONE);
        } else {
            mToolbar.setTextTitle(getString(R.string.scan_bar_code));
            mGroup.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.VISIBLE);

        }
        ImageLoader.loadImageSquare(mBean.getImageUrl(), mIv);
        mTvTitleA.setText(mBean.getProductName());
        mTvCode.setText(mBean.getBarCode());
        mTvUnit.setText(mBean.getUnitName());
        mTvSpecifications.setText(mBean.getProductSkuName());

        // Same 1..9999 bounds as the list rows. The widget starts at 1 (when editing, at the row's
        // quantity).
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(1);
        mCount = mType == 1 ? mBean.getCount() : 1;
        // The callbacks only update mCount. The bean changes only on save, so leaving the screen
        // without saving keeps the bean's original count.
        mAwe.setData(mCount, new AddWidgetEditDecimal.OnClickListener() {
            @Override
            public void onAddClick(double count) {
                mCount = count;

            }

            @Override
            public void onSubClick(double count) {
                mCount = count;

            }

            @Override
            public void onEditChange(double count) {
                mCount = count;

            }
        });
    }

    @OnClick({R.id.btn_save, R.id.tv_delete, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both save buttons share one path, so the two modes save in the same way.
            case R.id.btn_save:
            case R.id.tv_save:
                // Exact comparison with 0. Any non-zero quantity is accepted and saved.
                if (mCount == 0) {
                    ToastUtils.showShort(getString(R.string.new_add_warehouse_please_select_quantity));
                } else {
                    // The count is written before the event is posted, so the receiver sees the
                    // new quantity on the same bean object.
                    mBean.setCount(mCount);
                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SAVE_SUCCESS, mBean));
                    ToastUtils.showShort(getString(R.string.save_successfully));
                    finish();
                }
                break;
            case R.id.tv_delete:
                if (mDialog == null) {
                    mDialog = new DialogConfirm(this)
                            .setTextContent(getString(R.string.store_exchange_goods_confirm_delete_commodity))
                            .setTextTitle("")
                            .setCallback(new IDialogConfirm.Callback() {
                                @Override
                                public void onClickCancel(View v, DialogBase dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClickConfirm(View v, DialogBase dialog) {
                                    // The event carries no data that identifies the product, only
                                    // the event code.
                                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.DELETE_COMMODITY));
                                    dialog.dismiss();
                                    // The dialog is dismissed before finish, so it is not left
                                    // attached to a closing activity.
                                    finish();
                                }
                            });
                }
                mDialog.show();

                break;
        }
    }
}
