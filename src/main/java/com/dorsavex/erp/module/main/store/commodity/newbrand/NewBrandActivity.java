/*
 * Screen that creates a brand from a single name field. On start it wires itself into its Dagger
 * component so mPresenter is set. The toolbar's save title reads the name and sends it as
 * "brandName" to the presenter. The success callback shows a toast, posts ADD_BRAND_SUCCESS on the
 * event bus and closes the screen.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.SimpleToolbar;

import java.util.Map;

public class NewBrandActivity extends BaseActivity<NewBrandPresenter> implements NewBrandContract.View {
    /**
     * One request map is reused for every save; it is cleared before filling, so only the current
     * name is sent.
     */
    Map<String, Object> params = new ArrayMap<>();
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.hdcl_ppmc)
    HeadDisplayConstraintLayout mHdclPpmc;

    @Override
    public void initActivityComponent() {
        // The module gets this activity, which becomes the presenter's root view, so
        // postBrandCreateS comes back to this screen.
        DaggerNewBrandComponent
            .builder()
            .appComponent(getAppComponent())
            .newBrandModule(new NewBrandModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_brand;
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.new_brand));
        mStToolbar.setTextRightTitle(getString(R.string.save));
        mStToolbar.setRightTitleColor(R.color.colorPrimary);
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ppmc = mHdclPpmc.getEditTextContent();
                // TextUtils.isEmpty is true for both null and "", so an empty field shows a
                // "please input brand name" toast and sends nothing; text of only spaces is not
                // empty and is sent as typed.
                if (!TextUtils.isEmpty(ppmc)) {
                    params.clear();
                    params.put("brandName",ppmc);
                    mPresenter.postBrandCreate(params);
                } else {
                    ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.brand_name));
                }
            }
        });
        mHdclPpmc.setBottomEditTextHint(getString(R.string.please_input));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void postBrandCreateS(BrandsEntity entity) {
        ToastUtils.showShort(getString(R.string.add_successful));
        // tell other screens that a brand was added
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ADD_BRAND_SUCCESS));
        // Only the success callback closes the screen, so after a failed create the user stays on
        // the form with the name still filled in.
        finish();
    }

}
