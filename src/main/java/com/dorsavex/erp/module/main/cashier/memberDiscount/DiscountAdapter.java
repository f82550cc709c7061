/*
 * Feeds the discount grid, where each MenuItem's discount value picks its layout: -1 is the add
 * tile, -2 is the delete tile, and any other value is a discount tile. Only discount tiles get
 * text and a selected or normal background; the two action tiles are shown from their layouts as
 * they are. selectedItem mirrors which position is flagged, so setSelectedItem can clear the old
 * flag before setting the new one.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.tgj.library.adapter.QBaseMultiItemAdapter;
import com.tgj.library.view.DiscountTextView;

import java.util.List;

public class DiscountAdapter extends QBaseMultiItemAdapter<DiscountAdapter.MenuItem, BaseViewHolder> {

    public static final int TYPE_DEFAULT = 0x0001;
    public static final int TYPE_ADD = 0x0002;
    public static final int TYPE_SUB = 0x0003;
    /**
     * Position of the selected discount tile, or -1 when no tile is selected.
     */
    private int selectedItem = -1;

    public DiscountAdapter() {
        super(null);
        addItemType(TYPE_DEFAULT, R.layout.discounts_popup_menu_item);
        addItemType(TYPE_ADD, R.layout.discounts_popup_menu_item_add);
        addItemType(TYPE_SUB, R.layout.discounts_popup_menu_item_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {
        switch (item.getItemType()) {
            case TYPE_DEFAULT:
                DiscountTextView tvDiscount = helper.getView(R.id.tv_discount);
                // A stored 90 reaches the format string as 9.0.
                tvDiscount.setDiffSizeText(String.format(helper.itemView.getContext().getString(R.string.discounts_popup_discount), item.getDiscount() / 10f));
                if (item.isSelected()) {
                    helper.setBackgroundResource(R.id.container, R.drawable.selector_discount_selected_item);
                    helper.setTextColor(R.id.tv_discount, getContext().getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundResource(R.id.container, R.drawable.selector_discount_normal_item);
                    helper.setTextColor(R.id.tv_discount, getContext().getResources().getColor(R.color.discount));
                }
                break;
        }
    }

    /**
     * Passing -1 only clears the previous selection. For example, with tile 2 selected,
     * setSelectedItem(4) unflags tile 2, flags tile 4 and records 4. The whole list is then
     * redrawn so both tiles repaint.
     */
    public void setSelectedItem(int position) {
        if (selectedItem == -1) {
            selectedItem = position;
            if (position != -1) {
                MenuItem item = getItem(position);
                if (item != null)
                    item.setSelected(true);
            }
        } else {
            MenuItem item = getItem(selectedItem);
            if (item != null)
                item.setSelected(false);
            selectedItem = position;
            if (position != -1) {
                MenuItem newItem = getItem(selectedItem);
                if (newItem != null)
                    newItem.setSelected(true);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Re-derives selectedItem from the flags after rows are removed. The first flagged row wins.
     * If no row up to index size-2 is flagged, selectedItem is set to -1 at that index, but a flag
     * on the final row still sets it afterwards. With only the two action tiles left, index 0
     * equals size-2, so selectedItem becomes -1.
     */
    public void updateSelectItem() {
        List<MenuItem> items = getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedItem = i;
                break;
            }
            if (i == items.size() - 2){
                selectedItem = -1;
            }

        }
    }

    public static class MenuItem implements MultiItemEntity {

        private int discount = -1;
        private boolean isSelected = false;

        public MenuItem(int discount, boolean isSelected) {
            this.discount = discount;
            this.isSelected = isSelected;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int getItemType() {
            // The sentinel values pick the action layouts. Because the field starts at -1, an item
            // whose discount was never set counts as an add tile.
            if (discount == -1) {
                return TYPE_ADD;
            }else if (discount == -2){
                return TYPE_SUB;
            }

            return TYPE_DEFAULT;
        }
    }
}
