/*
 * Collects static launchers for the app's pages: each builds an explicit Intent, puts its
 * arguments under the keys the target page reads, and starts it. Some launchers add
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android refuses such a start
 * without it; others take an Activity or assume one. Most pages report back through event-bus
 * events; only the phone-login, take-goods and delivery launchers start for a result. Extras are
 * read back by key and type, so a key or value type changed here must change on the page too.
 */
package com.dorsavex.erp.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BankEntity;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.CheckItemEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.DeliveryEntity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SelectDataEntity;
import com.dorsavex.erp.app.entity.SelectItemEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.socket.PayModel;
import com.dorsavex.erp.app.socket.ScanCodePayActivity;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.posScan.PosScanActivity;
import com.dorsavex.erp.app.view.posScan.ScanActivity;
import com.dorsavex.erp.app.view.posScan.UnionPayScanActivity;
import com.dorsavex.erp.module.h5.H5Activity;
import com.dorsavex.erp.module.login.LoginActivity;
import com.dorsavex.erp.module.login.RegisterActivity;
import com.dorsavex.erp.module.login.RegisterStateActivity;
import com.dorsavex.erp.module.main.MainActivity;
import com.dorsavex.erp.module.main.cashier.memberDiscount.SelectMembersActivity;
import com.dorsavex.erp.module.main.cashier.payment.QuickCodeActivity;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.cashier.payment.SwipeCardActivity;
import com.dorsavex.erp.module.main.my.UserInfoActivity;
import com.dorsavex.erp.module.main.my.binddevice.BindDeviceActivity;
import com.dorsavex.erp.module.main.my.binddevice.MyMerchantActivity;
import com.dorsavex.erp.module.main.my.blue.BluetoothListActivity;
import com.dorsavex.erp.module.main.my.blue.storetheme.StoreThemeActivity;
import com.dorsavex.erp.module.main.my.createstore.AuditStatusActivity;
import com.dorsavex.erp.module.main.my.createstore.NewStoreActivity;
import com.dorsavex.erp.module.main.my.createstore.basic.BusinessCategoryActivity;
import com.dorsavex.erp.module.main.my.createstore.basic.SeartchtMccActivity;
import com.dorsavex.erp.module.main.my.createstore.electronicSignature.IdiographActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.OpenCityActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.SelectBankActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.SelectBranchActivity;
import com.dorsavex.erp.module.main.my.customerservice.CustomerServiceActivity;
import com.dorsavex.erp.module.main.my.setting.AboutUsActivity;
import com.dorsavex.erp.module.main.my.setting.AccountSecurityActivity;
import com.dorsavex.erp.module.main.my.setting.ChangePwdActivity;
import com.dorsavex.erp.module.main.my.setting.CheckItemActivity;
import com.dorsavex.erp.module.main.my.setting.ConnectPC.ConnectPCActivity;
import com.dorsavex.erp.module.main.my.setting.ConnectPC.PCScanActivity;
import com.dorsavex.erp.module.main.my.setting.MinimumOpeningAmountActivity;
import com.dorsavex.erp.module.main.my.setting.ModifyPhoneNumActivity;
import com.dorsavex.erp.module.main.my.setting.PermissionSettingsActivity;
import com.dorsavex.erp.module.main.my.setting.ReceivingCodeBoardVoiceActivity;
import com.dorsavex.erp.module.main.my.setting.RefundPswActivity;
import com.dorsavex.erp.module.main.my.setting.SelectItemActivity;
import com.dorsavex.erp.module.main.my.setting.SettingActivity;
import com.dorsavex.erp.module.main.my.setting.StandbyModeActivity;
import com.dorsavex.erp.module.main.my.setting.StoreFunActivity;
import com.dorsavex.erp.module.main.my.setting.StorePaymentManagementActivity;
import com.dorsavex.erp.module.main.my.setting.TicketEndInfoActivity;
import com.dorsavex.erp.module.main.my.setting.densityFree.DensityFreeActivity;
import com.dorsavex.erp.module.main.my.setting.invoiceSetting.InvoiceSettingActivity;
import com.dorsavex.erp.module.main.my.setting.terminalManagement.TerminalManagementActivity;
import com.dorsavex.erp.module.main.my.setting.terminalManagement.TerminalManagementSubActivity;
import com.dorsavex.erp.module.main.my.setting.terminalManagement.TerminalNameActivity;
import com.dorsavex.erp.module.main.my.setting.ticketManagement.TicketManagementActivity;
import com.dorsavex.erp.module.main.my.switchingstores.SwitchingStoresActivity;
import com.dorsavex.erp.module.main.my.user.EditUserNicknameActivity;
import com.dorsavex.erp.module.main.receiptInfo.billFlow.BillFlowActivity;
import com.dorsavex.erp.module.main.shopping.GetOrderActivity;
import com.dorsavex.erp.module.main.shopping.selectCommodity.EditPriceActivity;
import com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingCashierActivity;
import com.dorsavex.erp.module.main.store.commodity.CommodityListActivity;
import com.dorsavex.erp.module.main.store.commodity.addspecifications.AddSpecificationsActivity;
import com.dorsavex.erp.module.main.store.commodity.batch.BatchProcessInfoActivity;
import com.dorsavex.erp.module.main.store.commodity.batchPrinting.BatchPrintingActivity;
import com.dorsavex.erp.module.main.store.commodity.batchprocessing.BatchProcessingActivity;
import com.dorsavex.erp.module.main.store.commodity.editcommodities.EditCommoditiesActivity;
import com.dorsavex.erp.module.main.store.commodity.modifyinventory.ModifyInventoryActivity;
import com.dorsavex.erp.module.main.store.commodity.newbrand.NewBrandActivity;
import com.dorsavex.erp.module.main.store.commodity.newclassification.NewClassificationActivity;
import com.dorsavex.erp.module.main.store.commodity.packaginfo.PackagInfoActivity;
import com.dorsavex.erp.module.main.store.commodity.release.ReleaseCommodityActivity;
import com.dorsavex.erp.module.main.store.commodity.seartch.SeartchCommodityListActivity;
import com.dorsavex.erp.module.main.store.commodity.specificationinfo.SpecificationInfoActivity;
import com.dorsavex.erp.module.main.store.commodity.specinfo.ReleaseSpecificationInfoActivity;
import com.dorsavex.erp.module.main.store.financialSupermarket.AddFinancialSupermarketActivity;
import com.dorsavex.erp.module.main.store.financialSupermarket.FinancialSupermarketActivity;
import com.dorsavex.erp.module.main.store.handoverduty.ShiftManagementActivity;
import com.dorsavex.erp.module.main.store.handoverduty.detailsshift.DetailsShiftActivity;
import com.dorsavex.erp.module.main.store.handoverduty.flight.FlightManagementActivity;
import com.dorsavex.erp.module.main.store.handoverduty.seartch.SeartchShiftRecordActivity;
import com.dorsavex.erp.module.main.store.handoverduty.shiftrecord.ShiftRecordActivity;
import com.dorsavex.erp.module.main.store.inventory.CommodityInventoryActivity;
import com.dorsavex.erp.module.main.store.inventory.editinventory.EditInventoryActivity;
import com.dorsavex.erp.module.main.store.inventory.selectnum.RelevantInventoryNumActivity;
import com.dorsavex.erp.module.main.store.inventory.sequentialinventory.SequentialInventoryActivity;
import com.dorsavex.erp.module.main.store.marketing.MarketingActivity;
import com.dorsavex.erp.module.main.store.marketing.coupon.CouponTypeActivity;
import com.dorsavex.erp.module.main.store.marketing.coupondetails.CouponDetailsActivity;
import com.dorsavex.erp.module.main.store.marketing.fullreductionsort.FullSubtractionSortActivity;
import com.dorsavex.erp.module.main.store.marketing.specialoffer.SpecialOfferActivity;
import com.dorsavex.erp.module.main.store.member.MemberAddActivity;
import com.dorsavex.erp.module.main.store.member.MemberBindCardActivity;
import com.dorsavex.erp.module.main.store.member.MemberBindPhoneActivity;
import com.dorsavex.erp.module.main.store.member.MemberCouponListActivity;
import com.dorsavex.erp.module.main.store.member.MemberDetailsActivity;
import com.dorsavex.erp.module.main.store.member.MemberEditActivity;
import com.dorsavex.erp.module.main.store.member.MemberEntityCardActivity;
import com.dorsavex.erp.module.main.store.member.MemberListActivity;
import com.dorsavex.erp.module.main.store.member.MemberRechargeActivity;
import com.dorsavex.erp.module.main.store.member.MemberRechargeRecodeActivity;
import com.dorsavex.erp.module.main.store.member.MemberTransactionRecordActivity;
import com.dorsavex.erp.module.main.store.member.RechargeCardActivity;
import com.dorsavex.erp.module.main.store.member.memrecharge.MemberRechargeConfirmActivity;
import com.dorsavex.erp.module.main.store.message.MessageActivity;
import com.dorsavex.erp.module.main.store.order.StoreOrderActivity;
import com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.EditExchangeGoodsActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ExchangeGoodsSuccessActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ExchangeOrderDetailsActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ExchangeRecordActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.OrderEditCommoditiesActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ScanBarCodeActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.SelectCommoditiesActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.SelectExchangeOrderGoodsActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.SelectNewGoodsActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.EditReturnGoodsActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.RefundSubmittedActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnGoodsSuccessActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnOrderDetailsActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnRecordActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.SelectReturnGoodsActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.SelectReturnWayActivity;
import com.dorsavex.erp.module.main.store.order.returnOrder.SwipeCardReturnActivity;
import com.dorsavex.erp.module.main.store.preauth.PreAuthDetailActivity;
import com.dorsavex.erp.module.main.store.preauth.PreAuthListActivity;
import com.dorsavex.erp.module.main.store.rePrint.RePrintActivity;
import com.dorsavex.erp.module.main.store.receivables.CashierDeviceActivity;
import com.dorsavex.erp.module.main.store.receivables.ReceiptRecordActivity;
import com.dorsavex.erp.module.main.store.receivables.details.ReceiptRecordDetailsActivity;
import com.dorsavex.erp.module.main.store.receivables.details.ReturnActivity;
import com.dorsavex.erp.module.main.store.report.PreViewActivity;
import com.dorsavex.erp.module.main.store.report.cashierdaily.CashierDailyReportActivity;
import com.dorsavex.erp.module.main.store.report.commoditydetails.CommodityDetailsActivity;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisActivity;
import com.dorsavex.erp.module.main.store.report.goods.seartch.SeartchGoodsSalesAnalysisActivity;
import com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.MembershipSalesAnalysisActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreDailyDetailActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreDailyReportActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreReceivableDailyDetailActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreReceivablesDailyReportActivity;
import com.dorsavex.erp.module.main.store.smallProgram.DeliveryInfoActivity;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramActivity;
import com.dorsavex.erp.module.main.store.smallProgram.TakeGoodsActivity;
import com.dorsavex.erp.module.main.store.smallProgram.UpdateAddressActivity;
import com.dorsavex.erp.module.main.store.smallProgram.detail.SmallProgramDetailActivity;
import com.dorsavex.erp.module.main.store.storage.AddWarehouseActivity;
import com.dorsavex.erp.module.main.store.storage.AddWarehouseAddActivity;
import com.dorsavex.erp.module.main.store.storage.AddWarehouseSelectCommoditiesActivity;
import com.dorsavex.erp.module.main.store.storage.CombinationGoodsActivity;
import com.dorsavex.erp.module.main.store.storage.CommonGoodsActivity;
import com.dorsavex.erp.module.main.store.storage.SelectGoodsActivity;
import com.dorsavex.erp.module.main.store.storage.submitstorage.SubmitStorageActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.AuditDetailsActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementCommodityDetailsActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementDetailsActivity;
import com.dorsavex.erp.module.phonelogin.PhoneLoginActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面跳转: 每个页面的启动方法及其 Intent 参数
 */
