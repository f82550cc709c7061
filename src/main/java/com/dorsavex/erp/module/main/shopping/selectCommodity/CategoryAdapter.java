/*
 * Category list adapter that highlights one selected row and shows a count badge for each
 * category. convert draws each row from the checked position and from the badges map, which is
 * keyed by category id. A row click sets checked, which redraws the whole list, and then notifies
 * the callback. updateBadge replaces the map and clearBadge empties it; both are followed by a
 * full redraw.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.HashMap;

public class CategoryAdapter extends QBaseAdapter<CategoryEntity, BaseViewHolder> {
    /**
     * Maps category id to badge count. A badge shows only for ids whose count is above zero.
     */
    private HashMap<String, Integer> badges = new HashMap<>();
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row is highlighted
     * until a click changes it.
     */
    private int checked;
    private ClickCallBack mClickCallBack;

    public CategoryAdapter() {
        super(R.layout.shopping_card_category_item_layout);
    }

    public interface ClickCallBack {
        void onItemClick(CategoryEntity categoryEntity);

    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        String text = item.getCategoryName();
        String id = item.getId();
        helper.setText(R.id.tv_name, text);
        // Stores the category name on the row's main view, using that view's own id as the tag
        // key.
        helper.getView(R.id.item_main).setTag(R.id.item_main, text);
        if (helper.getAdapterPosition() == checked) {
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.colorPrimary))
                    .setVisible(R.id.line, true);
        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(getContext(), R.color.grayBg))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.threeLevel))
                    .setVisible(R.id.line, false);
        }
        // updateBadge accepts any map, including null. In that case this check stops convert from
        // throwing, and the badge view keeps whatever visibility it had before.
        if (badges != null) {
            if (badges.containsKey(id) && badges.get(id) != null && badges.get(id) > 0) {
                helper.setVisible(R.id.tv_item_badge, true)
                        .setText(R.id.tv_item_badge, String.valueOf(badges.get(id)));
            } else {
                helper.setVisible(R.id.tv_item_badge, false);
            }
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it stays correct if rows
                // have moved since this row was bound.
                setChecked(helper.getAdapterPosition());
                if (mClickCallBack != null) mClickCallBack.onItemClick(item);
            }
        });
    }

    public void updateBadge(HashMap<String, Integer> badges){
        this.badges = badges;
        notifyDataSetChanged();
    }

    public void clearBadge(){
        // Empties the same map object that updateBadge stored, so a caller still holding that map
        // sees it emptied too. This needs a non-null map.
        this.badges.clear();
        notifyDataSetChanged();
    }


    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.mClickCallBack = clickCallBack;
    }

    public HashMap<String, Integer> getBadges() {
        return badges;
    }

}
