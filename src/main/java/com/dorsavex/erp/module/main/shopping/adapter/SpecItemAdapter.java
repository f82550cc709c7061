/*
 * Adapter for one attribute's values in the spec dialog; it shares one UiData with every other
 * attribute's adapter. A click toggles the value's selection here and in UiData's selected
 * entities. refreshStatus then re-checks every unselected value across all attributes against
 * UiData's result map, and SkuUtils.setBabyShowData updates the dialog from the new state.
 */
package com.dorsavex.erp.module.main.shopping.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.sku.BaseSkuModel;
import com.dorsavex.erp.app.entity.sku.ProductModel;
import com.dorsavex.erp.app.entity.sku.UiData;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SkuUtils;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选规格弹窗里一个规格属性(如颜色)的可选值。点选后按已选的其它属性重算每个值是否可选
 * (规格组合不存在或没有库存时不可选, status 2), 再由 SkuUtils.setBabyShowData 刷新弹窗的价格、库存和已选文字
 */
public class SpecItemAdapter extends QBaseAdapter<ProductModel.AttributesEntity.AttributeMembersEntity, BaseViewHolder> {
    /**
     * Status lives on each value entity. Any code other than 1 or 2 is drawn with the normal
     * colors by convert's default branch.
     */
    private static final int STATUS_NORMAL = 0;
    private static final int STATUS_SELECTED = 1;
    private static final int STATUS_UNABLE = 2;

    private final UiData mUiData;

    public SpecItemAdapter(List<ProductModel.AttributesEntity.AttributeMembersEntity> members, UiData uiData) {
        super(R.layout.spec_member_item_layout, members);
        this.mUiData = uiData;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel.AttributesEntity.AttributeMembersEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        int bg;
        int text;
        switch (item.getStatus()) {
            case STATUS_SELECTED:
                bg = R.color.colorPrimary;
                text = R.color.white;
                break;
            case STATUS_UNABLE:
                bg = R.color.grayBg;
                text = R.color.text_999;
                break;
            default:
                bg = R.color.grayBg;
                text = R.color.text_333;
                break;
        }
        helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(getContext(), bg))
                .setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), text));
        // The listener is reset on each bind, so a recycled row acts on the value it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMemberClick(item);
            }
        });
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembersEntities() {
        return getData();
    }

    /**
     * 本属性当前选中的值, 没有为 null
     */
    public ProductModel.AttributesEntity.AttributeMembersEntity getCurrentSelectedItem() {
        for (ProductModel.AttributesEntity.AttributeMembersEntity entity : getData()) {
            if (entity.getStatus() == STATUS_SELECTED) {
                return entity;
            }
        }
        return null;
    }

    private void onMemberClick(ProductModel.AttributesEntity.AttributeMembersEntity item) {
        // Unavailable values ignore clicks, so a combination that is missing or out of stock
        // cannot be selected.
        if (item.getStatus() == STATUS_UNABLE) {
            return;
        }
        ProductModel.AttributesEntity.AttributeMembersEntity selected = getCurrentSelectedItem();
        if (selected != null) {
            // 再点已选的值为取消选择
            selected.setStatus(STATUS_NORMAL);
            mUiData.getSelectedEntities().remove(selected);
        }
        // If the clicked value was already the selected one, it stays deselected. Otherwise it
        // replaces the previous choice, which keeps at most one selected value per attribute.
        if (selected != item) {
            item.setStatus(STATUS_SELECTED);
            mUiData.getSelectedEntities().add(item);
        }
        // refreshStatus runs before setBabyShowData, so the dialog update sees the new
        // availability as well as the new selection.
        refreshStatus(mUiData);
        SkuUtils.setBabyShowData(mUiData);
    }

    /**
     * 按各属性已选的值重算所有未选值的可选状态并刷新各属性列表。
     * 组合键是各属性的值 id 按属性顺序用 ";" 连接, 与 SkuUtils.skuCollection 的键一致
     */
    public static void refreshStatus(UiData uiData) {
        List<SpecItemAdapter> adapters = uiData.getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapters.get(i).getData()) {
                // Selected values are skipped, so a selected value stays selected even when other
                // choices make its combination unavailable.
                if (member.getStatus() == STATUS_SELECTED) {
                    continue;
                }
                List<String> ids = new ArrayList<>();
                // Example: with color and size adapters, red (id 1) selected and no size chosen,
                // blue (id 2) is looked up as "2" and size S (id 3) as "1;3". Attributes with
                // nothing selected are left out of the key, so the result map must hold such
                // partial keys for those values to stay selectable.
                for (int j = 0; j < adapters.size(); j++) {
                    if (j == i) {
                        ids.add(member.getAttributeMemberId());
                    } else if (adapters.get(j).getCurrentSelectedItem() != null) {
                        ids.add(adapters.get(j).getCurrentSelectedItem().getAttributeMemberId());
                    }
                }
                BaseSkuModel model = uiData.getResult().get(TextUtils.join(";", ids));
                // A combination is selectable when it exists in the result map and either has
                // stock above zero or SPHelper allows negative-inventory sales.
                boolean able = model != null && (model.getStock() > 0 || SPHelper.isNegativeInventorySales());
                member.setStatus(able ? STATUS_NORMAL : STATUS_UNABLE);
            }
            // Each attribute's list is redrawn in full after its values are updated.
            adapters.get(i).notifyDataSetChanged();
        }
    }
}
