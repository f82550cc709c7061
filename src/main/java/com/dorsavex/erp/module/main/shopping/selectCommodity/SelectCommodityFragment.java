/*
 * Runs the cart's commodity picker. Categories load first, the first one is selected, and its
 * goods load page by page; a search keyword replaces the category filter until the box is cleared.
 * Each goods row shows how many pieces of its SKUs the cart holds, taken from mCartGoods, which
 * also drives the category badges. Stepper taps and the spec popup write to the parent cart's
 * shopping list, not to local state. Counts here change only when synchronizationOrderByCart is
 * called with a new cart.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.sku.BaseSkuModel;
import com.dorsavex.erp.app.entity.sku.ProductModel;
import com.dorsavex.erp.app.entity.sku.UiData;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.dorsavex.erp.app.utils.SkuUtils;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.shopping.ShoppingCartFragment;
import com.dorsavex.erp.module.main.shopping.adapter.SpecItemAdapter;
import com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingListFragment;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 购物车的“选择商品”页: 左侧分类(角标为购物车里该分类的件数), 右侧分类下的可售商品(步进器加减),
 * 多规格商品点“选规格”在弹窗里选规格和数量; 顶部搜索按名称或条码找商品
 */
public class SelectCommodityFragment extends BaseFragment<SelectCommodityPresenter> implements SelectCommodityContract.View {
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.et_search)
    ClearEditText mCet;
    @BindView(R.id.rv_category)
    QRecyclerView rv_category;
    @BindView(R.id.rv_goods)
    QRecyclerView rv_goods;
    @BindView(R.id.srf_goods)
    SwipeRefreshLayout srf_goods;

    @Inject
    CategoryAdapter mCategoryAdapter;
    @Inject
    GoodsAdapter mGoodsAdapter;

    /**
     * Reused for every request and cleared first, so a keyword and a category id are never sent
     * together.
     */
    private final ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Empty until categories load, and stays empty when the category list is empty.
     */
    private String mCategoryId = "";
    private String mKeyword = "";
    /**
     * Next page to request: refresh resets it to 1, and a reply advances it only when more pages
     * remain.
     */
    private int mPage = 1;
    /**
     * 最近一次同步来的购物车
     */
    private List<CartGoodsEntity> mCartGoods = new ArrayList<>();
    /**
     * Holds the latest popup so the add callback can dismiss it; each showSpecPopup replaces it.
     */
    private SelectionSpecificationPopup mSpecPopup;

    public static SelectCommodityFragment newInstance() {
        return new SelectCommodityFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_select_commodity;
    }

    @Override
    protected void initComponent() {
        DaggerSelectCommodityComponent.builder()
                .appComponent(getAppComponent())
                .selectCommodityModule(new SelectCommodityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        srf_goods.setColorSchemeResources(R.color.colorPrimary);
        rv_category.setAdapter(mCategoryAdapter);
        rv_goods.setAdapter(mGoodsAdapter);
        rv_goods.addDividerHorizontal(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_line_bg));
        mCategoryAdapter.setClickCallBack(new CategoryAdapter.ClickCallBack() {
            @Override
            public void onItemClick(CategoryEntity categoryEntity) {
                // The reload starts at page 1, but while a keyword is set loadGoods still searches
                // by keyword, so the new category shows only after the search is cleared.
                mCategoryId = categoryEntity.getId();
                refresh();
            }
        });
        mGoodsAdapter.setCallBack(new GoodsAdapter.ClickCallBack() {
            @Override
            public void onAddClick(GoodsEntity goodsEntity) {
                changeCount(goodsEntity);
            }

            @Override
            public void onSubClick(GoodsEntity goodsEntity) {
                changeCount(goodsEntity);
            }

            @Override
            public void onSpecificationClick(GoodsEntity goodsEntity) {
                showSpecPopup(goodsEntity);
            }
        });
        mGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more reuses mPage, which the last successful reply already advanced.
                loadGoods();
            }
        });
        srf_goods.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mCet.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Trimmed, so an all-space entry becomes empty and falls back to the category.
                    mKeyword = v.getText().toString().trim();
                    refresh();
                    return true;
                }
                return false;
            }
        });
        mCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空搜索框回到当前分类
                if (s.length() == 0 && !isEmpty(mKeyword)) {
                    // Only when a keyword was active, so clearing an already empty box does not
                    // reload.
                    mKeyword = "";
                    refresh();
                }
            }
        });
        // No goods are requested here; the first goods load waits for the category reply, which
        // also picks the category.
        mPresenter.getCategoryList();
    }

    @Override
    public void getCategoryListSuccess(List<CategoryEntity> data) {
        mCategoryAdapter.setNewInstance(data);
        // The first category is both highlighted and used as the filter; with no categories the id
        // is empty and goods are asked for with an empty categoryId.
        mCategoryAdapter.setChecked(0);
        mCategoryId = data.isEmpty() ? "" : data.get(0).getId();
        // Reapplies the last stored cart, since a sync may have arrived before the category list
        // existed.
        synchronizationOrderByCart(mCartGoods);
        refresh();
    }

    private void refresh() {
        mPage = 1;
        // The spinner shows for every refresh, including category taps and searches; both reply
        // paths hide it.
        srf_goods.setRefreshing(true);
        loadGoods();
    }

    /**
     * 有搜索词时在全部商品里搜, 否则取当前分类的商品
     */
    private void loadGoods() {
        mParams.clear();
        mParams.put("page", mPage);
        mParams.put("pageSize", PAGE_SIZE);
        if (isEmpty(mKeyword)) {
            mParams.put("categoryId", mCategoryId);
        } else {
            mParams.put("keyword", mKeyword);
        }
        mPresenter.getGoodsList(mParams);
    }

    @Override
    public void getGoodsListSuccess(BasePageEntity<List<GoodsEntity>> entity) {
        srf_goods.setRefreshing(false);
        // A null page or null data becomes an empty list.
        List<GoodsEntity> list = entity == null || entity.getData() == null ? new ArrayList<>() : entity.getData();
        for (GoodsEntity goods : list) {
            // Counts are set from the cart before display, so new rows show what is already in the
            // cart.
            goods.setSelectCount(getCartCount(goods));
        }
        // A null entity counts as page 1: the list is replaced by an empty one with the empty
        // view, and loading ends.
        int page = entity == null ? 1 : entity.getPage();
        if (page <= 1) {
            mGoodsAdapter.setNewInstance(list);
            if (list.isEmpty()) {
                mGoodsAdapter.setEmptyView();
            }
        } else {
            mGoodsAdapter.addData(list);
        }
        // Example: page 2 of 3 sets mPage to 3 and allows more; page 3 of 3 ends loading.
        // loadMoreEnd gets true only when the end comes on the first page.
        if (entity == null || page >= entity.getPageCount()) {
            mGoodsAdapter.getLoadMoreModule().loadMoreEnd(page <= 1);
        } else {
            mPage = page + 1;
            mGoodsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getGoodsListFail() {
        srf_goods.setRefreshing(false);
        // A failed first page only stops the spinner. A failed later page also marks load-more
        // failed; mPage is unchanged, so a retry asks for the same page.
        if (mPage > 1) {
            mGoodsAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 单规格商品的步进器: 商品上已记下新数量, 同步到购物车(库存不够时购物车会同步回原数量)
     */
    private void changeCount(GoodsEntity goods) {
        ShoppingListFragment shoppingList = getShoppingList();
        // Goods without SKUs are ignored, and only the first SKU is used.
        if (shoppingList == null || goods.getProductSkus().isEmpty()) {
            return;
        }
        CartGoodsEntity cartGoods = ShoppingCartHelper.createCartGoods(goods, goods.getProductSkus().get(0));
        shoppingList.setGoodsCount(cartGoods, goods.getSelectCount());
    }

    private ShoppingListFragment getShoppingList() {
        Fragment parent = getParentFragment();
        if (parent instanceof ShoppingCartFragment) {
            return ((ShoppingCartFragment) parent).mShoppingListFragment;
        }
        return null;
    }

    /**
     * 购物车变了: 商品的已选数量和分类角标跟着购物车走
     */
    public void synchronizationOrderByCart(List<CartGoodsEntity> cartGoods) {
        // A copy is stored even before the adapters are injected, so getCategoryListSuccess can
        // apply it later.
        mCartGoods = cartGoods == null ? new ArrayList<>() : new ArrayList<>(cartGoods);
        if (mGoodsAdapter == null || mCategoryAdapter == null) {
            return;
        }
        // Every loaded row's count is recomputed from the new cart, including rows whose goods
        // left the cart.
        for (GoodsEntity goods : mGoodsAdapter.getData()) {
            goods.setSelectCount(getCartCount(goods));
        }
        mGoodsAdapter.notifyDataSetChanged();
        // The adapter's own map is cleared and refilled in place. Example: cart lines in category
        // C with 2 and 3 pieces give C a badge of 5.
        HashMap<String, Integer> badges = mCategoryAdapter.getBadges();
        badges.clear();
        for (CartGoodsEntity entity : mCartGoods) {
            Integer count = badges.get(entity.getCategoryId());
            badges.put(entity.getCategoryId(), (count == null ? 0 : count) + entity.getSelectCount());
        }
        mCategoryAdapter.updateBadge(badges);
    }

    /**
     * 购物车里这个商品各规格的件数之和
     */
    private int getCartCount(GoodsEntity goods) {
        // SKU ids are collected first, so each cart line is checked once. Example: SKUs s1 and s2
        // with cart lines s1×2, s2×1 and s9×4 give 3.
        Set<String> skuIds = new HashSet<>();
        for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
            skuIds.add(sku.getProductSkuId());
        }
        int count = 0;
        for (CartGoodsEntity entity : mCartGoods) {
            if (skuIds.contains(entity.getProductSkuId())) {
                count += entity.getSelectCount();
            }
        }
        return count;
    }

    private void showSpecPopup(GoodsEntity goods) {
        UiData uiData = createUiData(goods);
        // A new popup and new UiData are built on every tap.
        mSpecPopup = new SelectionSpecificationPopup(getContext(), uiData, goods);
        uiData.setPopup(mSpecPopup);
        SkuUtils.setBabyShowData(uiData);
        mSpecPopup.setOnAddCartListener(new SelectionSpecificationPopup.onAddCartListener() {
            @Override
            public void onAddCart(int count) {
                // null leaves the popup open and adds nothing; a missing shopping list does the
                // same.
                BaseSkuModel model = uiData.getCurrentskumodel();
                ShoppingListFragment shoppingList = getShoppingList();
                if (model == null || shoppingList == null) {
                    return;
                }
                for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
                    // The chosen model is matched back to a goods SKU by id. The popup closes only
                    // if addGoods succeeds, and the search stops at the first match either way.
                    if (sku.getProductSkuId().equals(model.getProductSKUID())) {
                        if (shoppingList.addGoods(ShoppingCartHelper.createCartGoods(goods, sku), count)) {
                            mSpecPopup.dismiss();
                        }
                        return;
                    }
                }
            }
        });
        mSpecPopup.showPopupWindow();
    }

    /**
     * 选规格弹窗的数据: 每个规格属性一个 SpecItemAdapter, 规格组合(各属性值 id 按属性顺序用 ";" 连接)到 sku 的映射。
     * 商品没有给规格属性时, 把各规格当成一个属性的可选值
     */
    private UiData createUiData(GoodsEntity goods) {
        UiData uiData = new UiData();
        List<ProductModel.AttributesEntity> attributes = goods.getAttributes();
        Map<String, BaseSkuModel> skuMap = new LinkedHashMap<>();
        // Summed over every SKU and used as the base model's stock.
        double totalStock = 0;
        List<String> names = new ArrayList<>();
        // Example: goods with no attributes and SKUs "S" and "M" become one group under the spec
        // label, with member ids and skuMap keys both set to the SKU ids.
        if (attributes.isEmpty()) {
            names.add(getString(R.string.receipts_spec));
            List<ProductModel.AttributesEntity.AttributeMembersEntity> members = new ArrayList<>();
            for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
                members.add(createMember(sku.getProductSkuId(), sku.getProductSkuName()));
                skuMap.put(sku.getProductSkuId(), createSkuModel(goods, sku));
                totalStock += sku.getStockNum();
            }
            uiData.getAdapters().add(new SpecItemAdapter(members, uiData));
        } else {
            for (ProductModel.AttributesEntity attribute : attributes) {
                names.add(attribute.getName());
                List<ProductModel.AttributesEntity.AttributeMembersEntity> members = new ArrayList<>();
                if (attribute.getAttributeMembers() != null) {
                    for (ProductModel.AttributesEntity.AttributeMembersEntity member : attribute.getAttributeMembers()) {
                        // 每次打开用新的选项对象, 上次弹窗里的选择不带过来
                        members.add(createMember(member.getAttributeMemberId(), member.getName()));
                    }
                }
                uiData.getAdapters().add(new SpecItemAdapter(members, uiData));
            }
            for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
                // The key is the SKU's attribute member id string as given, so it must already
                // follow the combination format to match a chosen combination.
                skuMap.put(sku.getAttributeMemberIds(), createSkuModel(goods, sku));
                totalStock += sku.getStockNum();
            }
        }
        uiData.setProjecttype(names);
        uiData.setResult(SkuUtils.skuCollection(skuMap));
        // Carries goods-level image, price, unit and barcode, with the stock summed over all SKUs.
        BaseSkuModel base = new BaseSkuModel();
        base.setImageUrl(goods.getImageUrl());
        base.setSysPrice(goods.getSysPrice());
        base.setStock(totalStock);
        base.setUnitName(goods.getUnitName());
        base.setBarCode(goods.getBarCode());
        uiData.setBaseSkuModel(base);
        // Called only after the adapters, result and base model are all set on uiData.
        SpecItemAdapter.refreshStatus(uiData);
        return uiData;
    }

    private ProductModel.AttributesEntity.AttributeMembersEntity createMember(String id, String name) {
        ProductModel.AttributesEntity.AttributeMembersEntity member = new ProductModel.AttributesEntity.AttributeMembersEntity();
        member.setAttributeMemberId(id);
        member.setName(name);
        return member;
    }

    private BaseSkuModel createSkuModel(GoodsEntity goods, GoodsEntity.ProductSku sku) {
        BaseSkuModel model = new BaseSkuModel();
        model.setProductSKUID(sku.getProductSkuId());
        // Image, price and barcode fall back to the goods value when the SKU's is empty; the id
        // and stock always come from the SKU.
        model.setImageUrl(sku.getImageUrl().isEmpty() ? goods.getImageUrl() : sku.getImageUrl());
        model.setSysPrice(sku.getSysPrice().isEmpty() ? goods.getSysPrice() : sku.getSysPrice());
        model.setStock(sku.getStockNum());
        model.setUnitName(goods.getUnitName());
        model.setBarCode(sku.getBarCode().isEmpty() ? goods.getBarCode() : sku.getBarCode());
        return model;
    }
}
