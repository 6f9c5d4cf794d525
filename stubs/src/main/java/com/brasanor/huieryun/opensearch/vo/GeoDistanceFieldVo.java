// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.GeoDistanceFieldVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

/** Points of a field within a distance of (lat, lon). */
@Data
public class GeoDistanceFieldVo {

    public enum DistanceUnit { KILOMETERS, METERS }

    private String fieldName;
    private double lat;
    private double lon;
    private double distance;
    private DistanceUnit distanceUnit = DistanceUnit.KILOMETERS;
}
