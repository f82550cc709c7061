/*
 * Presenter that requests sale items with the caller's filter and paging map and flattens each
 * item's specifications into separate rows for the view. Each row is built by
 * ExchangeGoodsHelper.fromGoods from an item and one of its specifications.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectCommoditiesPresenter extends BasePresenter<SelectCommoditiesContract.View> implements SelectCommoditiesContract.Presenter {

    @Inject
    public SelectCommoditiesPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(Map<String, Object> map) {
        // The map is copied, so the request is not affected if the caller changes its map
        // afterwards.
        requestData(mRepository.GetSalePagerList(new HashMap<>(map)), new HttpCallback<BasePageEntity<List<GoodsEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<GoodsEntity>> data, String msg) {
                // For example, two items with three and two specifications give five rows; items
                // without a specification list add none.
                List<StoreOrderTabEntity.DataBean.DatasBean> list = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    for (GoodsEntity goods : data.getData()) {
                        if (goods.getProductSkus() == null) {
                            continue;
                        }
                        for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
                            list.add(ExchangeGoodsHelper.fromGoods(goods, sku));
                        }
                    }
                }
                // A list, possibly empty, is always delivered, so the view can clear or stop
                // paging on an empty page.
                if (mRootView != null) {
                    mRootView.reqSuccess(list);
                }
            }
        });
    }
}
