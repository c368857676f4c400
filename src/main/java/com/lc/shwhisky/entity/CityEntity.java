package com.lc.shwhisky.entity;

import java.util.List;

/**
 * A province of the bundled city.json with its cities and their districts; Gson keys name, city, area.
 */
public class CityEntity {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The text the picker shows for this province.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
