/*
 * Declares the ERP back end's HTTP endpoints as a Retrofit interface, covering login and store
 * switching, shifts, orders and refunds, products and stock taking, members, promotions, reports
 * and uploads. Each method returns an RxJava 2 Observable that sends nothing until it is
 * subscribed and sends a fresh request on every subscription, emitting the reply wrapped in
 * HttpResult. Most calls pass a Map<String, Object> that the configured converter turns into the
 * request body, so its keys must match the field names the server reads. The rest send values as
 * URL query parameters or take no arguments, and paged queries come back as BasePageEntity around
 * a list.
 */
package com.dorsavex.erp.app.http;

import com.dorsavex.erp.app.entity.MessageSystemEntity;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.BusinessAnalysisEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.MemberBindCardEntity;
import com.dorsavex.erp.app.entity.MemberCardEntity;
import com.dorsavex.erp.app.entity.MemberCouponEntity;
import com.dorsavex.erp.app.entity.MemberPaySettingEntity;
import com.dorsavex.erp.app.entity.MemberRechargeCardEntity;
import com.dorsavex.erp.app.entity.MemberRechargeRecordEntity;
import com.dorsavex.erp.app.entity.MemberTransactionRecordEntity;
import com.dorsavex.erp.app.entity.MyEntity;
import com.dorsavex.erp.app.entity.MyMerchantEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.entity.RechargeItemEntity;
import com.dorsavex.erp.app.entity.RechargeOrderEntity;
import com.dorsavex.erp.app.entity.RefundPaymentEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.ReturnReasonEntity;
import com.dorsavex.erp.app.entity.ReturnWayEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.SettlementStatusEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.entity.StoreFunEntity;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;
import com.dorsavex.erp.app.entity.TallyRecordEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.entity.WarehouseEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.entity.WipeZeroEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The ERP server's API, as RepositoryImpl forwards to it. Paths are relative to AppConfig.BASE_API_URL.
 */
public interface ApiServer {

    /**
     * No path here has a leading slash, so Retrofit resolves each one under the base URL's own
     * path rather than the host root; Retrofit also rejects a base URL that does not end in a
     * slash. The login fields go in the body map, and the reply carries a UserEntity.
     */
    @POST("api/Erp/PostLogin")
    Observable<HttpResult<UserEntity>> postLogin(@Body Map<String, Object> map);

    /**
     * With no parameters Retrofit still sends the POST, just with an empty request body; the same
     * holds for every other no-argument POST below.
     */
    @POST("api/Erp/PostStoreList")
    Observable<HttpResult<List<SwitchingStoresEntity>>> postStoreList();

    /**
     * Replies with the same UserEntity type as login, so the caller gets a full user record back
     * after the switch rather than a bare success value.
     */
    @POST("api/Erp/GetChangeStore")
    Observable<HttpResult<UserEntity>> getChangeStore(@Body Map<String, Object> map);

    @POST("api/Erp/PostAppMyHome")
    Observable<HttpResult<MyEntity>> postAppMyHome();

    @POST("api/Erp/PostUpdate")
    Observable<HttpResult<String>> postUpdate(@Body Map<String, Object> map);

    @POST("api/Erp/PostFindAny")
    Observable<HttpResult<ShiftsManageDto>> postFindAny();

    @POST("api/Erp/PostPreview")
    Observable<HttpResult<ChangeShiftPreviewEntity>> postPreview();

    /**
     * Shares ChangeShiftPreviewEntity with postPreview; this call takes a body map, while
     * postPreview sends an empty body.
     */
    @POST("api/Erp/GetFindOne")
    Observable<HttpResult<ChangeShiftPreviewEntity>> getFindOne(@Body Map<String, Object> map);

    @POST("api/Erp/PostCreate")
    Observable<HttpResult<String>> postCreate(@Body Map<String, Object> map);

    @POST("api/Erp/PostPass")
    Observable<HttpResult<String>> postPass(@Body Map<String, Object> map);

    /**
     * Paged endpoints such as this one return BasePageEntity wrapping the list of rows for the
     * requested page.
     */
    @POST("api/Erp/PostShiftsFlowingPager")
    Observable<HttpResult<BasePageEntity<List<ShiftRecordEntity>>>> postShiftsFlowingPager(@Body Map<String, Object> map);

    @GET("api/Erp/GetCrmStoreInfoByMID")
    Observable<HttpResult<List<MyMerchantEntity>>> getCrmStoreInfoByMID();

