/*
 * Routes each repository call to one of three Retrofit service proxies, which the constructor
 * builds once from three separately supplied Retrofit instances. Most business calls (login,
 * stores, shifts, orders, products, members, stock taking, reports, warehouses) go to the
 * ApiServer proxy. Payment-side calls (push lists, device location, store onboarding, bank data,
 * messages, ads) go to the PaymentApiService proxy. The single raw UnionPayPost call goes to the
 * UnionPayService proxy. Every method passes its arguments through unchanged and returns the
 * service's Observable or Call as is, so the constructor must run before any call, and parsing,
 * errors and threading are left to the services and to whoever subscribes.
 */
package com.dorsavex.erp.app.http;

import android.content.Context;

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
import retrofit2.Retrofit;

/**
 * Implements IRepository purely by delegation, with no caching, retries or argument checks. Which
 * proxy a method uses decides which Retrofit instance, and so which base URL and client setup,
 * serves the request. Routing is set per method, not per group of methods, so moving a method
 * means changing its delegate line.
 */
public class RepositoryImpl implements IRepository {
    /**
     * Proxy for the primary Retrofit instance; most methods in this class call through it. It is
     * set only in the constructor and never reassigned.
     */
    private ApiServer mApiServer;
    private Context mContext;
    /**
     * Proxy for payRetrofit. It serves device, push, store onboarding, bank, rate, message and
     * advertisement calls, interleaved with ApiServer calls throughout the class.
     */
    private PaymentApiService mPaymentApiService;
    /**
     * Proxy for unionPayRetrofit. It is used by exactly one method, UnionPayPost.
     */
    private UnionPayService mUnionPayApiService;

    /**
     * All three Retrofit arguments must be non-null, because create is called on each of them at
     * once and a null throws NullPointerException. Retrofit checks service method declarations
     * lazily unless validateEagerly is set on its builder, so a badly declared method usually
     * fails on its first invocation, not here. Passing the same Retrofit instance twice is allowed
     * and sends both proxies to the same base URL.
     */
    public RepositoryImpl(Context context, Retrofit retrofit, Retrofit payRetrofit, Retrofit unionPayRetrofit) {
        this.mContext = context;
        // The three create calls are independent of one another, so their order does not matter.
        mApiServer = retrofit.create(ApiServer.class);
        // Because payRetrofit can point elsewhere, look-alike pairs reach different hosts:
        // getDictionariesEnum versus getCrmDictionariesEnum, and postFileUpload versus
        // uploadPictures.
        mPaymentApiService = payRetrofit.create(PaymentApiService.class);
        // UnionPayPost's parameter and result are OkHttp's RequestBody and ResponseBody, which
        // Retrofit handles natively, so that call needs no converter on this instance.
        mUnionPayApiService = unionPayRetrofit.create(UnionPayService.class);
    }

    /**
     * Unlike every other method here, this returns a Retrofit Call rather than an Observable.
     * Nothing is sent until the caller runs execute() or enqueue(), and a Call can run only once;
     * use clone() to retry. The reply arrives as an unparsed ResponseBody, not an HttpResult, and
     * the caller must close it after reading.
     */
    @Override
    public Call<ResponseBody> UnionPayPost(String url, RequestBody body) {
        // The url string and body go to the service unchanged, so the caller builds the full
        // payload, including any signing the remote side requires.
        return mUnionPayApiService.UnionPayPost(url, body);
    }

    /**
     * postLogin and getChangeStore both yield a UserEntity from the same proxy. Any change to how
     * that entity is parsed therefore affects login and store switching alike.
     */
    @Override
    public Observable<HttpResult<UserEntity>> postLogin(Map<String, Object> map) {
        return mApiServer.postLogin(map);
    }

    /**
     * Nothing identifying the user is added here. Any such context has to come from the service
     * declaration or from the client behind the Retrofit instance.
     */
    @Override
    public Observable<HttpResult<List<SwitchingStoresEntity>>> postStoreList() {
        return mApiServer.postStoreList();
    }

    @Override
    public Observable<HttpResult<UserEntity>> getChangeStore(Map<String, Object> map) {
        return mApiServer.getChangeStore(map);
    }

    @Override
    public Observable<HttpResult<MyEntity>> postAppMyHome() {
        return mApiServer.postAppMyHome();
    }

    @Override
    public Observable<HttpResult<String>> postUpdate(Map<String, Object> map) {
        return mApiServer.postUpdate(map);
    }

    /**
     * Returns ShiftsManageDto. postPreview and getFindOne below both produce
     * ChangeShiftPreviewEntity, the first with no input and the second selected by the map.
     */
    @Override
    public Observable<HttpResult<ShiftsManageDto>> postFindAny() {
        return mApiServer.postFindAny();
    }

