/*
 * Defines how the release or edit commodity screen and its presenter talk to each other. The
 * screen calls a Presenter request, and when the request succeeds the presenter answers on the
 * matching View callback with the server data. These callbacks cover loading the product and its
 * pick lists, refreshing brands and categories, looking up a barcode, loading category attributes,
 * uploading pictures, fetching cities and saving. Failures have no View callback in this contract.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;

import java.util.List;

/**
 * 发布/编辑商品(单规格或多规格)
 */
public interface ReleaseCommodityContract {
    interface View extends IBaseView {
        /**
         * May be called once for each uploaded picture, not once per batch, so the view has to add
         * each list to what it already holds.
         */
        void uploadPictureSuccess(List<UploadPicturesEntity> list);

        /**
         * @param type 0 点击产地时请求(弹出选择框), 1 编辑时回显产地名称
         */
        void getCitySuccess(List<CityModel> list, int type);

        void getAttributeAndSpecificationSuccess(AttributeAndSpecificationEntity entity);

        /**
         * 商品信息及品牌、分类、单位、平台类目等选择列表(新建时只有选择列表)
         */
        void getProductForEditS(ProductForEditEntity entity);

        /**
         * 按条码从商品库查到的商品
         */
        void getPlatProductForEditS(ProductForEditEntity entity);

        /**
         * 新建或修改成功
         */
        void postProductCreateS(String id);

        void getBrandFindAnyAllS(List<BrandsEntity> list);

        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list);
    }

    interface Presenter extends IBasePresenter {
        void getBrandFindAnyAll();

        void getProductCategoryList();

        /**
         * @param id 商品 id, 新建时为空
         */
        void getProductForEdit(String id);

        /**
         * type is passed back unchanged in getCitySuccess, so the view can tell which case a
         * response belongs to.
         */
        void getCityData(int type);

        /**
         * 上传图片(本地路径), 每张上传成功回调一次 uploadPictureSuccess
         */
        void uploadFile(List<String> paths, int type);

        /**
         * @param platProductCategoryId 三级平台类目 id
         */
        void getAttributeAndSpecification(String platProductCategoryId);

        /**
         * 按条码查商品: 门店已有该条码时发送事件 1119320, 否则返回商品库中的商品
         */
        void getPlatProductForEdit(String barCode);

        /**
         * Create and update both report success through postProductCreateS with the string
         * returned by the server.
         */
        void postProductCreate(ProductForEditEntity entity);

        void postProductUpdate(ProductForEditEntity entity);
    }
}
