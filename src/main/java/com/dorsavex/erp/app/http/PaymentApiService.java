/*
 * Declares the Retrofit endpoints for merchant onboarding (settlement account, certificates and
 * fee rates, plus the bank, city, branch, business-category, pay-way and dictionary lookups that
 * feed those forms). It also covers payment orders, push and cloud-speaker device setup, merchant
 * and device location, store details, messages, ads and picture upload. Each path is relative, so
 * Retrofit resolves it against the base URL of whatever instance creates this interface. Every
 * method returns an RxJava Observable of HttpResult wrapping the typed payload, and the request
 * goes out only when that Observable is subscribed.
 */
package com.dorsavex.erp.app.http;

import com.dorsavex.erp.app.entity.BankEntity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;
import com.dorsavex.erp.app.entity.CloudHrnBindEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.GetErpPushStateEntity;
import com.dorsavex.erp.app.entity.GetLocationEntity;
import com.dorsavex.erp.app.entity.GetQCTAdvertisementListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.GetUnionPayMchIdByPayStoreIdEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.dorsavex.erp.app.entity.QueryWechatAuthEntity;
import com.dorsavex.erp.app.entity.RateSettingEntity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.SaveOrUpdateEntity;
import com.dorsavex.erp.app.entity.SettlementAccountViewDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;
import com.tgj.library.entity.CityModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Requests carry data in four ways: a Map or DTO body sent through the configured converter, a
 * QueryMap, a single sid, or one multipart part. Callers choose the map keys themselves, because
 * the Map parameters fix no schema here. getLocation is a POST whose sid goes in the query string
 * rather than the body. requestStoreInfoDetail substitutes sid into the {sid} path segment.
 * uploadPictures takes a MultipartBody.Part whose body can be a ProgressRequestBody when upload
 * progress is wanted.
 */
public interface PaymentApiService {

    /**
     *    创建订单
     */
    @POST("api/FinanceOrder/CreateOrder")
    Observable<HttpResult<String>> postCreateOrder(@Body Map<String, Object> payOrder);

    /**
     *   保存商户结算信息
     *   "api/StoreInfoSelfRecording/SaveStoreSettlementAccount",
     */
    @POST("api/StoreInfoSelfRecording/SaveStoreSettlementAccount")
    Observable<HttpResult<AddStoreInfo>> postSaveStoreSettlementAccount(@Body SettlementAccountViewDto settlementAccountViewDto);

    /**
     *  保存资质证照信息
     * "api/StoreInfoSelfRecording/SaveStoreeCertificateInfo",
     */
    @POST("api/StoreInfoSelfRecording/SaveStoreeCertificateInfo")
    Observable<HttpResult<AddStoreInfo>> saveStoreeCertificateInfo(@Body Map<String, Object> map);

    /**
     *  保存交易通道
     * "api/StoreInfoSelfRecording/SaveStorePayFeeRate",
     */
    @POST("api/StoreInfoSelfRecording/SaveStorePayFeeRate")
    Observable<HttpResult<String>> postSaveStorePayFeeRateNew(@Body Map<String, Object> map);

    /**
     * 联动获取数据
     * 开户省份 "api/StoreInfoSelfRecording/GetBankCity"
     */
    @GET("api/StoreInfoSelfRecording/GetBankCity")
    Observable<HttpResult<List<OpenCityEntity>>> getBankCity();

    /**
     * 联动获取数据
     * 银行名称 "api/StoreInfoSelfRecording/GetBankNames",
     */
    @GET("api/StoreInfoSelfRecording/GetBankNames")
    Observable<HttpResult<List<BankEntity>>> getBankNames();

    /**
     * 联动获取数据
     * 城市数据 "api/StoreInfoSelfRecording/FindAnyArea",
     */
    @GET("api/StoreInfoSelfRecording/FindAnyArea")
    Observable<HttpResult<List<CityModel>>> getLoadAreaNData();

    /**
     * 联动获取数据
     * 支行信息 "api/StoreInfoSelfRecording/GetBandCodeByBankNameCityName",
     */
    @GET("api/StoreInfoSelfRecording/GetBandCodeByBankNameCityName")
    Observable<HttpResult<List<BranchEntity>>> getBandCodeSelectData(@QueryMap Map<String, Object> map);

    /**
     * 获取大业态数据
     * "api/StoreInfoSelfRecording/FindAnyBusiness",
     */
    @POST("api/StoreInfoSelfRecording/FindAnyBusiness")
    Observable<HttpResult<List<BusinessCategoryModel>>> postBusinessDrodDwonList(@Body Map<String, Object> map);

    /**
     * 支付方式和费率设置
     * "api/StoreInfoSelfRecording/GetPayWayConfigure",
     */
    @GET("api/StoreInfoSelfRecording/GetPayWayConfigure")
    Observable<HttpResult<List<RateSettingEntity>>> getPayWayConfigure();

    /**
     * 保存或更新极光消息盒子语音播报音量
     * "api/EquipmentJPush/SaveOrUpdate",
     */
    @POST("api/EquipmentJPush/SaveOrUpdate")
    Observable<HttpResult<SaveOrUpdateEntity>> saveOrUpdate(@Body Map<String, Object> map);

    /**
     * 获取消息列表
     * "api/EquipmentJPush/JPushList",
     */
    @GET("api/EquipmentJPush/JPushList")
    Observable<HttpResult<List<ReceivingCodeBoardVoiceEntity>>> getJPushList(@QueryMap Map<String, Object> map);


