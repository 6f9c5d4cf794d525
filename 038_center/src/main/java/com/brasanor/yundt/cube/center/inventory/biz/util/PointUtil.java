/*
 * Computes the distance between two latitude and longitude points on a sphere.
 */
package com.brasanor.yundt.cube.center.inventory.biz.util;

import java.math.BigDecimal;

/**
 * Distance between two points given by latitude and longitude.
 */
public class PointUtil {

    /**
     * Sphere radius; results scale linearly with it.
     */
    private static final double EARTH_RADIUS_METERS = 6378137;

    /**
     * Great-circle distance in meters (haversine formula).
     */
    public static double getDistance(BigDecimal latitude1, BigDecimal longitude1, BigDecimal latitude2, BigDecimal longitude2) {
        // Degrees become radians first; a null argument throws NullPointerException at
        // doubleValue.
        double lat1 = Math.toRadians(latitude1.doubleValue());
        double lat2 = Math.toRadians(latitude2.doubleValue());
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(longitude1.doubleValue()) - Math.toRadians(longitude2.doubleValue());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        // Example: points on the equator one degree apart give a about 7.615e-5, asin(sqrt(a))
        // about 0.0087266, and a distance of about 111319 m.
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }
}
