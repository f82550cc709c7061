/*
 * Polls the server for the outcome of a no-card payment after the first request returns. The
 * constructor pulls the server's state text, retry delays, pay type, reference number and time
 * from the initial response. run() either finishes with that response or sleeps through each delay
 * and queries again. Each query answer goes to notifyQueryResult, which prints a slip and reports
 * success once paid, or reports the server's code. The loop and the query callbacks share paid,
 * active, finished and queryResponse, and the loop stops on paid, on a cleared active, or on a
 * destroyed RennemexPay.
 */
package com.rennemex.jfpalpay.pos.paytype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.R;
import com.rennemex.jfpalpay.pos.bill.AbstractPrintTemplate;
import com.rennemex.jfpalpay.pos.bill.PrintNoCardSalesSlip;
import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.iso8583.FieldData;
import com.rennemex.jfpalpay.pos.iso8583.ResponseParser;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.ImageUtils2;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.util.HashMap;

public class NoCardPayQueryThread extends Thread {
    // Query delays in seconds, separated by 'F'
    private String retryIntervals = "2F3F5F10F15";

    private Context context;
    private HashMap<String, Object> payInfo;
    private PayCallStateListener callStateListener;
    private ResponseParser initialResponse;
    private ResponseParser queryResponse;
    /**
     * Starts at 0, so the first queryIfDue call always queries.
     */
    private long lastQueryTime = 0L;
    private String oriRefNo = "";
    private boolean paid = false;
    /**
     * Set just before the last scheduled query; notifyQueryResult then clears active even if the
     * code is Q8.
     */
    private boolean finished = false;
    public boolean active = true;

    public NoCardPayQueryThread(Context context, HashMap<String, Object> payInfo, ResponseParser initialResponse, PayCallStateListener callStateListener) {
        this.context = context;
        this.payInfo = payInfo;
        this.initialResponse = initialResponse;
        this.callStateListener = callStateListener;
        // Runs in the constructor, so the listener passed here decides whether F60 is read at all.
        parseInitialResponse();
    }

