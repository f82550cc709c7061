/*
 * Defines the roles for barcode lookup. The presenter takes a code; the view gets back either that
 * code with the candidate goods, or a bare failure.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.GoodsEntity;

import java.util.List;

/**
 * 购物车扫码: 按条码查可售商品
 */
public interface ScanContract {
    interface View extends IBaseView {
        /**
         * The barcode comes back with the results so the view can match it against goods and SKU
         * codes.
         */
        void getGoodsByBarCodeSuccess(String barCode, List<GoodsEntity> data);

        void getGoodsByBarCodeFail();
    }

    interface Presenter extends IBasePresenter {
        void getGoodsByBarCode(String barCode);
    }
}
