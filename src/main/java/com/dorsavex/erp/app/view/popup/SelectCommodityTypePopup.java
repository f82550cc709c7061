/*
 * Shows a drawer on the right edge that lists commodity types from
 * SelectCommodityTypeEntity.getListData and reports the tapped type's position, name and id
 * through OnSureClick. checkIndex remembers which row is checked. A tap clears that row's check
 * flag and sets the new one, then redraws the list, fires the callback and closes the popup. The
 * cancel button only dismisses.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectCommodityTypeEntity;
import com.dorsavex.erp.module.main.store.commodity.adapter.SelectCommodityTypeAdapter;
import com.tgj.library.view.QRecyclerView;

import razerdp.basepopup.BasePopupWindow;

public class SelectCommodityTypePopup extends BasePopupWindow implements OnItemClickListener, View.OnClickListener {

    TextView mTvCancel;
    QRecyclerView rv_view;
    TextView tv_title;
    private SelectCommodityTypeAdapter mAdapter;
    OnSureClick onSureClick;
    private Context mContext;
    /**
     * Position of the row whose check flag is set; starts at 0 and is set to 0 again in initView.
     */
    private int checkIndex = 0;

    public SelectCommodityTypePopup(Context context, OnSureClick onSureClick) {
        super(context);
        setContentView(createPopupById(R.layout.select_commoditytype_popup));
        this.mContext = context;
        this.onSureClick = onSureClick;
        setPopupGravity(Gravity.END);
        // Width is 80% of the screen, for example 864 px on a 1080 px wide screen.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_view = (QRecyclerView) findViewById(R.id.rv_view);
        initView();
        mTvCancel.setOnClickListener(this);
    }

    private void initView() {
        tv_title.setText(mContext.getString(R.string.commodity_type));
        checkIndex = 0;
        mAdapter = new SelectCommodityTypeAdapter();
        rv_view.setAdapter(mAdapter);
        // Replaces the adapter data with the entity list built from the context.
        mAdapter.setNewInstance(SelectCommodityTypeEntity.getListData(mContext));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {

        return createHorizontalAnimation(1, 0);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createHorizontalAnimation(0, 1);
    }

    private Animation createHorizontalAnimation(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // With no callback set, a tap changes nothing and the popup stays open.
        if (onSureClick != null) {
            // Tapping the row that is already checked skips the flag swap but still reports and
            // dismisses. For example, with checkIndex 0, tapping row 2 clears row 0, checks row 2
            // and sets checkIndex to 2.
            if (this.checkIndex != position) {
                ((SelectCommodityTypeEntity) mAdapter.getData().get(this.checkIndex)).setCheck(false);
                ((SelectCommodityTypeEntity) mAdapter.getData().get(position)).setCheck(true);
            }
            this.checkIndex = position;
            // A full redraw is used because two rows, the old and the new one, changed state.
            mAdapter.notifyDataSetChanged();
            // Reports the list position alongside the entity's own id, so a caller can use either
            // one.
            onSureClick.onClickSure(position, ((SelectCommodityTypeEntity) mAdapter.getData().get(position)).getName(), ((SelectCommodityTypeEntity) mAdapter.getData().get(position)).getId());
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }


    public interface OnSureClick {
        void onClickSure(int position, String name, int id);
    }

}
