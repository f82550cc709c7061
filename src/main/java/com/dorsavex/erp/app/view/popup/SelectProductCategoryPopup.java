/*
 * A bottom-sheet picker for a commodity category tree built from the supplied summary list, with
 * cancel, confirm and add-category buttons. Tapping any node records its id and title in checkId
 * and mTitle. A node with children is also expanded or collapsed, while a leaf is marked selected
 * in the adapter. Confirm hands the recorded id and title to OnPopupItemClickListener only when a
 * listener exists and both values are non-empty; otherwise it shows a toast and stays open.
 * setCategorySN and setNewInstance let the caller preselect a node or reload the tree.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.ExpandableItemAdapterNew;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectProductCategoryPopup extends BasePopupWindow implements OnItemClickListener {
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private QRecyclerView mRv;
    public ExpandableItemAdapterNew mAdapter;
    private TextView mTvCancel, tv_sure, tv_title;
    Button bt_add_brand;

    /**
     * 选中的商品分类SN
     */
    private String checkId;
    /**
     * Title of the last tapped node. Only onItemClick sets it, so after setCategorySN alone a
     * confirm is still rejected until the user taps a node.
     */
    private String mTitle;

    public SelectProductCategoryPopup(Context context, List<CommoditySalesSummaryCategorysInfo> data, OnPopupItemClickListener
            listener, String title) {
        super(context);
        setContentView(createPopupById(R.layout.select_choose_brand_pop_view));
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        mRv = (QRecyclerView) findViewById(R.id.rv_view);
        bt_add_brand = (Button) findViewById(R.id.bt_add_brand);
        setPopupGravity(Gravity.BOTTOM);
        mOnPopupItemClickListener = listener;
        bt_add_brand.setText(context.getString(R.string.new_classification));
        mAdapter = new ExpandableItemAdapterNew();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Converts the flat list into the level items that onItemClick casts by row view id.
        mAdapter.setList(TransformEntityHelper.getCommodityClassificationData(data));

        tv_title.setText(title);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three conditions must hold; a missing listener also falls through to the
                // toast branch.
                if (mOnPopupItemClickListener != null
                        && !TextUtils.isEmpty(checkId)
                        && !TextUtils.isEmpty(mTitle)) {
                    mOnPopupItemClickListener.onPopupItemClick(checkId, mTitle);
                    dismiss();
                } else {
                    // The message is joined from two string resources, and the popup stays open so
                    // the user can pick or add a category.
                    ToastUtils.showShort(context.getString(R.string.please) + context.getString(R.string.new_classification));
                }
            }
        });
        bt_add_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button forwards the request but does not dismiss, so the caller decides
                // whether to close the popup or reload it through setNewInstance.
                if (mOnPopupItemClickListener != null) {
                    mOnPopupItemClickListener.onNewAddClick();
                }
            }
        });
    }

    /**
     * Sets checkId as well as the adapter highlight, so a later confirm can use this id once
     * mTitle is set by a tap.
     */
    public void setCategorySN(String categorySN) {
        this.checkId = categorySN;
        mAdapter.setSelectedPosition(categorySN);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl0:
                Level0Item entity0 = (Level0Item) adapter.getItem(position);
                this.checkId = entity0.getId();
                this.mTitle = entity0.getTitle();
                // A parent node's id and title are recorded even when the tap only expands it, so
                // pressing confirm right after submits that parent.
                if (entity0.isChildren) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    mAdapter.setSelectedPosition(checkId);
                }
                break;
            case R.id.cl1:
                Level1Item entity1 = (Level1Item) adapter.getItem(position);
                this.checkId = entity1.getId();
                this.mTitle = entity1.getTitle();
                if (entity1.isChildren) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    mAdapter.setSelectedPosition(checkId);
                }
                break;
            case R.id.cl2:
                Level2Item entity2 = (Level2Item) adapter.getItem(position);
                this.checkId = entity2.getId();
                this.mTitle = entity2.getTitle();
                // Level2 rows are never expanded; every tap selects one.
                mAdapter.setSelectedPosition(checkId);
                break;
        }
    }

    /**
     * A null list is ignored, leaving the current tree and the recorded id and title as they are.
     */
    public void setNewInstance(List<CommoditySalesSummaryCategorysInfo> list, String categoryName) {
        if (list != null) {
            // Replaces the adapter's data with the converted tree, then re-marks the selection
            // only if a name was given.
            mAdapter.setNewInstance(TransformEntityHelper.getCommodityClassificationData(list));
            if (!TextUtils.isEmpty(categoryName)) {
                mAdapter.setSelectedPosition(categoryName);
            }

        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom and, on dismiss, back out to the bottom, using the razerdp
        // animation helper.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }


    public interface OnPopupItemClickListener {
        // 新增分类
        void onNewAddClick();

        void onPopupItemClick(String id, String text);
    }
}
