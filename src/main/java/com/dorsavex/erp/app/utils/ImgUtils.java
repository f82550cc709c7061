/*
 * Reads a local file into memory and returns it Base64-encoded without line breaks. It returns
 * null for a null or empty path, or when any exception occurs.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class ImgUtils {

    /**
     * 将本地图片转换成Base64格式字符串
     */
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //不换行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        }catch(Exception e){
            // Any failure, such as a missing file or a read error, leaves result null, which is
            // what gets returned.
            e.printStackTrace();
        }finally{
            // The stream is closed whether or not the read succeeded; a close failure is only
            // printed.
            if(null !=is){
                try{
                    is.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }

        }
        return result;
    }
}