    @Override
    public Observable<HttpResult<ChangeShiftPreviewEntity>> postPreview() {
        return mApiServer.postPreview();
    }

    @Override
    public Observable<HttpResult<ChangeShiftPreviewEntity>> getFindOne(Map<String, Object> map) {
        return mApiServer.getFindOne(map);
    }

    @Override
    public Observable<HttpResult<String>> postCreate(Map<String, Object> map) {
        return mApiServer.postCreate(map);
    }

    @Override
    public Observable<HttpResult<String>> postPass(Map<String, Object> map) {
        return mApiServer.postPass(map);
    }

    /**
     * Paged results are wrapped twice, as HttpResult around BasePageEntity around a List. Callers
     * unwrap both layers, and the paging keys go inside the map under whatever names the service
     * expects.
     */
    @Override
    public Observable<HttpResult<BasePageEntity<List<ShiftRecordEntity>>>> postShiftsFlowingPager(Map<String, Object> map) {
        return mApiServer.postShiftsFlowingPager(map);
    }

    @Override
    public Observable<HttpResult<List<MyMerchantEntity>>> getCrmStoreInfoByMID() {
        return mApiServer.getCrmStoreInfoByMID();
    }

    @Override
    public Observable<HttpResult<PayStoreInfoEntity>> postUserBinding(Map<String, Object> map) {
        return mApiServer.postUserBinding(map);
    }

    @Override
    public Observable<HttpResult<SaleOrderEntity>> postNoExistOrder(Map<String, Object> map) {
        return mApiServer.postNoExistOrder(map);
    }

    @Override
    public Observable<HttpResult<List<CommoditySalesSummaryCategorysInfo>>> getProductCategoryTree(Map<String, Object> map) {
        return mApiServer.getProductCategoryTree(map);
    }

