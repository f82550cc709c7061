/*
 * Adapts the five-value card-read callback into a single result array that starts with the payment
 * type last passed to updateUIForSCType.
 */
package com.rennemex.jfpalpay.pos.interactive;

import com.rennemex.jfpalpay.pos.enums.BizCode;

public abstract class SwipeListener implements UIStateListener {
    /**
     * Empty until updateUIForSCType is called, so a read completed earlier reports an empty type.
     */
    private String sCType;

    public SwipeListener() {
        this.sCType = "";
    }

    /**
     * 更新UI支付类型
     * @param scType 支付类型
     */
    @Override
    public void updateUIForSCType(String scType) {
        this.sCType = scType;
    }

    /**
     * 更新UI,提示等待刷卡
     */
    @Override
    public void updateUIForWaitSwipeCard() {}

    /**
     * 更新卡号
     * @param cardNo 卡号
     */
    public void updateCardNumber(String cardNo) {}

    /**
     * 返回结果回调
     * @param result 刷卡返回结果，首项为支付类型，其余为卡号之后的各项刷卡数据
     * @param scType 支付类型
     */
    public abstract void complete(String[] result, String scType);

    /**
     * 错误回调
     * @param code 错误代码
     * @param message 错误信息
     */
    @Override
    public void error(String code, String message) {}

    @Override
    public void complete(String r1, String r2, String r3, String r4, String r5) {
        try {
            this.updateCardNumber(r1);
            // r1 is the card number: it goes to updateCardNumber and is replaced in the array by
            // the payment type.
            String[] result = new String[] {sCType, r2, r3 , r4 , r5};
            this.complete(result, sCType);
        } catch (Exception exception) {
            // Errors thrown by updateCardNumber or by the subclass's complete are reported through
            // error with code SDK0008.
            this.error(BizCode.SDK0008.getCode(), BizCode.SDK0008.getMessage(exception.getMessage()));
        }
    }
}
