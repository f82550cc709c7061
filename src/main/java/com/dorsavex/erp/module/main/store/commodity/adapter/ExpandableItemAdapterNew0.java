/*
 * Renders a top-level (Level0Item) row. A row with children acts as a group header: it shows a
 * down or right arrow for its expansion state and never shows a selection mark. A childless row
 * hides the arrow and shows a checkmark drawable at the end of its title when its id equals the
 * checkId set through setSelectedPosition.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level0Item;

public class ExpandableItemAdapterNew0 extends BaseNodeProvider {
    /**
     * Selected node id; ExpandableItemAdapterNew passes the same value to every level provider,
     * and convert compares it with the item's id.
     */
    private String checkId = "";
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level0Item level0Item = (Level0Item) data;
        helper.setText(R.id.merchant_name, level0Item.title);
        // isChildren decides whether this row is an expandable header or a row that can be picked.
        if (level0Item.isChildren) {
            // The arrow reflects isExpanded, so the row must be rebound after it expands or
            // collapses for the icon to change.
            helper.setVisible(R.id.iv_check, true)
                    .setImageResource(R.id.iv_check,
                            level0Item.isExpanded() ? R.drawable.icon_yx_xiangxia : R.drawable.icon_yx_xiangyou);
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
            TextView textView = helper.getView(R.id.merchant_name);
            // Clears any checkmark that a recycled view may still carry from a selectable row.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setGone(R.id.iv_check, true);
            TextView textView = helper.getView(R.id.merchant_name);
            // With checkId "12", only a childless row whose getId() returns "12" gets the icon;
            // every other row has its drawables cleared, which also removes marks left behind by
            // recycling.
            if (checkId.equals(level0Item.getId())){
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getContext().getResources().getDrawable(R.drawable.icon_tc_xuanze), null);
            }else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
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
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item0;
    }
}
