/*
 * Edits the quantity of one commodity row passed in under "edit_commodities" and reports the
 * outcome over the event bus. initView reads title, code, unit and member price from the bean
 * loaded in initData, so initData must run first and the extra must be present. The plus/minus
 * widget writes every change straight into that same bean. Save posts the bean with event code
 * 1118480 and closes, while Delete asks for confirmation and then posts DELETE_COMMODITY without a
 * payload.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;

public class OrderEditCommoditiesActivity extends BaseActivity<OrderEditCommoditiesPresenter> implements OrderEditCommoditiesContract.View, AddWidgetEditDecimal.OnClickListener {

    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_title_a)
    TextView mTvTitle;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.qcl_actual_selling_price)
    QConstraintLayout mQclActualSellingPrice;
    @BindView(R.id.tv_exchange_num)
    TextView mTvExchangeNum;
    @BindView(R.id.awe)
    AddWidgetEditDecimal mAwe;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    private DialogConfirm mDialog;
    /**
     * This is the row being edited, and count changes are made on this object directly, so the
     * event posted on Save carries the edited values.
     */
    private StoreOrderTabEntity.DataBean.DatasBean mBean;

    @Override
    protected void initData() {
        mBean = getIntent().getParcelableExtra("edit_commodities");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_edit_commodities;
    }

    @Override
    public void initActivityComponent() {
        DaggerOrderEditCommoditiesComponent.builder().appComponent(getAppComponent()).orderEditCommoditiesModule(new OrderEditCommoditiesModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.editing_commodities));
        mTvTitle.setText(mBean.getTitle());
        mTvCode.setText(mBean.getProductCode());
        mTvSpecifications.setText(mBean.getUnit());
        // The image is always the fixed test_img drawable, not anything taken from the bean.
        ImageLoader.loadImageSquare(R.drawable.test_img,mIv);

        //初始化 加减小部件
        mAwe.setMaxCount(6.0);
        mAwe.setMinCount(1.0);
        // The count starts at the row's count (at least 1) within the 1 to 6 range set above. This activity is registered as
        // the listener, so each change is written to mBean.
        mAwe.setData(mBean.getCount() < 1 ? 1.0 : mBean.getCount(), this);
        // String concatenation turns the member price into text as is, without the RMB formatting
        // used in the goods list.
        mQclActualSellingPrice.setRightContent(mBean.getMemberPrice() + "");
    }

    @OnClick({R.id.tv_delete, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The dialog is built on the first tap and reused on later taps, so its callback
                // stays bound to this activity instance.
                if (mDialog == null) {
                    mDialog = new DialogConfirm(this)
                            .setTextContent(getString(R.string.store_exchange_goods_confirm_delete_commodity))
                            .setTextTitle("")
                            .setCallback(new IDialogConfirm.Callback() {
                                @Override
                                public void onClickCancel(View root, DialogBase dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClickConfirm(View root, DialogBase dialog) {
                                    // The delete event carries no data, so its receiver has to
                                    // know which row was being edited; the activity closes right
                                    // after posting.
                                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.DELETE_COMMODITY));
                                    dialog.dismiss();
                                    OrderEditCommoditiesActivity.this.finish();
                                }
                            });
                }
                mDialog.show();
                break;
            case R.id.tv_save:
                // Save sends the bean without further checks, because the widget callbacks have
                // already written the count into it.
                EventBusUtil.sendEvent(new Event<>(1118480, mBean));
                finish();
                break;
        }
    }

    @Override
    public void onAddClick(double count) {
        // Each of the three widget callbacks stores the reported count, so add, subtract and typed
        // input all end up in mBean.
        mBean.setCount(count);
    }

    @Override
    public void onSubClick(double count) {
        mBean.setCount(count);
    }

    @Override
    public void onEditChange(double value) {
        mBean.setCount(value);
    }
}