    @POST("api/Erp/PostUserBinding")
    Observable<HttpResult<PayStoreInfoEntity>> postUserBinding(@Body Map<String, Object> map);

    @POST("api/Erp/PostNoExistOrder")
    Observable<HttpResult<SaleOrderEntity>> postNoExistOrder(@Body Map<String, Object> map);

    @POST("api/Erp/GetProductCategoryTree")
    Observable<HttpResult<List<CommoditySalesSummaryCategorysInfo>>> getProductCategoryTree(@Body Map<String, Object> map);

    /**
     * Query values are URL-encoded and appended, e.g. "A 1" gives ?saleOrderId=A%201. Passing null
     * drops the parameter entirely instead of sending an empty value.
     */
    @GET("api/Erp/GetSaleOrderId")
    Observable<HttpResult<NewStoreOrderTabEntity>> getSaleOrderId(@Query("saleOrderId") String saleOrderId);

    @POST("api/Erp/GetSaleOrder")
    Observable<HttpResult<BasePageEntity<List<NewStoreOrderTabEntity>>>> getSaleOrder(@Body Map<String, Object> map);

    @POST("api/Erp/GetProductPagerList")
    Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getProductPagerList(@Body Map<String, Object> map);

    @POST("api/Erp/PostSetState")
    Observable<HttpResult<String>> postSetState(@Body Map<String, Object> map);

    @POST("api/Erp/GetProductForStoreEdit")
    Observable<HttpResult<EditCommodityDetailsEntity>> getProductForStoreEdit(@Body Map<String, Object> map);

    @POST("api/Erp/PostModifyPriceAndStock")
    Observable<HttpResult<String>> postModifyPriceAndStock(@Body Map<String, Object> map);

    /**
     * The int is sent as its decimal text, so forCrm 1 becomes ?forCrm=1. Because a primitive
     * cannot be null, the parameter is always present.
     */
    @GET("api/Erp/GetPayWayConfig")
    Observable<HttpResult<List<PaymentItemEntity>>> getPayWayConfig(@Query("forCrm") int forCrm);

    @POST("api/Erp/PostGetMemberList")
    Observable<HttpResult<BasePageEntity<List<NewVipInfoEntity>>>> postGetMemberList(@Body Map<String, Object> map);

    /**
     * Shares its name with the paged member list above but targets FindMemberById; Java picks this
     * overload because the argument is a String rather than a Map. The value travels in the query
     * string of a POST with an empty body, and the reply is a single member, not a page.
     */
    @POST("api/Erp/FindMemberById")
    Observable<HttpResult<NewVipInfoEntity>> postGetMemberList(@Query("idOrIdentityCardOrPhone") String idOrIdentityCardOrPhone);

    @POST("api/Erp/GetStockTakingPage")
    Observable<HttpResult<BasePageEntity<List<RelevantInventoryNumEntity>>>> getStockTakingPage(@Body Map<String, Object> map);

    /**
     * Mixes a query parameter with a body: id goes in the URL while the map becomes the body, so
     * both are needed. A null map makes Retrofit fail the request with an exception rather than
     * send an empty body.
     */
    @POST("api/Erp/GetStockTakingPageD")
    Observable<HttpResult<BasePageEntity<List<InventoryCommoditieEntity>>>> getStockTakingPageD(@Query("id") String id, @Body Map<String, Object> map);

    @GET("api/Erp/GetStockTakingDetail")
    Observable<HttpResult<InventoryCommoditieEntity>> getStockTakingDetail(@Query("id") String id);

    /**
     * Same id-plus-body shape as getStockTakingPageD, but the reply is a single
     * InventoryCommoditieEntity instead of a page.
     */
    @POST("api/Erp/PostStockTakingInventory")
    Observable<HttpResult<InventoryCommoditieEntity>> postStockTakingInventory(@Query("id") String id, @Body Map<String, Object> map);

    /**
     * Both values become query parameters, e.g. id=7 and barCode=690 give ?id=7&barCode=690. The
     * reply is a list, so callers must handle zero or several matching entries.
     */
    @GET("api/Erp/GetStockTakingBarcode")
    Observable<HttpResult<List<InventoryCommoditieEntity>>> getStockTakingBarcode(@Query("id") String id, @Query("barCode") String barCode);

    @POST("api/Erp/GetSkuProduct")
    Observable<HttpResult<List<WarehousingSelectGoods>>> getSkuProduct(@Body Map<String, Object> map);

