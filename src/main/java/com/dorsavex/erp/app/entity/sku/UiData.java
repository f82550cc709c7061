/*
 * Keeps the working state of the specification popup: attribute names with one adapter each, the
 * chosen values, a combination-to-SKU map, a fallback SKU, the current SKU and the popup itself.
 * The lists and map start empty, while the two SKU fields and popup start null until set. adapters
 * and selectedEntities have only getters, so they are changed in place through the returned lists.
 */
package com.dorsavex.erp.app.entity.sku;

import com.dorsavex.erp.module.main.shopping.adapter.SpecItemAdapter;
import com.dorsavex.erp.module.main.shopping.selectCommodity.SelectionSpecificationPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择规格弹窗的状态：各属性的选择器、已选规格值、规格组合结果和当前规格
 */
public class UiData {
    // 属性名称，与 adapters 按下标对应
    private List<String> projecttype = new ArrayList<>();
    // 每个属性的规格值选择器
    private List<SpecItemAdapter> adapters = new ArrayList<>();
    // 已选规格值
    private List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    // 规格组合（";" 连接的规格值 id）到 sku 的映射，见 SkuUtils.skuCollection
    private Map<String, BaseSkuModel> result = new HashMap<>();
    // 未选全规格时显示的商品信息
    private BaseSkuModel baseSkuModel;
    // 当前选中规格对应的 sku
    private BaseSkuModel currentskumodel;
    private SelectionSpecificationPopup popup;

    public List<String> getProjecttype() {
        return projecttype;
    }

    /**
     * Replacing the names leaves adapters untouched, and adapters has no setter, so the caller
     * must refill getAdapters() in place to keep each index matching its attribute.
     */
    public void setProjecttype(List<String> projecttype) {
        this.projecttype = projecttype;
    }

    public List<SpecItemAdapter> getAdapters() {
        return adapters;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    /**
     * Swaps in a new map object; passing null makes getResult return null, whereas the field
     * otherwise starts as an empty HashMap.
     */
    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public BaseSkuModel getBaseSkuModel() {
        return baseSkuModel;
    }

    public void setBaseSkuModel(BaseSkuModel baseSkuModel) {
        this.baseSkuModel = baseSkuModel;
    }

    public BaseSkuModel getCurrentskumodel() {
        return currentskumodel;
    }

    public void setCurrentskumodel(BaseSkuModel currentskumodel) {
        this.currentskumodel = currentskumodel;
    }

    public SelectionSpecificationPopup getPopup() {
        return popup;
    }

    public void setPopup(SelectionSpecificationPopup popup) {
        this.popup = popup;
    }
}
