/*
 * Drives a three-level expandable list of Level0Item, Level1Item and Level2Item nodes. It
 * registers one provider per level and maps each node's class to that provider's view type.
 * Selection lives in the providers: setSelectedPosition hands the same id to all three, then
 * redraws every row so the checkmark moves.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;

import java.util.List;

public class ExpandableItemAdapterNew extends BaseNodeAdapter {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * One provider per level; their getItemViewType values of 0, 1 and 2 must equal the TYPE_LEVEL
     * constants returned by getItemType.
     */
    private final ExpandableItemAdapterNew0 provider0 = new ExpandableItemAdapterNew0();
    private final ExpandableItemAdapterNew1 provider1 = new ExpandableItemAdapterNew1();
    private final ExpandableItemAdapterNew2 provider2 = new ExpandableItemAdapterNew2();

    public ExpandableItemAdapterNew() {
        addNodeProvider(provider0);
        addNodeProvider(provider1);
        addNodeProvider(provider2);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof Level0Item) {
            return TYPE_LEVEL_0;
        } else if (node instanceof Level1Item) {
            return TYPE_LEVEL_1;
        } else if (node instanceof Level2Item) {
            return TYPE_LEVEL_2;
        }
        // A node of any other class yields -1, which matches none of the three registered
        // providers.
        return -1;
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(String checkId){
        provider0.setSelectedPosition(checkId);
        provider1.setSelectedPosition(checkId);
        provider2.setSelectedPosition(checkId);
        // A full refresh is needed because the old and new selected rows can sit at any level or
        // position.
        notifyDataSetChanged();
    }
}
