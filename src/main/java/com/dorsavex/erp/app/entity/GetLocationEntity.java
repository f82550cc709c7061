/*
 * Holds the store coordinates as strings. A missing longitude or latitude reads as "", so it must
 * be checked before parsing as a number.
 */
package com.dorsavex.erp.app.entity;

/**
 * 门店定位
 */
public class GetLocationEntity {

    /**
     * longitude : 经度
     * latitude : 纬度
     */
    private String longitude;
    private String latitude;

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }
}
