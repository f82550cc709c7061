/*
 * Shows one goods item handed over in the intent as a WarehousingSelectGoods and lets the user
 * edit its batch number, manufacture date, gift or single-product sign, quantity and purchase
 * price. initData must run before initView, because initView reads mBean straight away. Type 1
 * opens an existing row: it shows mGroup, hides mBtnSave and starts the quantity from the bean.
 * Any other type starts the quantity at 1. Saving checks the inputs, writes them back into the
 * same bean, posts it with SAVE_SUCCESS and finishes. Deleting asks for confirmation, then posts
 * DELETE_COMMODITY and finishes.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;

import java.util.ArrayList;
import java.util.List;

/*
* 新增入库扫码（添加商品）
* */
public class CommonGoodsActivity extends BaseActivity<CommonGoodsPresenter> implements CommonGoodsContract.View, BottomListPopup.OnPopupItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_title_a)
    TextView mTvTitle;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.qcl_batch)
    QConstraintLayout mQclBatch;
    @BindView(R.id.qcl_date_of_manufacture)
    QConstraintLayout mQclDateOfManufacture;
    @BindView(R.id.qcl_sign)
    QConstraintLayout mQclSign;
    @BindView(R.id.tv_exchange_num)
    TextView mTvExchangeNum;
    @BindView(R.id.awe)
    AddWidgetEditDecimal mAwe;
    @BindView(R.id.qcl_purchasing_unit_price)
    QConstraintLayout mQclPurchasingUnitPrice;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.group)
    Group mGroup;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.batch_line)
    View mBatchLine;
    @BindView(R.id.date_line)
    View mDateLine;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Mode read from the intent. Only the value 1 selects the edit layout; every other value gets
     * the scan layout.
     */
    private int mType;
    /**
     * Sign picker, built on first use and reused after that.
     */
    private BottomListPopup mPopup;
    /**
     * The item being edited. Save changes this object in place and posts it on the event bus.
     */
    private WarehousingSelectGoods mBean;
    /**
     * The quantity shown by the widget, kept by its callbacks. Save refuses to go on while this is 0.
     */
    private double mCount;
    /**
     * Delete confirmation dialog, built on first use so its callback is attached only once.
     */
    private DialogConfirm mDialog;

    @Override
    public void initActivityComponent() {
        DaggerCommonGoodsComponent
                .builder()
                .appComponent(getAppComponent())
                .commonGoodsModule(new CommonGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        if (null != getIntent()) {
            // Falls back to 2 when the extra is absent, which selects the scan layout.
            mType = getIntent().getIntExtra("extra_type", 2);
            // Nothing later checks this for null, so callers must always put the item under this
            // key.
            mBean = getIntent().getParcelableExtra("add_warehouse_scan_success");
        }
    }

    @Override
    protected void initView() {
        mQclPurchasingUnitPrice.setDecimalInputType();
        if (mType == 1) {
            mToolbar.setTextTitle(getString(R.string.commodity_details));
            mGroup.setVisibility(View.VISIBLE);
            mBtnSave.setVisibility(View.GONE);
            // The price is formatted through AmountUtils.getDecimalAmount, the same as in the
            // other branch. Only the title, mGroup and mBtnSave differ between the modes.
            mQclPurchasingUnitPrice.setEditTextContent(AmountUtils.getDecimalAmount(mBean.getBuyPrice()));
        } else {
            mToolbar.setTextTitle(getString(R.string.scan_bar_code));
            mGroup.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.VISIBLE);
            mQclPurchasingUnitPrice.setEditTextContent(AmountUtils.getDecimalAmount(mBean.getBuyPrice()));
        }

        ImageLoader.loadImageSquare(mBean.getImageUrl(), mIv);
        mTvTitle.setText(mBean.getProductName());
        mTvCode.setText(mBean.getBarCode());
        mTvUnit.setText(mBean.getUnitName());
        mTvSpecifications.setText(mBean.getProductSkuName());
        // The label text is the only record of the sign. Save turns it back into a boolean by
        // comparing it with the gift string.
        mQclSign.setRightContent(getString(mBean.isSign() ? R.string.new_add_warehouse_please_gift : R.string.new_add_warehouse_please_single_product));
        // The batch row and its divider are only made visible for batch-managed items, and save
        // only requires a batch number for those items.
        if (mBean.isBatch()) {
            mQclBatch.setVisibility(View.VISIBLE);
            mQclBatch.setEditTextContent(mBean.getBatchNo());
            mBatchLine.setVisibility(View.VISIBLE);
        }
        if (mBean.isProductionDate()) {
            mQclDateOfManufacture.setVisibility(View.VISIBLE);
            mQclDateOfManufacture.setRightContent(mBean.getDateOfManufacture());
            mDateLine.setVisibility(View.VISIBLE);
        }

        // The quantity is kept between 1 and 9999 and starts at 1 (when editing, at the row's quantity).
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(1);
        // For example, editing a row whose count is 3 starts the widget at 3. Scanning always
        // starts at 1.
        mCount = mType == 1 ? mBean.getCount() : 1;
        // All three callbacks copy the widget's latest value into mCount, so save reads whatever
        // was last added, removed or typed.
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
        EditText editText = mQclPurchasingUnitPrice.getEditText();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // A leading dot gets a zero in front, so ".5" becomes "0.5". Setting the text
                // fires this watcher again, but the new text no longer starts with a dot, so it
                // stops after one pass.
                if (s1.indexOf(".") == 0) {
                    mQclPurchasingUnitPrice.setEditTextContent("0" + s1);
                    // Replacing the content moves the cursor, so it is put back at the end for
                    // further typing.
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
    }

    @OnClick({R.id.qcl_date_of_manufacture, R.id.qcl_sign, R.id.btn_save, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_date_of_manufacture:   //日期
                // The picker gets the row's right TextView and a yyyy-MM-dd pattern. Save later
                // reads that row's right content as the date.
                DialogUtils.showSelectYMDTime(this, getString(R.string.new_add_warehouse_date_of_manufacture), getString(R.string.new_add_warehouse_date_of_manufacture), mQclDateOfManufacture.getRightTextView(), "yyyy-MM-dd");

                break;
            case R.id.qcl_sign:  //单独品、赠品
                if (mPopup == null) {
                    // The order fixes the positions: single product is 0 and gift is 1.
                    // onPopupItemClick ignores the position and uses only the text.
                    List<ListEntity> entityList = new ArrayList<ListEntity>();
                    entityList.add(new ListEntity(getString(R.string.new_add_warehouse_please_single_product)));
                    entityList.add(new ListEntity(getString(R.string.new_add_warehouse_please_gift)));
                    mPopup = new BottomListPopup(this, entityList, this);
                }
                mPopup.showPopupWindow();
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                // A date is required only when the item tracks production dates. An empty label
                // counts as not chosen.
                if (mBean.isProductionDate() && mQclDateOfManufacture.getRightContent().equals("")) {   //选择时间
                    ToastUtils.showShort(getString(R.string.please_choose) + getString(R.string.new_add_warehouse_date_of_manufacture));
                    return;
                }
                // The batch text is read once and then both checked and stored, so the saved value
                // is the one that was checked.
                String trim = mQclBatch.getEditTextContent();
                if (mBean.isBatch() && trim.equals("")) {
                    ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.batch));
                    return;
                }
                if (mCount == 0) {
                    ToastUtils.showShort(getString(R.string.new_add_warehouse_please_select_quantity));
                    return;
                }
                // Fields are written only after every check has passed, so a rejected save leaves
                // the bean unchanged. Batch and date are written even for items that don't track
                // them.
                mBean.setBatchNo(trim);
                mBean.setDateOfManufacture(mQclDateOfManufacture.getRightContent());
                // Any label other than the exact gift string gives false.
                boolean equals = mQclSign.getRightContent().equals(getString(R.string.new_add_warehouse_please_gift));
                mBean.setSign(equals);
                mBean.setCount(mCount);
                String editTextContent = mQclPurchasingUnitPrice.getEditTextContent();
                // An empty price is stored as 0; otherwise the text is parsed, for example "12.50"
                // becomes 12.5.
                mBean.setBuyPrice(editTextContent.equals("") ? 0 : Double.parseDouble(editTextContent));
                // The event carries the same bean object that came from the intent, now holding
                // the edited values.
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SAVE_SUCCESS, mBean));
                ToastUtils.showShort(getString(R.string.save_successfully));
                finish();
                break;
            case R.id.tv_delete:

                if (mDialog == null) {
                    mDialog = new DialogConfirm(this).setTextContent(getString(R.string.store_exchange_goods_confirm_delete_commodity)).setTextTitle("").setCallback(new IDialogConfirm.Callback() {
                        @Override
                        public void onClickCancel(View view, DialogBase dialogBase) {
                            dialogBase.dismiss();
                        }

                        @Override
                        public void onClickConfirm(View view, DialogBase dialogBase) {
                            // This event carries no item. It is sent before the dialog is
                            // dismissed and the screen closes.
                            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.DELETE_COMMODITY));
                            dialogBase.dismiss();
                            finish();
                        }
                    });
                }
                mDialog.show();
                break;
        }
    }


    @Override
    public void onPopupItemClick(String s, int position) {
        // The chosen text becomes the sign label, which save compares with the gift string.
        mQclSign.setRightContent(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_goods;
    }
}