    /**
     * HttpResult<Object> leaves the payload untyped, so callers have no typed fields to read
     * beyond the wrapper itself.
     */
    @POST("api/Erp/Create")
    Observable<HttpResult<Object>> create(@Body Map<String, Object> map);

    @POST("api/Erp/GetRulePage")
    Observable<HttpResult<BasePageEntity<List<FullSubtractionSortEntity>>>> getRulePage(@Body Map<String, Object> map);

    @GET("api/Erp/GetPromotionDetail")
    Observable<HttpResult<CouponDetailsEntity>> getPromotionDetail(@Query("id") String id);

    @POST("api/Erp/PostCouponList")
    Observable<HttpResult<BasePageEntity<List<CouponTypeEntity>>>> postCouponList(@Body Map<String, Object> map);

    @GET("api/Erp/GetFindCouponDetail")
    Observable<HttpResult<CouponTypeEntity>> getFindCouponDetail(@Query("opTypeId") String opTypeId);

    @POST("api/Erp/PostCreateMember")
    Observable<HttpResult<String>> postCreateMember(@Body Map<String, Object> data);

    @POST("api/Erp/PostSendValidateCode")
    Observable<HttpResult<String>> postSendValidateCode(@Body Map<String, Object> data);

    @GET("api/Erp/GetMemberDetail")
    Observable<HttpResult<NewVipInfoEntity>> getMemberDetail(@Query("crmMemberId") String crmMemberId);

    @GET("api/Erp/GetFindMemberShipCardByCardNo")
    Observable<HttpResult<MemberBindCardEntity>> getFindMemberShipCardByCardNo(@Query("cardNo") String cardNo);

    @POST("api/Erp/PostBindingMemberShipCard")
    Observable<HttpResult<String>> postBindingMemberShipCard(@Body Map<String, Object> data);

    @GET("api/Erp/GetFindAnyAll")
    Observable<HttpResult<List<CityModel>>> getFindAnyAll();

    /**
     * Returns a list of the nested ListVipSignBean type from NewVipInfoEntity, not full member
     * records.
     */
    @POST("api/Erp/PostMemberSignList")
    Observable<HttpResult<List<NewVipInfoEntity.ListVipSignBean>>> postMemberSignList(@Body Map<String, Object> data);

    @POST("api/Erp/PostUpdateMember")
    Observable<HttpResult<NewVipInfoEntity>> postUpdateMember(@Body Map<String, Object> data);

    @POST("api/Erp/GetReceiptDetail")
    Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getReceiptDetail(@Body Map<String, Object> data);

    @POST("api/Erp/GetReceiptStatistics")
    Observable<HttpResult<TallyRecordEntity>> getReceiptStatistics(@Body Map<String, Object> data);

    /**
     * Returns the two WipeZeroEntity amounts for the shiftId given. Its getters turn missing
     * amounts into empty strings, so callers must still handle "" before parsing either one as a
     * number.
     */
    @GET("api/Erp/GetWipeZero")
    Observable<HttpResult<WipeZeroEntity>> getWipeZero(@Query("shiftId") String shiftId);

    /**
     * Uses the same ReceiptDetailEntity page type as getReceiptDetail, so both lists can be shown
     * by the same row handling.
     */
    @POST("api/Erp/GetPreAuthDetailList")
    Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getPreAuthDetailList(@Body Map<String, Object> data);

    @POST("api/Erp/InitiatePayment")
    Observable<HttpResult<PaymentDetailEntity>> initiatePayment(@Body Map<String, Object> orderId);

    @POST("api/Erp/PostGetRechargeOrderList")
    Observable<HttpResult<BasePageEntity<List<MemberRechargeRecordEntity>>>> postGetRechargeOrderList(@Body Map<String, Object> map);

    @POST("api/Erp/PostGetMemberShipCardList")
    Observable<HttpResult<BasePageEntity<List<MemberCardEntity>>>> postGetMemberShipCardList(@Body Map<String, Object> map);

    @POST("api/Erp/PostGetMemberCouponList")
    Observable<HttpResult<List<MemberCouponEntity>>> postGetMemberCouponList(@Body Map<String, Object> map);

    @POST("api/Erp/PostGetMemberCardList")
    Observable<HttpResult<List<MemberRechargeCardEntity>>> postGetMemberCardList(@Body Map<String, Object> map);

    /**
     * Another POST that carries only a query parameter and an empty body; a null memberId omits
     * the parameter rather than sending it blank.
     */
    @POST("api/Erp/PostGetRechargeActivityList")
    Observable<HttpResult<List<RechargeItemEntity>>> postGetRechargeActivityList(@Query("memberId") String memberId);