    /**
     * Fetches one NewStoreOrderTabEntity by a bare id string. getSaleOrder next returns pages of
     * the same type selected by a map, so list and detail screens share one entity.
     */
    @Override
    public Observable<HttpResult<NewStoreOrderTabEntity>> getSaleOrderId(String saleOrderId) {
        return mApiServer.getSaleOrderId(saleOrderId);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<NewStoreOrderTabEntity>>>> getSaleOrder(Map<String, Object> map) {
        return mApiServer.getSaleOrder(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getProductPagerList(Map<String, Object> map) {
        return mApiServer.getProductPagerList(map);
    }

    @Override
    public Observable<HttpResult<String>> postSetState(Map<String, Object> map) {
        return mApiServer.postSetState(map);
    }

    @Override
    public Observable<HttpResult<EditCommodityDetailsEntity>> getProductForStoreEdit(Map<String, Object> map) {
        return mApiServer.getProductForStoreEdit(map);
    }

    @Override
    public Observable<HttpResult<String>> postModifyPriceAndStock(Map<String, Object> map) {
        return mApiServer.postModifyPriceAndStock(map);
    }

    /**
     * forCrm is forwarded with no range check. This ApiServer call is unrelated to
     * getPayWayConfigure, which goes to the payment proxy and returns RateSettingEntity rather
     * than PaymentItemEntity.
     */
    @Override
    public Observable<HttpResult<List<PaymentItemEntity>>> getPayWayConfig(int forCrm) {
        return mApiServer.getPayWayConfig(forCrm);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<NewVipInfoEntity>>>> postGetMemberList(Map<String, Object> map) {
        return mApiServer.postGetMemberList(map);
    }

    /**
     * Calls the String overload of ApiServer.postGetMemberList, which Java selects from the
     * argument type. It is a separate service method from the Map overload used just above, and it
     * yields a single NewVipInfoEntity rather than a page.
     */
    @Override
    public Observable<HttpResult<NewVipInfoEntity>> postFindMemberById(String idOrIdentityCardOrPhone) {
        return mApiServer.postGetMemberList(idOrIdentityCardOrPhone);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<RelevantInventoryNumEntity>>>> getStockTakingPage(Map<String, Object> map) {
        return mApiServer.getStockTakingPage(map);
    }

    /**
     * The stock-taking id travels as its own argument, separate from the paging map. The next
     * three calls also take that id first, so callers must keep it from the page request to the
     * detail, inventory and barcode calls.
     */
    @Override
    public Observable<HttpResult<BasePageEntity<List<InventoryCommoditieEntity>>>> getStockTakingPageD(String id, Map<String, Object> map) {
        return mApiServer.getStockTakingPageD(id, map);
    }

    @Override
    public Observable<HttpResult<InventoryCommoditieEntity>> getStockTakingDetail(String id) {
        return mApiServer.getStockTakingDetail(id);
    }

    @Override
    public Observable<HttpResult<InventoryCommoditieEntity>> postStockTakingInventory(String id, Map<String, Object> map) {
        return mApiServer.postStockTakingInventory(id, map);
    }

    /**
     * The result is a list rather than one item, so callers must handle both an empty list and
     * several entries for a single barcode.
     */
    @Override
    public Observable<HttpResult<List<InventoryCommoditieEntity>>> getStockTakingBarcode(String id, String barCode) {
        return mApiServer.getStockTakingBarcode(id, barCode);
    }

    @Override
    public Observable<HttpResult<List<WarehousingSelectGoods>>> getSkuProduct(Map<String, Object> map) {
        return mApiServer.getSkuProduct(map);
    }

    /**
     * The payload type is Object, so no typed entity is bound. Callers that need fields from the
     * data must cast whatever the converter produced.
     */
    @Override
    public Observable<HttpResult<Object>> create(Map<String, Object> map) {
        return mApiServer.create(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<FullSubtractionSortEntity>>>> getRulePage(Map<String, Object> map) {
        return mApiServer.getRulePage(map);
    }

    @Override
    public Observable<HttpResult<CouponDetailsEntity>> getPromotionDetail(String id) {
        return mApiServer.getPromotionDetail(id);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<CouponTypeEntity>>>> postCouponList(Map<String, Object> map) {
        return mApiServer.postCouponList(map);
    }

    @Override
    public Observable<HttpResult<CouponTypeEntity>> getFindCouponDetail(String opTypeId) {
        return mApiServer.getFindCouponDetail(opTypeId);
    }

    /**
     * Returns only a String payload, so any member details after creation must be fetched
     * separately, for example through getMemberDetail.
     */
    @Override
    public Observable<HttpResult<String>> postCreateMember(Map<String, Object> data) {
        return mApiServer.postCreateMember(data);
    }

    @Override
    public Observable<HttpResult<String>> postSendValidateCode(Map<String, Object> data) {
        return mApiServer.postSendValidateCode(data);
    }

    @Override
    public Observable<HttpResult<NewVipInfoEntity>> getMemberDetail(String crmMemberId) {
        return mApiServer.getMemberDetail(crmMemberId);
    }

    @Override
    public Observable<HttpResult<MemberBindCardEntity>> getFindMemberShipCardByCardNo(String cardNo) {
        return mApiServer.getFindMemberShipCardByCardNo(cardNo);
    }

    @Override
    public Observable<HttpResult<String>> postBindingMemberShipCard(Map<String, Object> data) {
        return mApiServer.postBindingMemberShipCard(data);
    }

    @Override
    public Observable<HttpResult<List<CityModel>>> getFindAnyAll() {
        return mApiServer.getFindAnyAll();
    }

    @Override
    public Observable<HttpResult<List<NewVipInfoEntity.ListVipSignBean>>> postMemberSignList(Map<String, Object> data) {
        return mApiServer.postMemberSignList(data);
    }

    @Override
    public Observable<HttpResult<NewVipInfoEntity>> postUpdateMember(Map<String, Object> data) {
        return mApiServer.postUpdateMember(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getReceiptDetail(Map<String, Object> data) {
        return mApiServer.getReceiptDetail(data);
    }

    @Override
    public Observable<HttpResult<TallyRecordEntity>> getReceiptStatistics(Map<String, Object> data) {
        return mApiServer.getReceiptStatistics(data);
    }

    @Override
    public Observable<HttpResult<WipeZeroEntity>> getWipeZero(String shiftId) {
        return mApiServer.getWipeZero(shiftId);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<ReceiptDetailEntity>>>> getPreAuthDetailList(Map<String, Object> data) {
        return mApiServer.getPreAuthDetailList(data);
    }

    /**
     * The whole map named orderId is forwarded. The PaymentDetailEntity comes from ApiServer, not
     * from the payment proxy.
     */
    @Override
    public Observable<HttpResult<PaymentDetailEntity>> initiatePayment(Map<String, Object> orderId) {
        return mApiServer.initiatePayment(orderId);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<MemberRechargeRecordEntity>>>> postGetRechargeOrderList(Map<String, Object> map) {
        return mApiServer.postGetRechargeOrderList(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<MemberCardEntity>>>> postGetMemberShipCardList(Map<String, Object> map) {
        return mApiServer.postGetMemberShipCardList(map);
    }

    @Override
    public Observable<HttpResult<List<MemberCouponEntity>>> postGetMemberCouponList(Map<String, Object> map) {
        return mApiServer.postGetMemberCouponList(map);
    }

    @Override
    public Observable<HttpResult<List<MemberRechargeCardEntity>>> postGetMemberCardList(Map<String, Object> map) {
        return mApiServer.postGetMemberCardList(map);
    }

    @Override
    public Observable<HttpResult<List<RechargeItemEntity>>> postGetRechargeActivityList(String memberId) {
        return mApiServer.postGetRechargeActivityList(memberId);
    }

    @Override
    public Observable<HttpResult<List<ReturnWayEntity>>> returnWay(Map<String, Object> map) {
        return mApiServer.returnWay(map);
    }

    /**
     * sign is passed through as a bare int with no validation. The reason list is independent of
     * returnWay, which takes a map.
     */
    @Override
    public Observable<HttpResult<List<ReturnReasonEntity>>> returnReason(int sign) {
        return mApiServer.returnReason(sign);
    }

    /**
     * refund and refundPayment are distinct ApiServer calls with different result types,
     * ReturnEntity and RefundPaymentEntity. Swapping them changes what the caller can parse.
     */
    @Override
    public Observable<HttpResult<ReturnEntity>> refund(Map<String, Object> map) {
        return mApiServer.refund(map);
    }

    @Override
    public Observable<HttpResult<RefundPaymentEntity>> refundPayment(Map<String, Object> map) {
        return mApiServer.refundPayment(map);
    }

    @Override
    public Observable<HttpResult<Object>> reqEquipmentNotify(Map<String, Object> map) {
        return mApiServer.reqEquipmentNotify(map);
    }

    @Override
    public Observable<HttpResult<List<CategoryEntity>>> GetCategoryList(Map<String, Object> map) {
        return mApiServer.GetCategoryList(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<GoodsEntity>>>> GetSalePagerList(Map<String, Object> map) {
        return mApiServer.GetSalePagerList(map);
    }

    /**
     * Keyed by oldOrderCode, this returns a plain list rather than a page, so every return order
     * linked to that code comes back in one response.
     */
    @Override
    public Observable<HttpResult<List<NewStoreOrderTabEntity>>> getReturnOrderList(String oldOrderCode) {
        return mApiServer.getReturnOrderList(oldOrderCode);
    }

    /**
     * postNoExistOrder near the top returns the same SaleOrderEntity type, so both results can be
     * read by the same handling.
     */
    @Override
    public Observable<HttpResult<SaleOrderEntity>> postSaleOrder(Map<String, Object> data) {
        return mApiServer.postSaleOrder(data);
    }

    @Override
    public Observable<HttpResult<String>> postUpdateMobile(Map<String, Object> data) {
        return mApiServer.postUpdateMobile(data);
    }

    @Override
    public Observable<HttpResult<String>> postUpdatePassWord(Map<String, Object> data) {
        return mApiServer.postUpdatePassWord(data);
    }

    @Override
    public Observable<HttpResult<List<ShoppingUserEntity>>> getAnyShoppingUser() {
        return mApiServer.getAnyShoppingUser();
    }

    @Override
    public Observable<HttpResult<String>> updateRefundPsw(Map<String, Object> data) {
        return mApiServer.updateRefundPsw(data);
    }

    @Override
    public Observable<HttpResult<String>> checkRefundPsw(Map<String, Object> data) {
        return mApiServer.checkRefundPsw(data);
    }

    @Override
    public Observable<HttpResult<String>> cancel(Map<String, Object> data) {
        return mApiServer.cancel(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<GoodsAnalysisEntity>>>> getSaleProduc(Map<String, Object> data) {
        return mApiServer.getSaleProduc(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<BusinessAnalysisEntity>>>> reqBusinessAnalysisDetails(Map<String, Object> data) {
        return mApiServer.reqBusinessAnalysisDetails(data);
    }

    /**
     * getStoreOrderDayCollect and the next method both page StoreDailyReportEntity. Their detail
     * counterparts below return a single entity of that type.
     */
    @Override
    public Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreOrderDayCollect(Map<String, Object> map) {
        return mApiServer.getStoreOrderDayCollect(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<StoreDailyReportEntity>>>> getStoreReceivalbeCollect(Map<String, Object> map) {
        // The interface name getStoreReceivalbeCollect maps to ApiServer.getStoreReceivable, so a
        // text search for one will not find the other.
        return mApiServer.getStoreReceivable(map);
    }

    @Override
    public Observable<HttpResult<StoreDailyReportEntity>> getGetStoreOrderDetail(Map<String, Object> map) {
        return mApiServer.getGetStoreOrderDetail(map);
    }

    @Override
    public Observable<HttpResult<StoreDailyReportEntity>> getGetStoreReceivableDetail(Map<String, Object> map) {
        return mApiServer.getGetStoreReceivableDetail(map);
    }

    /**
     * Takes a typed CreateRechargeOrder instead of a map. The body is serialized by the converter
     * on the main Retrofit instance, so field names on that class decide the request keys.
     */
    @Override
    public Observable<HttpResult<RechargeOrderEntity>> postCreateRechargeOrder(CreateRechargeOrder entity) {
        return mApiServer.postCreateRechargeOrder(entity);
    }

    /**
     * Starts a run of calls on the payment proxy, through getLocation, before routing switches
     * back to ApiServer.
     */
    @Override
    public Observable<HttpResult<List<ReceivingCodeBoardVoiceEntity>>> getJPushList(Map<String, Object> data) {
        return mPaymentApiService.getJPushList(data);
    }

    @Override
    public Observable<HttpResult<SaveOrUpdateEntity>> saveOrUpdate(Map<String, Object> data) {
        return mPaymentApiService.saveOrUpdate(data);
    }

    /**
     * settingToken, setLocation and updateEquipmentGeo return HttpResult of Object, so only the
     * wrapper's own fields are typed for callers.
     */
    @Override
    public Observable<HttpResult<Object>> settingToken(Map<String, Object> data) {
        return mPaymentApiService.settingToken(data);
    }

    @Override
    public Observable<HttpResult<Object>> setLocation(Map<String, Object> data) {
        return mPaymentApiService.setLocation(data);
    }

    @Override
    public Observable<HttpResult<GetLocationEntity>> getLocation(String id) {
        return mPaymentApiService.getLocation(id);
    }

    /**
     * Routing switches back to ApiServer here. The invoice QR code comes from the main service
     * even though the surrounding calls use the payment proxy.
     */
    @Override
    public Observable<HttpResult<InvoiceQrCodeEntity>> postElectronicInvoiceQrCode(Map<String, Object> data) {
        return mApiServer.postElectronicInvoiceQrCode(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<MemberTransactionRecordEntity>>>> getPaymentOperationPayment(Map<String, Object> data) {
        return mApiServer.getPaymentOperationPayment(data);
    }

    /**
     * Same return type as getCrmDictionariesEnum, but fetched from ApiServer. The two lists can
     * differ because they come from different Retrofit instances.
     */
    @Override
    public Observable<HttpResult<List<GetDictionariesEnumEntity>>> getDictionariesEnum() {
        return mApiServer.getDictionariesEnum();
    }

    @Override
    public Observable<HttpResult<GetCrmPayOrderDetail>> getActiveQuery(String id) {
        return mApiServer.getActiveQuery(id);
    }

    /**
     * The WeChat authorization status is looked up by userId on the payment proxy, not on
     * ApiServer.
     */
    @Override
    public Observable<HttpResult<QueryWechatAuthEntity>> queryWechatAuth(String userId) {
        return mPaymentApiService.queryWechatAuth(userId);
    }

    @Override
    public Observable<HttpResult<Object>> updateEquipmentGeo(Map<String, Object> data) {
        return mPaymentApiService.updateEquipmentGeo(data);
    }

    @Override
    public Observable<HttpResult<GetCrmPayOrderDetail>> postChangeToRecord(Map<String, Object> data) {
        return mApiServer.postChangeToRecord(data);
    }

    @Override
    public Observable<HttpResult<List<FindAnyNotOnlinePayEntity>>> reqFindAnyNotOnlinePay() {
        return mApiServer.reqFindAnyNotOnlinePay();
    }

    @Override
    public Observable<HttpResult<List<StoreFunEntity>>> reqStoreFun() {
        return mApiServer.reqStoreFun();
    }

    /**
     * Takes a raw List of Object, so the compiler checks nothing about the elements and whatever
     * the converter can serialize is sent. The reply uses the same StoreFunEntity list type as
     * reqStoreFun, so callers can replace their list with it.
     */
    @Override
    public Observable<HttpResult<List<StoreFunEntity>>> setStoreFun(List<Object> data) {
        return mApiServer.setStoreFun(data);
    }

    @Override
    public Observable<HttpResult<Object>> reqUpdateOne(Map<String, Object> data) {
        return mApiServer.reqUpdateOne(data);
    }

    @Override
    public Observable<HttpResult<ReceiptInfoEntity>> reqReceiptInfo(Map<String, Object> data) {
        return mApiServer.reqReceiptInfo(data);
    }

    /**
     * reqReceiptInfo, reqRevenueReport, reqCashierCollectionDetail and reqMachineCollectionDetail
     * all return ReceiptInfoEntity. A field added to that entity is therefore parsed for all four.
     */
    @Override
    public Observable<HttpResult<ReceiptInfoEntity>> reqRevenueReport(Map<String, Object> data) {
        return mApiServer.reqRevenueReport(data);
    }

    /**
     * Cashier and machine collection lists share CashierMachineCollectionListEntity and differ
     * only in which ApiServer method is called.
     */
    @Override
    public Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqCashierCollectionList(Map<String, Object> data) {
        return mApiServer.reqCashierCollectionList(data);
    }

    @Override
    public Observable<HttpResult<ReceiptInfoEntity>> reqCashierCollectionDetail(Map<String, Object> data) {
        return mApiServer.reqCashierCollectionDetail(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<CashierMachineCollectionListEntity>>>> reqMachineCollectionList(Map<String, Object> data) {
        return mApiServer.reqMachineCollectionList(data);
    }

    @Override
    public Observable<HttpResult<ReceiptInfoEntity>> reqMachineCollectionDetail(Map<String, Object> data) {
        return mApiServer.reqMachineCollectionDetail(data);
    }

    @Override
    public Observable<HttpResult<List<CashierListEntity>>> reqCashierList() {
        return mApiServer.reqCashierList();
    }

    /**
     * The device serial list is fetched per payStoreId from the payment proxy. cloudSpeakerBinding
     * next binds through the same proxy with a map.
     */
    @Override
    public Observable<HttpResult<List<GetSNListEntity>>> reqSNList(String payStoreId) {
        return mPaymentApiService.reqSNList(payStoreId);
    }

    @Override
    public Observable<HttpResult<CloudHrnBindEntity>> cloudSpeakerBinding(Map<String, Object> data) {
        return mPaymentApiService.cloudSpeakerBinding(data);
    }

    @Override
    public Observable<HttpResult<String>> updateIsAgreeMent(Map<String, Object> data) {
        return mApiServer.updateIsAgreeMent(data);
    }

    @Override
    public Observable<HttpResult<String>> updateCurrentUsersByApp(Map<String, Object> data) {
        return mApiServer.updateCurrentUsersByApp(data);
    }

    /**
     * Sends a single multipart Part per call, so several images need several calls. uploadPictures
     * below has the same shape but goes to the payment proxy.
     */
    @Override
    public Observable<HttpResult<List<UploadPicturesEntity>>> postFileUpload(MultipartBody.Part imgs) {
        return mApiServer.postFileUpload(imgs);
    }

    @Override
    public Observable<HttpResult<ReturnEntity>> reqActiveRefundQuery(Map<String, Object> data) {
        return mApiServer.reqActiveRefundQuery(data);
    }

    @Override
    public Observable<HttpResult<String>> reqDeliveryOrder(Map<String, Object> data) {
        return mApiServer.reqDeliveryOrder(data);
    }

    @Override
    public Observable<HttpResult<String>> reqUpdateDeliveryAddress(Map<String, Object> data) {
        return mApiServer.reqUpdateDeliveryAddress(data);
    }

    @Override
    public Observable<HttpResult<Object>> takeGoods(Map<String, Object> data) {
        return mApiServer.takeGoods(data);
    }

    /**
     * Although it concerns ERP push state, this call is routed to the payment proxy, not
     * ApiServer.
     */
    @Override
    public Observable<HttpResult<GetErpPushStateEntity>> getErpPushState(Map<String, Object> data) {
        return mPaymentApiService.getErpPushState(data);
    }

    /**
     * Keyed by shopId on the payment proxy. getMemberPaySetting also takes a shopId but goes to
     * ApiServer.
     */
    @Override
    public Observable<HttpResult<StoreInfoDetailEntity>> requestStoreInfoDetail(String shopId) {
        return mPaymentApiService.requestStoreInfoDetail(shopId);
    }

    @Override
    public Observable<HttpResult<List<GetDictionariesEnumEntity>>> getCrmDictionariesEnum() {
        return mPaymentApiService.getCrmDictionariesEnum();
    }

    @Override
    public Observable<HttpResult<List<BusinessCategoryModel>>> postBusinessDrodDwonList(Map<String, Object> data) {
        return mPaymentApiService.postBusinessDrodDwonList(data);
    }

    @Override
    public Observable<HttpResult<Object>> updateStoreBasicsInfo(Map<String, Object> data) {
        return mPaymentApiService.updateStoreBasicsInfo(data);
    }

    @Override
    public Observable<HttpResult<List<UploadPicturesEntity>>> uploadPictures(MultipartBody.Part imgs) {
        return mPaymentApiService.uploadPictures(imgs);
    }

    /**
     * This returns the CityModel from com.tgj.library.entity, not the imported
     * com.dorsavex.erp.app.entity.CityModel that getFindAnyAll returns. The fully qualified name keeps
     * the two types apart, so the lists cannot be swapped between callers.
     */
    @Override
    public Observable<HttpResult<List<com.tgj.library.entity.CityModel>>> getLoadAreaNData() {
        return mPaymentApiService.getLoadAreaNData();
    }

    /**
     * saveStoreeCertificateInfo and postSaveStoreSettlementAccount both return AddStoreInfo. The
     * second takes a typed SettlementAccountViewDto body instead of a map.
     */
    @Override
    public Observable<HttpResult<AddStoreInfo>> saveStoreeCertificateInfo(Map<String, Object> data) {
        return mPaymentApiService.saveStoreeCertificateInfo(data);
    }

    @Override
    public Observable<HttpResult<List<BankEntity>>> getBankNames() {
        return mPaymentApiService.getBankNames();
    }

    @Override
    public Observable<HttpResult<List<OpenCityEntity>>> getBankCity() {
        return mPaymentApiService.getBankCity();
    }

    /**
     * The map selects the branch list. getBankNames and getBankCity, above, take no arguments.
     */
    @Override
    public Observable<HttpResult<List<BranchEntity>>> getBandCodeSelectData(Map<String, Object> data) {
        return mPaymentApiService.getBandCodeSelectData(data);
    }

    @Override
    public Observable<HttpResult<AddStoreInfo>> postSaveStoreSettlementAccount(SettlementAccountViewDto entity) {
        return mPaymentApiService.postSaveStoreSettlementAccount(entity);
    }

    @Override
    public Observable<HttpResult<List<RateSettingEntity>>> getPayWayConfigure() {
        return mPaymentApiService.getPayWayConfigure();
    }

    /**
     * The map named dta is forwarded whole. The String payload carries no rate data, so callers
     * re-read getPayWayConfigure to see saved values.
     */
    @Override
    public Observable<HttpResult<String>> postSaveStorePayFeeRateNew(Map<String, Object> dta) {
        return mPaymentApiService.postSaveStorePayFeeRateNew(dta);
    }

    @Override
    public Observable<HttpResult<String>> updateEuipmentAlias(Map<String, Object> dta) {
        return mPaymentApiService.updateEuipmentAlias(dta);
    }

    /**
     * Routing returns to ApiServer for settlement status and the warehouse, product and member
     * calls that follow, until getMsgList.
     */
    @Override
    public Observable<HttpResult<SettlementStatusEntity>> getSettlementStatus(Map<String, Object> map) {
        return mApiServer.getSettlementStatus(map);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<WarehouseEntity>>>> reqWarehouse(Map<String, Object> data) {
        return mApiServer.reqWarehouse(data);
    }

    @Override
    public Observable<HttpResult<WarehouseDetailsEntity>> reqWarehouseDetails(String id) {
        return mApiServer.reqWarehouseDetails(id);
    }

    @Override
    public Observable<HttpResult<Object>> reqAudit(Map<String, Object> data) {
        return mApiServer.reqAudit(data);
    }

    /**
     * The attribute and specification set is keyed by subTypeId alone.
     */
    @Override
    public Observable<HttpResult<AttributeAndSpecificationEntity>> getAttributeAndSpecification(String subTypeId) {
        return mApiServer.getAttributeAndSpecification(subTypeId);
    }

    @Override
    public Observable<HttpResult<List<EditCommodityDetailsEntity.ProductSkusBean>>> getProductSkuForEdit(Map<String, Object> data) {
        return mApiServer.getProductSkuForEdit(data);
    }

    /**
     * getProductForEdit and getPlatProductForEdit both return ProductForEditEntity for an id but
     * call different ApiServer methods. postProductCreate and postProductUpdate send that same
     * entity type back as the body.
     */
    @Override
    public Observable<HttpResult<ProductForEditEntity>> getProductForEdit(String id) {
        return mApiServer.getProductForEdit(id);
    }

    @Override
    public Observable<HttpResult<ProductForEditEntity>> getPlatProductForEdit(String id) {
        return mApiServer.getPlatProductForEdit(id);
    }

    @Override
    public Observable<HttpResult<String>> postProductCreate(ProductForEditEntity data) {
        return mApiServer.postProductCreate(data);
    }

    @Override
    public Observable<HttpResult<BrandsEntity>> postBrandCreate(Map<String, Object> data) {
        return mApiServer.postBrandCreate(data);
    }

    @Override
    public Observable<HttpResult<List<BrandsEntity>>> getBrandFindAnyAll() {
        return mApiServer.getBrandFindAnyAll();
    }

    @Override
    public Observable<HttpResult<String>> postProductCategoryCreate(Map<String, Object> data) {
        return mApiServer.postProductCategoryCreate(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> getMiniAppPagerList(Map<String, Object> data) {
        return mApiServer.getMiniAppPagerList(data);
    }

    @Override
    public Observable<HttpResult<String>> postMiniAppSetState(Map<String, Object> data) {
        return mApiServer.postMiniAppSetState(data);
    }

    @Override
    public Observable<HttpResult<String>> postProductUpdate(ProductForEditEntity entity) {
        return mApiServer.postProductUpdate(entity);
    }

    @Override
    public Observable<HttpResult<EditCommodityDetailsEntity>> getMiniAppProductForPublish(Map<String, Object> data) {
        return mApiServer.getMiniAppProductForPublish(data);
    }

    /**
     * Despite the get prefix, this passes only a productId and returns a String payload instead of
     * product data.
     */
    @Override
    public Observable<HttpResult<String>> getBatchCreateMiniApp(String productId) {
        return mApiServer.getBatchCreateMiniApp(productId);
    }

    @Override
    public Observable<HttpResult<MemberPaySettingEntity>> getMemberPaySetting(String shopId) {
        return mApiServer.getMemberPaySetting(shopId);
    }

    @Override
    public Observable<HttpResult<ReceiptDetailEntity>> reqCollectionDetails(String id) {
        return mApiServer.reqCollectionDetails(id);
    }

    @Override
    public Observable<HttpResult<Object>> reqReg(Map<String, Object> data) {
        return mApiServer.reqReg(data);
    }

    @Override
    public Observable<HttpResult<Object>> reqSalesmanExist(Map<String, Object> data) {
        return mApiServer.reqSalesmanExist(data);
    }

    @Override
    public Observable<HttpResult<PayStoreInfoEntity>> reqPayStoreInfo() {
        return mApiServer.reqPayStoreInfo();
    }

    /**
     * Message lists come from the payment proxy here, while getMessageGoods and getMessageSystem
     * at the end use ApiServer.
     */
    @Override
    public Observable<HttpResult<BasePageEntity<List<MsgListEntity>>>> getMsgList(Map<String, Object> data) {
        return mPaymentApiService.getMsgList(data);
    }

    @Override
    public Observable<HttpResult<GetUnionPayMchIdByPayStoreIdEntity>> getUnionPayMchIdByPayStoreId(String payStoreId) {
        return mPaymentApiService.getUnionPayMchIdByPayStoreId(payStoreId);
    }

    @Override
    public Observable<HttpResult<Boolean>> getAdSwitch(Map<String, Object> data) {
        // The payload is a boxed Boolean, so unboxing it without a null check throws
        // NullPointerException when the parsed data is null.
        return mPaymentApiService.getAdSwitch(data);
    }

    @Override
    public Observable<HttpResult<BasePageEntity<List<FinancialSupermarketEntity>>>> getFinancialSupermarket(Map<String, Object> data) {
        return mPaymentApiService.getFinancialSupermarket(data);
    }

    /**
     * postCreateOrder here is a payment-proxy call returning a String. It is separate from
     * postSaleOrder and postCreateRechargeOrder on ApiServer.
     */
    @Override
    public Observable<HttpResult<String>> postCreateOrder(Map<String, Object> data) {
        return mPaymentApiService.postCreateOrder(data);
    }

    @Override
    public Observable<HttpResult<List<GetQCTAdvertisementListEntity>>> getQCTAdvertisementList(Map<String, Object> data) {
        return mPaymentApiService.getQCTAdvertisementList(data);
    }

    @Override
    public Observable<HttpResult<MessageGoodsEntity>> getMessageGoods(Map<String, Object> map) {
        return mApiServer.getMessageGoods(map);
    }

    @Override
    public Observable<HttpResult<MessageSystemEntity>> getMessageSystem(Map<String, Object> map) {
        return mApiServer.getMessageSystem(map);
    }

    /**
     * The exchange result is a NewStoreOrderTabEntity, the same type as order detail, so callers
     * can display it with the order views.
     */
    @Override
    public Observable<HttpResult<NewStoreOrderTabEntity>> postExchange(Map<String, Object> map) {
        return mApiServer.postExchange(map);
    }
}
