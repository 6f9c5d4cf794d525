package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopDeliveryDto", description = "店铺配送信息")
public class ShopDeliveryDto {

    /**
     * "longitude,latitude".
     */
    @ApiModelProperty(name = "geo", value = "配送点经纬度")
    private String geo;

    /**
     * Points "longitude,latitude" separated by ";".
     */
    @ApiModelProperty(name = "geoFence", value = "配送范围电子围栏")
    private String geoFence;

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public String getGeoFence() {
        return geoFence;
    }

    public void setGeoFence(String geoFence) {
        this.geoFence = geoFence;
    }
}
