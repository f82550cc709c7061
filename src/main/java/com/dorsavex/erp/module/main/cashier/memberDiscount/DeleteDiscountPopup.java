/*
 * Shows the saved discounts in a bottom popup, where tapping a row's delete icon removes that
 * discount. setData loads the list and can mark and scroll to the discount currently applied. A
 * deletion removes the value from storage through SPHelper and from the list, then broadcasts it
 * on the event bus so the discount grid can drop its matching tile.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.DiscountInfoEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DeleteDiscountPopup extends BasePopupWindow implements OnItemChildClickListener, View.OnClickListener {

    private final DeleteDiscountAdapter mAdapter;
    private QRecyclerView mRv;
    private TextView mTvTitle;
    private static final String TAG = DeleteDiscountPopup.class.getSimpleName() + "d";
    private Context mContext;

    public DeleteDiscountPopup(Context context) {
        super(context);
        // Views are looked up only after the content view is set. The iv_delete found here is the
        // popup's own control, separate from the per-row icon with the same id that
        // onItemChildClick handles.
        setContentView(createPopupById(R.layout.delete_discount_popup_layout));
        mTvTitle = findViewById(R.id.tv_title);
        mRv = findViewById(R.id.rv);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        findViewById(R.id.iv_confirm).setOnClickListener(this);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        mTvTitle.setText(context.getString(R.string.delete_discount));
        mRv.addDividerHorizontal(ContextCompat.getDrawable(context, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15f));
        mAdapter = new DeleteDiscountAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    public void setData(List<DiscountInfoEntity> discountsInfoList, int selected) {
        mAdapter.setNewInstance(discountsInfoList);
        // selected is an index into the given list; -1 means no discount is applied and nothing is
        // marked.
        if (selected != -1) {
            DiscountInfoEntity item = mAdapter.getItem(selected);
            if (item != null) {
                item.setSelected(true);
                mRv.scrollToPosition(selected);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            // The row is recoloured as selected before it is removed. The discount is read before
            // removeAt so the value can still be deleted from storage and sent with the
            // DELETE_DISCOUNT event.
            TextView tvDiscount = (TextView) adapter.getViewByPosition(position, R.id.tv_discount);
            TextView tvUnit = (TextView) adapter.getViewByPosition(position, R.id.tv_unit);
            ImageView ivDelete = (ImageView) adapter.getViewByPosition(position, R.id.iv_delete);
            tvDiscount.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
            tvUnit.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
            ivDelete.setBackgroundResource(R.drawable.discount_delete_selected_icon);
            DiscountInfoEntity item = mAdapter.getItem(position);
            int discount = item.getDiscount();
            SPHelper.deleteDiscountInfo(discount);
            mAdapter.removeAt(position);
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.DELETE_DISCOUNT, discount));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both header controls simply close the popup.
        if (id == R.id.iv_confirm || id == R.id.iv_delete) {
            dismiss();
        }
    }
}
