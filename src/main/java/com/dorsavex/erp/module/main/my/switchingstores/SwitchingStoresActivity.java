/*
 * Shows the list of stores and lets the user switch to another one. initView asks the presenter
 * for the list. getStoreListSuccess marks the row whose id matches the saved user's current store
 * and hands the list to the adapter. Tapping an unmarked row asks the presenter to change store,
 * and changeStoreSuccess saves the returned user and closes the screen.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.module.main.my.adapter.SwitchingStoresAdapter;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class SwitchingStoresActivity extends BaseActivity<SwitchingStoresPresenter> implements SwitchingStoresContract.View, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;

    @Inject
    SwitchingStoresAdapter mAdapter;

    /**
     * Snapshot of the saved user, read in initData. When it is null, no row gets marked as the
     * current store.
     */
    UserEntity userEntity;

    @Override
    public void initActivityComponent() {
        // The module receives this activity, so presenter results arrive in getStoreListSuccess
        // and changeStoreSuccess.
        DaggerSwitchingStoresComponent.builder().appComponent(getAppComponent()).switchingStoresModule(new SwitchingStoresModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        userEntity = SPHelper.getUserEntity();
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.switching_stores));
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mPresenter.getStoreList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switching_stores;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is fetched from the adapter's data by position. The cast assumes the adapter
        // holds only SwitchingStoresEntity items.
        SwitchingStoresEntity entity = (SwitchingStoresEntity) mAdapter.getData().get(position);
        // Tapping the store that is already checked does nothing, so no request is sent to switch
        // to the store in use.
        if (!entity.isCheck()) {
            mPresenter.changeStore(entity.getId());
        }
    }

    @Override
    public void getStoreListSuccess(List<SwitchingStoresEntity> entityList) {

        if (userEntity != null) {
            for (int i = 0; i < entityList.size(); i++) {
                // equals is called on each entry's id, so entry ids must be non-null, and the
                // user's getStore() must also be non-null here.
                if (entityList.get(i).getId().equals(userEntity.getStore().getId())) {//当前店的id跟api返回的一致
                    entityList.get(i).setCheck(true);
                }
            }
        }
        // setNewInstance replaces the adapter's whole data set with this list, including the check
        // flags set above.
        mAdapter.setNewInstance(entityList);
    }

    /**
     * 更改店铺
     */
    @Override
    public void changeStoreSuccess(UserEntity data) {
        // The saved user info is replaced with the server's response before the screen closes.
        SaveInfo.changeStore(data);
        finish();

    }
}