    /**
     * 获取crm 企业类型
     * "api/StoreInfoSelfRecording/GetDictionariesEnum",
     */
    @GET("api/StoreInfoSelfRecording/GetDictionariesEnum")
    Observable<HttpResult<List<GetDictionariesEnumEntity>>> getCrmDictionariesEnum();



    /**
     * 获取极光SN列表信息
     * "api/EquipmentJPush/GetBindingSnListBySID",
     */
    @GET("api/EquipmentJPush/GetBindingSnListBySID")
    Observable<HttpResult<List<GetSNListEntity>>> reqSNList(@Query("sid") String sid);

    /**
     * 设置极光registrationID
     * "api/EquipmentJPush/SettingToken",
     */
    @POST("api/EquipmentJPush/SettingToken")
    Observable<HttpResult<Object>> settingToken(@Body Map<String, Object> map);

    /**
     *  "api/EquipmentJPush/ErpPushSettingStateQuery",
     */
    @POST("api/EquipmentJPush/ErpPushSettingStateQuery")
    Observable<HttpResult<GetErpPushStateEntity>> getErpPushState(@Body Map<String, Object> map);

    /**
     * 根据storeId获取微信支付子账号
     * api/PayChannel/GetUnionPayMchIdByPayStoreId
     */
    @GET("api/PayChannel/GetUnionPayMchIdByPayStoreId")
    Observable<HttpResult<GetUnionPayMchIdByPayStoreIdEntity>> getUnionPayMchIdByPayStoreId(@Query("sid") String sid);

    /**
     * 根据storeID获取位置
     * "api/App/GetMerchantGEO",
     */
    @POST("api/App/GetMerchantGEO")
    Observable<HttpResult<GetLocationEntity>> getLocation(@Query("sid") String sid);

    /**
     * "api/App/UpdateMerchantGeo",
     */
    @POST("api/App/UpdateMerchantGeo")
    Observable<HttpResult<Object>> setLocation(@Body Map<String, Object> map);

    /**
     * 更新设备坐标
     * "api/App/UpdateEquipmentGeo",
     */
    @POST("api/App/UpdateEquipmentGeo")
    Observable<HttpResult<Object>> updateEquipmentGeo(@Body Map<String, Object> map);


    /**
     * 查询指定商户微信的认证信息状态
     * 是否认证
     * "api/App/QueryWechatAuth",
     */
    @GET("api/App/QueryWechatAuth")
    Observable<HttpResult<QueryWechatAuthEntity>> queryWechatAuth(@Query("sid") String sid);

    /**
     * 请求商家信息
     * "api/StoreInfoSelfRecording/StoreInfoDetail/{sid}",
     */
    @GET("api/StoreInfoSelfRecording/StoreInfoDetail/{sid}")
    Observable<HttpResult<StoreInfoDetailEntity>> requestStoreInfoDetail(@Path("sid") String sid);


    /**
     * 消息盒子绑定
     * "api/EquipmentCloudHorn/CloudHornBind",
     */
    @POST("api/EquipmentCloudHorn/CloudHornBind")
    Observable<HttpResult<CloudHrnBindEntity>> cloudSpeakerBinding(@Body Map<String, Object> map);



    /**
     * 更改设备别名
     * "api/Equipment/MerchantUpdateEuipmentAlias",
     */
    @POST("api/Equipment/MerchantUpdateEuipmentAlias")
    Observable<HttpResult<String>> updateEuipmentAlias(@Body Map<String, Object> map);

    /**
     * 修改商家基本信息
     * "api/StoreInfoSelfRecording/UpdateStoreBasicsInfo",
     *
     */
    @POST("api/StoreInfoSelfRecording/UpdateStoreBasicsInfo")
    Observable<HttpResult<Object>> updateStoreBasicsInfo(@Body Map<String, Object> map);


    /**
     * 获取消息列表
     * "api/Message/GetMessageByPage",
     */
    @POST("api/Message/GetMessageByPage")
    Observable<HttpResult<BasePageEntity<List<MsgListEntity>>>> getMsgList(@Body Map<String, Object> map);

    /**
     * "api/Advertisement/GetQCTAdvertisementList",
     */
    @GET("api/Advertisement/GetQCTAdvertisementList")
    Observable<HttpResult<List<GetQCTAdvertisementListEntity>>> getQCTAdvertisementList(@QueryMap Map<String, Object> map);

    /**
     * "api/FinanceResource/GetResourceByApp",
     */
    @GET("api/FinanceResource/GetResourceByApp")
    Observable<HttpResult<BasePageEntity<List<FinancialSupermarketEntity>>>> getFinancialSupermarket(@QueryMap Map<String, Object> map);

    /**
     * "api/QCTAdvertisingManagement/ShowAds",
     */
    @POST("api/QCTAdvertisingManagement/ShowAds")
    Observable<HttpResult<Boolean>> getAdSwitch(@Body Map<String, Object> map);

    /**
     * 上传图片接口
     * "api/StoreInfoSelfRecording/UploadPictures",
     */
    @Multipart
    @POST("api/StoreInfoSelfRecording/UploadPictures")
    Observable<HttpResult<List<UploadPicturesEntity>>> uploadPictures(@Part MultipartBody.Part part);

}
