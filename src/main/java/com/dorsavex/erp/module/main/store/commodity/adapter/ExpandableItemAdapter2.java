/*
 * Renders a leaf (Level2Item) row of a node tree. It sets the title, hides the check icon, and
 * colors the title with the primary color or the default text color. The color is decided twice:
 * first by the item's own isChcek flag, then by whether its id equals the checkId passed in
 * through setSelectedPosition.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level2Item;

public class ExpandableItemAdapter2 extends BaseNodeProvider {

/**
 * Id of the selected node, compared with each item's id in convert; it starts empty and changes
 * only through setSelectedPosition.
 */
private String checkId = "";

    public ExpandableItemAdapter2() {
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level2Item level0Item = (Level2Item) data;
        helper.setText(R.id.merchant_name, level0Item.title);
        helper.setGone(R.id.iv_check, true);
        if (level0Item.isChcek()) {
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
        }

        // Runs after the isChcek branch, so the color chosen here is the one that stays on screen.
        if(checkId.equals(level0Item.getId())){
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.colorPrimary));
        }else{
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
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
        // Type 2 ties this provider to level-2 nodes in any node adapter that registers it.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item2;
    }
}
