/*
 * Recognises a few POS terminal models from the manufacturer and model strings and reads their
 * serial or product number. The source is a system property, the RennemexPay SDK or Build.SERIAL,
 * depending on the model.
 */
package com.dorsavex.erp.app.utils;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.rennemex.jfpalpay.pos.RennemexPay;

import java.lang.reflect.Method;

/**
 * POS 设备相关的系统辅助类
 */
public class SystemHelper {

    /**
     * 判断 POS 设备
     */
    public static boolean isPosDevice() {
        return isSunmiDevice() || isNewlandDevice() || isXGDDevice() || isDBQDevice();
    }

    public static boolean isSunmiDevice() {
        String posName = getPosName();
        // The test is knownName.contains(posName), so it passes when "manufacturer-model" equals a
        // known name or is any part of one; "SUNMI-P1" passes both checks.
        return "SUNMI-P1".contains(posName) || "SUNMI-P1_4G".contains(posName);
    }

    public static boolean isNewlandDevice() {
        return "newland-N910".contains(getPosName());
    }

    public static boolean isDBQDevice() {
        return "WALKTECH-DBQ01".contains(getPosName());
    }

    public static boolean isXGDDevice() {
        return "XGD-N5".contains(getPosName());
    }

    /**
     * 获取 pos 设备 厂商-设备名
     */
    private static String getPosName(){
        return DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
    }

    /**
     * 获取设备SN
     */
    public static String getSN() {
        // XGD devices report the PN from RennemexPay instead of Build.SERIAL.
        if(isXGDDevice()){
            return getPN();
        }
        return Build.SERIAL;
    }

    /**
     * POS PN
     */
    public static String getPN(){
        if (isSunmiDevice()){
            return getSunmiPN();
        }else if (isNewlandDevice() || isDBQDevice() || isXGDDevice()){
            return RennemexPay.getInstance().getSn();
        }else{
            return "";
        }
    }

    /**
     * 获取商米POS PN
     */
    public static String getSunmiPN(){
        try
        {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // Calls the static SystemProperties.get through reflection. Any failure, such as a
            // missing class or method, prints the trace and returns an empty string.
            return (String)get.invoke(c, "gsm.serial1");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }
}
