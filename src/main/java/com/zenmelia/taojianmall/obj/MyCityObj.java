/*
 * Three-level address tree: MyCityObj holds the provinces, each Province holds its City list and
 * each City its Region list. All three levels implement the picker library's IPickerViewData and
 * return their name from getPickerViewText, so the picker shows names at every level.
 */
package com.zenmelia.taojianmall.obj;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district tree for the address pickers.
 */
public class MyCityObj implements Serializable {

    /**
     * Typed directly as ArrayList, so the list can be handed unchanged to APIs that require an
     * ArrayList.
     */
    private ArrayList<Province> province;

    public ArrayList<Province> getProvince() {
        return province;
    }

    public static class City implements Serializable, IPickerViewData {

        private String code;
        private List<Region> region;
        private String id;
        private String name;

        /**
         * Builds a city from only a name and id; code and region stay null, so such a city has no
         * regions for a third picker level.
         */
        public City(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public List<Region> getRegion() {
            return region;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker label is the name alone, so two entries with the same name look identical.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class Province implements Serializable, IPickerViewData {

        private String id;
        private List<City> city;
        private String name;

        public String getId() {
            return id;
        }

        public List<City> getCity() {
            return city;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class Region implements Serializable, IPickerViewData {

        private String name;
        private String code;
        private String id;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
