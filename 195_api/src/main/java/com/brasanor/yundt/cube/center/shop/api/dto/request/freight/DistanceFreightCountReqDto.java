/*
 * Inputs for a distance-based freight charge: origin and destination coordinates, an already known
 * distance, and a base distance and charge plus a step distance and step charge. It is a plain
 * bean that computes neither distance nor freight, and it does not decide whether the distance or
 * the coordinates win when both are set.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "DistanceFreightCountReqDto", description = "按距离计算运费请求dto")
public class DistanceFreightCountReqDto {

    /**
     * Coordinates are text rather than numbers, so each must be parsed before use, and nothing
     * here checks that they are valid longitudes or latitudes.
     */
    @ApiModelProperty(name = "originLon", value = "源地址经度")
    private String originLon;

    @ApiModelProperty(name = "originLat", value = "源地址纬度")
    private String originLat;

    @ApiModelProperty(name = "destinationLon", value = "目的地经度")
    private String destinationLon;

    @ApiModelProperty(name = "destinationLat", value = "目的地纬度")
    private String destinationLat;

    /**
     * Distances are Double while the charges below are BigDecimal, so combining them needs a
     * conversion such as BigDecimal.valueOf, and a Double cannot hold every decimal fraction
     * exactly.
     */
    @ApiModelProperty(name = "distance", value = "距离")
    private Double distance;

    @ApiModelProperty(name = "baseDistance", value = "基础距离")
    private Double baseDistance;

    @ApiModelProperty(name = "baseFreight", value = "基础运费")
    private BigDecimal baseFreight;

    @ApiModelProperty(name = "increaseDistance", value = "每增加距离")
    private Double increaseDistance;

    /**
     * Boxed like every other field, so a missing step charge arrives as null rather than zero, and
     * arithmetic on it without a null check throws.
     */
    @ApiModelProperty(name = "increaseFreight", value = "每增加运费")
    private BigDecimal increaseFreight;

    public String getOriginLon() {
        return originLon;
    }

    public void setOriginLon(String originLon) {
        this.originLon = originLon;
    }

    public String getOriginLat() {
        return originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public String getDestinationLon() {
        return destinationLon;
    }

    public void setDestinationLon(String destinationLon) {
        this.destinationLon = destinationLon;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getBaseDistance() {
        return baseDistance;
    }

    public void setBaseDistance(Double baseDistance) {
        this.baseDistance = baseDistance;
    }

    public BigDecimal getBaseFreight() {
        return baseFreight;
    }

    public void setBaseFreight(BigDecimal baseFreight) {
        this.baseFreight = baseFreight;
    }

    public Double getIncreaseDistance() {
        return increaseDistance;
    }

    public void setIncreaseDistance(Double increaseDistance) {
        this.increaseDistance = increaseDistance;
    }

    public BigDecimal getIncreaseFreight() {
        return increaseFreight;
    }

    public void setIncreaseFreight(BigDecimal increaseFreight) {
        this.increaseFreight = increaseFreight;
    }
}
