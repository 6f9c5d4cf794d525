/*
 * Holds a province, city and district code triple as three nullable Strings, and joins them into
 * one comma-separated string through toString.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AreaDto", description = "省市区")
public class AreaDto {

    @ApiModelProperty(name = "provCode", value = "省编码")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * "provCode,cityCode,areaCode".
     */
    @Override
    public String toString() {
        // Null fields print as the text "null", so provCode "11", cityCode null and areaCode "03"
        // give "11,null,03"; three empty codes give ",,".
        return provCode + "," + cityCode + "," + areaCode;
    }

}
