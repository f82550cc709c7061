/*
 * Screen that lists selectable items passed in by the launching intent and reports the tapped item
 * over the event bus. Dagger injection supplies the presenter and adapter. initData reads the
 * list, title and event code from the intent, and initView binds them to the recycler view. A tap
 * posts an Event that carries the chosen item under the caller's code, then closes the screen.
 * Callers therefore listen for that code rather than for an activity result.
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
import com.dorsavex.erp.app.entity.SelectItemEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName: SelectItemActivity
 * @Description: 下面listView通用弹窗
 */
public class SelectItemActivity extends BaseActivity<SelectItemPresenter> implements SelectItemContract.View, OnItemClickListener {
    @Inject
    SelectItemAdapter mAdapter;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    private List<SelectItemEntity.DataBean> mData;
    private String mTitle = "";
    /**
     * Code the chosen item is posted under; it is 0 when the intent has no "resultEventCode"
     * extra.
     */
    private int mResultEventCode;

    @Override
    public void initActivityComponent() {
        DaggerSelectItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .selectItemModule(new SelectItemModule(SelectItemActivity.this))
                .build()
                .inject(SelectItemActivity.this);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mData = intent.getParcelableArrayListExtra("data");
            mTitle = intent.getStringExtra("title");
            mResultEventCode = intent.getIntExtra("resultEventCode", 0);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(mTitle);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The adapter gets the same list object that onItemClick indexes.
        mAdapter.setNewInstance(mData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexing mData by position works because the adapter shows exactly this list in the same
        // order.
        SelectItemEntity.DataBean dataBean = mData.get(position);
        EventBusUtil.sendEvent(new Event(mResultEventCode, dataBean));
        finish();
    }
}
