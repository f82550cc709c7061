/*
 * Holds a product being published or edited together with the option lists the edit screens choose
 * from, and supplies static helpers that map stored ids back to display names. The id lookups each
 * return the first match's name, or an empty string when the id is empty, the list is null or
 * nothing matches. getLmName also rewrites check marks across the whole category tree it searches,
 * so it mutates its input. getCheckSkuId and getCheckItemData work as a pair: the first flattens
 * existing SKU names into a comma-joined set of value names, and the second ticks exactly those
 * names in the category's specification tree.
 */
package com.dorsavex.erp.app.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发布/编辑商品：加载时带回商品和各选择列表，提交时作为请求体
 */
public class ProductForEditEntity {
    // 规格名称中各规格值之间的分隔符
    private static final String SKU_NAME_SEPARATOR = "[,，/;；\\s]+";
    private String id;
    // 商品来源 0 门店
    private int productSoure;
    // 商品类型 0 普通商品
    private int productType;
    // 0 单规格 1 多规格
    private int skuType;
    private String productName;
    private String barCode;
    // 规格
    private String size;
    // 零售价
    private String sysPrice;
    // 成本价
    private String buyPrice;
    private String stockNum;
    // 平台类目
    private String platProductCategoryId;
    // 商品分类
    private String productCategoryId;
    private String unitId;
    private String unitName;
    // 货号
    private String itemNo;
    private String brandId;
    private String provinceId;
    // 产地
    private String cityId;
    // 是否可退货
    private boolean allowReturn;
    // 可退货天数
    private String allowReturnDay;
    // 是否上架
    private boolean state;
    // 商品图片
    private List<AttachmentsEntity> attachments;
    private List<EditCommodityDetailsEntity.ProductSkusBean> productSkus;
    // 选中的规格值
    private List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> productColorPropertys;
    // 平台类目树
    private List<SelectCategoryEntity> platProductCategories;
    // 商品分类树
    private List<CommoditySalesSummaryCategorysInfo> productCategories;
    private List<BrandsEntity> brands;
    // 计量单位
    private List<UnitsBean> units;
    // 类目的属性和规格
    private AttributeAndSpecificationEntity platProductAttributeAndSpecification;

    /**
     * 商品 id; 按条码查到门店已有商品时不为空
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setProductSoure(int productSoure) {
        this.productSoure = productSoure;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getSkuType() {
        return skuType;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSysPrice() {
        return sysPrice == null ? "" : sysPrice;
    }

    public void setSysPrice(String sysPrice) {
        this.sysPrice = sysPrice;
    }

    public String getBuyPrice() {
        return buyPrice == null ? "" : buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getPlatProductCategoryId() {
        return platProductCategoryId == null ? "" : platProductCategoryId;
    }

    public void setPlatProductCategoryId(String platProductCategoryId) {
        this.platProductCategoryId = platProductCategoryId;
    }

    public String getProductCategoryId() {
        return productCategoryId == null ? "" : productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getUnitId() {
        return unitId == null ? "" : unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getItemNo() {
        return itemNo == null ? "" : itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getBrandId() {
        return brandId == null ? "" : brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public boolean isAllowReturn() {
        return allowReturn;
    }

    public void setAllowReturn(boolean allowReturn) {
        this.allowReturn = allowReturn;
    }

    public String getAllowReturnDay() {
        return allowReturnDay == null ? "" : allowReturnDay;
    }

    public void setAllowReturnDay(String allowReturnDay) {
        this.allowReturnDay = allowReturnDay;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setAttachments(List<AttachmentsEntity> attachments) {
        this.attachments = attachments;
    }

    public void setProductSkus(List<EditCommodityDetailsEntity.ProductSkusBean> productSkus) {
        this.productSkus = productSkus;
    }

    public void setProductColorPropertys(List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> productColorPropertys) {
        this.productColorPropertys = productColorPropertys;
    }

    public void setPlatProductCategories(List<SelectCategoryEntity> platProductCategories) {
        this.platProductCategories = platProductCategories;
    }

    public void setProductCategories(List<CommoditySalesSummaryCategorysInfo> productCategories) {
        this.productCategories = productCategories;
    }

    public void setBrands(List<BrandsEntity> brands) {
        this.brands = brands;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    /**
     * Returns the stored object, which may be null. Unlike the list getters below, it is not
     * created on demand; getCheckItemData tolerates null for this reason.
     */
    public AttributeAndSpecificationEntity getPlatProductAttributeAndSpecification() {
        return platProductAttributeAndSpecification;
    }