public class NavigateHelper {

    /**
     * Map is not Serializable, so a plain Map is copied into a HashMap for putExtra; a HashMap,
     * including a LinkedHashMap, is passed through without a copy, keeping its order, and null
     * stays null. A TreeMap, by contrast, is copied and loses its sort order.
     */
    private static HashMap<String, Object> toHashMap(Map<String, Object> params) {
        if (params == null || params instanceof HashMap) {
            return (HashMap<String, Object>) params;
        }
        return new HashMap<>(params);
    }

    /**
     * 扫 PC 收银的连接二维码, 结果以事件 1119235 返回
     */
    public static void startPCScanAct(Context context) {
        // No task flag is added here, so the caller must pass an Activity context.
        context.startActivity(new Intent(context, PCScanActivity.class));
    }

    /**
     * 通用扫码 (会员码、取货码等), 结果以事件 1118480 (String) 返回
     */
    public static void startScanAct(Context context, String title) {
        // The title goes under "extra_title", not the "title" key most other launchers use.
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
    }

    /*----------------------------------- 我的 -----------------------------------*/

    /**
     * 从非 Activity 的 context 启动时补上 FLAG_ACTIVITY_NEW_TASK
     */
    private static void startMyAct(Context context, Class<?> cls) {
        // Used by the "my" section launchers: with a Service or Application context the page opens
        // in a new task, while an Activity context keeps it in the caller's task.
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 小票上的操作员显示方式: 结果以事件 1118995 (CheckItemEntity) 返回, index 为当前选中的值 "1"~"4"
     */
    public static void startOperatorNumAct(Activity activity, String index) {
        // The labels come from string resources, but the codes "1" to "4" are fixed, and index
        // marks which code is preselected, so a reordered list must keep each label with its code.
        ArrayList<CheckItemEntity> list = new ArrayList<>();
        list.add(new CheckItemEntity(activity.getString(R.string.operator_name_num), "1"));
        list.add(new CheckItemEntity(activity.getString(R.string.operator_name), "2"));
        list.add(new CheckItemEntity(activity.getString(R.string.operator_num), "3"));
        list.add(new CheckItemEntity(activity.getString(R.string.my_operator_hide), "4"));
        // The picker gets the option list, its title, the event code to post the choice with, and
        // the current index.
        Intent intent = new Intent(activity, CheckItemActivity.class);
        intent.putParcelableArrayListExtra("data", list);
        intent.putExtra("title", activity.getString(R.string.my_operator_display));
        intent.putExtra("resultEventCode", Constants.EventCode.TICKET_OPERATOR);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }
    /**
     * 小票联次顺序: 结果以事件 1118498 (SelectItemEntity.DataBean, value "0" 顾客联在前 / "1" 商户联在前) 返回
     */
    public static void startSelectItemAct(Activity activity) {
        // Two fixed options, handed to the shared single-choice launcher with their own title and
        // result event code.
        ArrayList<SelectItemEntity.DataBean> list = new ArrayList<>();
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_customer_union), "0"));
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_merchant_union), "1"));
        startSelectItemAct(activity, list, activity.getString(R.string.my_ticket_first), Constants.EventCode.RESULT_TICKET_FIRST);
    }
    /**
     * 打印字体大小: 结果以事件 1118499 (SelectItemEntity.DataBean, value "0"~"3") 返回
     */
    public static void startPrintFontSizeAct(Activity activity) {
        // Four fixed options, "0" smallest to "3" largest, shown through the same single-choice
        // page as the ticket order.
        ArrayList<SelectItemEntity.DataBean> list = new ArrayList<>();
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_small), "0"));
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_medium), "1"));
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_large), "2"));
        list.add(new SelectItemEntity.DataBean(activity.getString(R.string.my_setting_super_large), "3"));
        startSelectItemAct(activity, list, activity.getString(R.string.my_print_font_size), Constants.EventCode.RESULT_PRINT_FONT_SIZE);
    }
    /**
     * 用系统浏览器打开网页; 没有浏览器时提示
     */
    public static void openBrowser(Context context, String url) {
        // An implicit VIEW intent, so any installed app that handles the URI can open it;
        // Uri.parse does not check the string.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ActivityNotFoundException means no installed app handles the URI, and the user sees
            // a toast instead of a crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(context.getString(R.string.my_no_browser));
        }
    }

    /**
     * 首页: 作为新任务的根页面, 关闭登录相关页面
     */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK only works together with NEW_TASK; the pair finishes every activity in the
        // task first, so Back from the home page cannot return to login or registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
    /**
     * 网页 (标题, 地址)
     */
    public static void startH5(Context context, String title, String url) {
        // A null context returns quietly instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, H5Activity.class);
        // The page reads "title" and "url"; the flag check below lets push handlers or the
        // Application open web pages.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 商品详情
     *
     * @param typePositionGoods 0 门店商品, 1 小程序商品
     */
    public static void startEditCommodities(Context context, CommodityTypeEntity entity, int typePositionGoods) {
        // The commodity goes under "selectedData" and the tab under "mTypePositionGoods", the same
        // tab key the search, batch and printing launchers use.
        Intent intent = new Intent(context, EditCommoditiesActivity.class);
        intent.putExtra("selectedData", entity);
        intent.putExtra("mTypePositionGoods", typePositionGoods);
        context.startActivity(intent);
    }
    /**
     * 会员管理 (门店顶部宫格 "会员")
     */
    public static void startMemberListAct(Context context) {
        // No extras and no task flag, so this needs an Activity context.
        context.startActivity(new Intent(context, MemberListActivity.class));
    }
    /**
     * 换绑会员手机号 (编辑会员的手机号一栏)
     */
    public static void startMemberBindPhoneAct(Context context, NewVipInfoEntity entity) {
        // The member goes under "selectedData", the key the member pages below share, so one
        // member object can be passed to any of them.
        Intent intent = new Intent(context, MemberBindPhoneActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 会员卡包
     */
    public static void startMemberCardAct(Context context, NewVipInfoEntity entity) {
        // Same "selectedData" key and member entity as the other member pages.
        Intent intent = new Intent(context, MemberEntityCardActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 营销管理 (门店顶部宫格 "营销")
     */
    public static void startMarketingAct(Context context) {
        // No extras and no task flag, so this needs an Activity context.
        context.startActivity(new Intent(context, MarketingActivity.class));
    }
    /**
     * 门店订单详情
     */
    public static void startStoreOrderDetailsAct(Context context, String id) {
        Intent intent = new Intent(context, StoreOrderDetailsActivity.class);
        // Only the order id is passed, under "id"; no task flag is added.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 退货 / 退款单详情
     *
     * @param orderType 1、2 退货, 4、5 退款
     */
    public static void startReturnOrderDetailsAct(Context context, String id, int orderType, boolean isSmallProgram) {
        // orderType is an int and isSmallProgram a boolean, so the page must read them with
        // getIntExtra and getBooleanExtra; a mismatched getter returns its default.
        Intent intent = new Intent(context, ReturnOrderDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderType", orderType);
        intent.putExtra("isSmallProgram", isSmallProgram);
        context.startActivity(intent);
    }
    /**
     * 扫描条形码
     *
     * @param type 0 换货选新商品, 1 盘点 (id 为盘点单 id), 2 入库普通商品, 3 入库组合商品, 4 发布商品
     */
    public static void startScanBarCodeAct(Activity activity, String title, int type, String id) {
        // type and id are always put, so id is sent even when null, as it is for the non-inventory
        // cases.
        Intent intent = new Intent(activity, ScanBarCodeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    /**
     * 换货成功, data 为换货单
     */
    public static void startExchangeGoodsSuccessAct(Activity activity, NewStoreOrderTabEntity data) {
        // The exchange order itself goes under "data", not its id.
        Intent intent = new Intent(activity, ExchangeGoodsSuccessActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
    /**
     * 换货单详情
     */
    public static void startExchangeOrderDetailsAct(Context context, String id) {
        // Only the id, under "id", as for the store order detail.
        Intent intent = new Intent(context, ExchangeOrderDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 设置
     */
    public static void startSettingAct(Context context) {
        // Goes through startMyAct, so this also works from a non-Activity context.
        startMyAct(context, SettingActivity.class);
    }
    /**
     * 权限设置
     */
    public static void startPermissionSettings(Activity activity) {
        // Typed to Activity, so no task flag is needed.
        activity.startActivity(new Intent(activity, PermissionSettingsActivity.class));
    }
    /**
     * 单个终端的设置
     */
    public static void startTerminalManagementSub(Context context, ReceivingCodeBoardVoiceEntity entity) {
        // The terminal entity goes under "data"; the flag check lets a non-Activity context open
        // it.
        Intent intent = new Intent(context, TerminalManagementSubActivity.class);
        intent.putExtra("data", entity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 关于我们
     */
    public static void startAboutUsAct(Activity activity) {
        // Plain launch from an Activity, with no extras.
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
    /**
     * 账号与安全
     */
    public static void startAccountSecurity(Activity activity) {
        // Plain launch from an Activity, with no extras.
        activity.startActivity(new Intent(activity, AccountSecurityActivity.class));
    }
    /**
     * 修改登录密码
     */
    public static void startChangePwd(Activity activity) {
        // Plain launch from an Activity, with no extras.
        activity.startActivity(new Intent(activity, ChangePwdActivity.class));
    }
    /**
     * 修改手机号
     */
    public static void startModifyPhoneNum(Activity activity) {
        // Plain launch from an Activity, with no extras.
        activity.startActivity(new Intent(activity, ModifyPhoneNumActivity.class));
    }

    /**
     * 登录页: 栈中已有登录页时关闭其上的页面 (注册结果页返回登录)
     */
    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP closes every page above an existing login page so login is on top again; if
        // there is none in the task, a new one is launched.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags ORs into the existing flags, so CLEAR_TOP stays set when NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 验证码登录; 返回时 resultCode 3, 登录页据此刷新服务器环境
     */
    public static void startPhoneLogin(Activity activity) {
        // Starts for a result with request code 1, so this needs an Activity rather than a plain
        // Context.
        activity.startActivityForResult(new Intent(activity, PhoneLoginActivity.class), 1);
    }
    /**
     * 商户注册
     */
    public static void startRegister(Context context) {
        // Plain launch with no extras, so it needs an Activity context.
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
    /**
     * 注册结果: type 0 注册成功, 1 注册失败, 2 申请失败 (data 为可继续提交的注册参数)
     */
    public static void startRegisterState(Context context, int type, String msg, HashMap<String, Object> data) {
        // msg and data are put even when null; data has to be a HashMap to go in as a Serializable
        // extra.
        Intent intent = new Intent(context, RegisterStateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
    /**
     * 扫码收款 (购物车 comeType 2, 已有订单 3, 带打印小票内容)
     */
    public static void startQuickCodeAct(Activity activity, PaymentItemEntity entity, Map<String, Object> params,
                                         int comeType, PrintGoodsSalesSlipEntity slipEntity, CrmTradeEntity crmTrade) {
        // The target class is chosen at launch time, POS devices getting PosScanActivity and
        // others QuickCodeActivity; both receive the same extras.
        Intent intent = new Intent(activity, SystemHelper.isPosDevice() ? PosScanActivity.class : QuickCodeActivity.class);
        intent.putExtra("extra_payment_item_entity", entity);
        intent.putExtra("comeType", comeType);
        // A non-HashMap params map is copied so it can travel as a Serializable extra; null gives
        // a null extra.
        intent.putExtra("extra_payment_map", toHashMap(params));
        // The slip and the trade are attached only when present, so the page can tell "not given"
        // apart with hasExtra.
        if (slipEntity != null) {
            intent.putExtra("extra_print_goods_entity", slipEntity);
        }
        if (crmTrade != null) {
            intent.putExtra("data", crmTrade);
        }
        activity.startActivity(intent);
    }
    /**
     * 银联扫码收款 (POS 待机模式)
     */
    public static void startUnionPayScanAct(Activity activity, HashMap<String, Object> params, int comeType) {
        // Unlike the quick-code launcher, params must already be a HashMap; there is no copy and
        // no device check here.
        Intent intent = new Intent(activity, UnionPayScanActivity.class);
        intent.putExtra("extra_payment_map", params);
        intent.putExtra("comeType", comeType);
        activity.startActivity(intent);
    }
    /**
     * Shared by the three startSwipeCardAct overloads, which add their own extras to the returned
     * Intent before starting it.
     */
    private static Intent swipeCardIntent(Context context, Map<String, Object> params, String type, String amount, int comeType) {
        Intent intent = new Intent(context, SwipeCardActivity.class);
        intent.putExtra("extra_payment_map", toHashMap(params));
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_payment_amount", amount);
        intent.putExtra("comeType", comeType);
        // The flag is set here from the context, so every swipe-card overload accepts a
        // non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
    /**
     * 收款成功
     */
    public static void startSuccessfulReceiptAct(Context context, PayResultEntity entity) {
        // Uses the "extra_payment_result_entity" key, the same one the return-success launcher
        // uses for a device refund result.
        Intent intent = new Intent(context, SuccessfulReceiptActivity.class);
        intent.putExtra("extra_payment_result_entity", entity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * phone is passed as it is, even when null; the one-argument overload further down passes ""
     * instead.
     */
    public static void startSelectMembersAct(Context context, int type, String phone) {
        Intent intent = new Intent(context, SelectMembersActivity.class);
        intent.putExtra("extra_type_entry", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
    /**
     * PC 收银发起的扫码收款
     */
    public static void startScanCodePayAct(Context context, PayModel.Content content) {
        // The Parcelable PayModel.Content goes under "extra_pay_model_content"; the flag check
        // lets a non-Activity context start the page.
        Intent intent = new Intent(context, ScanCodePayActivity.class);
        intent.putExtra("extra_pay_model_content", content);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 连接 PC 收银
     */
    public static void startConnectPCAct(Context context) {
        // Plain launch with no extras and no task flag.
        context.startActivity(new Intent(context, ConnectPCActivity.class));
    }
    /**
     * 账单流水 / 收款明细。type: 0、1、2 明细, 3 账务流水(带筛选); map 为空时查今天,
     * 否则 map 的 StartTime/EndTime 为时间范围, map 整个并入每次请求
     */
    public static void startBillFlow(Context context, int type, HashMap<String, Object> map) {
        // type is always sent, while the map is attached only when non-null.
        Intent intent = new Intent(context, BillFlowActivity.class);
        intent.putExtra("type", type);
        if (map != null) {
            intent.putExtra("map", map);
        }
        context.startActivity(intent);
    }
    /**
     * 取单(本地挂单列表), 选中的挂单以事件 1118501 发回购物车
     */
    public static void startGetOrderActivity(Context context) {
        // No extras are sent; the choice comes back as an event, not as an activity result.
        context.startActivity(new Intent(context, GetOrderActivity.class));
    }
    /**
     * 给已有的未付款销售单收款
     */
    public static void startShoppingCashierAct(Context context, String orderId) {
        Intent intent = new Intent(context, ShoppingCashierActivity.class);
        // Same page as the cart overload below, but with only "extra_order_id" set.
        intent.putExtra("extra_order_id", orderId);
        context.startActivity(intent);
    }
    /**
     * 购物车去结算: 购物车商品和所选会员(可为空)
     */
    public static void startShoppingCashierAct(Context context, ArrayList<CartGoodsEntity> goodsList, NewVipInfoEntity vipInfoEntity) {
        Intent intent = new Intent(context, ShoppingCashierActivity.class);
        // The cart list goes under "data" as Parcelables, and the member under "extra_vip_info"
        // only when one is chosen.
        intent.putParcelableArrayListExtra("data", goodsList);
        if (vipInfoEntity != null) {
            intent.putExtra("extra_vip_info", vipInfoEntity);
        }
        context.startActivity(intent);
    }
    /**
     * 改购物车商品的价格和数量: 商品以粘性事件 1118721 交给改价页, 改好后以事件 1118722 发回
     */
    public static void startEditPriceAct(Context context, CartGoodsEntity goods) {
        // The goods are posted as a sticky event before the page starts, so the event is already
        // waiting when the page subscribes; the Intent itself carries nothing.
        EventBusUtil.sendStickyEvent(new Event<>(Constants.EventCode.EDIT_GOODS_PRICE, goods));
        context.startActivity(new Intent(context, EditPriceActivity.class));
    }
    /**
     * 商品管理 (门店页宫格)
     */
    public static void startCommodityList(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, CommodityListActivity.class));
    }
    /**
     * 搜索商品
     *
     * @param typePositionGoods 0 门店商品, 1 小程序商品
     */
    public static void startSeartchCommodityList(Context context, int typePositionGoods) {
        Intent intent = new Intent(context, SeartchCommodityListActivity.class);
        // Uses the same "mTypePositionGoods" tab key as the commodity detail launcher.
        intent.putExtra("mTypePositionGoods", typePositionGoods);
        context.startActivity(intent);
    }
    /**
     * 发布商品 (id 为空) / 编辑商品
     */
    public static void startReleaseCommodity(Context context, String id) {
        Intent intent = new Intent(context, ReleaseCommodityActivity.class);
        // The id is put even when null.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 批量上下架 / 批量同步到小程序
     *
     * @param type              1 上架商品(批量下架), 2 下架商品(批量上架)
     * @param typePositionGoods 0 门店商品, 1 小程序商品
     * @param istb              true 批量同步到小程序
     */
    public static void startBatchProcessing(Context context, int type, int typePositionGoods, boolean istb) {
        // All three values go in as primitives, so the page must read them with the int and
        // boolean getters.
        Intent intent = new Intent(context, BatchProcessingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mTypePositionGoods", typePositionGoods);
        intent.putExtra("istb", istb);
        context.startActivity(intent);
    }
    /**
     * 批量打印价签
     */
    public static void startBatchPrinting(Context context, int type, int typePositionGoods) {
        // Same type and tab keys as batch processing, without the sync flag.
        Intent intent = new Intent(context, BatchPrintingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mTypePositionGoods", typePositionGoods);
        context.startActivity(intent);
    }
    /**
     * 规格信息 (商品详情的多规格商品)
     */
    public static void startSpecificationInfo(Context context, EditCommodityDetailsEntity entity, boolean isEdit) {
        // isEdit is passed on to each commodity sub-page below, so they all open in the same mode.
        Intent intent = new Intent(context, SpecificationInfoActivity.class);
        intent.putExtra("selectedData", entity);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 包装信息 (商品详情的多单位商品)
     */
    public static void startPackagInfo(Context context, EditCommodityDetailsEntity entity, boolean isEdit) {
        // Same extras and keys as the specification page.
        Intent intent = new Intent(context, PackagInfoActivity.class);
        intent.putExtra("selectedData", entity);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 批次库存
     *
     * @param type 结果事件: 0 商品详情(1118549), 1 包装信息(1118550), 2 规格信息(1118551)
     */
    public static void startModifyInventory(Context context, EditCommodityDetailsEntity.ProductSkusBean sku, int type, boolean isEdit) {
        // The SKU goes under "selectedData"; type decides which result event the page posts.
        Intent intent = new Intent(context, ModifyInventoryActivity.class);
        intent.putExtra("selectedData", sku);
        intent.putExtra("type", type);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 添加规格 (type 0) / 重新选择规格 (type 1)
     *
     * @param spId 编辑的商品 id, 新建时为空
     */
    public static void startAddSpecifications(Context context, AttributeAndSpecificationEntity selectGgEntity, String platProductCategoryId,
                                              int type, String spId, boolean isEdit) {
        // All five arguments are put, including a null or empty spId for a new commodity.
        Intent intent = new Intent(context, AddSpecificationsActivity.class);
        intent.putExtra("selectGgEntity", selectGgEntity);
        intent.putExtra("platProductCategoryId", platProductCategoryId);
        intent.putExtra("type", type);
        intent.putExtra("spId", spId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 发布商品的规格信息
     */
    public static void startReleaseSpecificationInfo(Context context, String platProductCategoryId, String specValIds,
                                                     ProductSkusBeanEditEntity productSkusBeanEditEntity,
                                                     AttributeAndSpecificationEntity attributeAndSpecificationEntity,
                                                     String spId, boolean isEdit) {
        // Six extras, each under a key named after its parameter; nulls are put as null.
        Intent intent = new Intent(context, ReleaseSpecificationInfoActivity.class);
        intent.putExtra("platProductCategoryId", platProductCategoryId);
        intent.putExtra("specValIds", specValIds);
        intent.putExtra("productSkusBeanEditEntity", productSkusBeanEditEntity);
        intent.putExtra("attributeAndSpecificationEntity", attributeAndSpecificationEntity);
        intent.putExtra("spId", spId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 规格批量处理
     */
    public static void startReleaseBatchProcessInfo(Context context, ProductSkusBeanEditEntity entity, boolean isEdit) {
        // The edit entity goes under "productSkusBeanEditEntity", the same key the release
        // specification page uses.
        Intent intent = new Intent(context, BatchProcessInfoActivity.class);
        intent.putExtra("productSkusBeanEditEntity", entity);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
    /**
     * 新增品牌
     */
    public static void startNewBrand(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, NewBrandActivity.class));
    }
    /**
     * 新建商品分类
     */
    public static void startNewClassification(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, NewClassificationActivity.class));
    }
    /**
     * 新增会员 (会员列表右上角)
     */
    public static void startMemberAddAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, MemberAddActivity.class));
    }
    /**
     * 会员详情 (会员 id)
     */
    public static void startMemberDetail(Context context, String id) {
        // Member pages take either the id under "id" or the entity under "selectedData"; this one
        // takes the id.
        Intent intent = new Intent(context, MemberDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 编辑会员
     */
    public static void startMemberEditAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData".
        Intent intent = new Intent(context, MemberEditActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 会员充值 (余额或会员卡)
     */
    public static void startMemberRechargeAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData".
        Intent intent = new Intent(context, MemberRechargeActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 会员绑卡 (会员 id)
     */
    public static void startMemberBindCardAct(Context context, String id) {
        // Takes the member id under "id", like the detail page.
        Intent intent = new Intent(context, MemberBindCardActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 会员优惠券 (未使用/已使用/已过期)
     */
    public static void startMemberCouponAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData".
        Intent intent = new Intent(context, MemberCouponListActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 选择充值卡; 选中后以事件 1118564 带回
     */
    public static void startMemberRechargeCardAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData"; the chosen card comes back as an event, not
        // through this Intent.
        Intent intent = new Intent(context, RechargeCardActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 会员充值确认 (选择收款方式)
     */
    public static void startMemberRechargeConfirm(Context context, CreateRechargeOrder order) {
        // A recharge order, not a member, goes under "selectedData" here, so the page must read
        // that type from the key.
        Intent intent = new Intent(context, MemberRechargeConfirmActivity.class);
        intent.putExtra("selectedData", order);
        context.startActivity(intent);
    }
    /**
     * 会员充值记录
     */
    public static void startMemberRechargeRecordAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData".
        Intent intent = new Intent(context, MemberRechargeRecodeActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 会员交易记录
     */
    public static void startMemberTransactionAct(Context context, NewVipInfoEntity entity) {
        // The member entity goes under "selectedData".
        Intent intent = new Intent(context, MemberTransactionRecordActivity.class);
        intent.putExtra("selectedData", entity);
        context.startActivity(intent);
    }
    /**
     * 优惠券 (营销宫格 "优惠券")
     */
    public static void startCouponTypeAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, CouponTypeActivity.class));
    }
    /**
     * 优惠券详情 (entity 不为 null) 或促销活动详情 (type 1 特价包, 2~9 见 startFullSubtractionSort, id 活动 id)
     */
    public static void startCouponDetails(Context context, int type, String id, CouponTypeEntity entity) {
        // type and id are always sent, and the coupon entity only when given, so a null entity
        // leaves "selectedData" absent.
        Intent intent = new Intent(context, CouponDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        if (entity != null) {
            intent.putExtra("selectedData", entity);
        }
        context.startActivity(intent);
    }
    /**
     * 促销活动列表: type 2 单品打折, 3 限时折扣, 4 分类打折, 5 单笔订单满减, 6 限时满减, 7 分类满减, 8 复购转换, 9 赠品
     */
    public static void startFullSubtractionSort(Context context, int type) {
        // The activity type is the only extra.
        Intent intent = new Intent(context, FullSubtractionSortActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * 特价包列表
     */
    public static void startSpecialOffer(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, SpecialOfferActivity.class));
    }
    /**
     * 门店订单列表
     *
     * @param type 1 销售订单 (货品), 4 收款订单 (产品服务)
     */
    public static void startStoreOrderAct(Context context, int type) {
        // The order type is the only extra, sent as an int.
        Intent intent = new Intent(context, StoreOrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * 选择退货商品
     *
     * @param orderTypeSmall 0 门店订单, 1、2 小程序订单 (2 配送)
     */
    public static void startSelectReturnGoodsAct(Context context, NewStoreOrderTabEntity entity, int orderTypeSmall) {
        // The order entity goes under "entity" and the order source under "orderTypeSmall".
        Intent intent = new Intent(context, SelectReturnGoodsActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("orderTypeSmall", orderTypeSmall);
        context.startActivity(intent);
    }
    /**
     * 编辑退货商品 (数量、入库/报损、原因、备注)
     */
    public static void startEditReturnGoodsAct(Activity activity, List<NewStoreOrderTabEntity.DetailsBean> data,
                                               NewStoreOrderTabEntity entity, int orderTypeSmall) {
        // The chosen goods are copied into an ArrayList because putParcelableArrayListExtra needs
        // one, so data must not be null here.
        Intent intent = new Intent(activity, EditReturnGoodsActivity.class);
        intent.putParcelableArrayListExtra("data", new ArrayList<>(data));
        intent.putExtra("entity", entity);
        intent.putExtra("orderTypeSmall", orderTypeSmall);
        activity.startActivity(intent);
    }
    /**
     * 选择退货 / 退款方式
     *
     * @param amount    退货金额 (退货) 或最多可退金额 (退款、撤销)
     * @param data      退货的商品, 只有退货 (orderType 0) 时有
     * @param orderType 0 退货, 1 退款, 2 撤销, 3 预授权撤销
     */
    public static void startSelectReturnWayAct(Context context, String amount, List<NewStoreOrderTabEntity.DetailsBean> data,
                                               NewStoreOrderTabEntity entity, int orderType, int orderTypeSmall) {
        // Unlike the edit launcher, a null goods list is allowed and simply left out.
        Intent intent = new Intent(context, SelectReturnWayActivity.class);
        intent.putExtra("amount", amount);
        if (data != null) {
            intent.putParcelableArrayListExtra("data", new ArrayList<>(data));
        }
        intent.putExtra("entity", entity);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderTypeSmall", orderTypeSmall);
        context.startActivity(intent);
    }
    /**
     * 退货 / 退款成功
     *
     * @param payResultEntity 设备 (刷卡、无卡) 退款的结果, 其他为 null
     */
    public static void startReturnGoodsSuccessAct(Activity activity, ReturnEntity data, boolean isRefund,
                                                  PayResultEntity payResultEntity, boolean isSmallProgram) {
        // The device refund result is attached only when given, under the same key as a successful
        // receipt.
        Intent intent = new Intent(activity, ReturnGoodsSuccessActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("isRefund", isRefund);
        if (payResultEntity != null) {
            intent.putExtra("extra_payment_result_entity", payResultEntity);
        }
        intent.putExtra("isSmallProgram", isSmallProgram);
        activity.startActivity(intent);
    }
    /**
     * 退款已提交 (退款处理中), 可主动查询结果
     *
     * @param isOrder true 来自订单 (返回时看退货单), false 来自收款单据
     * @param entity  收款单据 (银联查询用), 来自订单时为 null
     */
    public static void startRefundSubmittedAct(Activity activity, ReturnEntity data, boolean isRefund, boolean isOrder,
                                               ReceiptDetailEntity entity) {
        // The receipt entity is attached only when given, so an order-based refund sends no
        // "entity".
        Intent intent = new Intent(activity, RefundSubmittedActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("isRefund", isRefund);
        intent.putExtra("isOrder", isOrder);
        if (entity != null) {
            intent.putExtra("entity", entity);
        }
        activity.startActivity(intent);
    }
    /**
     * 订单的退货 / 退款记录
     *
     * @param orderType 1 退货记录, 4 退款记录
     */
    public static void startReturnRecordAct(Context context, String orderId, int orderType, boolean isSmallProgram) {
        // The order id goes under "order_id", whereas the detail launchers use "id".
        Intent intent = new Intent(context, ReturnRecordActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("isSmallProgram", isSmallProgram);
        context.startActivity(intent);
    }
    private static Intent swipeCardReturnIntent(Activity activity, HashMap<String, Object> params, String type, String amount,
                                                int returnType) {
        // Builds the card-refund Intent shared by the return and revoke launchers; it takes an
        // Activity, so no task flag is added.
        Intent intent = new Intent(activity, SwipeCardReturnActivity.class);
        intent.putExtra("extra_payment_map", params);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_payment_amount", amount);
        intent.putExtra("return_type", returnType);
        return intent;
    }
    /**
     * 换货: 选择订单中要换的商品
     */
    public static void startSelectExchangeOrderGoodsAct(Context context, ArrayList<StoreOrderTabEntity.DataBean.DatasBean> data) {
        // The caller's ArrayList is put as it is; no copy is made.
        Intent intent = new Intent(context, SelectExchangeOrderGoodsActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        context.startActivity(intent);
    }
    /**
     * 换货: 编辑换货数量和原因
     */
    public static void startEditExchangeGoodsAct(Activity activity, List<StoreOrderTabEntity.DataBean.DatasBean> data) {
        Intent intent = new Intent(activity, EditExchangeGoodsActivity.class);
        // The list is copied into an ArrayList, so data must not be null.
        intent.putParcelableArrayListExtra("data", new ArrayList<>(data));
        activity.startActivity(intent);
    }
    /**
     * 换货: 选择换出的新商品, data 为换回的商品
     */
    public static void startSelectNewGoodsAct(Activity activity, List<StoreOrderTabEntity.DataBean.DatasBean> data) {
        Intent intent = new Intent(activity, SelectNewGoodsActivity.class);
        // The list is copied into an ArrayList, so data must not be null.
        intent.putParcelableArrayListExtra("data", new ArrayList<>(data));
        activity.startActivity(intent);
    }
    /**
     * 换货: 编辑 (修改数量或删除) 一个新商品, 保存以事件 1118480、删除以事件 1118503 返回
     */
    public static void startOrderEditCommoditiesAct(Activity activity, StoreOrderTabEntity.DataBean.DatasBean bean) {
        Intent intent = new Intent(activity, OrderEditCommoditiesActivity.class);
        // The single goods bean goes under "edit_commodities".
        intent.putExtra("edit_commodities", bean);
        activity.startActivity(intent);
    }
    /**
     * 换货: 从在售商品中选择新商品, 选好的以事件 1118720 返回
     */
    public static void startChoiceCommoditiesAct(Activity activity) {
        // No extras; the selection comes back as an event.
        activity.startActivity(new Intent(activity, SelectCommoditiesActivity.class));
    }
    /**
     * 订单的换货记录
     */
    public static void startExchangeRecordAct(Context context, String orderId) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        // The order id goes under "order_id", as for the return records.
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }
    /**
     * 盘点 (门店页宫格)
     */
    public static void startCommodityInventory(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, CommodityInventoryActivity.class));
    }
    /**
     * 关联盘点单, 选中后以事件 1118544 返回
     *
     * @param entity 当前已关联的盘点单, 没有时为 null
     */
    public static void startRelevantInventoryNum(Activity activity, RelevantInventoryNumEntity entity) {
        Intent intent = new Intent(activity, RelevantInventoryNumActivity.class);
        // The current link, or null, goes under "selectedData".
        intent.putExtra("selectedData", entity);
        activity.startActivity(intent);
    }
    /**
     * 序列盘点
     *
     * @param id     盘点单id
     * @param entity 扫码盘点匹配到的多个商品, 为 null 时按盘点单分页加载
     */
    public static void startSequentialInventory(Activity activity, String id, SelectDataEntity entity) {
        Intent intent = new Intent(activity, SequentialInventoryActivity.class);
        // Both extras are put even when null.
        intent.putExtra("id", id);
        intent.putExtra("selectedData", entity);
        activity.startActivity(intent);
    }
    /**
     * 编辑库存商品 (修改盘点数量), 提交后以事件 1118561 返回
     */
    public static void startEditInventory(Activity activity, InventoryCommoditieEntity entity) {
        Intent intent = new Intent(activity, EditInventoryActivity.class);
        // The inventory item goes under "selectedData".
        intent.putExtra("selectedData", entity);
        activity.startActivity(intent);
    }
    /**
     * 入库管理 (门店页宫格)
     */
    public static void startWarehouseActivityAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, WarehouseManagementActivity.class));
    }
    /**
     * 新增入库: 选择普通商品或组合商品
     */
    public static void startNewStorageAct(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, AddWarehouseActivity.class));
    }
    /**
     * 新增入库: 添加商品
     *
     * @param goodsType 2 普通商品, 3 组合商品
     */
    public static void startAddWarehouseAddAct(Activity activity, int goodsType) {
        Intent intent = new Intent(activity, AddWarehouseAddActivity.class);
        // The goods type goes under "goods_type" here; the other storage launchers use
        // "extra_type" for the same 2 or 3 value.
        intent.putExtra("goods_type", goodsType);
        activity.startActivity(intent);
    }
    /**
     * 新增入库: 搜索选择商品, 选好后以事件 1118720 返回
     *
     * @param type 2 普通商品, 3 组合商品
     */
    public static void startAddWarehouseSelectCommoditiesAct(Activity activity, int type) {
        Intent intent = new Intent(activity, AddWarehouseSelectCommoditiesActivity.class);
        // The 2 or 3 value goes under "extra_type".
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }
    /**
     * 新增入库: 录入/编辑一个普通商品, 保存以事件 1118504、删除以事件 1118503 返回
     *
     * @param type 1 编辑 (可删除), 0 扫码或选择后录入
     */
    public static void startCommonGoodsAct(Activity activity, WarehousingSelectGoods goods, int type) {
        Intent intent = new Intent(activity, CommonGoodsActivity.class);
        // The goods go under "add_warehouse_scan_success" for both entry and editing, and
        // "extra_type" tells the page which mode to use.
        intent.putExtra("add_warehouse_scan_success", goods);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }
    /**
     * 新增入库: 录入/编辑一个组合商品, 保存以事件 1118504、删除以事件 1118503 返回
     *
     * @param type 1 编辑 (可删除), 0 扫码或选择后录入
     */
    public static void startCombinationGoodsAct(Activity activity, WarehousingSelectGoods goods, int type) {
        Intent intent = new Intent(activity, CombinationGoodsActivity.class);
        // Same keys as the common goods page.
        intent.putExtra("add_warehouse_scan_success", goods);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }
    /**
     * 新增入库: 扫码匹配到多个商品时选择其中一个
     *
     * @param type 2 普通商品, 3 组合商品
     */
    public static void startSelectGoodsAct(Activity activity, ArrayList<WarehousingSelectGoods> goods, int type) {
        Intent intent = new Intent(activity, SelectGoodsActivity.class);
        // The candidate list is put as it is, together with the goods type.
        intent.putParcelableArrayListExtra("data", goods);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }
    /**
     * 提交入库单, 成功后以事件 1118505 返回
     *
     * @param amount 合计金额 (已格式化的文字)
     * @param type   2 普通商品, 3 组合商品
     */
    public static void startSubmitStorage(Activity activity, List<WarehousingSelectGoods> goods, String amount, int type) {
        Intent intent = new Intent(activity, SubmitStorageActivity.class);
        // The goods are copied into an ArrayList, and the formatted amount text goes under
        // "total_price".
        intent.putParcelableArrayListExtra("data", new ArrayList<>(goods));
        intent.putExtra("total_price", amount);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }
    /**
     * 入库单详情
     */
    public static void startWarehouseManagementDetails(Context context, String id) {
        Intent intent = new Intent(context, WarehouseManagementDetailsActivity.class);
        // Only the order id, under "id".
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 入库单商品详情
     */
    public static void startWarehouseManagementCommodityDetails(Context context, WarehouseDetailsEntity.StockInOrderDetailsBean item) {
        Intent intent = new Intent(context, WarehouseManagementCommodityDetailsActivity.class);
        // One order line goes under "data".
        intent.putExtra("data", item);
        context.startActivity(intent);
    }
    /**
     * 入库单审核详情
     */
    public static void startAuditDetails(Activity activity, WarehouseDetailsEntity entity) {
        Intent intent = new Intent(activity, AuditDetailsActivity.class);
        // The whole order entity goes under "data".
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }
    /**
     * 个人信息
     */
    public static void startUserInfoAct(Context context) {
        // Goes through startMyAct, so a non-Activity context works.
        startMyAct(context, UserInfoActivity.class);
    }
    /**
     * 修改昵称
     */
    public static void startEditNicknameAct(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, EditUserNicknameActivity.class));
    }
    /**
     * 切换门店
     */
    public static void startSwitchingStores(Context context) {
        // Goes through startMyAct, so a non-Activity context works.
        startMyAct(context, SwitchingStoresActivity.class);
    }
    /**
     * 客服
     */
    public static void startCustomerService(Context context) {
        // Goes through startMyAct, so a non-Activity context works.
        startMyAct(context, CustomerServiceActivity.class);
    }
    /**
     * 关联的商户 (选择要绑定的支付门店)
     */
    public static void startMyMerchantAct(Context context) {
        // Goes through startMyAct, so a non-Activity context works.
        startMyAct(context, MyMerchantActivity.class);
    }
    /**
     * 绑定设备: 未绑定时带上所选支付门店 (sid, mid, 名称), 已绑定时三项传空串只查看
     */
    public static void startBindDevice(Context context, String sid, String mid, String payStoreName) {
        Intent intent = new Intent(context, BindDeviceActivity.class);
        // All three strings are put even when empty, so in view-only mode the page reads "" rather
        // than a missing key.
        intent.putExtra("extra_sid", sid);
        intent.putExtra("extra_mid", mid);
        intent.putExtra("extra_pay_store_name", payStoreName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 蓝牙打印机
     */
    public static void startBluetoothList(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, BluetoothListActivity.class));
    }
    /**
     * 店铺主题 (小票抬头名称)
     */
    public static void startStoreTheme(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, StoreThemeActivity.class));
    }
    /**
     * 备用收款模式
     */
    public static void startStandbyMode(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, StandbyModeActivity.class));
    }
    /**
     * 免密免签
     */
    public static void densityFreeActivity(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, DensityFreeActivity.class));
    }
    /**
     * 终端管理
     */
    public static void startTerminalManagement(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, TerminalManagementActivity.class));
    }
    /**
     * 终端名称修改
     */
    public static void startTerminalName(Activity activity, ReceivingCodeBoardVoiceEntity entity) {
        Intent intent = new Intent(activity, TerminalNameActivity.class);
        // The terminal entity goes under "data", as on the terminal settings page.
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }
    /**
     * 非本机语音设置
     */
    public static void startReceivingCodeBoardVoice(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, ReceivingCodeBoardVoiceActivity.class));
    }
    /**
     * 小票管理
     */
    public static void startTicketManagement(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, TicketManagementActivity.class));
    }
    /**
     * 小票尾部信息
     */
    public static void startTicketEndInfoAct(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, TicketEndInfoActivity.class));
    }
    /**
     * Shared by the ticket-order and font-size pickers: the page gets the option list, a title and
     * the event code it posts the choice with.
     */
    private static void startSelectItemAct(Activity activity, ArrayList<SelectItemEntity.DataBean> list, String title,
                                           int resultEventCode) {
        Intent intent = new Intent(activity, SelectItemActivity.class);
        intent.putParcelableArrayListExtra("data", list);
        intent.putExtra("title", title);
        intent.putExtra("resultEventCode", resultEventCode);
        activity.startActivity(intent);
    }
    /**
     * 发票设置
     */
    public static void startInvoiceSetting(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, InvoiceSettingActivity.class));
    }
    /**
     * 最低开票金额
     */
    public static void startMinimumOpeningAmountAct(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, MinimumOpeningAmountActivity.class));
    }
    /**
     * 门店应用功能
     */
    public static void startStoreFun(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, StoreFunActivity.class));
    }
    /**
     * 门店收款管理
     */
    public static void startStorePaymentManagement(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, StorePaymentManagementActivity.class));
    }
    /**
     * 修改退款密码
     */
    public static void startRefundPsw(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, RefundPswActivity.class));
    }

    /**
     * 扫码收款 (收款台 comeType 0, 会员充值 1): POS 机上用 PosScanActivity (读 "data" 里的交易),
     * 其他设备用 QuickCodeActivity
     */
    public static void startQuickCodeAct(Activity activity, PaymentItemEntity entity, CrmTradeEntity crmTrade,
                                         HashMap<String, Object> params, int comeType) {
        // Forwards to the full overload with no print slip; that overload takes params before the
        // trade, so the arguments are reordered here.
        startQuickCodeAct(activity, entity, params, comeType, null, crmTrade);
    }
    /**
     * 刷卡: type 100002 消费, 100004 预授权, 10 预授权完成, 11 预授权撤销
     */
    public static void startSwipeCardAct(Context context, Map<String, Object> params, String type, String amount, int comeType) {
        // Only the shared swipe-card extras are sent.
        context.startActivity(swipeCardIntent(context, params, type, amount, comeType));
    }
    /**
     * 刷卡 (购物车/订单, 带打印小票内容)
     */
    public static void startSwipeCardAct(Context context, Map<String, Object> params, String type, String amount,
                                         int comeType, PrintGoodsSalesSlipEntity slipEntity) {
        // The print slip is attached only when present.
        Intent intent = swipeCardIntent(context, params, type, amount, comeType);
        if (slipEntity != null) {
            intent.putExtra("extra_print_goods_entity", slipEntity);
        }
        context.startActivity(intent);
    }
    /**
     * 刷卡 (PC 收银发起, comeType 6, 结果回传 PC)
     */
    public static void startSwipeCardAct(Context context, Map<String, Object> params, String type, String amount,
                                         int comeType, PayModel.Content content) {
        Intent intent = swipeCardIntent(context, params, type, amount, comeType);
        // The PC request content is always attached, even when null.
        intent.putExtra("extra_pay_model_content", content);
        context.startActivity(intent);
    }
    /**
     * 选择会员: type 1 收款台, 2 购物车, 3 会员消费分析; 结果以事件 1118484 / 1118485 / 1118569 返回
     */
    public static void startSelectMembersAct(Context context, int type) {
        // Passes "" as the phone, so this path never sends a null phone.
        startSelectMembersAct(context, type, "");
    }
    /**
     * 刷卡退款 ("13")
     *
     * @param returnType 0 退货, 其他为退款
     * @param data       直连退货提交后得到的退货单, 可为 null
     */
    public static void startSwipeCardReturnAct(Activity activity, HashMap<String, Object> params, String type, String amount,
                                               int returnType, ReturnEntity data) {
        // The return entity is attached only when given.
        Intent intent = swipeCardReturnIntent(activity, params, type, amount, returnType);
        if (data != null) {
            intent.putExtra("data", data);
        }
        activity.startActivity(intent);
    }
    /**
     * 刷卡撤销 ("12") / 预授权完成撤销 ("14"), 结果同刷卡退款
     */
    public static void startSwipeCardRevokeAct(Activity activity, HashMap<String, Object> params, String type, String amount,
                                               int returnType) {
        // Same Intent as a card refund, with only the type and return type differing.
        activity.startActivity(swipeCardReturnIntent(activity, params, type, amount, returnType));
    }



    /*----------------------------------- 收款报表、收款详情、预授权、补打小票 -----------------------------------*/

    /**
     * 从非 Activity 的 context 启动时补上 FLAG_ACTIVITY_NEW_TASK
     */
    private static void startCollectionAct(Context context, Intent intent) {
        // Same task-flag rule as startMyAct, used by the collection pages.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 收银员(type 1) / 收银机(type 2) 报表: 某一行的日期 + 开始时分 hm 到 endTime
     */
    public static void startReceiptRecord(Activity activity, int type, CashierMachineCollectionListEntity data, String hm, String endTime) {
        // The row goes under "data2" and the start time under "HM"; both keys differ from those
        // the other launchers use.
        Intent intent = new Intent(activity, ReceiptRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data2", data);
        intent.putExtra("HM", hm);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    /**
     * 收款/退款详情: id 为记录 id ("-1" 为本地记录, 内容取自 entity)
     */
    public static void startReceiptRecordDetails(Context context, String id, ReceiptDetailEntity entity) {
        Intent intent = new Intent(context, ReceiptRecordDetailsActivity.class);
        // The record id goes under "data", and the local record under "entity" only when given.
        intent.putExtra("data", id);
        if (entity != null) {
            intent.putExtra("entity", entity);
        }
        startCollectionAct(context, intent);
    }

    /**
     * 收款记录 退款(1) / 撤销(2) / 预授权撤销(3)
     */
    public static void startRefundAct(Activity activity, ReceiptDetailEntity entity, String amount, int orderType) {
        // Entity, amount and order type are all put, with none skipped when null.
        Intent intent = new Intent(activity, ReturnActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("amount", amount);
        intent.putExtra("orderType", orderType);
        activity.startActivity(intent);
    }

    /**
     * 预授权列表
     */
    public static void startPreAuthListAct(Context context) {
        // Goes through the flag check, so any context works.
        startCollectionAct(context, new Intent(context, PreAuthListActivity.class));
    }

    /**
     * 预授权详情
     */
    public static void startPreAuthCompleteDetailAct(Context context, ReceiptDetailEntity entity) {
        // The entity goes under "extra_receipt_detail_entity" here, not under "entity".
        Intent intent = new Intent(context, PreAuthDetailActivity.class);
        intent.putExtra("extra_receipt_detail_entity", entity);
        startCollectionAct(context, intent);
    }

    /**
     * 补打小票
     */
    public static void startRePrintAct(Context context) {
        // Goes through the flag check, so any context works.
        startCollectionAct(context, new Intent(context, RePrintActivity.class));
    }

    /**
     * 收款报表 (门店页宫格)
     */
    public static void startReceiptRecordAct(Context context) {
        Intent intent = new Intent(context, ReceiptRecordActivity.class);
        // Same page as the cashier and terminal report, but with type fixed at 0 and the task flag
        // handled inline.
        intent.putExtra("type", 0);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 收银员(1) / 终端(2) 每日收款 (门店页宫格)
     */
    public static void startCashierDeviceAct(Context context, int type) {
        Intent intent = new Intent(context, CashierDeviceActivity.class);
        // The report type is the only extra; the flag check lets any context start the page.
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }



    /**
     * 我的开户申请: 审核状态
     */
    public static void startAuditStatusAct(Activity activity, StoreInfoDetailEntity entity) {
        Intent intent = new Intent(activity, AuditStatusActivity.class);
        // The store entity goes under "data", the same key the onboarding wizard uses.
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    /**
     * 商户进件向导
     */
    public static void startNewStoreAct(Activity activity, StoreInfoDetailEntity entity) {
        Intent intent = new Intent(activity, NewStoreActivity.class);
        // The store entity goes under "data".
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    /**
     * 选择经营类目 (MCC), 结果以事件 1119253 (BusinessCategoryTypeEvent) 返回
     */
    public static void startBusinessCategory(Activity activity, int leftPos, int rightPos) {
        Intent intent = new Intent(activity, BusinessCategoryActivity.class);
        // Left and right list positions go under "mLeftPos" and "mRightPos" as ints.
        intent.putExtra("mLeftPos", leftPos);
        intent.putExtra("mRightPos", rightPos);
        activity.startActivity(intent);
    }

    /**
     * 搜索经营类目
     */
    public static void startSeartchtMcc(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, SeartchtMccActivity.class));
    }

    /**
     * 选择开户城市, 结果以事件 1119255 返回
     */
    public static void startOpenCity(BaseActivity activity, OpenCityEntity selected) {
        Intent intent = new Intent(activity, OpenCityActivity.class);
        // The current city, possibly null, goes under "selectedData".
        intent.putExtra("selectedData", selected);
        activity.startActivity(intent);
    }

    /**
     * 选择开户银行, 结果以事件 1119254 返回
     */
    public static void startSelectBank(BaseActivity activity, BankEntity selected) {
        Intent intent = new Intent(activity, SelectBankActivity.class);
        // The current bank, possibly null, goes under "selectedData".
        intent.putExtra("selectedData", selected);
        activity.startActivity(intent);
    }

    /**
     * 选择开户支行, 结果以事件 1119256 返回
     */
    public static void startSelectBranch(Activity activity, BranchEntity selected, String bankName, String cityName, String cityId) {
        Intent intent = new Intent(activity, SelectBranchActivity.class);
        // Sends the current branch and, as separate strings, the bank name, city name and city id.
        intent.putExtra("selectedData", selected);
        intent.putExtra("bankName", bankName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityId", cityId);
        activity.startActivity(intent);
    }

    /**
     * 电子签名 (电子签约)
     */
    public static void startIdiograph(Activity activity, StoreInfoDetailEntity entity, String name, String address) {
        Intent intent = new Intent(activity, IdiographActivity.class);
        // The store entity goes under "data", and the name and address as plain strings.
        intent.putExtra("data", entity);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }




    /**
     * 经营分析 (门店页宫格)
     */
    public static void startOverViewAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, PreViewActivity.class));
    }

    /**
     * 门店日结报表
     */
    public static void startStoreDailyReportAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, StoreDailyReportActivity.class));
    }

    /**
     * 门店日结报表详情: 一天的统计时间段 "yyyy-MM-dd HH:mm:ss"
     */
    public static void startStoreDailyDetailAct(Activity activity, String startTime, String endTime) {
        Intent intent = new Intent(activity, StoreDailyDetailActivity.class);
        // The time range uses the shared Constants keys, like the other report detail launchers.
        intent.putExtra(Constants.START_TIME, startTime);
        intent.putExtra(Constants.END_TIME, endTime);
        activity.startActivity(intent);
    }

    /**
     * 门店收款日报 (报表入口)
     */
    public static void startStoreReceivablesDailyReportAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, StoreReceivablesDailyReportActivity.class));
    }

    /**
     * 门店收款日报详情: 列表的一行和它那天的统计时间段
     */
    public static void startStoreReceivableDailyDetailAct(Activity activity, StoreDailyReportEntity entity, String startTime, String endTime) {
        Intent intent = new Intent(activity, StoreReceivableDailyDetailActivity.class);
        // The report row goes under "selectedData", next to the shared time-range keys.
        intent.putExtra("selectedData", entity);
        intent.putExtra(Constants.START_TIME, startTime);
        intent.putExtra(Constants.END_TIME, endTime);
        activity.startActivity(intent);
    }

    /**
     * 收银员日报(交班记录)
     */
    public static void startCashierDailyReportAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, CashierDailyReportActivity.class));
    }

    /**
     * 商品销售分析
     */
    public static void startGoodsSalesAnalysisAct(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, GoodsSalesAnalysisActivity.class));
    }

    /**
     * 商品销售分析 - 搜索商品
     */
    public static void startSeartchGoodsSalesAnalysis(Activity activity) {
        // Typed to Activity, no extras.
        activity.startActivity(new Intent(activity, SeartchGoodsSalesAnalysisActivity.class));
    }

    /**
     * 一个商品规格的销售详情与趋势: 统计时间段 "yyyy-MM-dd"
     */
    public static void startCommodityDetails(Activity activity, String productSkuId, String startTime, String endTime, GoodsAnalysisEntity entity) {
        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
        // The SKU id goes under "id", alongside the time range and the analysis row.
        intent.putExtra("id", productSkuId);
        intent.putExtra(Constants.START_TIME, startTime);
        intent.putExtra(Constants.END_TIME, endTime);
        intent.putExtra("selectedData", entity);
        activity.startActivity(intent);
    }

    /**
     * 会员销售分析
     */
    public static void startMembershipSalesAnalysis(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, MembershipSalesAnalysisActivity.class));
    }




    /*----------------------------------- 交班、小程序订单、信用卡、消息 -----------------------------------*/

    /**
     * 从非 Activity 的 context (推送、Application) 启动时补上 FLAG_ACTIVITY_NEW_TASK
     */
    private static void startShopAct(Context context, Intent intent) {
        // The same task-flag rule again, used by the shift, mini-program, credit-card and message
        // launchers.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 交班管理
     */
    public static void startShiftManagement(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, ShiftManagementActivity.class));
    }

    /**
     * 我的交班记录
     */
    public static void startShiftRecord(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, ShiftRecordActivity.class));
    }

    /**
     * 班次设置
     */
    public static void startFlightManagement(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, FlightManagementActivity.class));
    }

    /**
     * 交班详情
     *
     * @param type   0 当前班次 (交班), 1 交班记录 (查看、打印)
     * @param entity type 1 时的交班记录
     */
    public static void startDetailsShift(Context context, int type, ShiftRecordEntity entity) {
        Intent intent = new Intent(context, DetailsShiftActivity.class);
        // type and the record are both put, so the record is sent even when null.
        intent.putExtra("type", type);
        intent.putExtra("selectedData", entity);
        startShopAct(context, intent);
    }

    /**
     * 搜索交班记录 (收银员交班报表)
     */
    public static void startSeartchShiftRecord(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, SeartchShiftRecordActivity.class));
    }

    /**
     * 小程序订单
     */
    public static void startSmallProgramAct(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, SmallProgramActivity.class));
    }

    /**
     * 小程序订单详情
     */
    public static void startSmallProgramOrderDetailsAct(Context context, String id) {
        Intent intent = new Intent(context, SmallProgramDetailActivity.class);
        // Only the order id, under "id".
        intent.putExtra("id", id);
        startShopAct(context, intent);
    }

    /**
     * 自提订单确认取货; 成功时 resultCode 1 (小程序订单列表据此刷新)
     */
    public static void startTakeGoodsAct(Activity activity, String id) {
        Intent intent = new Intent(activity, TakeGoodsActivity.class);
        intent.putExtra("id", id);
        // Starts for a result with request code 1, so this needs an Activity.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 配送订单发货信息; 成功时 resultCode 2 (小程序订单列表据此刷新)
     */
    public static void startDeliveryInfoAct(Activity activity, String orderId, String buyerName, String buyerPhone, String buyerAddress) {
        Intent intent = new Intent(activity, DeliveryInfoActivity.class);
        intent.putExtra("extra_order_id", orderId);
        intent.putExtra("extra_buyer_name", buyerName);
        intent.putExtra("extra_buyer_phone", buyerPhone);
        intent.putExtra("extra_buyer_address", buyerAddress);
        // Request code 2 keeps this result apart from the pickup page's code 1.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 修改收货地址
     */
    public static void startUpdateAddressAct(Context context, String orderId, DeliveryEntity deliveryEntity) {
        Intent intent = new Intent(context, UpdateAddressActivity.class);
        intent.putExtra("extra_order_id", orderId);
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra("extra_delivery_entity", (android.os.Parcelable) deliveryEntity);
        startShopAct(context, intent);
    }

    /**
     * 信用卡列表 (金融超市)
     */
    public static void startFinancialSupermarketAct(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, FinancialSupermarketActivity.class));
    }

    /**
     * 申请信用卡
     */
    public static void startAddFinancialSupermarket(Context context, FinancialSupermarketEntity entity) {
        Intent intent = new Intent(context, AddFinancialSupermarketActivity.class);
        // The card product goes under "entity".
        intent.putExtra("entity", entity);
        startShopAct(context, intent);
    }

    /**
     * 消息列表
     */
    public static void messageActivity(Context context) {
        // Goes through startShopAct, so any context works.
        startShopAct(context, new Intent(context, MessageActivity.class));
    }

}
