/*
 * Value object filled by one constructor call with the iphone value and the vehicle's number,
 * chassis_number, engine_no, city and area; it has no setters, so those values stay fixed after
 * creation.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * A vehicle the user added for violation queries, as kept in the local history table.
 */
public class AddJiLuObj implements Serializable {

    private String city;
    private String number;
    private String ids;
    private String area;
    private String chassis_number;
    private String engine_no;
    private String iphone;

    /**
     * The argument order differs from the field order (iphone, number, chassis_number, engine_no,
     * city, area); swapping two of these strings still compiles without warning.
     */
    public AddJiLuObj(String iphone, String number, String chassis_number, String engine_no, String city, String area) {
        this.iphone = iphone;
        this.number = number;
        this.chassis_number = chassis_number;
        this.engine_no = engine_no;
        this.city = city;
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public String getNumber() {
        return number;
    }

    public String getIds() {
        return ids;
    }

    public String getArea() {
        return area;
    }

    public String getChassis_number() {
        return chassis_number;
    }

    public String getEngine_no() {
        return engine_no;
    }
}
