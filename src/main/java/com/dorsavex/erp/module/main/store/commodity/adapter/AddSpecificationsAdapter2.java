/*
 * Draws third-level rows (Level2Item), which are always treated as leaves: there is no arrow, and
 * the title carries a tick on its right when the item's check flag is set.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level2Item;

public class AddSpecificationsAdapter2 extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item2;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level2Item item = (Level2Item) data;
        helper.setText(R.id.merchant_name, item.title);
        // This depth never shows an expand arrow, whatever the node holds.
        helper.setGone(R.id.iv_check, true);
        TextView textView = (TextView) helper.getView(R.id.merchant_name);
        if (item.isChcek()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_tc_xuanze), null);
        } else {
            // The tick is cleared explicitly, because the row view may be reused from a checked
            // item.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
    }
}