    @POST("api/Erp/ReturnWay")
    Observable<HttpResult<List<ReturnWayEntity>>> returnWay(@Body Map<String, Object> map);

    /**
     * The int sign is sent as decimal text in the query string, and the body stays empty.
     */
    @POST("api/Erp/ReturnReason")
    Observable<HttpResult<List<ReturnReasonEntity>>> returnReason(@Query("sign") int sign);

    @POST("api/Erp/Refund")
    Observable<HttpResult<ReturnEntity>> refund(@Body Map<String, Object> map);

    /**
     * Differs from refund above both in path and in reply type, RefundPaymentEntity instead of
     * ReturnEntity, so the two replies are read differently.
     */
    @POST("api/Erp/RefundPayment")
    Observable<HttpResult<RefundPaymentEntity>> refundPayment(@Body Map<String, Object> map);

    @POST("api/Erp/ReqEquipmentNotify")
    Observable<HttpResult<Object>> reqEquipmentNotify(@Body Map<String, Object> map);

    @POST("api/Erp/GetCategoryList")
    Observable<HttpResult<List<CategoryEntity>>> GetCategoryList(@Body Map<String, Object> map);

    @POST("api/Erp/GetSalePagerList")
    Observable<HttpResult<BasePageEntity<List<GoodsEntity>>>> GetSalePagerList(@Body Map<String, Object> map);

    /**
     * A GET with oldOrderCode in the query; the reply is a plain list, not a page, so every
     * matching order arrives at once.
     */
    @GET("api/Erp/GetReturnOrderList")
    Observable<HttpResult<List<NewStoreOrderTabEntity>>> getReturnOrderList(@Query("oldOrderCode") String oldOrderCode);

    @POST("api/Erp/PostSaleOrder")
    Observable<HttpResult<SaleOrderEntity>> postSaleOrder(@Body Map<String, Object> data);

    @POST("api/Erp/PostUpdateMobile")
    Observable<HttpResult<String>> postUpdateMobile(@Body Map<String, Object> data);

    @POST("api/Erp/PostUpdatePassWord")
    Observable<HttpResult<String>> postUpdatePassWord(@Body Map<String, Object> data);

    @GET("api/Erp/GetAnyShoppingUser")
    Observable<HttpResult<List<ShoppingUserEntity>>> getAnyShoppingUser();

    @POST("api/Erp/UpdateRefundPsw")
    Observable<HttpResult<String>> updateRefundPsw(@Body Map<String, Object> data);

    @POST("api/Erp/CheckRefundPsw")
    Observable<HttpResult<String>> checkRefundPsw(@Body Map<String, Object> data);

    @POST("api/Erp/Cancel")
    Observable<HttpResult<String>> cancel(@Body Map<String, Object> data);

    @POST("api/Erp/GetSaleProduc")
    Observable<HttpResult<BasePageEntity<List<GoodsAnalysisEntity>>>> getSaleProduc(@Body Map<String, Object> data);

    @POST("api/Erp/ReqBusinessAnalysisDetails")
    Observable<HttpResult<BasePageEntity<List<BusinessAnalysisEntity>>>> reqBusinessAnalysisDetails(@Body Map<String, Object> data);

    @POST("api/Erp/GetStoreOrderDayCollect")
    Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreOrderDayCollect(@Body Map<String, Object> map);

    @POST("api/Erp/GetStoreReceivable")
    Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreReceivable(@Body Map<String, Object> map);

    @POST("api/Erp/GetGetStoreOrderDetail")
    Observable<HttpResult<StoreDailyReportEntity>> getGetStoreOrderDetail(@Body Map<String, Object> map);

    @POST("api/Erp/GetGetStoreReceivableDetail")
    Observable<HttpResult<StoreDailyReportEntity>> getGetStoreReceivableDetail(@Body Map<String, Object> map);

    /**
     * Takes a typed CreateRechargeOrder object as the body instead of a map, so that class's
     * fields, as the converter serializes them, define the payload.
     */
    @POST("api/Erp/PostCreateRechargeOrder")
    Observable<HttpResult<RechargeOrderEntity>> postCreateRechargeOrder(@Body CreateRechargeOrder entity);

    @POST("api/Erp/PostElectronicInvoiceQrCode")
    Observable<HttpResult<InvoiceQrCodeEntity>> postElectronicInvoiceQrCode(@Body Map<String, Object> data);

    @POST("api/Erp/GetPaymentOperationPayment")
    Observable<HttpResult<BasePageEntity<List<MemberTransactionRecordEntity>>>> getPaymentOperationPayment(@Body Map<String, Object> data);

