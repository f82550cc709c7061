/*
 * Shows a list of CheckItemEntity choices passed in the launching Intent, pre-checks the one whose
 * value equals the "index" extra, and posts the tapped entity as an event before closing. initView
 * uses the fields that initData fills, so it depends on initData having found a non-null "data"
 * list. The caller picks the event code, which lets one listener tell apart results from different
 * pickers.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CheckItemEntity;
import com.dorsavex.erp.module.main.my.adapter.CheckItemAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

public class CheckItemActivity extends BaseActivity<CheckItemPresenter> implements CheckItemContract.View, OnItemClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    private List<CheckItemEntity> mData;
    private String mTitle;
    /**
     * Defaults to -1 when the caller sends no "resultEventCode"; the event still goes out with
     * that code.
     */
    private int mResultEventCode;
    private String mIndex;
    private CheckItemAdapter mAdapter;

    @Override
    public void initActivityComponent() {
        DaggerCheckItemComponent.builder()
                .appComponent(getAppComponent())
                .checkItemModule(new CheckItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_item;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mData = intent.getParcelableArrayListExtra("data");
            // Without a list there is nothing to show, so the remaining extras are not read.
            if (mData == null) {
                pleaseTryAgain();
                return;
            }
            mTitle = intent.getStringExtra("title");
            mResultEventCode = intent.getIntExtra("resultEventCode", -1);
            mIndex = intent.getStringExtra("index");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(mTitle);
        mAdapter = new CheckItemAdapter();
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The break checks only the first match: for values A, B, B and index B, only position 1
        // is checked.
        for (CheckItemEntity checkItemEntity : mData) {
            if (checkItemEntity.getValue().equals(mIndex)) {
                checkItemEntity.setCheck(true);
                break;
            }
        }
        mAdapter.setNewInstance(mData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position maps straight into mData because the adapter was given this same list.
        CheckItemEntity checkItemEntity = mData.get(position);
        EventBusUtil.sendEvent(new Event(mResultEventCode, checkItemEntity));
        finish();
    }
}
