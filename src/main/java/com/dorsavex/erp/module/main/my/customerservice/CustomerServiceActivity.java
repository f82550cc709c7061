/*
 * Shows the customer service screen: a list of contacts in a recycler view. Tapping an item child
 * opens a popup with that contact's phone number. Confirming in the popup requests the call and
 * phone-state permissions, and call runs only from the grant callback, while failure or
 * cancellation shows a toast. The list is filled from CustomerServiceEntity.getTestData, initData
 * does nothing, and on POS devices taps are ignored.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CustomerServiceEntity;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.popup.CallPhonePopup;
import com.dorsavex.erp.module.main.my.adapter.CustomerServiceAdapter;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import javax.inject.Inject;

/**
 * @describe：我的-客服
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter>
        implements CustomerServiceContract.View, OnItemChildClickListener, CallPhonePopup.CallClick {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @Inject
    CustomerServiceAdapter mAdapter;

    /**
     * initView uses mAdapter, which stays null until this component has injected the adapter and
     * the presenter into the activity.
     */
    @Override
    public void initActivityComponent() {
        DaggerCustomerServiceComponent.builder()
                .appComponent(getAppComponent())
                .customerServiceModule(new CustomerServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.my_customer_service));
        mRvView.setAdapter(mAdapter);
        // setNewInstance replaces the adapter's whole data list with the given list.
        mAdapter.setNewInstance(CustomerServiceEntity.getTestData());
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // On a POS device the tap is ignored, so no popup and no dial option appear.
        if (!SystemHelper.isPosDevice()) {
            // position indexes the adapter's current data, which is the list set in initView.
            showPopupA((CustomerServiceEntity) mAdapter.getData().get(position));
        }
    }

    /**
     * Created lazily on the first tap and reused afterwards, so later taps only change the number
     * it shows.
     */
    private CallPhonePopup mPopup;

    private void showPopupA(CustomerServiceEntity data) {
        if (mPopup == null) {
            mPopup = new CallPhonePopup(this);
        }
        mPopup.setPhone(data.getPhone());
        mPopup.showPopupWindow();
        // The callback is set again on every show. tellClick then receives the phone number taken
        // from the popup.
        mPopup.setCallClick(this);
    }

    @Override
    public void tellClick(String phone) {
        reqtPermission(phone);
    }


    /**
     * Both permissions are requested in one call. The dialer can be reached only through OnGrant,
     * and the other two callbacks only show a toast.
     */
    private void reqtPermission(String phone) {
        requestPermission(
                new String[]{
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE},
                new PermissionUtil.OnPermissionsCallback<String[]>() {
                    //成功
                    @Override
                    public void OnGrant() {
                        call(phone);
                    }

                    //失败
                    @Override
                    public void OnFailure(String[] data) {
                        ToastUtils.showShort(getString(R.string.failure_of_application));
                    }

                    //取消
                    @Override
                    public void OnPermissionsDialogCancel() {
                        ToastUtils.showShort(getString(R.string.application_for_cancellation));
                    }
                },
                getString(R.string.request_dialing_permission));
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // tel: prefix makes the string a telephone URI. FLAG_ACTIVITY_NEW_TASK starts the dialer
        // in a new task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
