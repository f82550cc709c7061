/*
 * Wraps a server reply as a code, a message and a generic result, and tests the code against
 * constants for success, network anomaly and polling end. Checking success has a side effect. A
 * failed isSuccess call whose code marks a network anomaly moves the pay SDK to another server
 * address. Online, the address steps through a ring of three and is saved. Offline, one fixed
 * address is set. Calling isNetworkAnomaly on its own never changes the address.
 */
package com.dorsavex.erp.app.entity;

import com.rennemex.jfpalpay.pos.RennemexEnvironment;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;

public class ResponseBuilder<T> {
    private final String SUCCESS_CODE = "0000";
    // 网络异常
    private final String NETWORK_ANOMALY = "0001";
    // 不可退货
    public static final String R0_NO_REFUND_ALLOWED = "Q5";
    // 退款金额不足
    public static final String INSUFFICIENT_REFUND_AMOUNT = "Q7";
    // 轮询结束
    private final String POLLING_ENDED_CODE = "Q8";

    private String code;
    private String msg;
    private T result;

    /**
     * Only the success code returns true. Any other code, including "" from a null code, goes on
     * to changeIpOrNot. Calling this twice on one network-anomaly reply therefore rotates the
     * address twice.
     */
    public boolean isSuccess() {
        if (SUCCESS_CODE.equals(getCode())) {
            return true;
        }
        changeIpOrNot();
        return false;
    }

    public boolean isNetworkAnomaly() {
        return NETWORK_ANOMALY.equals(getCode());
    }

    public boolean isPollingEnd() {
        return POLLING_ENDED_CODE.equals(getCode());
    }

    /**
     * Null becomes "", so the equals checks against the code constants never compare with null.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseBuilder{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    // On a network failure, rotate the pay SDK to the next server address
    private void changeIpOrNot() {
        if (isNetworkAnomaly()) {
            try {
                RennemexEnvironment environment = PayHelper.getRennemexEnvironment();
                if (AppConfig.isOnline()) {
                    String ip = environment.getPayURL();
                    // The addresses step 1 → 2 → 3 → 1. An address outside the ring has no case,
                    // so it is written back and saved unchanged. A null address makes the switch
                    // throw, and the catch below handles it.
                    switch (ip) {
                        case "203.0.113.1:6066":
                            ip = "203.0.113.2:6066";
                            break;
                        case "203.0.113.2:6066":
                            ip = "203.0.113.3:6066";
                            break;
                        case "203.0.113.3:6066":
                            ip = "203.0.113.1:6066";
                            break;
                    }

                    environment.setPayURL(ip);
                    SPHelper.setSDKCurrentAddress(ip);
                } else {
                    // Offline, the address is always the same one and, unlike the online branch,
                    // it is not saved.
                    environment.setPayURL("203.0.113.4:6066");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


}
