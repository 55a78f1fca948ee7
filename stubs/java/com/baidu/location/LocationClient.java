// Stand-in for the Baidu location SDK: only the members this app calls. There is no location
// service: the location comes from the Java system property "taojian.location", written
// "latitude,longitude[,province,city,district,street]". Unset, start() finds nothing and the
// listeners get no call. Set, each start() hands one network fix to the listeners on the main
// thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "taojian.location";

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        // Each start() rereads the system property and posts at most one fix, ignoring the scan
        // span; the Baidu SDK locates the device and, with a scan span of at least 1000 ms, keeps
        // reporting until stop().
        final BDLocation location = readLocation();
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        BDLocation location = new BDLocation();
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setCoorType(option.getCoorType());
        if (parts.length > 2) {
            location.setCountry("中国");
            location.setProvince(parts[2].trim());
        }
        if (parts.length > 3) {
            location.setCity(parts[3].trim());
        }
        if (parts.length > 4) {
            location.setDistrict(parts[4].trim());
        }
        if (parts.length > 5) {
            location.setStreet(parts[5].trim());
        }
        return location;
    }
}
