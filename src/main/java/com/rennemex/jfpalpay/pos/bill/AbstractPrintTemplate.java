/*
 * Base class for receipt templates. A subclass supplies its own instance, plus content and
 * settings arrays for the merchant and customer copies. This class turns that instance into JSON
 * and sends either copy to the printer. Each instance gets a random printId when it is created,
 * and because the field is not transient that id survives serialization. toJson and toJsonFiltered
 * first register the instance in PrintTemplateRegistry under printId, then export the subclass's
 * @Column fields together with that id. printMerchantCopy and printCustomerCopy pair each copy's
 * settings with its content and hand both to RennemexPay.
 */
package com.rennemex.jfpalpay.pos.bill;

import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.paytype.PrintTemplateRegistry;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 打印模板抽象类
 * 在业务交易处理中，如需支持打印功能，需要继承此类实现自己的打印模板类
 * 并实现相关的模板获取、打印设置、内容获取抽象方法，即可业务打印
 */
public abstract class AbstractPrintTemplate implements Serializable {

    /**
     * 每一次的打印ID
     */
    private String printId = UUID.randomUUID().toString();

    /**
     * 获取实现此类的打印模板
     *
     * @return 返回指定的模板对象
     */
    protected abstract AbstractPrintTemplate getTemplate();

    /**
     * 获取商户联打印内容
     *
     * @return 打印内容
     */
    protected abstract Object[] getMerchantContent();

    /**
     * 获取客户联打印内容
     *
     * @return 打印内容
     */
    protected abstract Object[] getCustomerContent();

    /**
     * 获取商户联打印设置
     *
     * @return 打印设置
     */
    protected abstract Object[] getMerchantPrintSettings();

    /**
     * 获取客户联打印设置
     *
     * @return 打印设置
     */
    protected abstract Object[] getCustomerPrintSettings();

    /**
     * 将传入对象带@Column注解的字段及printId转为json
     *
     * @param t     需要转换为json的对象
     * @param clazz 对象对应的Class
     * @return json字符串
     */
    private <T> String buildJson(Object t, Class<T> clazz) {
        // Only fields declared on clazz itself are read, so @Column fields of any superclass are
        // left out and printId is added by hand. A null field becomes an empty string, so every
        // annotated field still appears as a key.
        JSONObject jsonObject = new JSONObject();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    jsonObject.put(field.getName(), field.get(t) == null ? "" : field.get(t).toString());
                }
            }
            // The amount in yuan beside the one in fen: the app reads formatAmount for its result screens.
            if (jsonObject.has("amount")) jsonObject.put("formatAmount", CommonUtil.formatAmount(jsonObject.getString("amount")));
            // printId is put after the fields, so a @Column field that happened to be named
            // printId would be overwritten by the template's id.
            jsonObject.put("printId", printId);
        } catch (Throwable e) {
            // A reflection or JSON failure is printed and swallowed, and the keys put before the
            // failure are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * 将传入对象带@Column注解的非空字段及printId转为json
     *
     * @param t     需要转换为json的对象
     * @param clazz 对象对应的Class
     * @return json字符串
     */
    private <T> String buildJsonSkipEmpty(Object t, Class<T> clazz) {
        // Works like buildJson, except that fields whose text is empty, null included, are left
        // out. When amount is empty, no formatAmount is added either.
        JSONObject jsonObject = new JSONObject();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Column.class)) {
                    continue;
                }
                field.setAccessible(true);
                String key = field.getName();
                String value = field.get(t) == null ? "" : field.get(t).toString();
                if (value.isEmpty()) {
                    continue;
                }
                jsonObject.put(key, value);
            }
            if (jsonObject.has("amount")) jsonObject.put("formatAmount", CommonUtil.formatAmount(jsonObject.getString("amount")));
            jsonObject.put("printId", printId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 将打印 模板 注册到管理对象
     */
    private final void registerTemplate() {
        // Registers this instance under the same id that the JSON carries in its printId key.
        PrintTemplateRegistry.getInstance().register(printId, this);
    }

    /**
     * json转换
     *
     * @return json格式字符串
     */
    public String toJson() {
        // Registers again on every call, always under this instance's single printId, before the
        // JSON is built.
        registerTemplate();
        // getTemplate supplies both the object whose values are read and the class whose declared
        // fields are listed.
        return buildJson(getTemplate(), getTemplate().getClass());
    }

    /**
     * json转换，忽略值为空的字段
     *
     * @return json格式字符串
     */
    public String toJsonFiltered() {
        registerTemplate();
        return buildJsonSkipEmpty(getTemplate(), getTemplate().getClass());
    }


    /**
     * 执行打印
     *
     * @param printSettings 打印设置
     * @param content       打印内容
     */
    private final void doPrint(Object[] printSettings, Object[] content) {
        // A null content array skips printing, while the settings are passed through unchanged,
        // even when null.
        if (content == null) return;
        // The listener overrides only onSuccessCall, which logs the message it receives.
        RennemexPay.getInstance().print(printSettings, content, new PayCallStateListener() {
                    @Override
                    public void onSuccessCall(String message, Object... data) {
                        LogUtils.log(message);
                    }
                }
        );
    }

    /**
     * 执行商户联打印
     */
    public final void printMerchantCopy() {
        // Settings and content are rebuilt from the subclass on each call, so changes made to the
        // slip before printing show up on paper.
        doPrint(getMerchantPrintSettings(), getMerchantContent());
    }

    /**
     * 执行客户联打印
     */
    public final void printCustomerCopy() {
        doPrint(getCustomerPrintSettings(), getCustomerContent());
    }
}
