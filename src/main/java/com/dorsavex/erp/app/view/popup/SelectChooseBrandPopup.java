/*
 * A bottom popup listing brand entries as single-choice rows, where each row's check flag marks
 * the selection. Tapping an unchecked row moves the one check to it. Confirm passes the checked
 * entry, or null when none is checked, to the listener and closes. The add button calls
 * onNewAddClick and leaves the popup open. setCheckIndex and setNewInstance preselect rows whose
 * getContent() equals a given string.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.module.main.store.commodity.adapter.SelectMeteringAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 选担货品品牌
 */
public class SelectChooseBrandPopup extends BasePopupWindow implements OnItemClickListener {
    private TextView mTvCancel;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private QRecyclerView mRv;
    public SelectMeteringAdapter mAdapter;
    private TextView tv_title, tv_sure;
    Button bt_add_brand;

    public SelectChooseBrandPopup(Context context, List<StatusEntity> data, OnPopupItemClickListener onPopupItemClickListener, String string) {
        super(context);
        setContentView(createPopupById(R.layout.select_choose_brand_pop_view));
        mTvCancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_sure = findViewById(R.id.tv_sure);
        mRv = findViewById(R.id.rv_view);
        bt_add_brand = findViewById(R.id.bt_add_brand);
        setPopupGravity(Gravity.BOTTOM);//真实内容的对齐方式
        this.mOnPopupItemClickListener = onPopupItemClickListener;
        mRv.setAdapter(mAdapter = new SelectMeteringAdapter(data));
        mAdapter.setOnItemClickListener(this);
        tv_title.setText(string);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopupItemClickListener != null) {
                    // getCheck returns null when no row is checked, so the listener must accept
                    // null.
                    mOnPopupItemClickListener.onPopupItemClick(getCheck());
                }
                dismiss();
            }
        });
        bt_add_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopupItemClickListener != null) {
                    // The popup stays open here, and what follows is up to the listener.
                    mOnPopupItemClickListener.onNewAddClick();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StatusEntity mStatusEntity = mAdapter.getData().get(position);
        // Tapping the already checked row does nothing, so a choice can be moved but not cleared
        // by tapping. The loop clears only the first checked row it meets.
        if (!mStatusEntity.isCheck()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck()) {
                    mAdapter.getData().get(i).setCheck(false);
                    break;
                }
            }
            mStatusEntity.setCheck(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setCheckIndex(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Every row's flag is rewritten, true only on an exact equals match. Two rows with the
            // same content would both end up checked, and getCheck would return the first.
            mAdapter.getData().get(i).setCheck(mAdapter.getData().get(i).getContent().equals(content));
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OnPopupItemClickListener {
        void onPopupItemClick(StatusEntity content);

        void onNewAddClick();
    }

    /**
     * Scans in list order and returns the first checked row, or null if none is checked.
     */
    private StatusEntity getCheck() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                return mAdapter.getData().get(i);
            }
        }
        return null;
    }

    public void setNewInstance(List<StatusEntity> newData, String content) {
        // A null list is ignored and the current data stays shown. An empty content string keeps
        // the incoming rows' flags as they are.
        if (newData != null) {
            if (!TextUtils.isEmpty(content)) {
                for (int i = 0; i < newData.size(); i++) {
                    newData.get(i).setCheck(newData.get(i).getContent().equals(content));
                }
            }
            mAdapter.setNewInstance(newData);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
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

}
