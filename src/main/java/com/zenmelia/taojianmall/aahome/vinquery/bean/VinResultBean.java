package com.zenmelia.taojianmall.aahome.vinquery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a VIN query.
 */
public class VinResultBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String vin;
        private String typename;
        private String brand;
        private String cartype;
        private String yeartype;
        private String manufacturer;
        private String engine;
        private String displacement;
        private String comfuelconsumption;
        private String maxpower;
        private String maxhorsepower;
        private String environmentalstandards;
        private String fuelgrade;
        private String fueltype;
        private String gearbox;
        private String geartype;
        private String gearnum;
        private String sizetype;
        private String carbody;
        private String chassis;
        private String drivemode;
        private String bodystructure;
        private String seatnum;
        private String fronttiresize;
        private String reartiresize;
        private String frontbraketype;
        private String rearbraketype;
        private String parkingbraketype;
        private String logo;
        private List<ResultBean.CarlistBean> carlist;
        private String price;
        private String name;

        public String getVin() {
            return vin;
        }

        public String getTypename() {
            return typename;
        }

        public String getBrand() {
            return brand;
        }

        public String getCartype() {
            return cartype;
        }

        public String getYeartype() {
            return yeartype;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getEngine() {
            return engine;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getComfuelconsumption() {
            return comfuelconsumption;
        }

        public String getMaxpower() {
            return maxpower;
        }

        public String getMaxhorsepower() {
            return maxhorsepower;
        }

        public String getEnvironmentalstandards() {
            return environmentalstandards;
        }

        public String getFuelgrade() {
            return fuelgrade;
        }

        public String getFueltype() {
            return fueltype;
        }

        public String getGearbox() {
            return gearbox;
        }

        public String getGeartype() {
            return geartype;
        }

        public String getGearnum() {
            return gearnum;
        }

        public String getSizetype() {
            return sizetype;
        }

        public String getCarbody() {
            return carbody;
        }

        public String getChassis() {
            return chassis;
        }

        public String getDrivemode() {
            return drivemode;
        }

        public String getBodystructure() {
            return bodystructure;
        }

        public String getSeatnum() {
            return seatnum;
        }

        public String getFronttiresize() {
            return fronttiresize;
        }

        public String getReartiresize() {
            return reartiresize;
        }

        public String getFrontbraketype() {
            return frontbraketype;
        }

        public String getRearbraketype() {
            return rearbraketype;
        }

        public String getParkingbraketype() {
            return parkingbraketype;
        }

        public String getLogo() {
            return logo;
        }

        public List<ResultBean.CarlistBean> getCarlist() {
            return carlist;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public static class CarlistBean implements Serializable {

            private String carid;
            private String name;

            public String getCarid() {
                return carid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
