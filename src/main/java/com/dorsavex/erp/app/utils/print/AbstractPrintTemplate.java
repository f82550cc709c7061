/*
 * Base class for receipts printed on the built-in POS printer as up to two copies. The caller
 * prints each copy separately. Both copies go through getPrintTemplate, so a subclass may return
 * itself or another template whose content and settings are then used. print hands the settings
 * and content to the printer with a listener whose callback does nothing.
 */
package com.dorsavex.erp.app.utils.print;

import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.RennemexPay;

/**
 * 小票模板基类（POS 机内置打印机）。子类给出第一联（商户存根）和第二联（客户存根）的打印内容与打印设置，
 * printFirstReceipts / printSecondReceipts 通过 RennemexPay 的 print 打印。
 * 打印内容是 Object[]：String 文本（用 &lt;16&gt;、&lt;true&gt; 等标签控制字号、加粗）或 byte[] 图片；
 * 打印设置是 {字号, Point(图片宽, 高)}。内容为空的一联不打印。
 */
public abstract class AbstractPrintTemplate {

    /**
     * 第一联打印内容
     */
    protected abstract Object[] firstReceiptsTemplate();

    /**
     * 第二联打印内容，空数组表示只有一联
     */
    protected abstract Object[] secondReceiptsTemplate();

    /**
     * 第一联打印设置
     */
    protected abstract Object[] firstReceiptsTemplatePrintSetting();

    /**
     * 第二联打印设置
     */
    protected abstract Object[] secondReceiptsTemplatePrintSetting();

    /**
     * 实际打印的模板
     */
    protected abstract AbstractPrintTemplate getPrintTemplate();

    /**
     * 打印第一联
     */
    public void printFirstReceipts() {
        // Both the content and the settings come from the template returned here, which need not
        // be this instance.
        AbstractPrintTemplate template = getPrintTemplate();
        print(template.firstReceiptsTemplatePrintSetting(), template.firstReceiptsTemplate());
    }

    /**
     * 打印第二联
     */
    public void printSecondReceipts() {
        AbstractPrintTemplate template = getPrintTemplate();
        print(template.secondReceiptsTemplatePrintSetting(), template.secondReceiptsTemplate());
    }

    private void print(Object[] printSettings, Object[] content) {
        // Null content is treated like empty and skips printing. The settings are not checked.
        if (content == null || content.length == 0) {
            return;
        }
        // The listener overrides only onSuccessCall, with an empty body, so print outcomes are not
        // reported to callers of printFirstReceipts or printSecondReceipts.
        RennemexPay.getInstance().print(printSettings, content, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String message, Object... data) {
            }
        });
    }
}
