/*
 * Describes one selectable account-opening city. It holds an id and a name, whose getters turn
 * null into "", plus a check flag that a list can toggle. The class is Serializable, and the
 * nested holder wraps a whole list of cities in one object so the list can be serialized and
 * parsed back as a unit.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 开户城市
 */
public class OpenCityEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cityId;
    private String cityName;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 用于整表深拷贝（Gson 往返）
     */
    public static class SeartchOpenCityEntity {
        /**
         * May be null if never set; the getter returns it as stored, with no empty-list default.
         */
        private List<OpenCityEntity> openCityEntities;

        public List<OpenCityEntity> getOpenCityEntities() {
            return openCityEntities;
        }

        public void setOpenCityEntities(List<OpenCityEntity> openCityEntities) {
            this.openCityEntities = openCityEntities;
        }
    }
}
