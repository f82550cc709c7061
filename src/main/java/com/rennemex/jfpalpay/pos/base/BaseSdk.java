/*
 * Loads a device implementation by class name through the SDK's own class loader, calls its public
 * constructor matching the given parameter types, and returns it cast to the requested interface.
 */
package com.rennemex.jfpalpay.pos.base;

import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.lang.reflect.Constructor;

/**
 * 设备实现的加载：设备厂商的实现类随应用一起打包，按类名从应用的类加载器中取得并实例化
 */
public abstract class BaseSdk {

    /**
     * @param type      设备实现须实现的接口
     * @param className 设备实现类名，为空时返回 null
     * @param paras     [0] 构造参数类型 Class[]，[1] 构造参数 Object[]
     */
    protected <T> T loadJar(Class<T> type, String className, Object[] paras) throws Exception {
        if (CommonUtil.isEmpty(className)) {
            LogUtils.warn("no device implementation for this device.");
            return null;
        }
        // Initializes the class on load; a missing class or public constructor, a throwing
        // constructor or a failed cast propagates as an exception.
        Class<?> clazz = Class.forName(className, true, BaseSdk.class.getClassLoader());
        Constructor<?> constructor = clazz.getConstructor((Class<?>[]) paras[0]);
        Object instance = constructor.newInstance((Object[]) paras[1]);
        LogUtils.info("device implementation loaded: %s", className);
        return type.cast(instance);
    }
}
