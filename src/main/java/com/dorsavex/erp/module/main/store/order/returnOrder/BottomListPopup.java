/*
 * Shows a list of ListEntity rows in a popup anchored to the bottom of the screen. It slides in
 * from the bottom edge and slides out to it. Each constructor inflates a layout, makes the cancel
 * view dismiss the popup, and binds the list to a ListAdapter whose row clicks come back to this
 * class. A row tap goes to one of two callback styles, chosen by the constructor used. The tapped
 * row is then marked selected and the popup closes.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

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
import com.dorsavex.erp.module.main.store.order.adapter.ListAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomListPopup extends BasePopupWindow implements OnItemClickListener {

    /**
     * Holds the same list object as mData, so positions reported by the adapter index mData
     * directly.
     */
    public ListAdapter mAdapter;
    private View mTvCancel;
    private QRecyclerView mRv;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private OnValuePopupItemClickListener mOnValuePopupItemClickListener;
    private List<ListEntity> mData;
    /**
     * Stays false in the position-callback constructor and is set true in the value-callback one.
     * It decides which listener onItemClick calls, and only that listener is ever assigned.
     */
    private boolean mIsReturnValue;

    /**
     * Position-callback variant: uses the bottom list layout and leaves mIsReturnValue false.
     */
    public BottomListPopup(Context context, List<ListEntity> list, OnPopupItemClickListener onPopupItemClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.bottom_list_popup_layout));

        mTvCancel = (View) findViewById(R.id.tv_cancel);
        mRv = (QRecyclerView) findViewById(R.id.rv);
        setPopupGravity(Gravity.BOTTOM);

        mOnPopupItemClickListener = onPopupItemClickListener;

        mData = list;
        mAdapter = new ListAdapter(list);
        mRv.setAdapter(mAdapter);
        // The divider inset is 15 dp converted to pixels, for example 45 px at a density of 3.
        mRv.addDividerHorizontal(ContextCompat.getDrawable(context, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15f));
        mAdapter.setOnItemClickListener(this);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Value-callback variant with a different layout. That layout must also contain views with ids
     * tv_cancel and rv, or the wiring below cannot attach to them.
     */
    public BottomListPopup(Context context, List<ListEntity> list, OnValuePopupItemClickListener onValuePopupItemClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.view_member_menu_popup));
        mTvCancel = (View) findViewById(R.id.tv_cancel);
        mRv = (QRecyclerView) findViewById(R.id.rv);
        mIsReturnValue = true;
        setPopupGravity(Gravity.BOTTOM);

        mOnValuePopupItemClickListener = onValuePopupItemClickListener;

        mData = list;
        mAdapter = new ListAdapter(list);
        mRv.setAdapter(mAdapter);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(context, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15f));
        mAdapter.setOnItemClickListener(this);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from mData rather than the adapter, relying on both holding the same list.
        ListEntity entity = mData.get(position);
        String title = entity.getTitle();
        // The listener is told first; only afterwards is the row marked selected and the popup
        // dismissed.
        if (mIsReturnValue){
            mOnValuePopupItemClickListener.onValuePopupItemClick(title,entity.getValue());
        }else {
            mOnPopupItemClickListener.onPopupItemClick(title, position);
        }
        mAdapter.setSelectedPosition(position);
        dismiss();
    }

    /**
     * Marks a row as selected without calling either listener.
     */
    public void setCheckIndex(int index) {
        mAdapter.setSelectedPosition(index);
    }

    /**
     * Passes -1, which matches no row position.
     */
    public void cleartCheck() {
        mAdapter.setSelectedPosition(-1);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the popup up from the bottom edge on show; the dismiss animation below mirrors
        // it.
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
        /**
         * Receives the tapped row's title and its index in the list.
         */
        void onPopupItemClick(String title, int position);
    }

    public interface OnValuePopupItemClickListener {
        /**
         * Receives the tapped row's title and the value stored on its ListEntity.
         */
        void onValuePopupItemClick(String title, String value);
    }
}
