/* Stand-in for com.tgj.library's CityModel (the maker's helper library is not served): province → city → county tree from api/StoreInfoSelfRecording/FindAnyArea. */
package com.tgj.library.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省; JSON 字段: areaId, areaName, cities[ {areaId, areaName, counties[ {areaId, areaName} ]} ]
 */
public class CityModel {

    private String areaId;
    private String areaName;
    private List<CitiesBean> cities;

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public List<CitiesBean> getCities() {
        return cities == null ? new ArrayList<CitiesBean>() : cities;
    }

    /**
     * 市
     */
    public static class CitiesBean {

        private String areaId;
        private String areaName;
        private List<CountiesBean> counties;

        public String getAreaId() {
            return areaId == null ? "" : areaId;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public List<CountiesBean> getCounties() {
            return counties == null ? new ArrayList<CountiesBean>() : counties;
        }

        /**
         * 区/县
         */
        public static class CountiesBean {

            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId == null ? "" : areaId;
            }

            public String getAreaName() {
                return areaName == null ? "" : areaName;
            }
        }
    }
}
