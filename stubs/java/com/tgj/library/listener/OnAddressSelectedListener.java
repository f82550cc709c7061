/* Stand-in for com.tgj.library's OnAddressSelectedListener (the maker's helper library is not served): result of AddressBottomDialog. */
package com.tgj.library.listener;

import com.tgj.library.entity.CityModel;

public interface OnAddressSelectedListener {

    /**
     * 选完最后一级时回调; 没有的级别为 null
     */
    void onAddressSelected(CityModel province, CityModel.CitiesBean city, CityModel.CitiesBean.CountiesBean county);
}
