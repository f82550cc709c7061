/*
 * Renders a second-level (Level1Item) row. A row with children is a header that shows a down or
 * right arrow for its expansion state and no selection mark. A childless row hides the arrow and
 * shows a checkmark at the end of its title when its id equals the checkId given through
 * setSelectedPosition.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level1Item;

public class ExpandableItemAdapterNew1 extends BaseNodeProvider {
    /**
     * Selected node id, pushed in by ExpandableItemAdapterNew together with the other levels and
     * compared with getId() in convert.
     */
    private String checkId = "";

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level1Item level1Item = (Level1Item) data;
        helper.setText(R.id.merchant_name, level1Item.title);

        // isChildren decides whether this row expands or can be picked; a header row is never
        // marked as selected.
        if (level1Item.isChildren) {
            // The arrow follows isExpanded at bind time, so expanding or collapsing must rebind
            // the row for the icon to flip.
            helper.setImageResource(R.id.iv_check,
                    level1Item.isExpanded() ? R.drawable.icon_yx_xiangxia : R.drawable.icon_yx_xiangyou)
                    .setVisible(R.id.iv_check, true);
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
            TextView textView = helper.getView(R.id.merchant_name);
            // Clears any checkmark left on a recycled view that was last bound as a selected row.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            helper.setGone(R.id.iv_check, true);
            TextView textView = helper.getView(R.id.merchant_name);
            // Only an exact id match marks the row; for example, checkId "7" marks the childless
            // row with id "7" and clears the mark on every other row.
            if (checkId.equals(level1Item.getId())){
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
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item1;
    }
}
