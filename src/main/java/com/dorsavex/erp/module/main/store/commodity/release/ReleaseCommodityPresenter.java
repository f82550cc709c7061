/*
 * Runs the network calls for the release or edit commodity screen. Each method gives a repository
 * call and an HttpCallback to requestData or requestDataWithoutDialog from BasePresenter, and the
 * callback's onSuccess passes the result to the matching view method. Every callback checks
 * mRootView for null first, so a response that arrives with no view attached is dropped. Two
 * methods do more than forward the result: uploadFile sends one multipart request per local path,
 * and getPlatProductForEdit sends its result either to the event bus or to the view. The class
 * adds no fields, so its methods can be called in any order.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import android.text.TextUtils;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseCommodityPresenter extends BasePresenter<ReleaseCommodityContract.View> implements ReleaseCommodityContract.Presenter {

    @Inject
    public ReleaseCommodityPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 品牌列表(新建品牌后刷新)
     */
    @Override
    public void getBrandFindAnyAll() {
        // The brand list goes to the view exactly as returned, null or empty included, with no
        // filtering here.
        requestDataWithoutDialog(mRepository.getBrandFindAnyAll(), new HttpCallback<List<BrandsEntity>>() {
            @Override
            public void onSuccess(List<BrandsEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getBrandFindAnyAllS(data);
                }
            }
        });
    }

    /**
     * 商品分类树(新建分类后刷新)
     */
    @Override
    public void getProductCategoryList() {
        Map<String, Object> params = new HashMap<>();
        // The category tree is limited to the store id read from SPHelper at call time, so it
        // follows whichever store is current when the call is made.
        params.put("StoreId", SPHelper.getStoreId());
        requestDataWithoutDialog(mRepository.getProductCategoryTree(params), new HttpCallback<List<CommoditySalesSummaryCategorysInfo>>() {
            @Override
            public void onSuccess(List<CommoditySalesSummaryCategorysInfo> data, String msg) {
                if (mRootView != null) {
                    mRootView.getProductCategoryListSuccess(data);
                }
            }
        });
    }

    @Override
    public void getProductForEdit(String id) {
        // id is passed on unchanged, empty or null included, because this method does no local
        // check.
        requestData(mRepository.getProductForEdit(id), new HttpCallback<ProductForEditEntity>() {
            @Override
            public void onSuccess(ProductForEditEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getProductForEditS(data);
                }
            }
        });
    }

    /**
     * 省市列表
     */
    @Override
    public void getCityData(final int type) {
        // The city list request takes no arguments, so both values of type fetch the same data.
        requestData(mRepository.getFindAnyAll(), new HttpCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> data, String msg) {
                if (mRootView != null) {
                    // type is final so the anonymous callback can capture it and return it
                    // unchanged alongside the list.
                    mRootView.getCitySuccess(data, type);
                }
            }
        });
    }

    @Override
    public void uploadFile(List<String> paths, int type) {
        // A null list does nothing: no request is sent and no callback runs.
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            // Null or empty paths are skipped without a callback, so the number of requests can be
            // lower than paths.size(). For example, [a, "", b] sends two requests.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            // The file is read from the path exactly as given, and the body is labelled with the
            // wildcard image media type rather than one derived from the file extension.
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            // The multipart field is named file, and the file name is the last path segment. For
            // example, /sdcard/x/p1.jpg is sent as p1.jpg.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            // Each path gets its own requestData call with its own callback, so three valid paths
            // start three uploads and can produce up to three view callbacks.
            requestData("上传中...", mRepository.postFileUpload(part), new HttpCallback<List<UploadPicturesEntity>>() {
                @Override
                public void onSuccess(List<UploadPicturesEntity> data, String msg) {
                    // Null or empty upload results are dropped, so the view only ever receives a
                    // non-empty list.
                    if (mRootView != null && data != null && !data.isEmpty()) {
                        mRootView.uploadPictureSuccess(data);
                    }
                }
            });
        }
    }

    @Override
    public void getAttributeAndSpecification(String platProductCategoryId) {
        requestData(mRepository.getAttributeAndSpecification(platProductCategoryId), new HttpCallback<AttributeAndSpecificationEntity>() {
            @Override
            public void onSuccess(AttributeAndSpecificationEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getAttributeAndSpecificationSuccess(data);
                }
            }
        });
    }

    /**
     * 带 id 的结果是门店里已有的同条码商品: 发事件 1119320 由界面询问是否沿用;
     * 不带 id 的是商品库里的商品, 直接回填
     */
    @Override
    public void getPlatProductForEdit(String barCode) {
        requestData(mRepository.getPlatProductForEdit(barCode), new HttpCallback<ProductForEditEntity>() {
            @Override
            public void onSuccess(ProductForEditEntity data, String msg) {
                // A result with id p1 goes only to the event bus and the view is not called. A
                // result whose id is null or empty, or a null result, goes to
                // getPlatProductForEditS.
                if (data != null && !TextUtils.isEmpty(data.getId())) {
                    // The event is posted even when mRootView is null, because only the else
                    // branch checks the view. The whole entity is sent as the event payload.
                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.COMMODITY_SCAN_ALREADY_EXISTS, data));
                } else if (mRootView != null) {
                    mRootView.getPlatProductForEditS(data);
                }
            }
        });
    }

    @Override
    public void postProductCreate(ProductForEditEntity entity) {
        requestData(mRepository.postProductCreate(entity), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postProductCreateS(data);
                }
            }
        });
    }

    @Override
    public void postProductUpdate(ProductForEditEntity entity) {
        requestData(mRepository.postProductUpdate(entity), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // A successful update reuses postProductCreateS, so create and update share
                    // one view handler, and the view gets the returned string in both cases.
                    mRootView.postProductCreateS(data);
                }
            }
        });
    }
}
