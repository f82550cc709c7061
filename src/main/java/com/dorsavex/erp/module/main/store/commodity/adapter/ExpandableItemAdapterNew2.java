/*
 * Renders a leaf (Level2Item) row: it shows the title, always hides the arrow, and adds a
 * checkmark drawable at the end of the title when the item's id equals the checkId set through
 * setSelectedPosition. Leaves carry no expansion state, so any leaf row can be the selected one.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level2Item;

public class ExpandableItemAdapterNew2 extends BaseNodeProvider {
    /**
     * Selected node id, shared in value with the other level providers through
     * ExpandableItemAdapterNew.
     */
    private String checkId = "";

    public ExpandableItemAdapterNew2() {
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level2Item level0Item = (Level2Item) data;
        helper.setText(R.id.merchant_name, level0Item.title);
        // The arrow view is gone rather than just invisible, so it takes no space in a leaf row.
        helper.setGone(R.id.iv_check, true);
        TextView textView = helper.getView(R.id.merchant_name);

        if (checkId.equals(level0Item.getId())){
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getContext().getResources().getDrawable(R.drawable.icon_tc_xuanze), null);
        }else {
            // Clearing here removes a checkmark left on a recycled view.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 选中项回调
     */
    public void setSelectedPosition(String checkId) {
        this.checkId = checkId;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item2;
    }
}
