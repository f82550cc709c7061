/*
 * Shows a bottom sheet for choosing a product's specification and quantity before adding it to the
 * cart. The constructor fills the sheet from the GoodsEntity and connects a SpecAdapter to the
 * passed UiData. Each time a specification is chosen, showPriceAndSku updates the image, stock,
 * price, barcode and spec text, and records whether the choice is complete. The add button passes
 * the quantity to onAddCartListener only when that record says the choice is complete; otherwise
 * it shows a prompt.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.sku.BaseSkuModel;
import com.dorsavex.erp.app.entity.sku.ProductModel;
import com.dorsavex.erp.app.entity.sku.UiData;
import com.dorsavex.erp.app.utils.StringUtils;
import com.dorsavex.erp.app.view.AddWidgetEdit;
import com.dorsavex.erp.module.main.shopping.adapter.SpecAdapter;
import com.dorsavex.erp.module.main.shopping.adapter.SpecItemAdapter;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectionSpecificationPopup extends BasePopupWindow implements AddWidgetEdit.OnClickListener, View.OnClickListener {

    private QRecyclerView mRecyclerView;
    private ImageView iv_goods_avatar;
    private TextView tv_goods_name, tv_barcode, tv_spec, tv_price, tv_stock;
    private Button btn_add_to_cart;
    private AddWidgetEdit mAwe;
    /**
     * Receives the chosen quantity. If it is left null, a confirmed add does nothing.
     */
    onAddCartListener mOnAddCartListener;
    UiData mUiData;
    /**
     * Starts false, so adding is refused until showPriceAndSku has seen a complete selection.
     */
    private boolean isAllChoose;

    public SelectionSpecificationPopup(Context context, UiData uiData, GoodsEntity productModel) {
        super(context);

        setContentView(createPopupById(R.layout.spec_popup_layout));
        setPopupGravity(Gravity.BOTTOM);
        mUiData = uiData;
        View iv_close = findViewById(R.id.iv_close);
        btn_add_to_cart = findViewById(R.id.btn_add_to_cart);
        mAwe = findViewById(R.id.awe);
        mRecyclerView = findViewById(R.id.rv);
        tv_barcode = findViewById(R.id.tv_barcode);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_price = findViewById(R.id.tv_price);
        tv_spec = findViewById(R.id.tv_spec);
        iv_goods_avatar = findViewById(R.id.iv_goods_avatar);
        tv_stock = findViewById(R.id.tv_stock);
        iv_close.setOnClickListener(this);
        btn_add_to_cart.setOnClickListener(this);
        // The adapter gets the project type from UiData and then the same UiData object itself, so
        // it works on the caller's specification state.
        SpecAdapter mAdapter = new SpecAdapter(mUiData.getProjecttype());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setUiData(mUiData);
        mAdapter.notifyDataSetChanged();

        // The quantity starts at 1 and is kept between 1 and 99 by the control; these bounds are
        // constants here, not taken from stock.
        mAwe.setData(1, this);
        mAwe.setMaxCount(99);
        mAwe.setMinCount(1);

        tv_barcode.setText(productModel.getBarCode());
        tv_goods_name.setText(productModel.getProductName());
        tv_price.setText(productModel.getSysPrice());
        ImageLoader.loadImageSquare(productModel.getImageUrl(), iv_goods_avatar);
        // When no attribute member is selectable, the add button and quantity control are turned
        // off. Otherwise the button is enabled and selected.
        if (isAllUnable()) {
            btn_add_to_cart.setEnabled(false);
            btn_add_to_cart.setSelected(false);
            mAwe.setEnable(false);
        } else {
            btn_add_to_cart.setSelected(true);
            btn_add_to_cart.setEnabled(true);
            mAwe.setEnabled(true);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }


    @Override
    public void onAddClick(int num) {

    }

    @Override
    public void onEditChange(int num) {

    }

    @Override
    public void onSubClick(int num) {

    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs, so one burst of tapping cannot
        // close or add twice.
        if (ViewUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_add_to_cart:
                // isAllChoose reflects the latest showPriceAndSku call. The count passed on is
                // whatever the quantity control currently holds.
                if (isAllChoose) {
                    if (mOnAddCartListener != null) {
                        mOnAddCartListener.onAddCart(mAwe.getCount());
                    }
                } else {
                    ToastUtils.showShort(App.getContext().getString(R.string.please_choose_sku));
                }

                break;
            default:
                break;
        }
    }

    /**
     * 选择规格
     */
    public void showPriceAndSku(BaseSkuModel baseSkuModel, String spec) {
        // A null model leaves every field, including isAllChoose, as it was.
        if (baseSkuModel != null) {
            ImageLoader.loadImageSquare(baseSkuModel.getImageUrl(), iv_goods_avatar);
            // The stock is formatted with StringUtils.getDecimal, and the unit name is inserted
            // into the stock_format string.
            tv_stock.setText(String.format(App.getContext().getString(R.string.stock_format), StringUtils.getDecimal(baseSkuModel.getStock()), baseSkuModel.getUnitName()));
            String price = baseSkuModel.getSysPrice();
            tv_price.setText(String.format(getContext().getString(R.string.format_price), price));
            // The selection counts as complete only when the spec text contains the localized
            // selected_ string, so callers must build that text with the same resource.
            isAllChoose = spec.contains(App.getContext().getString(R.string.selected_));
            tv_spec.setText(spec);
            tv_barcode.setText(baseSkuModel.getBarCode());
        }
    }

    public void setOnAddCartListener(onAddCartListener onAddCartListener) {
        mOnAddCartListener = onAddCartListener;
    }

    public interface onAddCartListener {
        void onAddCart(int count);
    }

    private boolean isAllUnable() {
        // Returns true only when every member in every SpecItemAdapter has status 2. An empty
        // adapter list also yields true. Each entry of getAdapters() is cast to SpecItemAdapter.
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            SpecItemAdapter specItemAdapter = (SpecItemAdapter) mUiData.getAdapters().get(i);
            List<ProductModel.AttributesEntity.AttributeMembersEntity> data = specItemAdapter.getAttributeMembersEntities();
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : data) {
                if (entity.getStatus() != 2) return false;
            }
        }
        return true;
    }
}
