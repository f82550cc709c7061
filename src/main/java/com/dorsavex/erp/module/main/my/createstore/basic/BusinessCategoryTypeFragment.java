/*
 * Shows a two-level category picker as two lists. Choosing a left entry fills the right list with
 * that entry's children. Choosing a right entry posts a SELECT_MCC event carrying both titles, ids
 * and positions, and then closes the hosting activity. Only the fragment created with type 0
 * builds the adapters and asks the presenter for data; the presenter answers through
 * postBusinessDrodDwonListS, which restores the selection passed in as mLeftPos and mRightPos.
 * Each click updates the pick fields, so the event pairs the latest left choice with the right
 * one.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

public class BusinessCategoryTypeFragment extends BaseFragment<BusinessCategoryTypePresenter> implements BusinessCategoryTypeContract.View, OnItemClickListener {


    @BindView(R.id.rv_category_two)
    QRecyclerView mRvCategoryTwo;
    @BindView(R.id.rv_category_three)
    QRecyclerView mRvCategoryThree;
    /**
     * Tab index read from the arguments; -1 if none was set, in which case no list is set up.
     */
    private int type;
    private BusinessCategoryTwoAdapter mTwoAdapter;
    private BusinessCategoryThreeAdapter mThreeAdapter;
    /**
     * Titles and ids of the current left and right picks, which are copied into the event when a
     * right item is chosen.
     */
    private String mLeftText;
    private String mRightText;
    private String mLeftValue;
    private String mRightValue;
    private int mLeftPos = 0;
    private int mRightPos = -1;

    /**
     * The same event object is reused for every pick and sent inside a new Event wrapper.
     */
    BusinessCategoryTypeEvent event = new BusinessCategoryTypeEvent();

    /**
     * Stores the tab index and the positions to restore in the arguments, which onInitContentView
     * reads back.
     */
    public static BusinessCategoryTypeFragment newInstance(int postion, int mleftPos, int mRighPos) {
        Bundle bundle = new Bundle();
        BusinessCategoryTypeFragment fragment = new BusinessCategoryTypeFragment();
        bundle.putInt("type", postion);
        bundle.putInt("mLeftPos", mleftPos);
        bundle.putInt("mRightPos", mRighPos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_business_category_type;
    }

    @Override
    protected void initComponent() {

        DaggerBusinessCategoryTypeComponent.builder()
                .appComponent(getAppComponent())
                .businessCategoryTypeModule(new BusinessCategoryTypeModule(this))
                .build()
                .inject(this);
    }

    public void setData(Object data) {

    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onInitContentView(View rootView) {
        super.onInitContentView(rootView);
        type = getArguments().getInt("type", -1);
        mLeftPos = getArguments().getInt("mLeftPos", 0);
        mRightPos = getArguments().getInt("mRightPos", -1);
        // only the first tab loads and shows the category lists
        if (type == 0) {
            mTwoAdapter = new BusinessCategoryTwoAdapter();
            mRvCategoryTwo.setAdapter(mTwoAdapter);
            mTwoAdapter.setOnItemClickListener(this);

            mThreeAdapter = new BusinessCategoryThreeAdapter();
            mRvCategoryThree.setAdapter(mThreeAdapter);
            mThreeAdapter.setOnItemClickListener(this);
            // Results arrive in postBusinessDrodDwonListS, which relies on both adapters having
            // been created just above.
            mPresenter.postBusinessDrodDwonList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters send their clicks here, so the adapter's type tells which column was
        // tapped.
        if (adapter instanceof BusinessCategoryTwoAdapter) {
            BusinessCategoryModel model = mTwoAdapter.getData().get(position);
            mTwoAdapter.setSelectedPosition(position);
            // Replaces the right list with the new parent's children and clears its highlight,
            // because an old right position would point into a different list.
            mThreeAdapter.setNewInstance(model.getChildren());
            mThreeAdapter.setSelectedPosition(-1);
            mLeftText = model.getTitle();
            mLeftValue = model.getId();
            mLeftPos = position;
            // Nothing is sent yet, because a left pick alone does not complete the selection.
            mRightPos = -1;
        } else if (adapter instanceof BusinessCategoryThreeAdapter) {
            mThreeAdapter.setSelectedPosition(position);
            BusinessCategoryModel.ChildrenBean child = mThreeAdapter.getData().get(position);
            mRightText = child.getTitle();
            mRightValue = child.getId();
            mRightPos = position;
            // If a right item is picked without touching the left list, the left fields hold the
            // values restored in postBusinessDrodDwonListS.
            event.setmLeftText(mLeftText);
            event.setmLeftValue(mLeftValue);
            event.setmRightText(mRightText);
            event.setmRightValue(mRightValue);
            event.setmLeftPos(mLeftPos);
            event.setmRightPos(mRightPos);
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_MCC, event));
            // Finishes the activity directly; the activity's own handler for the same event also
            // calls finish.
            getActivity().finish();
        }
    }


    @Override
    public void postBusinessDrodDwonListS(List<BusinessCategoryModel> list) {


        // Precondition: mLeftPos must be a valid index into list. For example, with mLeftPos 2 and
        // mRightPos -1, the third left row is highlighted, its children fill the right list with
        // none highlighted, and the right title and id stay unset.
        mTwoAdapter.setNewInstance(list);
        mTwoAdapter.setSelectedPosition(mLeftPos);
        mThreeAdapter.setNewInstance(list.get(mLeftPos).getChildren());
        mLeftText = list.get(mLeftPos).getTitle();
        mLeftValue = list.get(mLeftPos).getId();
        mThreeAdapter.setSelectedPosition(mRightPos);
        // The right fields are filled only when a right position was passed in, and that position
        // must be valid within the children of the chosen left entry.
        if (mRightPos != -1) {
            mRightText = list.get(mLeftPos).getChildren().get(mRightPos).getTitle();
            mRightValue = list.get(mLeftPos).getChildren().get(mRightPos).getId();
        }


        // Scrolls each list so that its restored row sits at the top; the casts require both
        // recycler views to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvCategoryTwo.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(mLeftPos, 0);
        LinearLayoutManager layoutManagerThree = (LinearLayoutManager) mRvCategoryThree.getLayoutManager();
        layoutManagerThree.scrollToPositionWithOffset(mRightPos, 0);
    }
}
