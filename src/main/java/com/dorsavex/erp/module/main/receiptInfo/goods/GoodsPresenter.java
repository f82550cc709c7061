/*
 * Presenter that fetches goods messages and passes the nested message list to the view. A missing
 * response, data block or list becomes an empty list, so the view handles failure only through
 * reqGoodsFail.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收货消息列表
 */
public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    @Inject
    public GoodsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqGoodsData(Map<String, Object> map) {
        // The caller's map is passed on as is rather than copied.
        requestDataWithoutDialog(mRepository.getMessageGoods(map), new HttpCallback<MessageGoodsEntity>() {
            @Override
            public void onSuccess(MessageGoodsEntity data, String msg) {
                if (mRootView == null) {
                    return;
                }
                // 消息列表包在 data.list 里, 任一层为空按没有消息处理
                List<MessageGoodsEntity.DataBean.ListBean> list = null;
                if (data != null && data.getData() != null) {
                    list = data.getData().getList();
                }
                // Example: a response whose data block is null yields a new empty ArrayList, so
                // the view shows no messages instead of receiving null.
                mRootView.reqGoodsSuccess(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqGoodsFail();
                }
            }
        });
    }
}
