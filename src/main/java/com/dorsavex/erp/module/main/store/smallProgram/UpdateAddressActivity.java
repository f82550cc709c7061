/*
 * Lets the user edit an order's delivery receiver, phone and region, then sends the change through
 * the presenter. initData reads the order id and current DeliveryEntity from the intent, and
 * initView fills the form from them. The region row either asks the presenter for city data or
 * opens the selection dialog with the cached list, and the dialog callback stores the chosen names
 * and ids in the activity's fields. confirm validates the form and submits the names, address and
 * receiver; on success an update event is posted and the screen closes.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.DeliveryEntity;
import com.dorsavex.erp.app.utils.DialogUtils;
import com.dorsavex.erp.app.view.dialog.CitySelectedDialog;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;

import java.util.List;
import java.util.Map;

/**
 * 修改收货信息
 */
public class UpdateAddressActivity extends BaseActivity<UpdateAddressPresenter> implements UpdateAddressContract.View {
    @BindView(R.id.qcl_name)
    QConstraintLayout qclName;
    @BindView(R.id.qcl_phone)
    QConstraintLayout qclPhone;
    @BindView(R.id.qcl_address)
    QConstraintLayout qclAddress;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * 省
     */
    private String mProvincial;
    /**
     * The ids start as empty strings rather than null and are filled only by the dialog callbacks;
     * confirm does not send them.
     */
    private String mProvincialId = "";
    /**
     * 市
     */
    private String mCity;
    private String mCityId = "";
    /**
     * 区
     */
    private String mCounty;
    private String mCountyId = "";
    /**
     * Holds the current delivery details passed in the intent; when it is null the form starts
     * blank.
     */
    private DeliveryEntity mDeliveryEntity;
    private String orderId;
    /**
     * This is the cached region tree from getCitySuccess. While isEmpty reports it empty, a click
     * on the region row asks the presenter for data instead of opening the dialog.
     */
    List<CityModel> mCityModelList;