    @GET("api/Erp/GetDictionariesEnum")
    Observable<HttpResult<List<GetDictionariesEnumEntity>>> getDictionariesEnum();

    @GET("api/Erp/GetActiveQuery")
    Observable<HttpResult<GetCrmPayOrderDetail>> getActiveQuery(@Query("id") String id);

    @POST("api/Erp/PostChangeToRecord")
    Observable<HttpResult<GetCrmPayOrderDetail>> postChangeToRecord(@Body Map<String, Object> data);

    @POST("api/Erp/ReqFindAnyNotOnlinePay")
    Observable<HttpResult<List<FindAnyNotOnlinePayEntity>>> reqFindAnyNotOnlinePay();

    @POST("api/Erp/ReqStoreFun")
    Observable<HttpResult<List<StoreFunEntity>>> reqStoreFun();

    /**
     * The body is a list rather than a map, serialized by the converter as an array, and the reply
     * has the same type that reqStoreFun returns.
     */
    @POST("api/Erp/SetStoreFun")
    Observable<HttpResult<List<StoreFunEntity>>> setStoreFun(@Body List<Object> data);

    @POST("api/Erp/ReqUpdateOne")
    Observable<HttpResult<Object>> reqUpdateOne(@Body Map<String, Object> data);

    @POST("api/Erp/ReqReceiptInfo")
    Observable<HttpResult<ReceiptInfoEntity>> reqReceiptInfo(@Body Map<String, Object> data);

    @POST("api/Erp/ReqRevenueReport")
    Observable<HttpResult<ReceiptInfoEntity>> reqRevenueReport(@Body Map<String, Object> data);

    @POST("api/Erp/ReqCashierCollectionList")
    Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqCashierCollectionList(@Body Map<String, Object> data);

    @POST("api/Erp/ReqCashierCollectionDetail")
    Observable<HttpResult<ReceiptInfoEntity>> reqCashierCollectionDetail(@Body Map<String, Object> data);

    @POST("api/Erp/ReqMachineCollectionList")
    Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqMachineCollectionList(@Body Map<String, Object> data);

    @POST("api/Erp/ReqMachineCollectionDetail")
    Observable<HttpResult<ReceiptInfoEntity>> reqMachineCollectionDetail(@Body Map<String, Object> data);

    @POST("api/Erp/ReqCashierList")
    Observable<HttpResult<List<CashierListEntity>>> reqCashierList();

    @POST("api/Erp/UpdateIsAgreeMent")
    Observable<HttpResult<String>> updateIsAgreeMent(@Body Map<String, Object> data);

    @POST("api/Erp/UpdateCurrentUsersByApp")
    Observable<HttpResult<String>> updateCurrentUsersByApp(@Body Map<String, Object> data);

    @Multipart
    @POST("api/Erp/PostFileUpload")
    Observable<HttpResult<List<UploadPicturesEntity>>> postFileUpload(@Part MultipartBody.Part imgs);

    @POST("api/Erp/ReqActiveRefundQuery")
    Observable<HttpResult<ReturnEntity>> reqActiveRefundQuery(@Body Map<String, Object> data);

    @POST("api/Erp/ReqDeliveryOrder")
    Observable<HttpResult<String>> reqDeliveryOrder(@Body Map<String, Object> data);

    @POST("api/Erp/ReqUpdateDeliveryAddress")
    Observable<HttpResult<String>> reqUpdateDeliveryAddress(@Body Map<String, Object> data);

    @POST("api/Erp/TakeGoods")
    Observable<HttpResult<Object>> takeGoods(@Body Map<String, Object> data);

    @POST("api/Erp/GetSettlementStatus")
    Observable<HttpResult<SettlementStatusEntity>> getSettlementStatus(@Body Map<String, Object> map);

    @POST("api/Erp/ReqWarehouse")
    Observable<HttpResult<BasePageEntity<List<WarehouseEntity>>>> reqWarehouse(@Body Map<String, Object> data);

    /**
     * Only a query id on a POST, so the request body is empty; the reply is one
     * WarehouseDetailsEntity.
     */
    @POST("api/Erp/ReqWarehouseDetails")
    Observable<HttpResult<WarehouseDetailsEntity>> reqWarehouseDetails(@Query("id") String id);

    @POST("api/Erp/ReqAudit")
    Observable<HttpResult<Object>> reqAudit(@Body Map<String, Object> data);

