/*
 * Screen that lists a member's recharge cards and reports the chosen one. The member entity
 * arrives as an intent extra, and initView builds request parameters from it and the stored store
 * id, then hands them to the presenter. The presenter's success callback fills the injected
 * adapter. Tapping a row posts the selected card as a SELECT_CARD event on the event bus and
 * closes the screen, so the caller gets the result through an event subscriber rather than an
 * activity result.
 */
package com.dorsavex.erp.module.main.store.member;

import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.MemberRechargeCardEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeCardAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Description： 选择充值卡
 */
public class RechargeCardActivity extends BaseActivity<RechargeCardPresenter> implements RechargeCardContract.View, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @Inject
    MemberRechargeCardAdapter mAdapter;
    /**
     * Reused request parameter map; getRequest clears it before each fill so no keys linger from
     * an earlier call.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    NewVipInfoEntity mEntity;


    @Override
    public void initActivityComponent() {
        DaggerRechargeCardComponent.builder()
                .appComponent(getAppComponent())
                .rechargeCardModule(new RechargeCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // This is null when the selectedData extra is missing, a case initView guards against.
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_card;
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.choose_recharge_card));
        // With a substituted empty entity, the company and member ids put into the request are
        // whatever its getters return by default, so the list request still goes out.
        if (null == mEntity)
            mEntity = new NewVipInfoEntity();
        mRv.setAdapter(mAdapter);
        mRv.setAdapter(mAdapter);
        getRequest();
        mAdapter.setOnItemClickListener(this);
    }

    private void getRequest() {
        mParams.clear();
        mParams.put("companyId", mEntity.getCompanyId());
        mParams.put("memberID", mEntity.getId());
        mParams.put("storeId", SPHelper.getStoreId());
        // cardType is always sent as 1 from this screen.
        mParams.put("cardType", 1);
        mPresenter.requestListData(mParams);
    }

    @Override
    public void onRequestListSuccess(List<MemberRechargeCardEntity> list) {
        // Replaces the adapter data with the received list, then shows the empty view only when
        // isEmpty reports no items.
        mAdapter.setNewInstance(list);
        if (isEmpty(list)) {
            mAdapter.setEmptyView();
        }
    }

    @Override
    public void onRequestListError() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the card sent is the one shown at the
        // tapped row; finish closes the screen right after the event is posted.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_CARD, (MemberRechargeCardEntity) mAdapter.getData().get(position)));
        finish();
    }
}
