/*
 * Receives the device's card-reading and MAC progress: the detected read method, a wait prompt, an
 * error code and message, or the card data once reading completes.
 */
package com.rennemex.jfpalpay.pos.interactive;

/**
 * 设备读卡、计算MAC时回调的界面状态
 */
public interface UIStateListener {

    /**
     * 读到卡时的读卡方式，如 "IC Card"、"QuickPass"
     */
    void updateUIForSCType(String scType);

    /**
     * 等待刷卡/插卡/挥卡
     */
    void updateUIForWaitSwipeCard();

    void error(String code, String msg);

    /**
     * 读卡完成：卡号、二磁道、三磁道、IC卡数据（55域TLV）、IC卡备注
     */
    void complete(String cardNo, String track2Data, String track3Data, String icData, String icRemark);
}