    @GET("api/Erp/GetAttributeAndSpecification")
    Observable<HttpResult<AttributeAndSpecificationEntity>> getAttributeAndSpecification(@Query("subTypeId") String subTypeId);

    /**
     * Returns a list of the nested ProductSkusBean type from EditCommodityDetailsEntity rather
     * than the whole edit entity.
     */
    @POST("api/Erp/GetProductSkuForEdit")
    Observable<HttpResult<List<EditCommodityDetailsEntity.ProductSkusBean>>> getProductSkuForEdit(@Body Map<String, Object> data);

    @GET("api/Erp/GetProductForEdit")
    Observable<HttpResult<ProductForEditEntity>> getProductForEdit(@Query("id") String id);

    /**
     * Same ProductForEditEntity reply as getProductForEdit, fetched from a different path with the
     * same id query parameter.
     */
    @GET("api/Erp/GetPlatProductForEdit")
    Observable<HttpResult<ProductForEditEntity>> getPlatProductForEdit(@Query("id") String id);

    /**
     * The body is a whole ProductForEditEntity, the same type getProductForEdit returns, so an
     * object fetched there can be changed and posted back.
     */
    @POST("api/Erp/PostProductCreate")
    Observable<HttpResult<String>> postProductCreate(@Body ProductForEditEntity data);

    @POST("api/Erp/PostBrandCreate")
    Observable<HttpResult<BrandsEntity>> postBrandCreate(@Body Map<String, Object> data);

    @GET("api/Erp/GetBrandFindAnyAll")
    Observable<HttpResult<List<BrandsEntity>>> getBrandFindAnyAll();

    @POST("api/Erp/PostProductCategoryCreate")
    Observable<HttpResult<String>> postProductCategoryCreate(@Body Map<String, Object> data);

    @POST("api/Erp/GetMiniAppPagerList")
    Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getMiniAppPagerList(@Body Map<String, Object> data);

    @POST("api/Erp/PostMiniAppSetState")
    Observable<HttpResult<String>> postMiniAppSetState(@Body Map<String, Object> data);

    /**
     * Sends the same ProductForEditEntity type as postProductCreate, but to the update path.
     */
    @POST("api/Erp/PostProductUpdate")
    Observable<HttpResult<String>> postProductUpdate(@Body ProductForEditEntity entity);

    @POST("api/Erp/GetMiniAppProductForPublish")
    Observable<HttpResult<EditCommodityDetailsEntity>> getMiniAppProductForPublish(@Body Map<String, Object> data);

    /**
     * A GET with productId in the query whose reply payload is just a string.
     */
    @GET("api/Erp/GetBatchCreateMiniApp")
    Observable<HttpResult<String>> getBatchCreateMiniApp(@Query("productId") String productId);

    @GET("api/Erp/GetMemberPaySetting")
    Observable<HttpResult<MemberPaySettingEntity>> getMemberPaySetting(@Query("shopId") String shopId);

    /**
     * Query id only, empty POST body; the reply is a single ReceiptDetailEntity, the row type used
     * by the receipt pages above.
     */
    @POST("api/Erp/ReqCollectionDetails")
    Observable<HttpResult<ReceiptDetailEntity>> reqCollectionDetails(@Query("id") String id);

    @POST("api/Erp/ReqReg")
    Observable<HttpResult<Object>> reqReg(@Body Map<String, Object> data);

    /**
     * Another untyped HttpResult<Object> reply, so only the wrapper carries usable information.
     */
    @POST("api/Erp/ReqSalesmanExist")
    Observable<HttpResult<Object>> reqSalesmanExist(@Body Map<String, Object> data);

    /**
     * No-argument POST whose reply type, PayStoreInfoEntity, is the same one postUserBinding
     * returns.
     */
    @POST("api/Erp/ReqPayStoreInfo")
    Observable<HttpResult<PayStoreInfoEntity>> reqPayStoreInfo();

    @POST("api/Erp/GetMessageGoods")
    Observable<HttpResult<MessageGoodsEntity>> getMessageGoods(@Body Map<String, Object> map);

    @POST("api/Erp/GetMessageSystem")
    Observable<HttpResult<MessageSystemEntity>> getMessageSystem(@Body Map<String, Object> map);

    /**
     * Replies with NewStoreOrderTabEntity, the same order type getSaleOrderId returns, so the
     * result can be shown like any fetched order.
     */
    @POST("api/Erp/PostExchange")
    Observable<HttpResult<NewStoreOrderTabEntity>> postExchange(@Body Map<String, Object> map);
}
