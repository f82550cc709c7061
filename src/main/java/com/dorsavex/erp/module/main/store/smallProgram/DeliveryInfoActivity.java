/*
 * Collects a deliverer's name and phone number for one order and submits them through the
 * presenter. initData takes the order id and buyer details from the launching Intent, and initView
 * shows the buyer's name, phone and address. Pressing confirm validates both inputs and then sends
 * orderId, deliveryer and deliveryMobile in a map to mPresenter.reqDeliveryOrder. When the
 * presenter reports success, the activity posts a delivery-success event, sets result code 2 and
 * closes.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;

import java.util.Map;

public class DeliveryInfoActivity extends BaseActivity<DeliveryInfoPresenter> implements DeliveryInfoContract.View
{
	@BindView(R.id.tv_name)
    TextView tvName;
	@BindView(R.id.tv_address)
    TextView tvAddress;
	@BindView(R.id.qcl_name)
	QConstraintLayout qclName;
	@BindView(R.id.qcl_phone)
	QConstraintLayout qclPhone;

	private String buyerAddress;
	private String orderId;
    private String buyerName;
    private String buyerPhone;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_delivery_info;
	}

	@Override
	public void initActivityComponent()
	{
		// mPresenter is assigned by this inject call; the module receives this activity so the
		// component can produce the presenter's root view from it.
		DaggerDeliveryInfoComponent.builder().appComponent(getAppComponent()).deliveryInfoModule(new DeliveryInfoModule(this)).build().inject(this);
	}

	@Override
	protected void initData()
	{
        Intent intent = getIntent();
        // A missing extra leaves its field null, and a null orderId is then sent unchanged in the
        // request map on confirm.
        if (intent != null) {
            orderId = intent.getStringExtra("extra_order_id");
            buyerName = intent.getStringExtra("extra_buyer_name");
            buyerPhone = intent.getStringExtra("extra_buyer_phone");
            buyerAddress = intent.getStringExtra("extra_buyer_address");
        }
	}

	@Override
	protected void initView()
	{
	    setTitleText(getString(R.string.delivery_info));
		mToolbar.setLineViewVisibility(View.GONE);

		// Only the phone field is switched to numeric input; the name field keeps its default
		// input type.
		qclPhone.setNumInputType();

        // Three spaces separate name and phone, and a null value prints as "null", so a missing
        // phone shows as "name   null".
        tvName.setText(String.format("%s   %s", buyerName, buyerPhone));
        tvAddress.setText(buyerAddress);
    }

	@OnClick({R.id.btn_confirm})
	public void onClick(View v)
	{
		// When isFastClick reports a quick repeat tap, the tap is dropped before any validation
		// runs.
		if (ViewUtil.isFastClick())
		{
			return;
		}
		int id = v.getId();
		if (id == R.id.btn_confirm)
		{
			confirm();
		}
	}

	/**
	 * Checks run in order: name empty, phone empty, then phone length. Only the first failure is
	 * shown, and nothing is sent unless all three pass.
	 */
	private void confirm() {
		String name = qclName.getEditTextContent();
		if (isEmpty(name)) {
			showToast(getString(R.string.please_input_name));
			return;
		}
		String phone = qclPhone.getEditTextContent();
		if (isEmpty(phone)){
			showToast(getString(R.string.please_input_phone_));
			return;
		}

		// Length alone decides here: a 10-character phone is rejected and an 11-character one
		// passes this check.
		if (phone.length() != 11) {
			showToast(getString(R.string.please_input_phone));
			return;
		}

		// The map keys are the request field names the presenter forwards; the values are taken
		// unchanged from the fields above.
		Map<String, Object> params = new ArrayMap<>();
		params.put("orderId", orderId);
		params.put("deliveryer", name);
		params.put("deliveryMobile", phone);

		mPresenter.reqDeliveryOrder(params);
	}

	@Override
	public void reqDeliveryOrderSuccess(String data) {
		EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_DELIVERY_ORDER_SUCCESS));
		setResult(2);
		finish();
	}
}
