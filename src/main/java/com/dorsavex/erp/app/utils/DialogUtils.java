/*
 * Builds and shows a CitySelectedDialog for picking a place, in four variants: a
 * province/city/area picker with or without preset selections, and a province/city picker with or
 * without preset selections. Each call creates a new dialog and passes it the title, the city
 * list, a listener and the TextView through setters. The three-level variants register through
 * setListener and the two-level ones through setTwoListener. Any preset values go in through
 * initSelectedItem, and showDialog is always called last, once the dialog is configured.
 */
package com.dorsavex.erp.app.utils;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.view.dialog.CitySelectedDialog;

import java.util.List;

public class DialogUtils {

    //选择省市区弹窗
    public static void showCitySelected(FragmentActivity activity, String title, TextView tv,
                                        CitySelectedDialog.CitySelectedListener listener,
                                        List<CityModel> cityModelList) {
        CitySelectedDialog citySelectedDialog = new CitySelectedDialog();
        citySelectedDialog.setTitle(title);
        citySelectedDialog.setCityData(cityModelList);
        citySelectedDialog.setListener(listener);
        citySelectedDialog.setTv(tv);
        citySelectedDialog.showDialog(activity);
    }

    //选择省市区弹窗--带默认值
    public static void showCitySelectedExtra(FragmentActivity activity, String title, TextView tv,
                                             CitySelectedDialog.CitySelectedListener listener,
                                             String selectProvince, String selectCity, String selectArea,
                                             List<CityModel> cityModelList) {
        CitySelectedDialog citySelectedDialog = new CitySelectedDialog();
        citySelectedDialog.setTitle(title);
        citySelectedDialog.setCityData(cityModelList);
        citySelectedDialog.setListener(listener);
        citySelectedDialog.setTv(tv);
        // Three-argument initSelectedItem supplies the preset province, city and area. It is
        // called after setCityData, so the dialog already holds the list the presets refer to.
        citySelectedDialog.initSelectedItem(selectProvince, selectCity, selectArea);
        citySelectedDialog.showDialog(activity);
    }

    //选择省市弹窗--带默认值
    public static void showTwoCitySelectedExtra(FragmentActivity activity, String title, TextView tv,
                                                CitySelectedDialog.TwoCitySelectedListener listener,
                                                String selectProvince, String selectCity,
                                                List<CityModel> cityModelList) {
        CitySelectedDialog citySelectedDialog = new CitySelectedDialog();
        citySelectedDialog.setTitle(title);
        citySelectedDialog.setCityData(cityModelList);
        citySelectedDialog.setTwoListener(listener);
        citySelectedDialog.setTv(tv);
        // Two-argument overload of initSelectedItem, paired with setTwoListener for the
        // province/city picker.
        citySelectedDialog.initSelectedItem(selectProvince, selectCity);
        citySelectedDialog.showDialog(activity);
    }

    //选择省市弹窗
    public static void showTwoCitySelectedExtra(FragmentActivity activity, String title, TextView tv,
                                                CitySelectedDialog.TwoCitySelectedListener listener,
                                                List<CityModel> cityModelList) {
        CitySelectedDialog citySelectedDialog = new CitySelectedDialog();
        citySelectedDialog.setTitle(title);
        citySelectedDialog.setCityData(cityModelList);
        citySelectedDialog.setTwoListener(listener);
        citySelectedDialog.setTv(tv);
        citySelectedDialog.showDialog(activity);
    }

    public interface onClickListener {
        void onToConnect(boolean isConnect);
    }
}