    private void printTemplate(AbstractPrintTemplate template) {
        if (template != null) {
            if (template instanceof PrintNoCardSalesSlip) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pay_sdk_img_qdb);
                byte[] titleBitmapBytes = ImageUtils2.bitmapToBytes(bitmap);

                ((PrintNoCardSalesSlip) template).setTitleByte(titleBitmapBytes);
            }
            template.printMerchantCopy();
        }
    }

    private void notifyQueryResult(String code) {
        try {
            if (callStateListener == null) {
                LogUtils.info("queryIsoMessage | callStateListener is null.");
                return;
            }
            ResponseParser res = queryResponse;
            if (res == null) {
                LogUtils.info("queryIsoMessage is null.");
                callStateListener.workCall(BizCode.SDK0029.getCode(), BizCode.SDK0029.formatMessage(code));
                return;
            }
            // When paid, the merchant copy is printed before the listener gets SDK0000 and the
            // filtered slip JSON.
            if (paid) {
                PrintNoCardSalesSlip template = new PrintNoCardSalesSlip(res, payInfo);
                printTemplate(template);
                callStateListener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage(), template.toJsonFiltered());
            } else {
                // While unpaid, active is cleared (polling stops) once the last scheduled query has
                // run or the code is anything but Q8.
                if (finished || !"Q8".equals(res.getResponseCode())) {
                    active = false;
                }
                callStateListener.workCall(queryResponse.getResponseCode(), queryResponse.getErrorMessage());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.error("noCardPay query error. %s", t.getMessage());
        }
    }

    private void parseInitialResponse() {
        ResponseParser initialResponse = this.initialResponse;
        if (null == initialResponse) {
            return;
        }

        if (null != callStateListener) {
            // F60 is split as N_2, L_HEX_4 and L_N_2. Child 2 goes to the listener as state 420,
            // and child 3, when not blank, replaces the default delay list.
            FieldData f60 = initialResponse.analyzeField(Field.F60.getNumber(), AnalysisFieldLengthType.N_2, AnalysisFieldLengthType.L_HEX_4, AnalysisFieldLengthType.L_N_2);
            if (f60 != null) {
                callStateListener.onStateCall(420, f60.getChild(2).getField());
                String intervals = f60.getChild(3).getField().trim();
                retryIntervals = CommonUtil.isEmpty(intervals) ? retryIntervals : intervals;
            }
        }

        // Child 2 of F48 becomes "noCardPayType", which queryNoCardPay sends back on every query.
        FieldData f48 = initialResponse.analyzeField(Field.F48.getNumber(), AnalysisFieldLengthType.N_2, AnalysisFieldLengthType.N_HEX_16);
        if (f48 != null) {
            payInfo.put("noCardPayType", f48.getChild(2).getField());
        }

        FieldData f37 = initialResponse.getField(Field.F37.getNumber());
        if (f37 != null) {
            // The reference number from F37 is sent as "oriRefNo" in each query; without F37 it
            // stays empty.
            oriRefNo = f37.getValue().toString();
        }

        FieldData f12 = initialResponse.getField(Field.F12.getNumber());
        if (f12 != null) {
            payInfo.put("payTime", f12.getValue().toString());
        }
    }

    private boolean useInitialResponseIfSuccess() {
        ResponseParser initialResponse = this.initialResponse;
        // A successful initial response counts as paid and is reported at once; F56, or "" without
        // it, is passed as the code text.
        if (initialResponse != null && initialResponse.isSuccess()) {
            paid = true;
            queryResponse = initialResponse;
            FieldData f56 = initialResponse.getField(Field.F56.getNumber());
            notifyQueryResult(f56 == null ? "" : "" + f56.getValue());
            return true;
        }
        return false;
    }

    private void queryNoCardPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("terminalId", payInfo.get("terminalId"));
        params.put("merchantId", payInfo.get("merchantId"));
        params.put("noCardPayType", payInfo.get("noCardPayType"));
        params.put("oriRefNo", oriRefNo);
        params.put("orderId", payInfo.get("orderId"));
        params.put("qrCodeValue", payInfo.get("qrCodeValue"));

        RennemexPay.getInstance().noCardPayQuery(params, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String json, Object... data) {
            }

            @Override
            public void onSuccessCallInterceptor(String code, String message, String result, Object... data) {
                // SDK0000 marks the payment as paid. A ResponseParser in data[0] replaces
                // queryResponse, and otherwise the previous one is reported again.
                if (BizCode.SDK0000.getCode().equals(code) && !paid) {
                    paid = true;
                }
                if (data != null && data[0] != null && data[0] instanceof ResponseParser) {
                    queryResponse = (ResponseParser) data[0];
                }
                notifyQueryResult(message);
            }
        });

    }

    /**
     * A manual query throttled to one per 3000 ms: calls at 0 ms, 1000 ms and 3500 ms after a
     * query produce queries only at 0 and 3500.
     */
    public void queryIfDue() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastQueryTime >= 3000L) {
            lastQueryTime = currentTime;
            queryNoCardPay();
        }
    }

    public void setCallStateListener(PayCallStateListener callStateListener) {
        this.callStateListener = callStateListener;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void run() {
        super.run();

        // Only a non-WK scan may finish directly with the initial response
        Object wkScanObj = this.payInfo.get("isWkScan");
        // Only an explicit Boolean false uses the initial response; a missing or non-Boolean value
        // always polls.
        boolean useResponse = wkScanObj instanceof Boolean && !((Boolean) wkScanObj);
        if (useResponse && useInitialResponseIfSuccess()) {
            return;
        }

        try {
            // With the default "2F3F5F10F15" the queries run after 2, 3, 5, 10 and 15 seconds,
            // about 35 seconds in total. The fifth one sets finished.
            String[] items = retryIntervals.split("F");
            int actualIndex = 0;
            int totalLength = items.length;
            for (String item : items) {
                // Checked before each sleep and again after it, so a payment or stop during the
                // wait skips the query.
                if (!active || RennemexPay.getInstance().isDestroy() || paid) {
                    return;
                }
                actualIndex++;
                // A non-numeric item throws NumberFormatException, which the catch below logs, and
                // polling ends.
                int intervalSeconds = Integer.parseInt(item);
                Thread.sleep(intervalSeconds * 1000);
                if (paid || !active) {
                    return;
                }
                if (actualIndex >= totalLength) {
                    finished = true;
                }
                if (null == callStateListener) {
                    return;
                }
                queryNoCardPay();
            }
        } catch (Throwable t) {
            LogUtils.error("noCardPay query error: %s", t.getMessage());
        }
    }
}
