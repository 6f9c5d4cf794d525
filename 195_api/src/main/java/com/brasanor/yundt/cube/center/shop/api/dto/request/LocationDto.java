/*
 * Holds a coordinate point as nullable latitude and longitude doubles.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "LocationDto", description = "坐标点")
public class LocationDto {

    /**
     * No range check is made, so values outside -90..90 for latitude or -180..180 for longitude
     * are stored as given.
     */
    @ApiModelProperty(name = "lat", value = "纬度")
    private Double lat;

    @ApiModelProperty(name = "lon", value = "经度")
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
