/*
 * Lets the cashier search members by name or phone, page through the results and pick one. The
 * chosen member is sent back over EventBus with an event code chosen by the entry type from the
 * intent, and then the activity closes. Typing only updates keyword and page. Enter, the search
 * button or a pull-to-refresh sends them through reqData to the presenter, whose reqMemberSuccess
 * and reqMemberError callbacks fill the list or add a page to it. A keyword passed in the intent
 * is searched at once, and a matching event triggers a single-member lookup that is returned
 * directly.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.KeyboardUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择会员
 */

public class SelectMembersActivity extends BaseActivity<SelectMembersPresenter> implements SelectMembersContract.View, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    SelectMembersAdapter mAdapter;

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    /**
     * Stays -1 when the intent lacks the extra, which matches none of the three TYPE_ constants
     * below.
     */
    private int type_entry;
    public static final int TYPE_CASHIER = 1;//收银流程扫描和搜索
    public static final int TYPE_SHOPPING_CART = 2;//购物车流程扫描和搜索
    public static final int MEMBERSHIP_SALES_ANALYSIS = 3;//会员销售分析

    private String keyword;
    /**
     * Reused for every request and cleared first, so no key is left over from an earlier call.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * Next page to request. Any new search resets it to 1, and only reqMemberSuccess moves it
     * forward.
     */
    private int page = 1;
    /**
     * Event code chosen from type_entry when a member is returned.
     */
    private int code;

    @Override
    protected boolean isRegisterEventBus() {
        // Registration lets onEvent receive the events it handles.
        return true;
    }

    @Override
    public void initActivityComponent() {
        DaggerSelectMembersComponent.builder().appComponent(getAppComponent())
                .selectMembersModule(new SelectMembersModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        keyword = "";
        Intent intent = getIntent();
        if (intent != null) {
            type_entry = intent.getIntExtra("extra_type_entry", -1);
            // A keyword from the intent seeds the search box and triggers an immediate search in
            // initView.
            keyword = intent.getStringExtra("phone");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mStToolbar.setRightTitleDrawable(R.drawable.icon_huiyuan_scan);
        mToolbar.setTextTitle(getString(R.string.select_members));
        mToolbar.setLineViewVisibility(View.GONE);
        mEtSeartch.setHint(getString(R.string.member_input_name_phone));
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mRv.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        // Reaching the end of the list requests whatever page holds, which reqMemberSuccess has
        // already advanced past the last page loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
        mAdapter.setOnItemClickListener(this);
        initEditText();
        page = 1;
        //延迟300ms显示软键盘，防止没有弹起来的情况
        mEtSeartch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEtSeartch != null){
                    KeyboardUtils.showKeyboard(mEtSeartch);
                }
            }
        },300);
        // Puts the intent keyword in the box and searches straight away. setText also fires the
        // text watcher, which sets keyword and page to the same values again.
        if (!isEmpty(keyword)) {
            mEtSeartch.setText(keyword);
            mEtSeartch.setSelection(keyword.length());
            mEtSeartch.selectAll();
            //自动按下查找
            mSrl.setRefreshing(true);
            //根据keyword去查找
            reqData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_members;
    }


    private void reqData() {
        // pageSize is fixed at 50 for every request.
        params.clear();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", 50);
        mPresenter.reqMemberData(params);
    }


    private void initEditText() {
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing only updates keyword and page and shows or hides the clear icon. No
                // request is made until Enter, the search button or a pull-to-refresh.
                if (s.toString().length() > 0) {
                    page = 1;
                    keyword = s.toString();
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    keyword = "";
                    page = 1;
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
        mEtSeartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // An empty keyword shows a hint toast instead of searching.
                    if (!TextUtils.isEmpty(keyword)) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SelectMembersActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        page = 1;
                        mSrl.setRefreshing(true);
                        reqData();
                    } else {
                        ToastUtils.showShort(getString(R.string.member_input_name_phone));
                    }
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which holds every page loaded so far.
        NewVipInfoEntity newVipInfoEntity = mAdapter.getData().get(position);


        if (type_entry == TYPE_CASHIER) {
            code = Constants.EventCode.SELECT_MEMBER_CASHIER;
        } else if (type_entry == TYPE_SHOPPING_CART) {
            code = Constants.EventCode.SELECT_MEMBER_SHOPPING_CART;
        } else if (type_entry == MEMBERSHIP_SALES_ANALYSIS) {
            code = Constants.EventCode.SELECT_MEMBER_REPORT;
        }
        // The event carries the chosen member, and its code tells which screen flow it belongs to.
        // The activity closes right after sending it.
        EventBusUtil.sendEvent(new Event<>(code, newVipInfoEntity));
        finish();

    }

    @Override
    public void reqMemberSuccess(BasePageEntity<List<NewVipInfoEntity>> baseResultBeanPageInfo) {
        List<NewVipInfoEntity> list = baseResultBeanPageInfo.getData();
        // Page 1 replaces the list, shows the empty view when no members came back and stops the
        // refresh spinner. Later pages are added to the end.
        if (baseResultBeanPageInfo.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        // The last page stops load-more. Otherwise page moves to the next one, for example page 2
        // of 5 sets page to 3.
        if (baseResultBeanPageInfo.getPage() == baseResultBeanPageInfo.getPageCount()) {
            //没有更多数据啦
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = baseResultBeanPageInfo.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqMemberError() {
        // page only moves forward after a success, so it is still 1 when the first page fails.
        // That case stops the spinner, while a failed later page is reported through loadMoreFail.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void reqSearchMemberSuccess(NewVipInfoEntity newVipInfoEntity) {
        // A single-member lookup skips the list and returns the member at once, using the same
        // entry-type event codes as a list pick.
        if (type_entry == TYPE_CASHIER) {
            code = Constants.EventCode.SELECT_MEMBER_CASHIER;
        } else if (type_entry == TYPE_SHOPPING_CART) {
            code = Constants.EventCode.SELECT_MEMBER_SHOPPING_CART;
        } else if (type_entry == MEMBERSHIP_SALES_ANALYSIS) {
            code = Constants.EventCode.SELECT_MEMBER_REPORT;
        }
        EventBusUtil.sendEvent(new Event<>(code, newVipInfoEntity));
        finish();
    }

    @OnClick({R.id.iv_right, R.id.iv_clear, R.id.tv_seartch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                NavigateHelper.startScanAct(this, this.getString(R.string.scan_member));
                break;
            case R.id.iv_clear:
                // Clearing resets the search and empties the list in place; notifyDataSetChanged
                // then redraws it.
                page = 1;
                mEtSeartch.setText("");
                keyword = "";

                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_seartch:
                // Same rule as the Enter key: only a non-empty keyword starts a search from page
                // 1.
                if (!TextUtils.isEmpty(keyword)) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SelectMembersActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    mSrl.setRefreshing(true);
                    reqData();
                } else {
                    ToastUtils.showShort(getString(R.string.seartch_select_members));
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            // Only events with this code are handled. Their data is cast to a String code, which
            // the presenter looks up; a result arrives in reqSearchMemberSuccess.
            if (event.getCode() == 1118480) {
                String vipCode = (String) event.getData();
                mSrl.setRefreshing(true);
                mPresenter.reqSearchMemberData(vipCode);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh with no keyword only stops the spinner; otherwise it reloads from page
        // 1.
        if (TextUtils.isEmpty(keyword)) {
            mSrl.setRefreshing(false);
        } else {
            page = 1;
            reqData();
        }
    }
}
