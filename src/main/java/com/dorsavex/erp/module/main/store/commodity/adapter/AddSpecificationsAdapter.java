/*
 * Builds a three-level tree list for picking specifications. The constructor registers one row
 * provider per depth, and getItemType sends each node to the provider whose view type matches. The
 * constants here must stay equal to the providers' getItemViewType values (0, 1, 2), or rows reach
 * the wrong layout.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;

import java.util.List;

public class AddSpecificationsAdapter extends BaseNodeAdapter {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public AddSpecificationsAdapter() {
        addNodeProvider(new AddSpecificationsAdapter0());
        addNodeProvider(new AddSpecificationsAdapter1());
        addNodeProvider(new AddSpecificationsAdapter2());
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
        // A node of any other class gets -1, which none of the three registered providers answers.
        return -1;
    }
}
