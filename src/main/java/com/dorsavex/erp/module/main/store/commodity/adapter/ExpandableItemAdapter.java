/*
 * A three-level tree adapter that keeps its providers in fields so it can push a selected id into
 * all of them. setSelectedPosition hands the same id to each provider and then redraws the whole
 * list, and the providers use that id to colour matching leaf rows. getItemType maps node classes
 * to view types 0 to 2, as in the specification tree.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;

import java.util.List;

public class ExpandableItemAdapter extends BaseNodeAdapter {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    private final ExpandableItemAdapter0 provider0 = new ExpandableItemAdapter0();
    private final ExpandableItemAdapter1 provider1 = new ExpandableItemAdapter1();
    private final ExpandableItemAdapter2 provider2 = new ExpandableItemAdapter2();

    public ExpandableItemAdapter() {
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
        // -1 matches none of the three registered providers.
        return -1;
    }

    public void setSelectedPosition(String checkId) {
        provider0.setSelectedPosition(checkId);
        provider1.setSelectedPosition(checkId);
        provider2.setSelectedPosition(checkId);
        // The adapter does not track which rows were selected before or after, so it refreshes the
        // whole list to let every visible row recolour against the new id.
        notifyDataSetChanged();
    }
}
