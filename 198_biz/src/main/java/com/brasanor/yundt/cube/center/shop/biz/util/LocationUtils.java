/*
 * Computes great-circle distance in meters from coordinates given as decimal-degree strings, using
 * the haversine formula on a sphere of radius EARTH_RADIUS.
 */
package com.brasanor.yundt.cube.center.shop.biz.util;

/**
 * 经纬度工具
 */
public class LocationUtils {

    /** 地球半径（米） */
    private static final double EARTH_RADIUS = 6378137.0;

    private LocationUtils() {
    }

    /**
     * 两点间的球面距离（米），经纬度以度为单位
     */
    public static double getDistance(String lon1, String lat1, String lon2, String lat2) {
        double radLat1 = Math.toRadians(Double.parseDouble(lat1));
        double radLat2 = Math.toRadians(Double.parseDouble(lat2));
        double a = radLat1 - radLat2;
        double b = Math.toRadians(Double.parseDouble(lon1)) - Math.toRadians(Double.parseDouble(lon2));
        // Two points one degree of latitude apart on the same meridian give s = 0.017453 rad, so
        // the result is about 111,319 m; a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
