/*
 * Contract between the scanner screen and its presenter. Each Presenter lookup ends with either
 * its matching View success callback or scanFail, so the view always gets exactly one answer per
 * scan.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;

import java.util.List;
import java.util.Map;

public interface ScanBarCodeContract {

    /**
     * Success callbacks are only sent with a usable result; empty lookups arrive through scanFail
     * instead.
     */
    interface View extends IBaseView {
        /**
         * 换货扫到的在售商品
         */
        void reqGoodsSuccess(StoreOrderTabEntity.DataBean.DatasBean data);

        /**
         * 盘点单中条码对应的商品
         */
        void getStockTakingBarcodeSuccess(List<InventoryCommoditieEntity> list);

        /**
         * 入库扫到的商品规格
         */
        void getSkuProductSuccess(List<WarehousingSelectGoods> list);

        /**
         * 没有找到商品或请求失败, 继续扫描
         */
        void scanFail(String msg);
    }

    /**
     * Each method starts one asynchronous request and answers through the View rather than
     * returning a value.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 按条码查在售商品
         */
        void reqGoods(String barCode);

        /**
         * 按条码查盘点单 id 中的商品
         */
        void getStockTakingBarcode(String id, String barCode);

        /**
         * 按条码查可入库的商品规格
         */
        void getSkuProduct(Map<String, Object> map);
    }
}
