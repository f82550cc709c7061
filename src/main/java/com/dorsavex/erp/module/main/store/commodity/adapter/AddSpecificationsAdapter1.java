/*
 * Draws second-level rows (Level1Item) of the specification tree. A row with children shows an
 * expand arrow in the normal text colour. A leaf row drops the arrow and shows a tick drawable at
 * the right end of its title when its check flag is set.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.Level1Item;

public class AddSpecificationsAdapter1 extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_select_merchant_item1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        Level1Item item = (Level1Item) data;
        helper.setText(R.id.merchant_name, item.title);
        if (item.isChildren) {
            helper.setImageResource(R.id.iv_check, item.isExpanded() ? R.drawable.icon_yx_xiangxia : R.drawable.icon_yx_xiangyou)
                    .setVisible(R.id.iv_check, true);
            helper.setTextColor(R.id.merchant_name, getContext().getResources().getColor(R.color.text_333));
            ((TextView) helper.getView(R.id.merchant_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // setGone removes the arrow and its space; level 0 uses setVisible(false) instead,
            // which keeps the space.
            helper.setGone(R.id.iv_check, true);
            TextView textView = (TextView) helper.getView(R.id.merchant_name);
            if (item.isChcek()) {
                // The tick is the title's right compound drawable. The else branch removes it so
                // that a reused view doesn't keep it.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_tc_xuanze), null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