    /**
     * Lazily replaces a null list with a new empty ArrayList and keeps it in the field. Later
     * calls therefore return the same list, and items the caller adds stay on this object. The
     * other list getters below follow the same pattern.
     */
    public List<AttachmentsEntity> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return attachments;
    }

    public List<EditCommodityDetailsEntity.ProductSkusBean> getProductSkus() {
        if (productSkus == null) {
            productSkus = new ArrayList<>();
        }
        return productSkus;
    }

    public List<SelectCategoryEntity> getPlatProductCategories() {
        if (platProductCategories == null) {
            platProductCategories = new ArrayList<>();
        }
        return platProductCategories;
    }

    public List<CommoditySalesSummaryCategorysInfo> getProductCategories() {
        if (productCategories == null) {
            productCategories = new ArrayList<>();
        }
        return productCategories;
    }

    public List<BrandsEntity> getBrands() {
        if (brands == null) {
            brands = new ArrayList<>();
        }
        return brands;
    }

    public List<UnitsBean> getUnits() {
        if (units == null) {
            units = new ArrayList<>();
        }
        return units;
    }

    /**
     * 平台类目（三级）id 对应的名称路径"一级>二级>三级"，并把这条路径标记为选中；找不到时返回 ""
     */
    public static String getLmName(String id, List<SelectCategoryEntity> list) {
        // With an empty id or a null list the method returns before clearing, so any earlier check
        // marks are left untouched.
        if (TextUtils.isEmpty(id) || list == null) {
            return "";
        }
        // Clears every mark first so that, after the search, at most the single matched path
        // remains checked. When nothing matches, the whole tree ends up unchecked and "" is
        // returned.
        clearCheckLM(list);
        // Only third-level nodes are compared, so the id of a first- or second-level category
        // never matches. Branches whose children are null are skipped.
        for (SelectCategoryEntity one : list) {
            if (one.getChildren() == null) {
                continue;
            }
            for (SelectCategoryEntity two : one.getChildren()) {
                if (two.getChildren() == null) {
                    continue;
                }
                for (SelectCategoryEntity three : two.getChildren()) {
                    if (id.equals(three.getId())) {
                        one.setCheck(true);
                        two.setCheck(true);
                        three.setCheck(true);
                        // The first match in list order wins. For example, matched nodes named A,
                        // B and C give "A>B>C".
                        return one.getName() + ">" + two.getName() + ">" + three.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 清除平台类目树的选中状态
     */
    public static List<SelectCategoryEntity> clearCheckLM(List<SelectCategoryEntity> list) {
        // Depth-first recursion over the tree. A null children list ends that branch, which is
        // what stops the recursion at the leaves.
        if (list != null) {
            for (SelectCategoryEntity entity : list) {
                entity.setCheck(false);
                clearCheckLM(entity.getChildren());
            }
        }
        // Returns the same list it was given, possibly null, after clearing it in place.
        return list;
    }

    /**
     * 商品分类 id 对应的名称（含子分类）；找不到时返回 ""
     */
    public static String getFlName(String id, List<CommoditySalesSummaryCategorysInfo> list) {
        // Each top-level category is tested before its subtree, so a top-level match wins over a
        // deeper node with the same id.
        if (TextUtils.isEmpty(id) || list == null) {
            return "";
        }
        for (CommoditySalesSummaryCategorysInfo info : list) {
            if (id.equals(info.getId())) {
                return info.getCategoryName();
            }
            // A hit in the subtree is recognised only by a non-empty name. A matching node whose
            // name is empty is therefore treated like no match, and the search moves on.
            String name = getFlChildrenName(id, info.getChildren());
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    /**
     * Recursive search of the nested children, which use the X-suffixed getters instead of the
     * top-level ones. The same empty-name rule as getFlName applies. id is non-null here because
     * the only callers are getFlName, after its own check, and this method itself.
     */
    private static String getFlChildrenName(String id, List<CommoditySalesSummaryCategorysInfo.ChildrenBean> children) {
        if (children == null) {
            return "";
        }
        for (CommoditySalesSummaryCategorysInfo.ChildrenBean bean : children) {
            if (id.equals(bean.getIdX())) {
                return bean.getCategoryNameX();
            }
            String name = getFlChildrenName(id, bean.getChildren());
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    /**
     * 计量单位 id 对应的名称；找不到时返回 ""
     */
    public static String getJldwName(String unitId, List<UnitsBean> units) {
        // Linear scan that returns the first unit whose id matches exactly. UnitsBean.getId never
        // returns null, so the comparison cannot fail on a missing id.
        if (TextUtils.isEmpty(unitId) || units == null) {
            return "";
        }
        for (UnitsBean unit : units) {
            if (unitId.equals(unit.getId())) {
                return unit.getUnitName();
            }
        }
        return "";
    }

    /**
     * 品牌 id 对应的名称；找不到时返回 ""
     */
    public static String getSpppName(String brandId, List<BrandsEntity> brands) {
        // Same lookup pattern as getJldwName, applied to brands.
        if (TextUtils.isEmpty(brandId) || brands == null) {
            return "";
        }
        for (BrandsEntity brand : brands) {
            if (brandId.equals(brand.getId())) {
                return brand.getName();
            }
        }
        return "";
    }

    /**
     * 品牌列表转成选择弹窗的数据
     */
    public static List<StatusEntity> getBrandsList(List<BrandsEntity> brands) {
        // Builds a fresh list with every entry unchecked, passing false, the name and the id to
        // StatusEntity in that order. A null input yields an empty list, never null.
        List<StatusEntity> list = new ArrayList<>();
        if (brands != null) {
            for (BrandsEntity brand : brands) {
                list.add(new StatusEntity(false, brand.getName(), brand.getId()));
            }
        }
        return list;
    }

    /**
     * 计量单位列表转成选择弹窗的数据
     */
    public static List<StatusEntity> getUnitsList(List<UnitsBean> units) {
        // Same shape as getBrandsList, with the unit name as the label and the unit id as the
        // value.
        List<StatusEntity> list = new ArrayList<>();
        if (units != null) {
            for (UnitsBean unit : units) {
                list.add(new StatusEntity(false, unit.getUnitName(), unit.getId()));
            }
        }
        return list;
    }

    /**
     * 省 id 对应的省名；找不到时返回 ""
     */
    public static String getCheckProvincialName(List<CityModel> cityModels, String provinceId) {
        // Searches only the top level of cityModels, so a city id passed here is not found.
        if (TextUtils.isEmpty(provinceId) || cityModels == null) {
            return "";
        }
        for (CityModel province : cityModels) {
            if (provinceId.equals(province.getId())) {
                return province.getName();
            }
        }
        return "";
    }

    /**
     * 市 id 对应的市名（在所有省下查找）；找不到时返回 ""
     */
    public static String getCheckCityName(List<CityModel> cityModels, String cityId) {
        if (TextUtils.isEmpty(cityId) || cityModels == null) {
            return "";
        }
        // Searches the second level under every province, so a province id passed here is not
        // found. The inner loop does not check getChildItems for null, so each province must carry
        // a non-null child list.
        for (CityModel province : cityModels) {
            for (CityModel city : province.getChildItems()) {
                if (cityId.equals(city.getId())) {
                    return city.getName();
                }
            }
        }
        return "";
    }

    /**
     * 已有规格的名称（如"红色 XL"），拆成规格值名称后用逗号连接，供 getCheckItemData 勾选
     */
    public static String getCheckSkuId(List<EditCommodityDetailsEntity.ProductSkusBean> skus) {
        // Keeps names in first-seen order and drops duplicates with a linear contains check.
        List<String> names = new ArrayList<>();
        if (skus != null) {
            for (EditCommodityDetailsEntity.ProductSkusBean sku : skus) {
                // SKU_NAME_SEPARATOR matches runs of ASCII or full-width commas, slashes, ASCII or
                // full-width semicolons and whitespace, so "红色 XL" and "红色/ XL" both give 红色 and
                // XL. An empty token, such as the one a leading separator produces, is dropped by
                // the check below.
                for (String name : sku.getProductSkuName().split(SKU_NAME_SEPARATOR)) {
                    if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        // For example, SKUs "红色 XL" and "蓝色 XL" give "红色,XL,蓝色". A null or empty SKU list gives
        // "".
        return TextUtils.join(",", names);
    }

    /**
     * 按 getCheckSkuId 得到的规格值名称，勾选类目规格中对应的规格值，返回同一个对象
     */
    public static AttributeAndSpecificationEntity getCheckItemData(AttributeAndSpecificationEntity entity, String checkNames) {
        // Returns the argument itself, even when it is null or has no specification list, so the
        // caller can use the result in every case.
        if (entity == null || entity.getPlatProductSpecificationDto() == null) {
            return entity;
        }
        // Splits on the ASCII comma only, which matches the join in getCheckSkuId. An empty input
        // becomes an empty list rather than [""], so no value with a blank name gets ticked.
        List<String> names = TextUtils.isEmpty(checkNames) ? new ArrayList<>() : Arrays.asList(checkNames.split(","));
        for (AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean dto : entity.getPlatProductSpecificationDto()) {
            if (dto.getSpecificationGroup() == null) {
                continue;
            }
            for (AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean group : dto.getSpecificationGroup()) {
                if (group.getSpecificationValue() == null) {
                    continue;
                }
                for (AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean value : group.getSpecificationValue()) {
                    // Sets each value's flag in both directions, so marks from an earlier call are
                    // cleared for names no longer present. Matching is by exact name, not by id.
                    value.setCheck(names.contains(value.getName()));
                }
            }
        }
        return entity;
    }

    /**
     * 计量单位
     */
    public static class UnitsBean {
        private String id;
        private String unitName;

        /**
         * Both getters turn null into "", which keeps the equals comparisons in getJldwName free
         * of null.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getUnitName() {
            return unitName == null ? "" : unitName;
        }
    }
}
