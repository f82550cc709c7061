/*
 * Keeps the cart as the adapter's data list. addGoods, setGoodsCount, setNewList and clearCart
 * edit that list and refresh the totals. All but setNewList then go through notifyCartChanged,
 * which pushes the list to the sibling fragments and the tab count held by the parent
 * ShoppingCartFragment. Price edits and finished checkouts come back as EventBus events handled in
 * onReceiveEvent.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.dorsavex.erp.module.main.shopping.ShoppingCartFragment;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的“购物清单”页: 购物车里的商品(改数量、改价)、合计、清空和去结算。
 * 购物车的数据以这里的列表为准, 每次变化后同步给扫码页、选择商品页和 tab 角标。
 */
public class ShoppingListFragment extends BaseFragment<IBasePresenter> {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    /**
     * 页面还没创建时扫码页、选择商品页也可能往购物车加商品, 所以适配器随 Fragment 创建
     */
    public final ShoppingListAdapter mAdapter = new ShoppingListAdapter();
    /**
     * Only passed on to the checkout screen; it is null when never set.
     */
    private NewVipInfoEntity mVipInfoEntity;

    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shopping_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_shopping_cart_list_empty);
        mAdapter.setCallBack(new ShoppingListAdapter.CallBack() {
            @Override
            public void onCountChange(CartGoodsEntity goods, int count) {
                setGoodsCount(goods, count);
            }

            @Override
            public void onEditPrice(CartGoodsEntity goods) {
                NavigateHelper.startEditPriceAct(getContext(), goods);
            }
        });
        // Draws the totals for any goods already in the cart.
        updateTotal();
    }

    public void setVipInfoEntity(NewVipInfoEntity vipInfoEntity) {
        this.mVipInfoEntity = vipInfoEntity;
    }

    public List<CartGoodsEntity> getCartGoodsList() {
        return mAdapter.getData();
    }

    /**
     * 挂单或恢复挂单时整个替换购物车(其它页和角标由调用方同步)
     */
    public void setNewList(List<CartGoodsEntity> list) {
        // Copies the list so the adapter has its own; null gives an empty cart. Only the totals
        // are refreshed here.
        mAdapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
        updateTotal();
    }

    /**
     * 清空购物车
     */
    public void clearCart() {
        mAdapter.setNewInstance(new ArrayList<>());
        notifyCartChanged();
        // After the sync, an event tells other subscribers that the cart was cleared.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_CLEAR_SHOPPING_CART));
    }

    /**
     * 加 count 件商品到购物车(同一规格合并成一行)。超过库存且不允许负库存销售时不加, 返回 false
     */
    public boolean addGoods(CartGoodsEntity goods, int count) {
        // Lines are matched by SKU id, so adding an SKU that is already in the cart raises that
        // line's count instead of adding a row. Example: a line at 3, count 2 and stock 4 give
        // newCount 5, which fails the stock check unless negative-inventory sales are allowed.
        CartGoodsEntity line = findLine(goods.getProductSkuId());
        int newCount = (line == null ? 0 : line.getSelectCount()) + count;
        // The existing line's stock is checked when there is one, otherwise the incoming goods'
        // stock.
        if (!checkStock(line == null ? goods : line, newCount)) {
            return false;
        }
        if (line == null) {
            // The passed object itself becomes the cart line, so later edits to it change the
            // cart.
            goods.setSelectCount(newCount);
            mAdapter.addData(goods);
        } else {
            line.setSelectCount(newCount);
        }
        notifyCartChanged();
        return true;
    }

    /**
     * 把某规格的数量改成 count(0 为移出购物车)。超过库存且不允许负库存销售时不改, 返回 false
     */
    public boolean setGoodsCount(CartGoodsEntity goods, int count) {
        CartGoodsEntity line = findLine(goods.getProductSkuId());
        // Zero or a negative count removes the line. Removing an SKU that is not in the cart still
        // syncs and returns true.
        if (count <= 0) {
            if (line != null) {
                mAdapter.remove(line);
            }
            notifyCartChanged();
            return true;
        }
        if (line == null) {
            // An SKU not yet in the cart is added with count as its whole quantity, because
            // addGoods starts from 0.
            return addGoods(goods, count);
        }
        if (!checkStock(line, count)) {
            // Syncing on rejection rebinds the rows, and each stepper is redrawn from the
            // unchanged getSelectCount, which undoes the count it showed.
            notifyCartChanged();
            return false;
        }
        line.setSelectCount(count);
        notifyCartChanged();
        return true;
    }

    private boolean checkStock(CartGoodsEntity goods, int count) {
        // A count equal to the stock passes; only a count above it is refused, and the toast says
        // why.
        if (!SPHelper.isNegativeInventorySales() && count > goods.getStockNum()) {
            showToast(getString(R.string.insufficient_inventory));
            return false;
        }
        return true;
    }

    private CartGoodsEntity findLine(String productSkuId) {
        for (CartGoodsEntity entity : mAdapter.getData()) {
            // The first line with an equal SKU id wins; null is returned when none matches.
            if (entity.getProductSkuId().equals(productSkuId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 购物车变了: 刷新本页, 同步扫码页的已选商品、选择商品页的数量和分类角标、购物清单 tab 的角标
     */
    private void notifyCartChanged() {
        mAdapter.notifyDataSetChanged();
        updateTotal();
        Fragment parent = getParentFragment();
        // Outside a ShoppingCartFragment, only this page is refreshed.
        if (parent instanceof ShoppingCartFragment) {
            ShoppingCartFragment cartFragment = (ShoppingCartFragment) parent;
            List<CartGoodsEntity> list = getCartGoodsList();
            // The sibling fragments may not exist yet; each one that is null is skipped.
            if (cartFragment.mScanFragment != null) {
                cartFragment.mScanFragment.setNewList(list);
            }
            if (cartFragment.mSelectCommodityFragment != null) {
                cartFragment.mSelectCommodityFragment.synchronizationOrderByCart(list);
            }
            cartFragment.setTextGoodsCount(ShoppingCartHelper.getTotalCount(list));
        }
    }

    private void updateTotal() {
        // The view fields are null before binding, so the totals are skipped until
        // onInitContentView calls this again.
        if (mTvTotalCount == null) {
            return;
        }
        List<CartGoodsEntity> list = getCartGoodsList();
        mTvTotalCount.setText(getString(R.string.total_goods_count, String.valueOf(ShoppingCartHelper.getTotalCount(list))));
        mTvTotalPrice.setText(getString(R.string.format_price, ShoppingCartHelper.getTotalPrice(list)));
    }

    @OnClick({R.id.tv_clear, R.id.btn_settlement})
    public void onViewClicked(View view) {
        // One fast-click check covers both buttons, so a double tap cannot clear twice or open
        // checkout twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_clear:
                // An empty cart is not cleared, so no clear event is sent.
                if (!isEmpty(getCartGoodsList())) {
                    clearCart();
                }
                break;
            case R.id.btn_settlement:
                if (isEmpty(getCartGoodsList())) {
                    showToast(getString(R.string.receipts_cart_empty));
                    return;
                }
                // The list is copied, so later changes to the cart's list do not change what
                // checkout received, though the line objects are shared.
                NavigateHelper.startShoppingCashierAct(getContext(), new ArrayList<>(getCartGoodsList()), mVipInfoEntity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.EDIT_GOODS_PRICE_SUCCESS:
                // 改价页改的就是列表里的这个对象; 按规格再找一次, 防止拿到的是副本
                CartGoodsEntity edited = (CartGoodsEntity) event.getData();
                // A null payload skips the merge but still resyncs.
                CartGoodsEntity line = edited == null ? null : findLine(edited.getProductSkuId());
                // Only when the event carries a different object with the same SKU are its count
                // and change price copied onto the cart line.
                if (line != null && line != edited) {
                    line.setSelectCount(edited.getSelectCount());
                    line.setChangePrice(edited.getChangePrice());
                }
                notifyCartChanged();
                break;
            case Constants.EventCode.ORDER_CHECKOUT_SUCCESS:
                // 购物车已结算成销售单
                clearCart();
                break;
            default:
                break;
        }
    }
}
