/*
 * Provides static helpers for two payment paths. The first drives the RennemexPay SDK for key
 * downloads, no-card pay, query and slip reprint, and builds the parameter maps those calls take.
 * The second posts signed XML requests through IRepository.UnionPayPost for pay, query, reverse,
 * refund and refund query. SDK text replies are parsed with Gson into ResponseBuilder for a
 * PayCallListener, while XML replies are parsed by XmlUtils, checked with SignUtils.checkParam and
 * sent to the UnionPay*Listener interfaces. Receipts go to SPHelper with a type number per outcome
 * (for example 1 when a payment is sent, 2 on most error paths, 3 on success), and failures go to
 * CrashReport through the postCatchedException overloads.
 */
package com.dorsavex.erp.app.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.rennemex.jfpalpay.pos.RennemexEnvironment;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.print.PrintGoodsSalesSlip;
import com.dorsavex.erp.module.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static. Two pieces of state are shared by all callers: the cached environment
 * and the sorted request map mParams used by the signed requests.
 */
public class PayHelper {

    /**
     * Created on the first call to getRennemexEnvironment and reused after that.
     */
    private static RennemexEnvironment environment;

    public static RennemexEnvironment getRennemexEnvironment() {
        if (environment == null) {
            environment = new RennemexEnvironment();
        }
        return environment;
    }

    /**
     * 设置是否有免密
     */
    public static void setFreeSign(boolean pinFreeSign) {
        // The flag is saved first and then pushed to RennemexPay, so the stored setting and the
        // active setting agree after this call.
        SPHelper.setPayFree(pinFreeSign);
        RennemexPay.getInstance().setFreePinFreeSign(pinFreeSign);
    }

    /**
     * Joins getOrgId and getDesResult with a vertical bar, so org "A1" and result "XYZ" give
     * "A1|XYZ". A null entity gives the empty string rather than throwing.
     */
    public static String getAttestation(CrmTradeEntity entity) {
        return entity != null ? entity.getOrgId() + "|" + entity.getDesResult() : "";
    }

    /**
     * Takes the merchant and terminal ids stored in SPHelper and leaves reply handling to the
     * three-argument form.
     */
    public static void downloadMasterKey(final PayCallListener payResultListener) {
        downloadMasterKey(SPHelper.getMerchantId(), SPHelper.getTerminalId(), payResultListener);
    }

