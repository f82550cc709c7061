/*
 * A bottom-sheet single-choice list over the caller's StatusEntity items, with a title, a cancel
 * button and a confirm button. Tapping a row moves the check flag onto it. Confirm passes the
 * checked entry, or null when none is checked, to OnPopupItemClickListener and closes the popup,
 * while cancel just closes it. setCheckIndex lets the caller preselect a row by matching its
 * content text.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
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

public class SelectMeteringPopup extends BasePopupWindow implements OnItemClickListener {
    private final List<StatusEntity> mData;
    public SelectMeteringAdapter mAdapter;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private QRecyclerView mRv;
    private TextView mTvCancel, tv_sure, tv_title;


    public SelectMeteringPopup(Context context, List<StatusEntity> data, OnPopupItemClickListener
            listener, String title) {
        super(context);
        setContentView(createPopupById(R.layout.select_metering_pop_view));
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        mRv = (QRecyclerView) findViewById(R.id.rv_view);
        setPopupGravity(Gravity.BOTTOM);
        mOnPopupItemClickListener = listener;
        mData = data;
        mAdapter = new SelectMeteringAdapter(mData);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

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
                if (mOnPopupItemClickListener != null) {
                    // getCheck returns null when no row is checked, so the listener can receive
                    // null.
                    mOnPopupItemClickListener.onPopupItemClick(getCheck());
                }
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StatusEntity data = mAdapter.getData().get(position);
        // Tapping the row that is already checked leaves everything as it is; there is no way to
        // uncheck by tapping.
        if (!data.isCheck()) {
            // Clears only the first checked row it finds and then stops, which keeps a single
            // check as long as at most one row was checked before.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck()) {
                    mAdapter.getData().get(i).setCheck(false);
                    break;
                }
            }
            data.setCheck(true);
            mAdapter.notifyDataSetChanged();
        }
    }
    public void setCheckIndex(String filterDataContent) {
        // A null or empty filter leaves the current check flags untouched.
        if (!TextUtils.isEmpty(filterDataContent)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Every row's flag is set from an exact text match. For example, "kg" checks the
                // rows whose content equals "kg" and unchecks all the others; with no match, no
                // row is checked.
                mAdapter.getData().get(i).setCheck(mAdapter.getData().get(i).getContent().equals(filterDataContent));
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Returns the first checked row in list order, or null if none is checked.
     */
    private StatusEntity getCheck() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                return mAdapter.getData().get(i);
            }
        }
        return null;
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
        void onPopupItemClick(StatusEntity statusEntity);
    }
}
