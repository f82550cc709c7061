/*
 * Draws the top rows of the expandable tree. A parent shows an expand arrow, down when expanded
 * and right when collapsed, and uses the normal title colour. A leaf hides the arrow and takes its
 * colour from selection. checkId comes from ExpandableItemAdapter.setSelectedPosition, and the
 * leaf colour is tested against it on every bind.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level0Item;

public class ExpandableItemAdapter0 extends BaseNodeProvider {
    /**
     * Compared with each leaf's id in convert. Setting it to null would make that comparison
     * throw.
     */
    private String checkId = "";

    @Override
    public int getItemViewType() {
        return 0;
    }

    public void setSelectedPosition(String checkId) {
        this.checkId = checkId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item0;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level0Item item = (Level0Item) data;
        helper.setText(R.id.merchant_name, item.title);
        if (item.isChildren) {
            helper.setVisible(R.id.iv_check, true)
                    .setImageResource(R.id.iv_check, item.isExpanded() ? R.drawable.icon_yx_xiangxia : R.drawable.icon_yx_xiangyou);
            // Parent titles always use text_333, whatever the selection.
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
        } else {
            // Leaves lose the arrow together with its space.
            helper.setGone(R.id.iv_check, true);
            if (item.isChcek()) {
                helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
            }

            // This comparison sets the colour last, so a leaf ends up colorPrimary only when its
            // id equals checkId, whatever its check flag says.
            if (checkId.equals(item.getId())) {
                helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
            }
        }
    }
}
