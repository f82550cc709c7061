/*
 * Issues the requests for the "My" page through the injected repository and passes each successful
 * result to the attached view. Every call goes through the inherited requestData or
 * requestDataWithoutDialog with an HttpCallback. Each success callback first checks mRootView for
 * null, so a result that arrives after the view has detached is dropped. reqPayStoreInfo can chain
 * into changeStore, which saves the pay store info only after the switch succeeds.
 */
package com.dorsavex.erp.module.main.my;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MyEntity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.QueryWechatAuthEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.SaveInfo;

import java.util.Map;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    @Inject
    public MyPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getAppMyHome() {
        // Sends the same request as getAppMyHomeNoDialog and reports through the same view method.
        // The only difference is requestData instead of requestDataWithoutDialog.
        requestData(mRepository.postAppMyHome(), new HttpCallback<MyEntity>() {
            @Override
            public void onSuccess(MyEntity bean, String info) {
                if (mRootView != null) {
                    mRootView.appMyHomeSuccess(bean);
                }
            }
        });
    }

    @Override
    public void getAppMyHomeNoDialog() {
        requestDataWithoutDialog(mRepository.postAppMyHome(), new HttpCallback<MyEntity>() {
            @Override
            public void onSuccess(MyEntity bean, String info) {
                if (mRootView != null) {
                    mRootView.appMyHomeSuccess(bean);
                }
            }
        });
    }


    @Override
    public void postFindAny() {
        requestData(mRepository.postFindAny(), new HttpCallback<ShiftsManageDto>() {

            @Override
            public void onSuccess(ShiftsManageDto bean, String info) {
                if (mRootView != null) {
                    mRootView.postFindAnySuccess(bean);
                }
            }
        });
    }

    @Override
    public void postCreate(String amount,String shiftsId) {
        // amount and shiftsId are sent as the strings passed in; nothing here parses or checks
        // them.
        Map<String, Object> charts = new ArrayMap<>();
        charts.put("amount", amount);
        charts.put("shiftsId", shiftsId);
        requestData(mRepository.postCreate(charts), new HttpCallback<String>() {

            @Override
            public void onSuccess(String bean, String info) {
                if (mRootView != null) {
                    // The view gets the server's info message, not the String payload in bean.
                    mRootView.postCreateSuccess(info);
                }
            }
        });
    }

    @Override
    public void queryWechatAuth(String wechatAuthId) {
        // An empty wechatAuthId is sent as "0". A null id passes through unchanged, because
        // "".equals(null) is false.
        requestData(mRepository.queryWechatAuth(("".equals(wechatAuthId)?"0":wechatAuthId)), new HttpCallback<QueryWechatAuthEntity>() {
            @Override
            public void onSuccess(QueryWechatAuthEntity bean, String info) {
                if (mRootView != null) {
                    mRootView.queryWechatAuthSuccess(bean);
                }
            }
        });
    }

    public void requestAuditState(String sid) {
        requestData(mRepository.requestStoreInfoDetail(sid), new HttpCallback<StoreInfoDetailEntity>() {
            @Override
            public void onSuccess(StoreInfoDetailEntity bean, String info) {
                if (mRootView != null) {
                    mRootView.requestAuditStateSuccess(bean);
                }
            }
        });
    }

    @Override
    public void reqPayStoreInfo() {
        // Runs without a dialog. Unlike most calls here, it also overrides onHandleError so the
        // view can react to a failure.
        requestDataWithoutDialog(mRepository.reqPayStoreInfo(), new HttpCallback<PayStoreInfoEntity>() {
            //获取支付门店信息
            @Override
            public void onSuccess(PayStoreInfoEntity entity, String msg) {
                if (mRootView != null){
                    // A returned sid of "0" is saved and reported as success at once, with no
                    // comparison against the stored pay sid.
                    if ("0".equals(entity.getSid())){
                        SaveInfo.savePayStoreInfo(entity);
                        mRootView.reqPayStoreInfoSuccess();
                        return;
                    }
                    // When the returned sid equals SPHelper.getPaySid(), no store switch is
                    // needed, so the entity is saved and success is reported.
                    if (SPHelper.getPaySid().equals(entity.getSid())){
                        SaveInfo.savePayStoreInfo(entity);
                        mRootView.reqPayStoreInfoSuccess();
                        return;
                    }
                    // Any other sid starts a store switch. On this path reqPayStoreInfoSuccess is
                    // never called; the result arrives as changeStoreSuccess or changeStoreError
                    // instead.
                    changeStore(entity);
                }
            }
            @Override
            public void onHandleError(String message) {
                if (mRootView != null){
                    mRootView.reqPayStoreInfoError(message);
                }
            }
        });
    }

    @Override
    public void changeStore(PayStoreInfoEntity payStoreInfoEntity) {
        Map<String, Object> charts = new ArrayMap<>();
        // Only the sid is sent. The callback keeps the whole entity so it can save it after
        // success.
        charts.put("storeId", payStoreInfoEntity.getSid());
        requestData(mRepository.getChangeStore(charts), new HttpCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity bean, String info) {
                if (mRootView != null) {
                    // The pay store info is saved here, only after the switch succeeds and before
                    // the view is told. On error nothing is saved.
                    SaveInfo.savePayStoreInfo(payStoreInfoEntity);
                    mRootView.changeStoreSuccess(bean);
                }
            }

            @Override
            public void onHandleError(String message) {
                if (mRootView != null){
                    mRootView.changeStoreError(message);
                }
            }
        });
    }
}
