/*
 * Draws the top rows (Level0Item) of the specification tree with layout new_select_merchant_item0.
 * AddSpecificationsAdapter routes them here through view type 0.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level0Item;

public class AddSpecificationsAdapter0 extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal AddSpecificationsAdapter.TYPE_LEVEL_0, because getItemType uses that constant
        // to pick this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item0;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast relies on getItemType sending only Level0Item nodes to view type 0.
        Level0Item item = (Level0Item) data;
        helper.setText(R.id.merchant_name, item.title);
        // Only parent rows show the arrow: down when expanded, right when collapsed. Leaf rows hide
        // it.
        if (item.isChildren) {
            helper.setVisible(R.id.iv_check, true)
                    .setImageResource(R.id.iv_check, item.isExpanded() ? R.drawable.icon_yx_xiangxia : R.drawable.icon_yx_xiangyou);
            // Parent titles get the fixed text_333 colour; the leaf branch leaves the colour as
            // the layout sets it.
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
        } else {
            helper.setVisible(R.id.iv_check, false);
        }
    }
}
