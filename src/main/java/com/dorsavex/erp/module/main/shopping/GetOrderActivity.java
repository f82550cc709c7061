/*
 * Lists orders held in local storage and lets the user take one back. initView fills the adapter
 * from WaitOrderManager's stored list, or shows an empty layout when there is none. The adapter's
 * callback passes the chosen order to getOrder. getOrder removes that order from storage, posts it
 * in an event with CODE_GET_ORDER for a listener elsewhere, and closes the activity. No presenter
 * call is made in the shown code.
 */
package com.dorsavex.erp.module.main.shopping;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.db.utils.WaitOrderManager;
import com.dorsavex.erp.module.main.shopping.adapter.GetOrderAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class GetOrderActivity extends BaseActivity<GetOrderPresenter> implements GetOrderContract.View {

    @BindView(R.id.rv)
    QRecyclerView mQRecyclerView;

    @Inject
    GetOrderAdapter mAdapter;

    private List<WaitOrderEntity> listWaitOrderEntity;

    @Override
    public void initActivityComponent() {
        DaggerGetOrderComponent.builder().appComponent(getAppComponent())
                .getOrderModule(new GetOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_order;
    }

    /**
     * The empty override keeps the base activity's status-bar handling from applying. initView
     * makes the bar translucent instead.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.get_order));
        mToolbar.setTitleColor(R.color.white);
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        // Alpha 0 makes the status bar fully transparent, and the null argument means no view is
        // shifted below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        mQRecyclerView.setAdapter(mAdapter);
        // The list is read once, when the view is set up. Orders saved while this screen is open
        // do not appear until it is reopened.
        listWaitOrderEntity = WaitOrderManager.queryList();
        if (isEmpty(listWaitOrderEntity)) {
            mAdapter.setEmptyView(R.layout.layout_shopping_cart_list_empty);
        } else {
            mAdapter.setNewInstance(listWaitOrderEntity);
        }

        mQRecyclerView.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_line_bg));

        mAdapter.setCallBack(new GetOrderAdapter.CallBack() {
            @Override
            public void onGetOrder(WaitOrderEntity waitOrderEntity) {
                getOrder(waitOrderEntity);
            }
        });
    }

    private void getOrder(WaitOrderEntity waitOrderEntity) {
        // 取出的挂单回到购物车, 从挂单列表删掉
        WaitOrderManager.delete(waitOrderEntity);
        EventBusUtil.sendEvent(new Event<WaitOrderEntity>(Constants.EventCode.CODE_GET_ORDER, waitOrderEntity));
        finish();
    }

    @Override
    protected void initData() {

    }


}
