/*
 * Shows one of two SmallProgramSubFragment order lists, delivery and self-mention, under a toolbar
 * whose title opens a popup for switching between them, plus a right-side drawer holding an
 * OrderFilterFragmentFragment. initData fills the popup titles, and initView sets up the title bar
 * and adds both fragments to fl_main_frame with the first one shown. Choosing a popup item stores
 * mTypePosition and shows the fragment at that index. When the drawer confirms, onConfirm stores
 * the filter values and asks the tab currently open in the visible sub-fragment to request again.
 * onActivityResult refreshes the fourth tab of one sub-fragment, depending on the result code.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.module.main.store.order.OrderFilterFragmentFragment;
import com.dorsavex.erp.module.main.store.order.TopListPopup;
import com.tgj.library.listener.OnFastOnclickListener;

import java.util.ArrayList;
import java.util.List;

public class SmallProgramActivity extends BaseFilterActivity<SmallProgramPresenter> implements SmallProgramContract.View, OrderFilterFragmentFragment.ConfirmListener {

    private List<Fragment> mFragmentList = new ArrayList<>();

    private TopListPopup mPopup;
    /**
     * Index into both mTitleList and mFragmentList, compared with the constants below in
     * onConfirm. The title order, the fragment order and the constant values must therefore stay
     * aligned.
     */
    private int mTypePosition = 0;//类型选择框
    private List<ListEntity> mTitleList;

    /**
     * These values equal the positions of the delivery and self-mention entries in mTitleList and
     * mFragmentList.
     */
    public static final int SMALL_PROGRAM_DELIVERY = 0;
    public static final int SMALL_PROGRAM_SELF_MENTION = 1;

    private SmallProgramSubFragment mDeliveryFrag, mSelfMentionFrag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_program;
    }

    @Override
    public void initActivityComponent() {
        DaggerSmallProgramComponent.builder()
                .appComponent(getAppComponent())
                .smallProgramModule(new SmallProgramModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The popup position is used directly as the fragment index in showHide, so this order
        // must match the order in initTabTitle.
        mTitleList = new ArrayList<>();
        mTitleList.add(new ListEntity(getString(R.string.store_small_program_delivery_order)));
        mTitleList.add(new ListEntity(getString(R.string.store_small_program_self_mention_order)));
    }

    @Override
    protected void initView() {
        initTitle();
        initTabTitle();
    }

    @Override
    protected Fragment getRightFragment() {
        return OrderFilterFragmentFragment.newInstance();
    }

    /**
     * 初始化自定义title
     */
    private void initTitle() {
        // Starts on the delivery title because initTabTitle shows index 0 first.
        mToolbar.setTextTitle(getString(R.string.store_small_program_delivery_order));
        mToolbar.setLineViewVisibility(View.GONE);
        final TextView tv_title = mToolbar.getTv_title();
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size before it is attached to the right of the title.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sp_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        tv_title.setCompoundDrawables(null, null, drawable, null);
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                // Opens the right drawer, whose content comes from getRightFragment.
                mDl.openDrawer(mFlRightMenu);
            }
        });
    }

    private void initTabTitle() {
        mFragmentList.clear();
        // The delivery fragment goes in at index 0 and the self-mention fragment at index 1,
        // matching SMALL_PROGRAM_DELIVERY and SMALL_PROGRAM_SELF_MENTION. The int arguments are
        // passed through as they stand.
        mDeliveryFrag = SmallProgramSubFragment.newInstance(2);
        mFragmentList.add(mDeliveryFrag);
        mSelfMentionFrag = SmallProgramSubFragment.newInstance(1);
        mFragmentList.add(mSelfMentionFrag);
        String[] tagList = new String[2];
        tagList[0] = "SMALL_PROGRAM_DELIVERY";
        tagList[1] = "SMALL_PROGRAM_SELF_MENTION";
        // Adds both fragments with the given tags and shows only index 0; the other stays added
        // but hidden, so switching keeps its state.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.fl_main_frame, tagList, 0);
    }

    @OnClick({R.id.tv_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title) {
            // The popup is built once and reused. Its adapter's selection is seeded from
            // mTypePosition only at creation time.
            if (mPopup == null) {
                mPopup = new TopListPopup(this, mTitleList, new TopListPopup.OnPopupItemClickListener() {
                    @Override
                    public void onPopupItemClick(String title, int position) {
                        mTypePosition = position;
                        mToolbar.setTextTitle(title);
                        // Shows the fragment at the chosen position and hides the rest.
                        FragmentUtils.showHide(position, mFragmentList);
                    }
                });
                mPopup.mAdapter.setSelectedPosition(mTypePosition);
            }
            mPopup.showPopupWindow(mToolbar);
        }
    }

    /**
     * Hold the latest filter from the drawer; they stay empty strings until the first confirm.
     */
    public String mStartTime = "", mEndTime = "", mOrderNum = "";

    @Override
    public void onConfirm(String startTime, String endTime, String orderNum) {
        mStartTime = startTime;
        mEndTime = endTime;
        mOrderNum = orderNum;
        // The drawer closes before the request starts.
        mDl.closeDrawers();
        // The outer switch picks the sub-fragment from mTypePosition, and the inner switch picks
        // its current tab. For example, type 1 with tab 3 calls filterRequest on
        // mSelfMentionFrag4. Delivery maps tabs 0–6 and self-mention maps 0–5; any other position
        // does nothing.
        switch (mTypePosition) {
            case SMALL_PROGRAM_DELIVERY:
                switch (mDeliveryFrag.mTabPosition) {
                    case 0:
                        filter(mDeliveryFrag.mDeliveryFrag1);
                        break;

                    case 1:
                        filter(mDeliveryFrag.mDeliveryFrag2);
                        break;

                    case 2:
                        filter(mDeliveryFrag.mDeliveryFrag3);
                        break;

                    case 3:
                        filter(mDeliveryFrag.mDeliveryFrag4);
                        break;

                    case 4:
                        filter(mDeliveryFrag.mDeliveryFrag5);
                        break;

                    case 5:
                        filter(mDeliveryFrag.mDeliveryFrag6);
                        break;

                    case 6:
                        filter(mDeliveryFrag.mDeliveryFrag7);
                        break;
                }
                break;

            case SMALL_PROGRAM_SELF_MENTION:
                switch (mSelfMentionFrag.mTabPosition) {
                    case 0:
                        filter(mSelfMentionFrag.mSelfMentionFrag1);
                        break;

                    case 1:
                        filter(mSelfMentionFrag.mSelfMentionFrag2);
                        break;

                    case 2:
                        filter(mSelfMentionFrag.mSelfMentionFrag3);
                        break;

                    case 3:
                        filter(mSelfMentionFrag.mSelfMentionFrag4);
                        break;

                    case 4:
                        filter(mSelfMentionFrag.mSelfMentionFrag5);
                        break;

                    case 5:
                        filter(mSelfMentionFrag.mSelfMentionFrag6);
                        break;
                }
                break;
        }
    }

    /**
     * Only asks the fragment to filter again; the filter values are the fields stored above.
     */
    private void filter(SmallProgramTabFragment fragment) {
        fragment.filterRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Result 1 refreshes self-mention tab index 3, and result 2
        // refreshes delivery tab index 3, each only when that tab is the current one. Setting
        // refreshing first shows the spinner before onRefresh reloads.
        if (1 == resultCode) {
            if (3 == mSelfMentionFrag.mTabPosition) {
                mSelfMentionFrag.mSelfMentionFrag4.mSrl.setRefreshing(true);
                mSelfMentionFrag.mSelfMentionFrag4.onRefresh();
            }
        } else if (2 == resultCode) {
            if (3 == mDeliveryFrag.mTabPosition) {
                mDeliveryFrag.mDeliveryFrag4.mSrl.setRefreshing(true);
                mDeliveryFrag.mDeliveryFrag4.onRefresh();
            }
        }
    }
}