    /**
     * 下载主密钥
     */
    public static void downloadMasterKey(String merchantId, String terminalId, final PayCallListener payResultListener) {
        // Final so the callback can put this same map into the crash report when the download
        // fails.
        final HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("merchantId", merchantId);
        paramsMap.put("terminalId", terminalId);
        // Only onSuccessCall is overridden here, so success and business failure both arrive as
        // text and are told apart by the parsed isSuccess flag.
        RennemexPay.getInstance().loadMasterKey(paramsMap, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String text, Object... objects) {
                // A null parse result is handled by the last branch, which wraps the raw SDK text
                // as the failure message.
                ResponseBuilder responseBuilder = GsonUtils.fromJson(text, new TypeToken<ResponseBuilder>() {
                }.getType());
                if (responseBuilder != null) {
                    if (responseBuilder.isSuccess()) {
                        if (payResultListener != null) payResultListener.onSuccess(responseBuilder);
                    } else {
                        // The failure is reported to CrashReport only when a listener was given,
                        // so with a null listener a failed download goes unreported.
                        if (payResultListener != null) {
                            payResultListener.onFail(responseBuilder);
                            postCatchedException(paramsMap, text, "loadMasterKey");
                        }
                    }
                } else if (payResultListener != null) {
                    // A reply that parsed to null becomes a failure whose msg is the raw text, so
                    // the listener still gets exactly one onFail call.
                    responseBuilder = new ResponseBuilder();
                    responseBuilder.setMsg(text);
                    payResultListener.onFail(responseBuilder);
                    postCatchedException(paramsMap, text, "loadMasterKey");
                }
            }
        });
    }

    public static void loadTrackKey(final PayCallListener payCallListener) {
        loadTrackKey(SPHelper.getMerchantId(), SPHelper.getTerminalId(), payCallListener);
    }

    /**
     * 下载磁道密钥
     */
    public static void loadTrackKey(String merchantId, String terminalId, final PayCallListener payCallListener) {
        final HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("merchantId", merchantId);
        paramsMap.put("terminalId", terminalId);
        // Routes the reply like downloadMasterKey does, with failures reported under the model
        // name loadTrackKey.
        RennemexPay.getInstance().loadTrackKey(paramsMap, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String text, Object... objects) {
                ResponseBuilder responseBuilder = GsonUtils.fromJson(text, new TypeToken<ResponseBuilder>() {
                }.getType());
                if (responseBuilder != null) {
                    if (responseBuilder.isSuccess()) {
                        if (payCallListener != null) payCallListener.onSuccess(responseBuilder);
                    } else {
                        if (payCallListener != null) {
                            payCallListener.onFail(responseBuilder);
                            postCatchedException(paramsMap, text, "loadTrackKey");
                        }
                    }
                } else if (payCallListener != null) {
                    responseBuilder = new ResponseBuilder();
                    responseBuilder.setMsg(text);
                    payCallListener.onFail(responseBuilder);
                    postCatchedException(paramsMap, text, "loadTrackKey");
                }
            }
        });

    }

    /**
     * Reports a failed signed request. The scene tag is picked from model, and the Throwable
     * message is model, a colon, the request as JSON, an underscore and the reply as JSON, for
     * example "unionpay_query:{...}_{...}". Models not listed keep scene -1. model must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    public static void postCatchedException(Map<String, String> request, Map<String, String> reply, String model) {
        int scene = -1;
        switch (model) {
            case "unionpay_micropay":
                scene = 189634;
                break;
            case "unionpay_query":
                scene = 189635;
                break;
            case "unionpay_reverse":
                scene = 189636;
                break;
            case "unionpay_refund":
                scene = 189637;
                break;
            case "unionpay_refundquery":
                scene = 189639;
                break;
        }
        // The tag is set just before posting so this report carries it.
        CrashReport.setUserSceneTag(Utils.getApp(), scene);
        CrashReport.postCatchedException(new Throwable(model + ":" + new JSONObject(request).toString()
                + "_" + new JSONObject(reply).toString()));
    }

    /**
     * The same kind of report for RennemexPay calls: the params map plus the raw reply text. Any
     * model not listed gets scene tag -1.
     */
    public static void postCatchedException(HashMap<String, Object> map, String result, String model) {
        int scene = -1;
        switch (model) {
            case "ysqPay":
                scene = 189381;
                break;
            case "xfPay":
                scene = 189376;
                break;
            case "ysqCancel":
                scene = 189384;
                break;
            case "ysqCompleteCancel":
                scene = 189388;
                break;
            case "ysqComplete":
                scene = 189385;
                break;
            case "xfCancel":
                scene = 189386;
                break;
            case "xfRefund":
                scene = 189387;
                break;
            case "loadMasterKey":
                scene = 189390;
                break;
            case "loadTrackKey":
                scene = 189393;
                break;
            case "noCardPay":
                scene = 189394;
                break;
            case "rePrintSalesSlip":
                scene = 189401;
                break;
            case "noCardPayRefund":
                scene = 189402;
                break;
            case "ysqCancel_input":
                scene = 189404;
                break;
            case "ysqComplete_input":
                scene = 189403;
                break;
        }
        CrashReport.setUserSceneTag(Utils.getApp(), scene);
        // Here the reply is raw text and is appended as it is, whereas the Map overload turns the
        // reply into JSON.
        CrashReport.postCatchedException(new Throwable(model + ":" + new JSONObject(map).toString()
                + "_" + result));
    }

    /**
     * Reports s prefixed with the stored store id, as model:storeId_s. Only model "jpush" has its
     * own scene tag, and any other model gets -1.
     */
    public static void postCatchedException(String s, String model) {
        int scene = -1;
        switch (model) {
            case "jpush":
                scene = 193767;
                break;
        }
        CrashReport.setUserSceneTag(Utils.getApp(), scene);
        CrashReport.postCatchedException(new Throwable(model + ":" + SPHelper.getStoreId() + "_" + s));
    }

    public static void noCardPay(final HashMap<String, Object> paramsMap, final PayCallListener payCallListener) {
        // The params map is passed to RennemexPay as given. It is usually built by
        // getNoCardPayParams.
        RennemexPay.getInstance().noCardPay(paramsMap, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String text, Object... objects) {
                // The payload type is PayResultEntity, so on success the listener gets a
                // ResponseBuilder carrying a PayResultEntity.
                ResponseBuilder responseBuilder = GsonUtils.fromJson(text,
                        new TypeToken<ResponseBuilder<PayResultEntity>>() {
                        }.getType());
                if (responseBuilder != null) {
                    if (responseBuilder.isSuccess()) {
                        if (payCallListener != null) payCallListener.onSuccess(responseBuilder);
                    } else {
                        if (payCallListener != null) payCallListener.onFail(responseBuilder);
                        // When isPollingEnd is false, a failure also shows a prompt on the top
                        // activity and is reported, even with no listener. When it is true, only
                        // the listener hears of it. In both cases the listener is told first.
                        if (!responseBuilder.isPollingEnd()) {
                            showPrompt(responseBuilder.getMsg());
                            postCatchedException(paramsMap, text, "noCardPay");
                        }
                    }
                } else if (payCallListener != null) {
                    // Here the report happens only when a listener exists, while the
                    // business-failure branch above reports regardless.
                    responseBuilder = new ResponseBuilder();
                    responseBuilder.setMsg(text);
                    payCallListener.onFail(responseBuilder);
                    postCatchedException(paramsMap, text, "noCardPay");
                }
            }
        });
    }

    public static void query(final PayCallListener payCallListener) {
        // Passes no params map and reports nothing. With a null listener the reply is parsed and
        // then dropped.
        RennemexPay.getInstance().noCardPayQuery(new PayCallStateListener() {
            @Override
            public void onSuccessCall(String text, Object... objects) {
                ResponseBuilder responseBuilder = GsonUtils.fromJson(text,
                        new TypeToken<ResponseBuilder<PayResultEntity>>() {
                        }.getType());
                if (payCallListener != null) {
                    if (responseBuilder != null) {
                        if (responseBuilder.isSuccess()) {
                            payCallListener.onSuccess(responseBuilder);
                        } else {
                            payCallListener.onFail(responseBuilder);
                        }
                    } else {
                        responseBuilder = new ResponseBuilder();
                        responseBuilder.setMsg(text);
                        payCallListener.onFail(responseBuilder);
                    }
                }
            }
        });
    }

    /**
     * Base map for every reprint: the original reference number and trade date plus the terminal,
     * merchant and operator ids from SPHelper. Unlike getBaseParams, it carries no latitude or
     * longitude.
     */
    private static HashMap<String, Object> getRePrintMap(String oriRefNo, String oriTradeDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oriRefNo", oriRefNo);
        map.put("oriTradeDate", oriTradeDate);
        map.put("terminalId", SPHelper.getTerminalId());
        map.put("merchantId", SPHelper.getMerchantId());
        map.put("operatorNo", SPHelper.getUserCode());
        return map;
    }

    /**
     * Builds the extra print text the way getBaseParams does: printInfo on a new line, then the
     * remark and the stored footer. For example, printInfo "P", an empty remark and footer "F"
     * give "\nP\n\nF".
     */
    public static void rePrintGoodsSalesSlip(String oriRefNo, String oriTradeDate, String remark, String printInfo,
                                             final PayCallListener payCallListener) {
        HashMap<String, Object> map = getRePrintMap(oriRefNo, oriTradeDate);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfo)) {
            builder.append("\n");
            builder.append(printInfo);
        }
        String tempRemark = getRemarkAndTicketInfo(remark);
        if (!TextUtils.isEmpty(tempRemark)) builder.append(tempRemark);
        // Stored as a one-element Object array, the same shape every builder here uses. When all
        // parts are empty the key is left out.
        if (!TextUtils.isEmpty(builder.toString())) map.put("extPayPrintTwo", new Object[]{builder.toString()});
        rePrintSalesSlip(map, payCallListener);
    }

    /**
     * Like rePrintGoodsSalesSlip but without printInfo, so only the remark and footer are added.
     */
    public static void rePrintSalesSlip(String oriRefNo, String oriTradeDate, String remark, final PayCallListener payCallListener) {
        HashMap<String, Object> map = getRePrintMap(oriRefNo, oriTradeDate);
        String tempRemark = getRemarkAndTicketInfo(remark);
        if (!TextUtils.isEmpty(tempRemark)) map.put("extPayPrintTwo", new Object[]{tempRemark});
        rePrintSalesSlip(map, payCallListener);
    }

    /**
     * entity must not be null, since getDetails is called on it right away.
     */
    public static void rePrintSalesSlipGoods(String oriRefNo, String oriTradeDate, NewStoreOrderTabEntity entity,
                                             final PayCallListener payCallListener) {
        HashMap<String, Object> map = getRePrintMap(oriRefNo, oriTradeDate);
        String newRemark;
        // A null or empty detail list takes the short path, with no goods template.
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (details != null && details.size() > 0) {
            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(TransformEntityHelper.getPrintGoodsSalesSlipEntity(entity));
            // The goods text from createNoCardTemplate comes first. getRemarkGoodsAndTicketInfo
            // then appends the remark and the footer.
            newRemark = printGoodsSalesSlip.createNoCardTemplate();
            newRemark = getRemarkGoodsAndTicketInfo(newRemark, entity.getRemark());
        } else {
            newRemark = getRemarkAndTicketInfo(entity.getRemark());
        }
        if (!TextUtils.isEmpty(newRemark)) map.put("extPayPrintTwo", new Object[]{newRemark});
        rePrintSalesSlip(map, payCallListener);
    }

    /**
     * detailStatus decides whether the goods template is printed. Without it only the remark is
     * added, and unlike rePrintSalesSlipGoods the stored footer is left out.
     */
    public static void rePrintMultipleSalesSlip(String oriRefNo, String oriTradeDate, NewStoreOrderTabEntity entity,
                                                boolean detailStatus, final PayCallListener payCallListener) {
        HashMap<String, Object> map = getRePrintMap(oriRefNo, oriTradeDate);
        String newRemark;
        if (detailStatus) {
            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(TransformEntityHelper.getPrintGoodsSalesSlipEntity(entity));
            newRemark = printGoodsSalesSlip.createNoCardTemplate();
            newRemark = getRemarkGoodsAndTicketInfo(newRemark, entity.getRemark());
        } else {
            newRemark = getRemark(entity.getRemark());
        }
        if (!TextUtils.isEmpty(newRemark)) map.put("extPayPrintTwo", new Object[]{newRemark});
        rePrintSalesSlip(map, payCallListener);
    }

    /**
     * Shared end of the reprint builders. The reply is parsed with PrintResultEntity as payload
     * and routed like the key downloads, with reports under rePrintSalesSlip.
     */
    public static void rePrintSalesSlip(final HashMap<String, Object> paramsMap, final PayCallListener payCallListener) {
        RennemexPay.getInstance().rePrintSalesSlip(paramsMap, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String text, Object... objects) {
                ResponseBuilder responseBuilder = GsonUtils.fromJson(text,
                        new TypeToken<ResponseBuilder<PrintResultEntity>>() {
                        }.getType());
                if (responseBuilder != null) {
                    if (responseBuilder.isSuccess()) {
                        if (payCallListener != null) payCallListener.onSuccess(responseBuilder);
                    } else {
                        if (payCallListener != null) {
                            payCallListener.onFail(responseBuilder);
                            postCatchedException(paramsMap, text, "rePrintSalesSlip");
                        }
                    }
                } else if (payCallListener != null) {
                    responseBuilder = new ResponseBuilder();
                    responseBuilder.setMsg(text);
                    payCallListener.onFail(responseBuilder);
                    postCatchedException(paramsMap, text, "rePrintSalesSlip");
                }
            }
        });
    }

    /**
     * Returns two line breaks, "备注：" and the remark, so "abc" gives "\n\n备注：abc". A null or empty
     * remark gives an empty string.
     */
    public static String getRemark(String remark) {
        StringBuilder remarkBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(remark)) {
            remarkBuilder.append("\n\n备注：");
            remarkBuilder.append(remark);
        }
        return remarkBuilder.toString();
    }

    /**
     * Adds the stored footer after the remark, each part preceded by two line breaks. Remark "R"
     * and footer "F" give "\n\n备注：R\n\nF", and when both are empty the result is "".
     */
    public static String getRemarkAndTicketInfo(String remark) {
        StringBuilder remarkBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(remark)) {
            remarkBuilder.append("\n\n备注：");
            remarkBuilder.append(remark);
        }
        // The parameter is reused to hold the footer, since the remark text is already in the
        // builder.
        remark = SPHelper.getTicketEndInfo();
        if (!TextUtils.isEmpty(remark)) {
            remarkBuilder.append("\n\n");
            remarkBuilder.append(remark);
        }
        return remarkBuilder.toString();
    }

    /**
     * The three line breaks and content are always written first, so unlike getRemarkAndTicketInfo
     * this never returns an empty string.
     */
    public static String getRemarkGoodsAndTicketInfo(String content, String remark) {
        StringBuilder remarkBuilder = new StringBuilder();
        remarkBuilder.append("\n\n\n" + content);
        if (!TextUtils.isEmpty(remark)) {
            remarkBuilder.append("\n\n备注：");
            remarkBuilder.append(remark);
        }
        remark = SPHelper.getTicketEndInfo();
        if (!TextUtils.isEmpty(remark)) {
            remarkBuilder.append("\n\n");
            remarkBuilder.append(remark);
        }
        return remarkBuilder.toString();
    }

    /**
     * 跳转主页或关闭界面
     */
    private static void showPrompt(String message) {
        // The dialog appears only when the top activity is a BaseActivity. With any other
        // activity, or none, nothing is shown.
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) currentActivity;
            activity.showPrompt(message, new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int requestCode) {
                    // Confirming closes the current screen unless it is MainActivity, which stays
                    // open. Cancelling does nothing.
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog, int requestCode) {

                }
            });
        }
    }

    /**
     * entity must not be null here: getAttestation accepts null, but getAmount is called on it.
     * The amount text must parse as a number, because Double.parseDouble throws
     * NumberFormatException on bad text and NullPointerException on null.
     */
    public static HashMap<String, Object> getNoCardPayParams(CrmTradeEntity entity, String qrCode, String remark, String printInfo) {
        final HashMap<String, Object> paramsMap = getBaseParams(printInfo, remark);
        paramsMap.put("attestation", PayHelper.getAttestation(entity));
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(entity.getAmount())));
        paramsMap.put("orderId", entity.getPaymentNo());
        paramsMap.put("qrCodeValue", qrCode);
        return paramsMap;
    }

    /**
     * Has the base fields plus amount, attestation and bizCode "YK_002". No order id or QR code is
     * set, unlike getNoCardPayParams.
     */
    public static HashMap<String, Object> getSwipeCardParams(CrmTradeEntity entity, String remark, String printInfo) {
        final HashMap<String, Object> paramsMap = getBaseParams(printInfo, remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(entity.getAmount())));
        paramsMap.put("attestation", getAttestation(entity));
        paramsMap.put("bizCode", "YK_002");
        return paramsMap;
    }

    /**
     * printInfo is not printed here. getBaseParams gets an empty print text, and printInfo is
     * stored under uiTitle instead. orderType is stored as isSwipeCard.
     */
    public static HashMap<String, Object> getRevokeParams(String ysqPayVoiceText, String oriRefNo, String oriVoucherNum,
                                                          boolean orderType, String printInfo, String remark) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(ysqPayVoiceText)));
        paramsMap.put("oriRefNo", oriRefNo);
        paramsMap.put("oriVoucherNum", oriVoucherNum);
        paramsMap.put("isSwipeCard", orderType);
        paramsMap.put("uiTitle", printInfo);
        paramsMap.put("bizCode", "YK_003");
        return paramsMap;
    }

    /**
     * Carries the original reference number, voucher number and trade date, plus extOrderId under
     * sign_extOrderId. bizCode "TK_001" is the same code getPreAuthRevokeParams uses.
     */
    public static HashMap<String, Object> getRefundParams(String refundAmount, String oriRefNo, String oriVoucherNum,
                                                          String oriTradeDate, String remark, String extOrderId) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(refundAmount)));
        paramsMap.put("oriRefNo", oriRefNo);
        paramsMap.put("oriVoucherNum", oriVoucherNum);
        paramsMap.put("oriTradeDate", oriTradeDate);
        paramsMap.put("bizCode", "TK_001");
        paramsMap.put("sign_extOrderId", extOrderId);
        return paramsMap;
    }

    /**
     * oriVoucherNum is stored as orderId. type "8" and "7" each pick a noCardPayType, and any
     * other type leaves noCardPayType out of the map.
     */
    public static HashMap<String, Object> getNoCardRefundParams(String refundAmount, String oriVoucherNum,
                                                                String oriRefNo, String type, String remark) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(refundAmount)));
        paramsMap.put("orderId", oriVoucherNum);
        paramsMap.put("oriRefNo", oriRefNo);
        if ("8".equals(type)) {
            paramsMap.put("noCardPayType", "C802000");
        } else if ("7".equals(type)) {
            paramsMap.put("noCardPayType", "C801000");
        }
        return paramsMap;
    }

    /**
     * Hands the SDK listener straight through, so unlike noCardPay the reply is neither parsed,
     * prompted nor reported here.
     */
    public static void noCardPayRefund(final HashMap<String, Object> paramsMap, final PayCallStateListener listener) {
        RennemexPay.getInstance().noCardPayRefund(paramsMap, listener);
    }

    /**
     * Needs the auth code and original trade date on top of the revoke fields, with bizCode
     * "TK_001".
     */
    public static HashMap<String, Object> getPreAuthRevokeParams(String ysqPayVoiceText, String oriRefNo, String oriVoucherNum,
                                                                 String authCode, String oriTradeDate, String remark,
                                                                 boolean orderType) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("isSwipeCard", orderType);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(ysqPayVoiceText)));
        paramsMap.put("oriRefNo", oriRefNo);
        paramsMap.put("authCode", authCode);
        paramsMap.put("oriTradeDate", oriTradeDate);
        paramsMap.put("oriVoucherNum", oriVoucherNum);
        paramsMap.put("bizCode", "TK_001");
        return paramsMap;
    }

    /**
     * Same shape as getSwipeCardParams but with no print text and bizCode "YK_006".
     */
    public static HashMap<String, Object> getPreAuthParams(CrmTradeEntity entity, String remark) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(entity.getAmount())));
        paramsMap.put("attestation", getAttestation(entity));
        paramsMap.put("bizCode", "YK_006");
        return paramsMap;
    }

    /**
     * Completes a pre-authorisation by auth code, original trade date and voucher number. There is
     * no oriRefNo, unlike getPreAuthCancelParams.
     */
    public static HashMap<String, Object> getPreAuthCompleteParams(String ysqPayVoiceText, String authCode,
                                                                   String oriTradeDate, String oriVoucherNum, boolean orderType, String remark) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(ysqPayVoiceText)));
        paramsMap.put("authCode", authCode);
        paramsMap.put("oriTradeDate", oriTradeDate);
        paramsMap.put("oriVoucherNum", oriVoucherNum);
        paramsMap.put("isSwipeCard", orderType);
        paramsMap.put("bizCode", "YK_011");
        return paramsMap;
    }

    /**
     * Same as getPreAuthCompleteParams plus oriRefNo, with bizCode "YK_008".
     */
    public static HashMap<String, Object> getPreAuthCancelParams(String ysqPayVoiceText, String authCode,
                                                                 String oriTradeDate, String oriVoucherNum,
                                                                 String remark, String oriRefNo,
                                                                 boolean orderType) {
        final HashMap<String, Object> paramsMap = getBaseParams("", remark);
        paramsMap.put("amount", AmountUtils.changeY2F(Double.parseDouble(ysqPayVoiceText)));
        paramsMap.put("authCode", authCode);
        paramsMap.put("oriTradeDate", oriTradeDate);
        paramsMap.put("oriVoucherNum", oriVoucherNum);
        paramsMap.put("oriRefNo", oriRefNo);
        paramsMap.put("isSwipeCard", orderType);
        paramsMap.put("bizCode", "YK_008");
        return paramsMap;
    }

    /**
     * Fields shared by every RennemexPay trade map built in this class. Printed-text example:
     * printInfo "P", remark "R" and footer "F" give "\nP\n\n备注：R\n\nF". With all three empty,
     * extPayPrintTwo is left out.
     */
    private static HashMap<String, Object> getBaseParams(String printInfo, String remark) {
        final HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // Ids, operator and location are read from SPHelper on every call, so each map reflects
        // the settings at the moment it is built.
        paramsMap.put("merchantId", SPHelper.getMerchantId());
        paramsMap.put("terminalId", SPHelper.getTerminalId());
        paramsMap.put("latitude", SPHelper.getLatitude());
        paramsMap.put("longitude", SPHelper.getLongitude());
        paramsMap.put("operatorNo", SPHelper.getUserCode());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfo)) {
            builder.append("\n");
            builder.append(printInfo);
        }
        String tempRemark = getRemarkAndTicketInfo(remark);
        if (!TextUtils.isEmpty(tempRemark)) builder.append(tempRemark);
        if (!TextUtils.isEmpty(builder.toString())) {
            paramsMap.put("extPayPrintTwo", new Object[]{builder.toString()});
        }
        return paramsMap;
    }

    /**
     * Puts the six arguments into a plain map with no stored ids. payTypeId goes in boxed as an
     * Integer under orderType.
     */
    public static HashMap<String, Object> getQuickCodeMap(String amount, String checkDate, String commodityName,
                                                          String payList, String fee, int payTypeId) {
        final HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", amount);
        paramsMap.put("amount", checkDate);
        paramsMap.put("title", commodityName);
        paramsMap.put("remark", fee);
        paramsMap.put("type", payList);
        paramsMap.put("orderType", payTypeId);
        return paramsMap;
    }

    /**
     * The spoken text is name, "收款", the amount as formatted by AmountUtils.getAmountNoZero, and
     * "元".
     */
    public static String getVoiceContent(String name, String amount) {
        return name + "收款" + AmountUtils.getAmountNoZero(amount) + "元";
    }

    /**
     * Every check must pass: the box is ticked, a signature code is stored and is not "0",
     * invoices are supported, and tradeCollect is at least the stored minimum. With minimum 10,
     * tradeCollect "9.5" gives false. tradeCollect must parse, or Float.parseFloat throws.
     */
    public static boolean isCanPrintQRCode(boolean checkBoxStatus, String tradeCollect) {
        if (!checkBoxStatus) return false;
        if (TextUtils.isEmpty(SPHelper.getSignatureCode())) return false;
        if (SPHelper.getSignatureCode().equals("0")) return false;
        if (!SPHelper.isSupportInvoice()) return false;
        // Written as a negated <=, so a NaN minimum or amount also returns false, because every
        // comparison with NaN is false.
        if (!(SPHelper.getMinimumOpeningAmount() <= Float.parseFloat(tradeCollect))) return false;
        return true;
    }

    /**
     * Commas are stripped before parsing, so "1,234.50" becomes "1234.50" and passes. Exactly zero
     * shows amount_must_be_greater_than_0, anything below 0.10 (negatives included) shows
     * amount_must_be_legal, and unparsable text returns false with no toast.
     */
    public static boolean legalAmount(String collectMoney) {
        try {
            if (TextUtils.isEmpty(collectMoney)) return false;
            if (collectMoney.contains(",")) collectMoney = collectMoney.replace(",", "");
            if (Double.parseDouble(collectMoney) == 0) {
                ToastUtils.showShort(App.getContext().getString(R.string.amount_must_be_greater_than_0));
                return false;
            } else if (Double.parseDouble(collectMoney) < 0.10d) {
                ToastUtils.showShort(App.getContext().getString(R.string.amount_must_be_legal));
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only codes "Q7" and "Q5" post an INSUFFICIENT_REFUND_AMOUNT event carrying the reply
     * message, and other codes do nothing. responseBuilder must not be null.
     */
    public static void sendReturnResult(ResponseBuilder responseBuilder) {
        if ("Q7".equals(responseBuilder.getCode()) || "Q5".equals(responseBuilder.getCode())) {
            EventBusUtil.sendEvent(new Event<>(
                    Constants.EventCode.INSUFFICIENT_REFUND_AMOUNT, responseBuilder.getMsg()));
        }
    }

    /**
     * Reused by unionPayQuery, unionPayReverse, unionPayRefund and unionPayRefundQuery. Each one
     * clears it, fills it, signs it and sends it, and their callbacks pass it to error reports. As
     * a TreeMap it iterates keys in ascending order.
     */
    static SortedMap mParams = new TreeMap();
    /**
     * Each signed request carries the AGENTAUCHTORTYPE value under the sign_agentno key.
     */
    private static final String SIGN_AGENTNO = "sign_agentno";
    private static final String AGENTAUCHTORTYPE = "YOUR_SIGN_AGENTNO";

    /**
     * Sends the caller's map as it is, with no sign added here, and records a pending receipt
     * before the reply arrives. A valid signed reply leads to paySuccess, an error, or
     * onCountDownQuery. The last happens only when status or result_code is not "0" and need_query
     * is anything but "N", absent included.
     */
    public static void unionPayPost(final Map<String, String> map, IRepository repository,
                                    final UnionPayListener unionPayListener) {
        final ReceiptDetailEntity receiptDetailEntity = new ReceiptDetailEntity();
        final String out_trade_no = map.get("out_trade_no");
        // The first twelve characters of out_trade_no are read as yyMMddHHmmss for the receipt
        // time. A null or shorter out_trade_no throws to the caller before anything is stored or
        // sent.
        String s = out_trade_no.substring(0, 12);
        String time = TimeUtils.string2String(s, "yyMMddHHmmss", TimeUtils.FORMAT_YMDHMS);
        receiptDetailEntity.setCompleteTime(time);
        // total_fee is converted with AmountUtils.fenToYuan and used for both the payment and the
        // total amount.
        receiptDetailEntity.setPaymentAmount(AmountUtils.fenToYuan(map.get("total_fee")));
        receiptDetailEntity.setTotalAmount(AmountUtils.fenToYuan(map.get("total_fee")));
        receiptDetailEntity.setPaymentNo(out_trade_no);
        receiptDetailEntity.setNonce_str(map.get("nonce_str"));
        receiptDetailEntity.setRemark(map.get("attach"));
        // Saved as type 1 before the request goes out, so a record exists even if no reply ever
        // comes back.
        SPHelper.setUnionPayEntity(TransformEntityHelper.makeReceiptDetailEntity(1, receiptDetailEntity));
        Call<ResponseBody> call = repository.UnionPayPost(AppConfig.UNION_PAY,
                RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), XmlUtils.toXml(map)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws here and lands in the catch below, which reports "系统错误".
                    Map<String, String> payMap = XmlUtils.toMap(response.body().bytes(), "utf-8");
                    String status = payMap.get("status");
                    // Replies without a sign field are treated as gateway errors and reported as
                    // status：message. Signed replies are checked against AppConfig.getUnionKey
                    // first.
                    if (payMap.containsKey("sign")) {
                        if (SignUtils.checkParam(payMap, AppConfig.getUnionKey())) {
                            // When status and result_code are both "0", pay_result "0" means paid.
                            // Any other pay_result is an error whose text comes from err_code and
                            // err_msg.
                            if ("0".equals(status) && "0".equals(payMap.get("result_code"))) {
                                if ("0".equals(payMap.get("pay_result"))) {
                                    paySuccess(payMap, receiptDetailEntity, unionPayListener);
                                } else {
                                    error(payMap, unionPayListener, receiptDetailEntity, map, "unionpay_micropay");
                                }
                            } else {
                                String need_query = payMap.get("need_query");
                                if ("N".equals(need_query)) {
                                    error(payMap, unionPayListener, receiptDetailEntity, map, "unionpay_micropay");
                                } else {
                                    // On this path no receipt is changed and nothing is reported.
                                    // Only the listener's countdown query is started.
                                    unionPayListener.onCountDownQuery();
                                }
                            }
                        } else {
                            // A failed signature check is an error with a fixed text, and the
                            // parsed reply is still put into the report.
                            error("验证签名不通过", unionPayListener, receiptDetailEntity, map, payMap, "unionpay_micropay");
                        }
                    } else {
                        String message = payMap.get("message");
                        error(status + "：" + message, unionPayListener, receiptDetailEntity, map, payMap, "unionpay_micropay");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Map<String, String> msgMap = new HashMap<>();
                    msgMap.put("msg", "系统错误");
                    error("系统错误", unionPayListener, receiptDetailEntity, map, msgMap, "unionpay_micropay");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Map<String, String> msgMap = new HashMap<>();
                msgMap.put("msg", t.getMessage());
                error(t.getMessage(), unionPayListener, receiptDetailEntity, map, msgMap, "unionpay_micropay");
            }
        });
    }

    /**
     * Queries the trade by the original out_trade_no and nonce_str. money and remark from the
     * caller fill the receipt that each outcome handler stores. The trade_state in the reply picks
     * the path: SUCCESS goes to paySuccess, USERPAYING to onUserpaying, and every other value to
     * error.
     */
    public static void unionPayQuery(final Map<String, String> map, IRepository repository,
                                     final String money, final String remark, final UnionPayQueryListener unionPayQueryListener) {
        final ReceiptDetailEntity receiptDetailEntity = new ReceiptDetailEntity();
        final String out_trade_no = map.get("out_trade_no");
        final String nonce_str = map.get("nonce_str");
        String s = out_trade_no.substring(0, 12);
        String time = TimeUtils.string2String(s, "yyMMddHHmmss", TimeUtils.FORMAT_YMDHMS);
        receiptDetailEntity.setCompleteTime(time);
        receiptDetailEntity.setPaymentAmount(money);
        receiptDetailEntity.setTotalAmount(money);
        receiptDetailEntity.setPaymentNo(out_trade_no);
        receiptDetailEntity.setNonce_str(nonce_str);
        receiptDetailEntity.setRemark(remark);
        mParams.clear();
        // Only these five fields plus sign make up the query. No other field of the original map
        // is sent.
        mParams.put("service", "unified.trade.query");
        mParams.put("mch_id", SPHelper.getUnionPayMchId());
        mParams.put("out_trade_no", out_trade_no);
        mParams.put("nonce_str", nonce_str);
        mParams.put(SIGN_AGENTNO, AGENTAUCHTORTYPE);
        // The text to sign is built from the map before sign exists. "&key=" plus the shared key
        // is passed to MD5.sign, and the result is added to mParams only afterwards, so sign is
        // never part of its own input.
        Map<String, String> pmap = SignUtils.paraFilter(mParams);
        // This is only a starting capacity for the builder, which grows as needed. For example,
        // five fields give (5 + 1) * 10 = 60 characters.
        StringBuilder buf = new StringBuilder((pmap.size() + 1) * 10);
        SignUtils.buildPayParams(buf, pmap, false);
        String preStr = buf.toString();
        String key = "&key=" + AppConfig.getUnionKey();
        String sign = MD5.sign(preStr, key, "utf-8");
        mParams.put("sign", sign);
        Call<ResponseBody> call = repository.UnionPayPost(AppConfig.UNION_PAY,
                RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), XmlUtils.toXml(mParams)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Map<String, String> payMap = XmlUtils.toMap(response.body().bytes(), "utf-8");
                    String status = payMap.get("status");
                    if (payMap.containsKey("sign")) {
                        if (SignUtils.checkParam(payMap, AppConfig.getUnionKey())) {
                            if ("0".equals(status) && "0".equals(payMap.get("result_code"))) {
                                String trade_state = payMap.get("trade_state");
                                if (trade_state != null) {
                                    // The state is first mapped to a number and then acted on.
                                    // REFUND, NOTPAY, CLOSED, REVOKED, REVERSE and PAYERROR each
                                    // give an error with a fixed text, and an unknown state
                                    // reports the literal text "trade_state".
                                    int type;
                                    switch (trade_state) {
                                        case "SUCCESS":
                                            type = 0;
                                            break;
                                        case "REFUND":
                                            type = 1;
                                            break;
                                        case "NOTPAY":
                                            type = 2;
                                            break;
                                        case "CLOSED":
                                            type = 3;
                                            break;
                                        case "REVOKED":
                                            type = 4;
                                            break;
                                        case "REVERSE":
                                            type = 5;
                                            break;
                                        case "PAYERROR":
                                            type = 6;
                                            break;
                                        case "USERPAYING":
                                            type = 7;
                                            break;
                                        default:
                                            type = -1;
                                    }
                                    // s is used only for the USERPAYING message.
                                    String s;
                                    switch (type) {
                                        case 0:
                                            paySuccess(payMap, receiptDetailEntity, unionPayQueryListener);
                                            break;
                                        case 1:
                                            error("REFUND：转入退款", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 2:
                                            error("NOTPAY：未支付", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 3:
                                            error("CLOSED：已关闭", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 4:
                                            error("REVOKED：已撤销", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 5:
                                            error("REVERSE：已撤销", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 6:
                                            error("PAYERROR：支付失败", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                        case 7:
                                            s = "USERPAYING：用户支付中";
                                            unionPayQueryListener.onUserpaying(s);
                                            break;
                                        default:
                                            error("trade_state", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                            break;
                                    }
                                } else {
                                    // Without trade_state the result is an error using
                                    // trade_state_desc, or "交易失败" when that is missing too.
                                    String trade_state_desc = payMap.get("trade_state_desc");
                                    if (trade_state_desc == null) {
                                        error("交易失败", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                    } else {
                                        error(trade_state_desc, unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                                    }
                                }
                            } else {
                                // When status or result_code is not "0", err_code decides. "00"
                                // counts as paid. BANKERROR, "04", "06", SYSTEMERROR, the
                                // system-error codes, USERPAYING and "10003" all call onUserpaying
                                // with err_code in the text. Any other code is an error. A missing
                                // err_code makes the switch throw NullPointerException, which the
                                // catch turns into "系统错误".
                                String err_code = payMap.get("err_code");
                                int type;
                                switch (err_code) {
                                    case "00":
                                        type = 0;
                                        break;
                                    case "BANKERROR":
                                        type = 1;
                                        break;
                                    case "04":
                                        type = 2;
                                        break;
                                    case "06":
                                        type = 3;
                                        break;
                                    case "SYSTEMERROR":
                                        type = 4;
                                        break;
                                    case "Internal error":
                                        type = 5;
                                        break;
                                    case "aop.unknow-error":
                                        type = 5;
                                        break;
                                    case "aop.ACQ.SYSTEM_ERROR":
                                        type = 5;
                                        break;
                                    case "ACQ.SYSTEM_ERROR":
                                        type = 5;
                                        break;
                                    case "System error":
                                        type = 5;
                                        break;
                                    case "USERPAYING":
                                        type = 6;
                                        break;
                                    case "10003":
                                        type = 6;
                                        break;
                                    default:
                                        type = -1;
                                }
                                switch (type) {
                                    case 0:
                                        paySuccess(payMap, receiptDetailEntity, unionPayQueryListener);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        unionPayQueryListener.onUserpaying(err_code + "：用户支付中");
                                        break;
                                    default:
                                        error(payMap, unionPayQueryListener, receiptDetailEntity, map, "unionpay_query");
                                }
                            }
                        } else {
                            error("验证签名不通过", unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                        }
                    } else {
                        String message = payMap.get("message");
                        error(status + "：" + message, unionPayQueryListener, receiptDetailEntity, map, payMap, "unionpay_query");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Map<String, String> msgMap = new HashMap<>();
                    msgMap.put("msg", "系统错误");
                    error("系统错误", unionPayQueryListener, receiptDetailEntity, map, msgMap, "unionpay_query");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Map<String, String> msgMap = new HashMap<>();
                msgMap.put("msg", t.getMessage());
                error(t.getMessage(), unionPayQueryListener, receiptDetailEntity, map, msgMap, "unionpay_query");
            }
        });
    }

    /**
     * onCountDownQuery is called by unionPayPost when a valid reply says the payment is not
     * settled and may be queried.
     */
    public interface UnionPayListener extends UnionPayBaseListener {
        void onCountDownQuery();
    }

    /**
     * onUserpaying is called by unionPayQuery with a message whenever the trade is still in
     * progress.
     */
    public interface UnionPayQueryListener extends UnionPayBaseListener {
        void onUserpaying(String message);
    }

    /**
     * The receipt remark is put into the reply map before conversion, so the PayResultEntity
     * carries it, and the map passed in is changed. The receipt then takes the method, reference
     * number, time, refundable amount and trade number from the result, and is saved as type 3
     * before the listener hears of success.
     */
    private static void paySuccess(Map<String, String> map, ReceiptDetailEntity entity, UnionPayBaseListener listener) {
        map.put("remark", entity.getRemark());
        PayResultEntity payResultEntity = TransformEntityHelper.makePayResultEntity(map);
        entity.setPayMethod(payResultEntity.getPayMethod());
        entity.setRefNo(payResultEntity.getPayOrderId());
        entity.setCompleteTime(payResultEntity.getDateTimeFormat());
        entity.setRefundableAmount(Double.parseDouble(payResultEntity.getFormatAmount()));
        entity.setTradeNo3(payResultEntity.getTradeNo3());
        PayHelper.changeUnionPayEntity(3, entity);
        listener.onSuccess(payResultEntity);
    }

    /**
     * onSuccess gets a PayResultEntity from pay and query, a String from unionPayReverse, the
     * receipt form from unionPayRefund, and a ReturnEntity from a successful refund query.
     */
    public interface UnionPayBaseListener {
        void onError(String error);

        void onSuccess(Object o);
    }

    /**
     * 支付SDK调用结果（下载密钥、无卡支付、查询、重打印等）
     */
    public interface PayCallListener {
        void onSuccess(ResponseBuilder responseBuilder);

        void onFail(ResponseBuilder responseBuilder);
    }

    /**
     * Short error path used by unionPayReverse and by the NOTSURE and CHANGE refund-query cases.
     * It tells the listener and reports, but leaves the stored receipt as it is. Its parameter
     * order differs from the other error overloads.
     */
    private static void error(String action, Map<String, String> request, Map<String, String> reply, String message, UnionPayBaseListener listener) {
        listener.onError(message);
        postCatchedException(request, reply, action);
    }

    private static void error(Map<String, String> reply, UnionPayBaseListener listener, ReceiptDetailEntity entity, Map<String, String> request, String action) {
        // The message is err_code：err_msg, or whichever of the two is present, or "交易失败" when both
        // are missing. The report lists the request before the reply.
        String err_msg = reply.get("err_msg");
        String err_code = reply.get("err_code");
        if (err_msg == null) {
            if (err_code == null) {
                error("交易失败", listener, entity, request, reply, action);
            } else {
                error(err_code, listener, entity, request, reply, action);
            }
        } else {
            if (err_code == null) {
                error(err_msg, listener, entity, request, reply, action);
            } else {
                error(err_code + "：" + err_msg, listener, entity, request, reply, action);
            }
        }
    }

    private static void refundQueryError(Map<String, String> request, Map<String, String> reply, UnionPayBaseListener
            listener, ReceiptDetailEntity entity, String action) {
        // Same as the reply-first error above, but the reply comes second and the fallback text is
        // "退款失败".
        String err_msg = reply.get("err_msg");
        String err_code = reply.get("err_code");
        if (err_msg == null) {
            if (err_code == null) {
                error("退款失败", listener, entity, request, reply, action);
            } else {
                error(err_code, listener, entity, request, reply, action);
            }
        } else {
            if (err_code == null) {
                error(err_msg, listener, entity, request, reply, action);
            } else {
                error(err_code + "：" + err_msg, listener, entity, request, reply, action);
            }
        }
    }

    /**
     * Stores the message as the receipt remark and saves the receipt as type 2, then tells the
     * listener and reports. For example, action "unionpay_refundquery" saves to the refund record,
     * while "unionpay_query" saves to the payment record.
     */
    private static void error(String message, UnionPayBaseListener listener, ReceiptDetailEntity entity, Map<String, String> request, Map<String, String> reply, String action) {
        entity.setRemark(message);
        if ("unionpay_refund".equals(action) || "unionpay_refundquery".equals(action)) {
            changeUnionPayRefundEntity(2, entity);
        } else {
            changeUnionPayEntity(2, entity);
        }
        listener.onError(message);
        postCatchedException(request, reply, action);
    }

    /**
     * The receipt and its type are wrapped by TransformEntityHelper and handed to SPHelper.
     * changeUnionPayRefundEntity does the same for the refund record.
     */
    private static void changeUnionPayEntity(int type, ReceiptDetailEntity entity) {
        SPHelper.changeUnionPayEntity(TransformEntityHelper.makeReceiptDetailEntity(type, entity));
    }

    private static void changeUnionPayRefundEntity(int type, ReceiptDetailEntity entity) {
        SPHelper.changeUnionPayRefundEntity(TransformEntityHelper.makeReceiptDetailEntity(type, entity));
    }

    /**
     * onProcessing gets the message and a ReturnEntity built from the form while the refund is
     * still PROCESSING.
     */
    public interface UnionPayRefundQueryListener extends UnionPayBaseListener {
        void onProcessing(String error, ReturnEntity returnEntity);
    }

    /**
     * onReverseError is used only when a signed, valid reply says the reverse did not go through.
     * Transport, signature and parse failures go to onError.
     */
    public interface UnionPayReverseListener extends UnionPayBaseListener {
        void onReverseError(String error);
    }

    /**
     * Reverses the payment in map by its out_trade_no and nonce_str. Nothing is stored before the
     * reply, and a receipt is saved only after the sign check passes.
     */
    public static void unionPayReverse(final Map<String, String> map, IRepository repository,
                                       final UnionPayReverseListener unionPayReverseListener) {
        mParams.clear();
        mParams.put("service", "unified.micropay.reverse");
        mParams.put("mch_id", SPHelper.getUnionPayMchId());
        mParams.put("out_trade_no", map.get("out_trade_no"));
        mParams.put("nonce_str", map.get("nonce_str"));
        mParams.put(SIGN_AGENTNO, AGENTAUCHTORTYPE);
        Map<String, String> pmap = SignUtils.paraFilter(mParams);
        StringBuilder buf = new StringBuilder((pmap.size() + 1) * 10);
        SignUtils.buildPayParams(buf, pmap, false);
        String preStr = buf.toString();
        String key = "&key=" + AppConfig.getUnionKey();
        String sign = MD5.sign(preStr, key, "utf-8");
        mParams.put("sign", sign);
        Call<ResponseBody> call = repository.UnionPayPost(AppConfig.UNION_PAY,
                RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), XmlUtils.toXml(mParams)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Map<String, String> payMap = XmlUtils.toMap(response.body().bytes(), "utf-8");
                    String status = payMap.get("status");
                    if (payMap.containsKey("sign")) {
                        if (SignUtils.checkParam(payMap, AppConfig.getUnionKey())) {
                            // Built here, after the sign check, so unsigned or unverified replies
                            // never touch the stored receipt.
                            ReceiptDetailEntity receiptDetailEntity = new ReceiptDetailEntity();
                            String out_trade_no = map.get("out_trade_no");
                            // map must still hold an out_trade_no of at least twelve characters,
                            // plus total_fee, as in unionPayPost. A failure here ends in the catch
                            // block.
                            String s = out_trade_no.substring(0, 12);
                            String time = TimeUtils.string2String(s, "yyMMddHHmmss", TimeUtils.FORMAT_YMDHMS);
                            receiptDetailEntity.setCompleteTime(time);
                            receiptDetailEntity.setPaymentAmount(AmountUtils.fenToYuan(map.get("total_fee")));
                            receiptDetailEntity.setTotalAmount(AmountUtils.fenToYuan(map.get("total_fee")));
                            receiptDetailEntity.setPaymentNo(out_trade_no);
                            receiptDetailEntity.setNonce_str(map.get("nonce_str"));
                            // A successful reverse is saved as type 2 with a fixed remark, and
                            // onSuccess gets that same text.
                            if ("0".equals(status) && "0".equals(payMap.get("result_code"))) {
                                receiptDetailEntity.setRemark("支付超时已撤销交易，请重新发起支付！");
                                changeUnionPayEntity(2, receiptDetailEntity);
                                unionPayReverseListener.onSuccess("支付超时已撤销交易，请重新发起支付！");
                            } else {
                                String err_msg = payMap.get("err_msg");
                                String err_code = payMap.get("err_code");
                                // The remark combines err_code and err_msg like the reply-first
                                // error helper, but adds the fixed "未撤销成功" prefix when only one of
                                // them, or neither, is present.
                                if (err_msg == null) {
                                    if (err_code == null) {
                                        receiptDetailEntity.setRemark("未撤销成功");
                                    } else {
                                        receiptDetailEntity.setRemark("未撤销成功：" + err_code);
                                    }
                                } else {
                                    if (err_code == null) {
                                        receiptDetailEntity.setRemark("未撤销成功：" + err_msg);
                                    } else {
                                        receiptDetailEntity.setRemark(err_code + "：" + err_msg);
                                    }
                                }
                                // A failed reverse is saved as type 1. The caller gets
                                // onReverseError with a fixed text, and the report uses mParams as
                                // the request.
                                changeUnionPayEntity(1, receiptDetailEntity);
                                unionPayReverseListener.onReverseError("请至账单流水查询订单支付状态");
                                postCatchedException(mParams, payMap, "unionpay_reverse");
                            }
                        } else {
                            error("unionpay_reverse", mParams, payMap, "验证签名不通过", unionPayReverseListener);
                        }
                    } else {
                        String message = payMap.get("message");
                        error("unionpay_reverse", mParams, payMap, status + "：" + message, unionPayReverseListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Inside the catch this local map hides the map parameter, and it is the
                    // one-entry reply that gets reported.
                    Map<String, String> map = new HashMap<>();
                    map.put("msg", "系统错误");
                    error("unionpay_reverse", mParams, map, "系统错误", unionPayReverseListener);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Map<String, String> map = new HashMap<>();
                map.put("msg", t.getMessage());
                error("unionpay_reverse", mParams, map, t.getMessage(), unionPayReverseListener);
            }
        });
    }

    /**
     * Books the refund locally before sending: the refundable amount drops and the refunded total
     * rises by the form's payment amount. Refundable 100.00, refunded 0 and amount 30.00 become
     * 70.00 and 30.00. Every failure path restores the entity's values with backRefundableAmount,
     * and success keeps the booked values.
     */
    public static void unionPayRefund(final ReceiptDetailEntity entity, IRepository repository,
                                      final UnionPayBaseListener unionPayBaseListener) {
        final ReceiptDetailEntity form = TransformEntityHelper.getReceiptDetailEntity(entity);
        double refundableAmount = entity.getRefundableAmount();
        // Parsed before anything is stored, so a bad amount throws to the caller and leaves no
        // record. No setter of entity is called in this method.
        double amount = Double.parseDouble(form.getPaymentAmount());
        refundableAmount -= amount;
        double refundAmount = entity.getRefundAmount() + amount;
        form.setRefundableAmount(refundableAmount);
        form.setRefundAmount(refundAmount);
        // Stored before the reply, so the saved amounts already show the refund while it is
        // pending.
        SPHelper.changeRefundableAmount(entity.getTradeNo3(), refundableAmount, refundAmount);
        // The form, with its new amounts, is saved as a type 1 record before the request goes out.
        SPHelper.setUnionPayEntity(TransformEntityHelper.makeReceiptDetailEntity(1, form));
        mParams.clear();
        mParams.put("service", "unified.trade.refund");
        mParams.put("mch_id", SPHelper.getUnionPayMchId());
        mParams.put("out_trade_no", entity.getPaymentNo());
        mParams.put("out_refund_no", entity.getOut_refund_no());
        // total_fee is the original payment amount converted by AmountUtils.changeY2F, while
        // refund_fee is taken from the entity as it is.
        mParams.put("total_fee", AmountUtils.changeY2F(entity.getPaymentAmount()));
        mParams.put("refund_fee", entity.getRefund_fee());
        mParams.put("op_user_id", SPHelper.getUnionPayMchId());
        mParams.put("nonce_str", entity.getNonce_str());
        mParams.put(SIGN_AGENTNO, AGENTAUCHTORTYPE);
        Map<String, String> pmap = SignUtils.paraFilter(mParams);
        StringBuilder buf = new StringBuilder((pmap.size() + 1) * 10);
        SignUtils.buildPayParams(buf, pmap, false);
        String preStr = buf.toString();
        String key = "&key=" + AppConfig.getUnionKey();
        String sign = MD5.sign(preStr, key, "utf-8");
        mParams.put("sign", sign);
        Call<ResponseBody> call = repository.UnionPayPost(AppConfig.UNION_PAY,
                RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), XmlUtils.toXml(mParams)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Map<String, String> payMap = XmlUtils.toMap(response.body().bytes(), "utf-8");
                    String status = payMap.get("status");
                    if (payMap.containsKey("sign")) {
                        if (SignUtils.checkParam(payMap, AppConfig.getUnionKey())) {
                            if ("0".equals(status) && "0".equals(payMap.get("result_code"))) {
                                // The listener gets the form and the amounts booked above stay. No
                                // receipt is saved on this path.
                                unionPayBaseListener.onSuccess(form);
                            } else {
                                backRefundableAmount(form, entity);
                                refundQueryError(mParams, payMap, unionPayBaseListener, form, "unionpay_refund");
                            }
                        } else {
                            backRefundableAmount(form, entity);
                            error("验证签名不通过", unionPayBaseListener, form, mParams, payMap, "unionpay_refund");
                        }
                    } else {
                        backRefundableAmount(form, entity);
                        String message = payMap.get("message");
                        error(status + "：" + message, unionPayBaseListener, form, mParams, payMap, "unionpay_refund");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    backRefundableAmount(form, entity);
                    Map<String, String> map = new HashMap<>();
                    map.put("msg", "系统错误");
                    error("系统错误", unionPayBaseListener, form, mParams, map, "unionpay_refund");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                backRefundableAmount(form, entity);
                Map<String, String> map = new HashMap<>();
                map.put("msg", t.getMessage());
                error(t.getMessage(), unionPayBaseListener, form, mParams, map, "unionpay_refund");
            }
        });
    }

    /**
     * Restores the amounts held by entity, which this class has not changed, so after a booking of
     * 100/0 to 70/30 both the form and storage go back to 100/0.
     */
    private static void backRefundableAmount(ReceiptDetailEntity form, ReceiptDetailEntity entity) {
        double refundableAmount = entity.getRefundableAmount();
        double refundAmount = entity.getRefundAmount();
        form.setRefundableAmount(refundableAmount);
        form.setRefundAmount(refundAmount);
        SPHelper.changeRefundableAmount(entity.getTradeNo3(), refundableAmount, refundAmount);
    }

    /**
     * Undoes a refund whose amounts are already in entity by adding the payment amount back to
     * refundable and taking it off refunded. Refundable 70.00, refunded 30.00 and amount 30.00
     * give 100.00 and 0.00.
     */
    private static void backRefundableAmount2(ReceiptDetailEntity form, ReceiptDetailEntity entity) {
        double refundableAmount = entity.getRefundableAmount();
        double refundAmount = entity.getRefundAmount();
        double amount = Double.parseDouble(entity.getPaymentAmount());
        refundableAmount += amount;
        refundAmount -= amount;
        form.setRefundableAmount(refundableAmount);
        form.setRefundAmount(refundAmount);
        SPHelper.changeRefundableAmount(entity.getTradeNo3(), refundableAmount, refundAmount);
    }

    /**
     * Asks for the state of refund out_refund_no on payment out_trade_no. SUCCESS goes to
     * refundSuccess, and PROCESSING goes to onProcessing without touching amounts. Every other
     * outcome, including transport, signature and parse failures, first adds the amount back with
     * backRefundableAmount2.
     */
    public static void unionPayRefundQuery(final ReceiptDetailEntity entity, IRepository repository,
                                           final UnionPayRefundQueryListener unionPayRefundQueryListener) {
        final ReceiptDetailEntity form = TransformEntityHelper.getReceiptDetailEntity(entity);
        mParams.clear();
        mParams.put("service", "unified.trade.refundquery");
        mParams.put("mch_id", SPHelper.getUnionPayMchId());
        mParams.put("out_trade_no", entity.getPaymentNo());
        mParams.put("out_refund_no", entity.getOut_refund_no());
        mParams.put("nonce_str", entity.getNonce_str());
        mParams.put(SIGN_AGENTNO, AGENTAUCHTORTYPE);
        Map<String, String> pmap = SignUtils.paraFilter(mParams);
        StringBuilder buf = new StringBuilder((pmap.size() + 1) * 10);
        SignUtils.buildPayParams(buf, pmap, false);
        String preStr = buf.toString();
        String key = "&key=" + AppConfig.getUnionKey();
        String sign = MD5.sign(preStr, key, "utf-8");
        mParams.put("sign", sign);
        Call<ResponseBody> call = repository.UnionPayPost(AppConfig.UNION_PAY,
                RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), XmlUtils.toXml(mParams)));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Map<String, String> payMap = XmlUtils.toMap(response.body().bytes(), "utf-8");
                    String status = payMap.get("status");
                    if (payMap.containsKey("sign")) {
                        if (SignUtils.checkParam(payMap, AppConfig.getUnionKey())) {
                            if ("0".equals(status) && "0".equals(payMap.get("result_code"))) {
                                // refund_count tells how many refunds the reply lists, and only
                                // the last one is read, so a count of 3 reads refund_status_2. A
                                // missing count or status throws and ends in the catch as "系统错误".
                                int refund_count = Integer.parseInt(payMap.get("refund_count"));
                                String refund_status = payMap.get("refund_status_" + (refund_count - 1));
                                int type;
                                switch (refund_status) {
                                    case "SUCCESS":
                                        type = 0;
                                        break;
                                    case "FAIL":
                                        type = 1;
                                        break;
                                    case "PROCESSING":
                                        type = 2;
                                        break;
                                    case "NOTSURE":
                                        type = 3;
                                        break;
                                    case "CHANGE":
                                        type = 4;
                                        break;
                                    default:
                                        type = -1;
                                        break;
                                }
                                switch (type) {
                                    case 0:
                                        refundSuccess(payMap, form, unionPayRefundQueryListener);
                                        break;
                                    case 1:
                                        backRefundableAmount2(form, entity);
                                        error("FAIL：退款失败", unionPayRefundQueryListener, form, mParams, payMap, "unionpay_refundquery");
                                        break;
                                    case 2:
                                        ReturnEntity processingEntity = TransformEntityHelper.makeReturnProcessingEntity(form);
                                        unionPayRefundQueryListener.onProcessing("PROCESSING：退款处理中", processingEntity);
                                        // Nothing is stored, restored or reported for a refund
                                        // still in progress.
                                        return;
                                    case 3:
                                        form.setRemark("未确定，请重新发起退款");
                                        backRefundableAmount2(form, entity);
                                        // NOTSURE and CHANGE save the refund record as type 50 and
                                        // 51 with a fixed remark. They then use the short error
                                        // path, which does not save again, so those types stay.
                                        changeUnionPayRefundEntity(50, form);
                                        error("unionpay_refundquery", mParams, payMap, "NOTSURE：未确定，请重新发起退款", unionPayRefundQueryListener);
                                        break;
                                    case 4:
                                        form.setRemark("转入代发，退款到银行发现用户的卡作废或者冻结了，导致原路退款银行卡失败，资金回流到商户的现金帐号，需要商户人工干预，通过线下或者平台转账的方式进行退款");
                                        backRefundableAmount2(form, entity);
                                        changeUnionPayRefundEntity(51, form);
                                        error("unionpay_refundquery", mParams, payMap, "CHANGE：转入代发", unionPayRefundQueryListener);
                                        break;
                                    default:
                                        backRefundableAmount2(form, entity);
                                        // An unknown refund_status is passed on as the error text
                                        // itself.
                                        error(refund_status, unionPayRefundQueryListener, form, mParams, payMap, "unionpay_refundquery");
                                }
                            } else {
                                // When status or result_code is not "0", the error text comes from
                                // err_code and err_msg, falling back to "退款失败".
                                backRefundableAmount2(form, entity);
                                refundQueryError(mParams, payMap, unionPayRefundQueryListener, form, "unionpay_refundquery");
                            }
                        } else {
                            backRefundableAmount2(form, entity);
                            error("验证签名不通过", unionPayRefundQueryListener, form, mParams, payMap, "unionpay_refundquery");
                        }
                    } else {
                        backRefundableAmount2(form, entity);
                        String message = payMap.get("message");
                        error(status + "：" + message, unionPayRefundQueryListener, form, mParams, payMap, "unionpay_refundquery");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    backRefundableAmount2(form, entity);
                    Map<String, String> map = new HashMap<>();
                    map.put("msg", "系统错误");
                    error("系统错误", unionPayRefundQueryListener, form, mParams, map, "unionpay_refundquery");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                backRefundableAmount2(form, entity);
                Map<String, String> map = new HashMap<>();
                map.put("msg", t.getMessage());
                error(t.getMessage(), unionPayRefundQueryListener, form, mParams, map, "unionpay_refundquery");
            }
        });
    }

    /**
     * The remark is copied into the reply map before it becomes a ReturnEntity, so the map passed
     * in is changed. The receipt is then filled from the reply, saved as type 3, and the
     * ReturnEntity goes to the listener.
     */
    private static void refundSuccess(Map<String, String> map, ReceiptDetailEntity entity, UnionPayBaseListener listener) {
        map.put("remark", entity.getRemark());
        ReturnEntity returnEntity = TransformEntityHelper.makeReturnEntity(map);
        String payMethod = map.get("trade_type");
        // The three micropay trade types are mapped to short method codes, and any other value is
        // kept unchanged. A missing trade_type makes the switch throw NullPointerException.
        switch (payMethod) {
            case "pay.weixin.micropay":
                payMethod = "WXZF";
                break;
            case "pay.alipay.micropay":
                payMethod = "ZFBZF";
                break;
            case "pay.unionpay.micropay":
                payMethod = "UNIONZF";
                break;
        }
        entity.setPayMethod(payMethod);
        entity.setRefNo(map.get("transaction_id"));
        int refund_count = Integer.parseInt(map.get("refund_count"));
        // The time of the last listed refund, refund_time_<count-1>, is converted from
        // FORMAT_YMDHMS_ to FORMAT_YMDHMS to become the completion time.
        String s = map.get("refund_time_" + (refund_count - 1));
        String time = TimeUtils.string2String(s, TimeUtils.FORMAT_YMDHMS_, TimeUtils.FORMAT_YMDHMS);
        entity.setCompleteTime(time);
        entity.setTradeNo3(returnEntity.getTradeNo3());
        changeUnionPayRefundEntity(3, entity);
        listener.onSuccess(returnEntity);
    }
}
