/*
 * Shows a drawer on the right edge, 80% of the screen wide, that lists a category tree built from
 * the supplied summary list and reports the chosen node's id and title through OnSureClick. The
 * constructor inflates the layout, binds the views and fills the adapter before it wires the
 * cancel button. onItemClick then either expands or collapses a node that has children or, for a
 * leaf, fires the callback, closes the popup and marks that node selected in the adapter.
 * setCategorySN lets a caller pre-mark a selection by id, using the adapter that initView creates.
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
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.ExpandableItemAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectClassificationPopup extends BasePopupWindow implements OnItemClickListener, View.OnClickListener {
    TextView mTvCancel;
    QRecyclerView mRvView;
    private ExpandableItemAdapter mAdapter;
    OnSureClick onSureClick;
    private List<CommoditySalesSummaryCategorysInfo> entity;

    public SelectClassificationPopup(Context context, OnSureClick onSureClick, List<CommoditySalesSummaryCategorysInfo> entity) {
        super(context);
        setContentView(createPopupById(R.layout.view_select_classification));
        this.onSureClick = onSureClick;
        this.entity = entity;
        setPopupGravity(Gravity.END);
        // Width is a fraction of the full screen width, so a 1080 px wide screen gives an 864 px
        // wide drawer.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mRvView = (QRecyclerView) findViewById(R.id.rv_view);
        // initView has to run after the views are found and entity is assigned, because it sets
        // the adapter on mRvView and converts entity into rows.
        initView();
        mTvCancel.setOnClickListener(this);
    }

    private void initView() {

        mAdapter = new ExpandableItemAdapter();
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // TransformEntityHelper turns the flat summary list into the level items that the click
        // handler later casts back to Level0Item, Level1Item or Level2Item.
        mAdapter.setList(TransformEntityHelper.getCommodityClassificationData(entity));

    }
    public void setCategorySN(String categorySN){
        mAdapter.setSelectedPosition(categorySN);
    }

    @Override
    protected Animation onCreateShowAnimation() {

        // With RELATIVE_TO_SELF, an X of 1 is one full popup width to the right, so the drawer
        // slides in from off screen to 0; dismiss runs the reverse.
        return createHorizontalAnimation(1, 0);
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return createHorizontalAnimation(0, 1);
    }

    private Animation createHorizontalAnimation(float fromX, float toX) {
        // Both Y values are 0, so the motion is purely horizontal; it lasts 300 ms and slows
        // toward the end.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String id;
        // The id of the clicked row view tells which tree level was tapped, and each case casts
        // the item to the matching level type.
        switch (view.getId()) {
            case R.id.cl0:
                Level0Item entity0 = (Level0Item) adapter.getItem(position);
                id = entity0.getId();
                // A node with children only toggles open or closed; no callback fires and the
                // popup stays up.
                if (entity0.isChildren) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    // With no callback set, a leaf tap does nothing at all, not even marking the
                    // selection.
                    if (onSureClick != null) {
                        onSureClick.onClickSure(id, entity0.getTitle());
                        dismiss();
                        mAdapter.setSelectedPosition(id);
                    }
                    break;
                }
                break;
            case R.id.cl1:
                Level1Item entity1 = (Level1Item) adapter.getItem(position);
                id = entity1.getId();
                if (entity1.isChildren) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    if (onSureClick != null) {
                        onSureClick.onClickSure(id, entity1.getTitle());
                        dismiss();
                        mAdapter.setSelectedPosition(id);
                    }
                    break;
                }
                break;
            // Level2 rows have no children check, so every tap on one is treated as a final
            // choice.
            case R.id.cl2:
                Level2Item entity2 = (Level2Item) adapter.getItem(position);
                id = entity2.getId();
                if (onSureClick != null) {
                    onSureClick.onClickSure(id, entity2.getTitle());
                    dismiss();
                    mAdapter.setSelectedPosition(id);
                }
                break;
        }
    }


    public interface OnSureClick {
        void onClickSure(String id, String title);
    }
}
