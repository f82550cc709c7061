/*
 * Declares, through one interface, the asynchronous calls the app makes to its server side. Nearly
 * every method returns an RxJava Observable of HttpResult around a typed payload, and paged
 * results nest a List inside BasePageEntity. Most requests take a loosely typed Map<String,
 * Object>, so the keys a caller puts in are an agreement with the server that the compiler cannot
 * check. A few calls take typed bodies, plain String identifiers, an int selector or a multipart
 * file part instead. Only UnionPayPost carries Retrofit annotations and returns a raw Call, so how
 * the other methods become requests is decided by whatever implements this interface.
 */
package com.dorsavex.erp.app.http;

import com.dorsavex.erp.app.entity.MessageSystemEntity;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BankEntity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.BusinessAnalysisEntity;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.CloudHrnBindEntity;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.GetErpPushStateEntity;
import com.dorsavex.erp.app.entity.GetLocationEntity;
import com.dorsavex.erp.app.entity.GetQCTAdvertisementListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.GetUnionPayMchIdByPayStoreIdEntity;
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
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.entity.MyEntity;
import com.dorsavex.erp.app.entity.MyMerchantEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.QueryWechatAuthEntity;
import com.dorsavex.erp.app.entity.RateSettingEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.RechargeItemEntity;
import com.dorsavex.erp.app.entity.RechargeOrderEntity;
import com.dorsavex.erp.app.entity.RefundPaymentEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.ReturnReasonEntity;
import com.dorsavex.erp.app.entity.ReturnWayEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.SaveOrUpdateEntity;
import com.dorsavex.erp.app.entity.SettlementAccountViewDto;
import com.dorsavex.erp.app.entity.SettlementStatusEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.entity.StoreFunEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;
import com.dorsavex.erp.app.entity.TallyRecordEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.entity.WarehouseEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.entity.WipeZeroEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Url;

/**
 * Each method declares an RxJava Observable wrapping HttpResult, except UnionPayPost, which
 * returns a Retrofit Call; for the rest, error and completion signals reach subscribers through
 * the Observable.
 */
public interface IRepository {


    /**
     * Returns the same UserEntity payload type as getChangeStore, so both results can go through
     * one code path that reads a UserEntity.
     */
    Observable<HttpResult<UserEntity>> postLogin(Map<String, Object> map);

    Observable<HttpResult<String>> postSendValidateCode(Map<String, Object> map);

    Observable<HttpResult<String>> postUpdatePassWord(Map<String, Object> map);

    Observable<HttpResult<List<BrandsEntity>>> getBrandFindAnyAll();

    /**
     * The capitalised name, like GetSalePagerList, must be called with exactly this spelling
     * because Java names are case sensitive.
     */
    Observable<HttpResult<List<CategoryEntity>>> GetCategoryList(Map<String, Object> map);

