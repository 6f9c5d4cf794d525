/*
 * Pairs a city name with the delivery service's code for that city; it is a plain bean with two
 * String fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CityCodeItem", description = "达达城市信息")
public class CityCodeItem {
    @ApiModelProperty("城市名称")
    private String cityName;

    /**
     * The code is a String, so leading zeros or letters survive as given.
     */
    @ApiModelProperty("城市编码")
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
