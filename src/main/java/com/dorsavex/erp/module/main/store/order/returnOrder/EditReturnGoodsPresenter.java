/*
 * Presenter for the return-goods editing screen. Each method starts a repository request through
 * requestData and forwards the result to the view. reqData reduces return reasons to their titles.
 * getDictionariesEnum stores the dictionary through SPHelper before the view sees it, so the view
 * can read it back locally.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.ReturnReasonEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditReturnGoodsPresenter extends BasePresenter<EditReturnGoodsContract.View> implements EditReturnGoodsContract.Presenter {

    @Inject
    public EditReturnGoodsPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqData(int type) {
        requestData(mRepository.returnReason(type), new HttpCallback<List<ReturnReasonEntity>>() {
            @Override
            public void onSuccess(List<ReturnReasonEntity> data, String msg) {
                // Only titles are kept: each ReturnReasonEntity becomes a ListEntity built from
                // its title, in the server's order. A null payload yields an empty list rather
                // than null. For example, three reasons give a three-item list.
                List<ListEntity> list = new ArrayList<>();
                if (data != null) {
                    for (ReturnReasonEntity reason : data) {
                        list.add(new ListEntity(reason.getTitle()));
                    }
                }
                // The response can arrive at any time, so the callback is skipped when mRootView
                // is null.
                if (mRootView != null) {
                    mRootView.reqSuccess(list);
                }
            }
        });
    }

    @Override
    public void getDictionariesEnum() {
        requestData(mRepository.getDictionariesEnum(), new HttpCallback<List<GetDictionariesEnumEntity>>() {
            @Override
            public void onSuccess(List<GetDictionariesEnumEntity> data, String msg) {
                // Null is replaced by an empty list, so both SPHelper and the view receive a
                // non-null list.
                if (data == null) {
                    data = new ArrayList<>();
                }
                // 界面从本地读取报损原因, 先保存
                SPHelper.setDictionariesEnum(data);
                if (mRootView != null) {
                    mRootView.getDictionariesEnum(data);
                }
            }
        });
    }
}