    /**
     * Callers unwrap three levels to reach the items: HttpResult, then BasePageEntity, then the
     * List of GoodsEntity.
     */
    Observable<HttpResult<BasePageEntity<List<GoodsEntity>>>> GetSalePagerList(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getProductPagerList(Map<String, Object> map);

    Observable<HttpResult<BrandsEntity>> postBrandCreate(Map<String, Object> map);

    /**
     * Despite the parameter name, the request is a typed ProductForEditEntity, the same type
     * getProductForEdit and getPlatProductForEdit return, so a loaded product can be edited and
     * passed back here without conversion.
     */
    Observable<HttpResult<String>> postProductCreate(ProductForEditEntity map);

    Observable<HttpResult<List<WarehousingSelectGoods>>> getSkuProduct(Map<String, Object> map);

    /**
     * The payload is declared as Object, so any caller that reads it must cast it to a concrete
     * type.
     */
    Observable<HttpResult<Object>> create(Map<String, Object> map);

    /**
     * Takes no arguments, so the caller supplies nothing that selects the returned
     * ShiftsManageDto.
     */
    Observable<HttpResult<ShiftsManageDto>> postFindAny();

    Observable<HttpResult<List<CityModel>>> getFindAnyAll();

    /**
     * Shares its signature with postFileUpload: one MultipartBody.Part goes in and a List of
     * UploadPicturesEntity comes back, so the part must be built before the call.
     */
    Observable<HttpResult<List<UploadPicturesEntity>>> uploadPictures(MultipartBody.Part file);

    Observable<HttpResult<String>> postSetState(Map<String, Object> map);

    Observable<HttpResult<PayStoreInfoEntity>> postUserBinding(Map<String, Object> map);

    Observable<HttpResult<List<SwitchingStoresEntity>>> postStoreList();

    Observable<HttpResult<UserEntity>> getChangeStore(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<CouponTypeEntity>>>> postCouponList(Map<String, Object> map);

    Observable<HttpResult<SaveOrUpdateEntity>> saveOrUpdate(Map<String, Object> map);

    /**
     * The single result has the same CouponTypeEntity type as each item in a postCouponList page,
     * so a detail can replace a list entry directly.
     */
    Observable<HttpResult<CouponTypeEntity>> getFindCouponDetail(String id);

    Observable<HttpResult<List<ReceivingCodeBoardVoiceEntity>>> getJPushList(Map<String, Object> map);

    Observable<HttpResult<List<ReturnWayEntity>>> returnWay(Map<String, Object> map);

    /**
     * The filter is a bare int rather than a map, and only the server gives the int its meaning.
     */
    Observable<HttpResult<List<ReturnReasonEntity>>> returnReason(int type);

    Observable<HttpResult<ReturnEntity>> refund(Map<String, Object> map);

    /**
     * The methods from here through getAdSwitch are declared without blank lines between them, but
     * each is an independent call with its own request.
     */
    Observable<HttpResult<TallyRecordEntity>> getReceiptStatistics(Map<String,Object> map);
    Observable<HttpResult<String>> postCreate(Map<String,Object> map);
    Observable<HttpResult<String>> postUpdate(Map<String,Object> map);
    /**
     * Takes no input yet returns the same ChangeShiftPreviewEntity type as getFindOne, so a view
     * showing that entity can be filled by either call.
     */
    Observable<HttpResult<ChangeShiftPreviewEntity>> postPreview();
    Observable<HttpResult<ChangeShiftPreviewEntity>> getFindOne(Map<String,Object> map);
    /**
     * Each page holds ShiftRecordEntity items inside BasePageEntity.
     */
    Observable<HttpResult<BasePageEntity<List<ShiftRecordEntity>>>> postShiftsFlowingPager(Map<String,Object> map);
    /**
     * The payload is a boxed Boolean, so a caller unboxing it into a boolean must allow for a null
     * value.
     */
    Observable<HttpResult<Boolean>> getAdSwitch(Map<String,Object> map);

    Observable<HttpResult<List<GetQCTAdvertisementListEntity>>> getQCTAdvertisementList(Map<String,Object> map);

    /**
     * The body is a typed SettlementAccountViewDto despite the parameter name list, and the result
     * is AddStoreInfo from the utils package, the same type saveStoreeCertificateInfo returns.
     */
    Observable<HttpResult<AddStoreInfo>> postSaveStoreSettlementAccount(SettlementAccountViewDto list);
    Observable<HttpResult<String>> postSaveStorePayFeeRateNew(Map<String,Object> map);

    Observable<HttpResult<PaymentDetailEntity>> initiatePayment(Map<String, Object> map);

    Observable<HttpResult<String>> cancel(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getPreAuthDetailList(Map<String, Object> map);

    Observable<HttpResult<AddStoreInfo>> saveStoreeCertificateInfo(Map<String,Object> map);

    /**
     * Sends a List of Object rather than a map and returns the same List of StoreFunEntity type as
     * reqStoreFun, so the write's result has the same shape as the read.
     */
    Observable<HttpResult<List<StoreFunEntity>>> setStoreFun(List<Object> map);

    Observable<HttpResult<List<StoreFunEntity>>> reqStoreFun();

    Observable<HttpResult<ReceiptInfoEntity>> reqReceiptInfo(Map<String,Object> map);

    /**
     * Returns the same paged ReceiptDetailEntity type as getPreAuthDetailList, and
     * reqCollectionDetails returns one ReceiptDetailEntity by id.
     */
    Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getReceiptDetail(Map<String,Object> map);

    Observable<HttpResult<ReceiptDetailEntity>> reqCollectionDetails(String id);

    Observable<HttpResult<Object>> reqEquipmentNotify(Map<String,Object> map);

    Observable<HttpResult<String>> reqDeliveryOrder(Map<String,Object> map);

    Observable<HttpResult<Object>> reqUpdateOne(Map<String,Object> map);

    Observable<HttpResult<Object>> reqSalesmanExist(Map<String,Object> map);

    Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqCashierCollectionList(Map<String,Object> map);

    /**
     * Same paged CashierMachineCollectionListEntity type as reqCashierCollectionList, so one list
     * adapter can display either result.
     */
    Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqMachineCollectionList(Map<String,Object> map);

    Observable<HttpResult<List<CashierListEntity>>> reqCashierList();

    Observable<HttpResult<List<FindAnyNotOnlinePayEntity>>> reqFindAnyNotOnlinePay();

    Observable<HttpResult<ReturnEntity>> reqActiveRefundQuery(Map<String,Object> map);

    /**
     * reqReceiptInfo, reqCashierCollectionDetail, reqMachineCollectionDetail and reqRevenueReport
     * all return ReceiptInfoEntity, each filled from a different request map.
     */
    Observable<HttpResult<ReceiptInfoEntity>> reqCashierCollectionDetail(Map<String,Object> map);

    Observable<HttpResult<ReceiptInfoEntity>> reqMachineCollectionDetail(Map<String,Object> map);

    Observable<HttpResult<CouponDetailsEntity>> getPromotionDetail(String id);

    Observable<HttpResult<NewStoreOrderTabEntity>> getSaleOrderId(String id);

    Observable<HttpResult<SettlementStatusEntity>> getSettlementStatus(Map<String,Object> map);

    Observable<HttpResult<GetErpPushStateEntity>> getErpPushState(Map<String,Object> map);

    Observable<HttpResult<ReceiptInfoEntity>> reqRevenueReport(Map<String,Object> map);

    Observable<HttpResult<InvoiceQrCodeEntity>> postElectronicInvoiceQrCode(Map<String,Object> map);

    Observable<HttpResult<String>> postUpdateMobile(Map<String,Object> map);

    Observable<HttpResult<PayStoreInfoEntity>> reqPayStoreInfo();

    Observable<HttpResult<Object>> reqReg(Map<String,Object> map);

    Observable<HttpResult<Object>> reqAudit(Map<String,Object> map);

    /**
     * getGetStoreReceivableDetail and getGetStoreOrderDetail return one StoreDailyReportEntity,
     * while getStoreReceivalbeCollect and getStoreOrderDayCollect return pages of the same type.
     */
    Observable<HttpResult<StoreDailyReportEntity>> getGetStoreReceivableDetail(Map<String, Object> map);

    Observable<HttpResult<StoreDailyReportEntity>> getGetStoreOrderDetail(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreReceivalbeCollect(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreOrderDayCollect(Map<String, Object> map);

    Observable<HttpResult<String>> updateCurrentUsersByApp(Map<String,Object> map);

    Observable<HttpResult<Object>> updateStoreBasicsInfo(Map<String,Object> map);

    Observable<HttpResult<String>> updateIsAgreeMent(Map<String,Object> map);

    Observable<HttpResult<BasePageEntity<List<MsgListEntity>>>> getMsgList(Map<String,Object> map);

    Observable<HttpResult<BasePageEntity<List<WarehouseEntity>>>> reqWarehouse(Map<String,Object> map);

    Observable<HttpResult<WarehouseDetailsEntity>> reqWarehouseDetails(String id);

    Observable<HttpResult<Object>> takeGoods(Map<String,Object> map);

    /**
     * The int type selects which PaymentItemEntity list comes back; getPayWayConfigure returns a
     * different element type, RateSettingEntity.
     */
    Observable<HttpResult<List<PaymentItemEntity>>> getPayWayConfig(int type);

    Observable<HttpResult<List<RateSettingEntity>>> getPayWayConfigure();

    Observable<HttpResult<BasePageEntity<List<FinancialSupermarketEntity>>>> getFinancialSupermarket(Map<String, Object> map);


    Observable<HttpResult<List<BankEntity>>> getBankNames();

    Observable<HttpResult<List<OpenCityEntity>>> getBankCity();

    Observable<HttpResult<List<BranchEntity>>> getBandCodeSelectData(Map<String,Object> map);

    Observable<HttpResult<RefundPaymentEntity>> refundPayment(Map<String,Object> map);

    Call<ResponseBody> UnionPayPost(@Url String Url, @Body RequestBody info);

    /**
     * The request is a typed CreateRechargeOrder body, and the result is a RechargeOrderEntity.
     */
    Observable<HttpResult<RechargeOrderEntity>> postCreateRechargeOrder(CreateRechargeOrder Info);

    /**
     * Looks up by one trade number string and returns the same GetCrmPayOrderDetail type as
     * postChangeToRecord.
     */
    Observable<HttpResult<GetCrmPayOrderDetail>> getActiveQuery(String tradeNo);

    Observable<HttpResult<GetCrmPayOrderDetail>> postChangeToRecord(Map<String, Object> map);

    Observable<HttpResult<String>> checkRefundPsw(Map<String,Object> map);

    Observable<HttpResult<String>> updateRefundPsw(Map<String,Object> map);

    Observable<HttpResult<String>> postPass(Map<String,Object> map);

    Observable<HttpResult<String>> updateEuipmentAlias(Map<String,Object> map);

    /**
     * The payload is a list of the nested EditCommodityDetailsEntity.ProductSkusBean type, not the
     * outer entity that getProductForStoreEdit returns.
     */
    Observable<HttpResult<List<EditCommodityDetailsEntity.ProductSkusBean>>> getProductSkuForEdit(Map<String,Object> map);

    Observable<HttpResult<Object>> setLocation(Map<String,Object> map);

    Observable<HttpResult<Object>> updateEquipmentGeo(Map<String,Object>map);

    Observable<HttpResult<GetLocationEntity>> getLocation(String companyId);

    Observable<HttpResult<WipeZeroEntity>> getWipeZero(String companyId);

    Observable<HttpResult<BasePageEntity<List<RelevantInventoryNumEntity>>>> getStockTakingPage(Map<String, Object> map);

    /**
     * Both arguments are Strings, so swapped barcode and stockTakingId arguments compile and go
     * unnoticed; keep the barcode first.
     */
    Observable<HttpResult<List<InventoryCommoditieEntity>>> getStockTakingBarcode(String barcode, String stockTakingId);

    Observable<HttpResult<InventoryCommoditieEntity>> getStockTakingDetail(String id);

    /**
     * Combines a String id with a request map and returns the single updated
     * InventoryCommoditieEntity, the same type getStockTakingDetail returns.
     */
    Observable<HttpResult<InventoryCommoditieEntity>> postStockTakingInventory(String id, Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<FullSubtractionSortEntity>>>> getRulePage(Map<String,Object> map);

    Observable<HttpResult<BasePageEntity<List<BusinessAnalysisEntity>>>> reqBusinessAnalysisDetails(Map<String,Object> map);

    Observable<HttpResult<List<BusinessCategoryModel>>> postBusinessDrodDwonList(Map<String,Object> map);

    Observable<HttpResult<List<ShoppingUserEntity>>> getAnyShoppingUser();

    /**
     * Pages InventoryCommoditieEntity items for the given id, while getStockTakingPage pages
     * RelevantInventoryNumEntity items instead.
     */
    Observable<HttpResult<BasePageEntity<List<InventoryCommoditieEntity>>>> getStockTakingPageD(String id, Map<String, Object> map);

    Observable<HttpResult<EditCommodityDetailsEntity>> getProductForStoreEdit(Map<String, Object> map);

    Observable<HttpResult<List<CommoditySalesSummaryCategorysInfo>>> getProductCategoryTree(Map<String, Object> map);

    Observable<HttpResult<MyEntity>> postAppMyHome();

    Observable<HttpResult<BasePageEntity<List<GoodsAnalysisEntity>>>> getSaleProduc(Map<String, Object> map);

    /**
     * The single String argument is named patientId and the result is an unpaged list of
     * NewStoreOrderTabEntity, the type getSaleOrderId returns one of.
     */
    Observable<HttpResult<List<NewStoreOrderTabEntity>>> getReturnOrderList(String patientId);

    /**
     * Same List of GetDictionariesEnumEntity type as getCrmDictionariesEnum, so a parser for one
     * result also handles the other.
     */
    Observable<HttpResult<List<GetDictionariesEnumEntity>>> getDictionariesEnum();

    Observable<HttpResult<List<MyMerchantEntity>>> getCrmStoreInfoByMID();

    /**
     * postNoExistOrder and postSaleOrder both return SaleOrderEntity from a request map.
     */
    Observable<HttpResult<SaleOrderEntity>> postNoExistOrder(Map<String, Object> map);

    Observable<HttpResult<SaleOrderEntity>> postSaleOrder(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<MemberTransactionRecordEntity>>>> getPaymentOperationPayment(Map<String, Object> map);

    Observable<HttpResult<CloudHrnBindEntity>> cloudSpeakerBinding(Map<String, Object> map);

    /**
     * The fully qualified com.tgj.library.entity.CityModel is needed because the simple name
     * CityModel already refers to the imported app entity that getFindAnyAll returns, and the two
     * types are not interchangeable.
     */
    Observable<HttpResult<List<com.tgj.library.entity.CityModel>>> getLoadAreaNData();

    Observable<HttpResult<BasePageEntity<List<NewStoreOrderTabEntity>>>> getSaleOrder(Map<String, Object> map);

    Observable<HttpResult<String>> postModifyPriceAndStock(Map<String,Object> map);

    Observable<HttpResult<AttributeAndSpecificationEntity>> getAttributeAndSpecification(String productID);

    Observable<HttpResult<List<GetDictionariesEnumEntity>>> getCrmDictionariesEnum();

    Observable<HttpResult<MemberPaySettingEntity>> getMemberPaySetting(String cardNo);

    /**
     * getMemberDetail, postFindMemberById and postUpdateMember all return NewVipInfoEntity, so an
     * update result can replace a detail already held.
     */
    Observable<HttpResult<NewVipInfoEntity>> getMemberDetail(String memberId);

    Observable<HttpResult<String>> postBindingMemberShipCard(Map<String,Object> map);

    Observable<HttpResult<BasePageEntity<List<MemberCardEntity>>>> postGetMemberShipCardList(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<MemberRechargeRecordEntity>>>> postGetRechargeOrderList(Map<String,Object>map);

    /**
     * Same shape as uploadPictures, so the same multipart part building and result handling apply.
     */
    Observable<HttpResult<List<UploadPicturesEntity>>> postFileUpload(MultipartBody.Part file);

    Observable<HttpResult<List<MemberRechargeCardEntity>>> postGetMemberCardList(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getMiniAppPagerList(Map<String, Object> map);

    Observable<HttpResult<String>> postMiniAppSetState(Map<String, Object> map);

    Observable<HttpResult<EditCommodityDetailsEntity>> getMiniAppProductForPublish(Map<String, Object> map);

    Observable<HttpResult<BasePageEntity<List<NewVipInfoEntity>>>> postGetMemberList(Map<String, Object> map);

    Observable<HttpResult<List<MemberCouponEntity>>> postGetMemberCouponList(Map<String, Object> map);

    /**
     * Returns the nested NewVipInfoEntity.ListVipSignBean list on its own, apart from a full
     * member entity.
     */
    Observable<HttpResult<List<NewVipInfoEntity.ListVipSignBean>>> postMemberSignList(Map<String, Object> map);

    Observable<HttpResult<NewVipInfoEntity>> postFindMemberById(String memberId);

    Observable<HttpResult<NewVipInfoEntity>> postUpdateMember(Map<String, Object> map);

    Observable<HttpResult<String>> postCreateMember(Map<String, Object> map);

    /**
     * The order created here comes back only as a String payload, not as an order entity.
     */
    Observable<HttpResult<String>> postCreateOrder(Map<String, Object> map);

    Observable<HttpResult<String>> postProductUpdate(ProductForEditEntity map);

    /**
     * Takes a single store id string rather than a map and returns the list of RechargeItemEntity.
     */
    Observable<HttpResult<List<RechargeItemEntity>>> postGetRechargeActivityList(String storeId);

    Observable<HttpResult<ProductForEditEntity>> getPlatProductForEdit(String id);

    /**
     * Same ProductForEditEntity type as getPlatProductForEdit, and both take only a String id.
     */
    Observable<HttpResult<ProductForEditEntity>> getProductForEdit(String id);

    Observable<HttpResult<List<GetSNListEntity>>> reqSNList(String code);

    Observable<HttpResult<String>> postProductCategoryCreate(Map<String, Object> map);

    Observable<HttpResult<String>> reqUpdateDeliveryAddress(Map<String, Object> map);

    /**
     * Returns a MemberBindCardEntity looked up by card number, a different type from the
     * MemberPaySettingEntity that getMemberPaySetting returns for a card number.
     */
    Observable<HttpResult<MemberBindCardEntity>> getFindMemberShipCardByCardNo(String cardNo);

    Observable<HttpResult<String>> getBatchCreateMiniApp(String id);

    Observable<HttpResult<GetUnionPayMchIdByPayStoreIdEntity>> getUnionPayMchIdByPayStoreId(String payStoreId);

    /**
     * Looks up by merchant number and returns a StoreInfoDetailEntity.
     */
    Observable<HttpResult<StoreInfoDetailEntity>> requestStoreInfoDetail(String merchantNo);

    Observable<HttpResult<QueryWechatAuthEntity>> queryWechatAuth(String id);

    /**
     * The payload is untyped Object, so callers cannot read a result field without a cast.
     */
    Observable<HttpResult<Object>> settingToken(Map<String,Object> map);

    /**
     * 收货消息(小票页)
     */
    Observable<HttpResult<MessageGoodsEntity>> getMessageGoods(Map<String, Object> map);

    /**
     * 系统消息(小票页)
     */
    Observable<HttpResult<MessageSystemEntity>> getMessageSystem(Map<String, Object> map);

    /**
     * 换货: orderId 原订单, exchangeProducts 换回的商品 [{OrderDetailsId, productSkuId, returnNum, exchangeReason}],
     * newProducts 换出的新商品 [{productSkuId, num, price}], compensationAmount 补差金额; 返回换货单
     */
    Observable<HttpResult<NewStoreOrderTabEntity>> postExchange(Map<String, Object> map);
}
