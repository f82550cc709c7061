/*
 * Bottom sheet listing menu entries with a cancel button; it slides up from the bottom on show and
 * back down on dismiss. Tapping an entry hands its title and position to the listener, then closes
 * the popup. Cancel only closes it.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.view.adapter.MenuAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomMenuPopup extends BasePopupWindow implements OnItemClickListener {
    public MenuAdapter mAdapter;
    private final List<ListEntity> mData;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private View mTvCancel;
    private QRecyclerView mRv;

    public BottomMenuPopup(Context context, List<ListEntity> list, OnPopupItemClickListener onPopupItemClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.bottom_list_popup_layout));
        mTvCancel = findViewById(R.id.tv_cancel);
        mRv = (QRecyclerView) findViewById(R.id.rv);
        setPopupGravity(Gravity.BOTTOM);
        this.mOnPopupItemClickListener = onPopupItemClickListener;
        this.mData = list;
        // The same list backs both the adapter and mData. Click positions therefore index mData
        // correctly only while the two remain the same list.
        mRv.setAdapter(mAdapter = new MenuAdapter(list));
        // Row dividers use the 1dp line drawable, with 15dp converted to pixels as the second
        // argument.
        mRv.addDividerHorizontal(ContextCompat.getDrawable(context, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mAdapter.setOnItemClickListener(this);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListEntity listEntity = mData.get(position);
        String title = listEntity.getTitle();
        // The listener runs before dismiss, so it is called while the popup is still showing.
        mOnPopupItemClickListener.onPopupItemClick(title, position);
        dismiss();
    }

    public interface OnPopupItemClickListener {
        void onPopupItemClick(String title, int pos);
    }
}