    @Override
    public void initActivityComponent() {
        // Builds the component from the app component and a module created with this activity,
        // then injects this activity.
        DaggerUpdateAddressComponent.builder().appComponent(getAppComponent())
                .updateAddressModule(new UpdateAddressModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Both extras may be absent, in which case orderId stays null and is put into the
            // request map as null in confirm.
            orderId = getIntent().getStringExtra("extra_order_id");
            mDeliveryEntity = getIntent().getParcelableExtra("extra_delivery_entity");
        }

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.modify_receiving_address));
        //设置手机号码输入类型
        qclPhone.setNumInputType();
        if (mDeliveryEntity != null) {
            qclName.setEditTextContent(mDeliveryEntity.getReceiveer());
            qclPhone.setEditTextContent(mDeliveryEntity.getReceiveMobile());
            mProvincial = mDeliveryEntity.getProvinceName();
            mCity = mDeliveryEntity.getCityName();
            mCounty = mDeliveryEntity.getCountyName();
            // The names are joined with no separator, for example province, city and county in
            // that order. The select_province prompt appears only when the joined result is an
            // empty string, such as three empty names.
            String address = mProvincial + mCity + mCounty;
            qclAddress.setRightContent("".equals(address) ? getString(R.string.select_province) : address);
            etAddress.setText(mDeliveryEntity.getAddress());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_address;
    }

    @OnClick({R.id.btn_confirm, R.id.qcl_address})
    public void onClick(View view) {
        // Ignores clicks that ViewUtil.isFastClick flags, on top of the debouncing listener set up
        // in the view binding.
        if (ViewUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.qcl_address:
                //城市数据未加载时先请求，否则直接弹出选择框
                if (isEmpty(mCityModelList)) {
                    mPresenter.getCityData();
                } else {
                    showSelectAreaDialog(mCityModelList);
                }
                break;
        }
    }

    /**
     * 打开地区选择框
     * 上次选择的地址，则传递上次地址，进行设置
     */
    private void showSelectAreaDialog(List<CityModel> list) {
        // 绑定在地址栏右侧文本上
        TextView textView = qclAddress.getRightTextView();
        // With no earlier region, the plain dialog opens; otherwise the current names are also
        // passed to showCitySelectedExtra.
        if (isEmpty(mProvincial) && isEmpty(mCity) && isEmpty(mCounty)) {
            DialogUtils.showCitySelected(this, getString(R.string.choose_city_area), textView, new CitySelectedDialog.CitySelectedListener() {
                @Override
                public void onComplete(String provinceName, String cityName, String countyName, int provinceIndex, int cityIndex, int countyIndex) {
                    mProvincial = provinceName;
                    mCity = cityName;
                    mCounty = countyName;
                    // Each id is read with getParentId from the same list the dialog was given,
                    // using the chosen positions. For example, provinceIndex 2 and cityIndex 0
                    // read the first child of the third province.
                    mProvincialId = list.get(provinceIndex).getParentId();
                    mCityId = list.get(provinceIndex).getChildItems().get(cityIndex).getParentId();
                    // A city with no counties gets an empty county id instead of indexing into an
                    // empty child list.
                    if (list.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().size() > 0) {
                        mCountyId = list.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().get(countyIndex).getParentId();
                    } else {
                        mCountyId = "";
                    }
                }
            }, list);
        } else {
            DialogUtils.showCitySelectedExtra(this, getString(R.string.choose_city_area), textView, new CitySelectedDialog.CitySelectedListener() {
                @Override
                public void onComplete(String provinceName, String cityName, String countyName, int provinceIndex, int cityIndex, int countyIndex) {
                    mProvincial = provinceName;
                    mCity = cityName;
                    mCounty = countyName;
                    // This uses the same id lookup as the first branch, against the same list.
                    mProvincialId = list.get(provinceIndex).getParentId();
                    mCityId = list.get(provinceIndex).getChildItems().get(cityIndex).getParentId();
                    if (list.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().size() > 0) {
                        mCountyId = list.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().get(countyIndex).getParentId();
                    } else {
                        mCountyId = "";
                    }
                }
            }, mProvincial, mCity, mCounty, list);
        }
    }

    /**
     * Checks the name, phone, region and detailed address in that order and stops at the first
     * failure with a toast, so each tap shows at most one message.
     */
    private void confirm() {
        String name = qclName.getEditTextContent();
        if (isEmpty(name)) {
            showToast(getString(R.string.please_enter_the_name_of_the_consignee));
            return;
        }
        String phone = qclPhone.getEditTextContent();
        if (isEmpty(phone)) {
            showToast(getString(R.string.please_enter_phone_number));
            return;
        } else if (phone.length() != 11) {
            showToast(getString(R.string.please_input_phone));
            return;
        }

        String address = qclAddress.getRightContent();
        // If the right text still holds the select_province prompt, no region has been chosen.
        if (isEmpty(address) || address.equals(getString(R.string.select_province))) {
            showToast(getString(R.string.select_province));
            return;
        }
        String detailAddress = etAddress.getText().toString();
        if (isEmpty(detailAddress)) {
            showToast(getString(R.string.please_input) + getString(R.string.hint_address));
            return;
        }
        // The region values are the names kept in the fields, which still come from the intent if
        // the dialog was never used.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderId", orderId);
        map.put("cityName", mCity);
        map.put("countyName", mCounty);
        map.put("provinceName", mProvincial);
        map.put("address", detailAddress);
        map.put("receiveer", name);
        map.put("receiveMobile", phone);
        mPresenter.reqUpdateDeliveryAddress(map);
    }

    @Override
    public void onUpdateDeliveryAddressSuccess(String msg) {
        // Posts CODE_UPDATE_ADDRESS_SUCCESS on the event bus for any subscriber before closing;
        // msg is not used.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_UPDATE_ADDRESS_SUCCESS));
        finish();
    }

    @Override
    public void getCitySuccess(List<CityModel> list) {
        // Caches the list so later clicks open the dialog directly, and opens it now to complete
        // the click that started the request.
        this.mCityModelList = list;
        showSelectAreaDialog(list);
    }

}
