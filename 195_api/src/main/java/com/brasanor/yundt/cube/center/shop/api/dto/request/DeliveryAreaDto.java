/*
 * Describes one delivery region of a shop on three levels, province, city and district, each given
 * as a code paired with a display name. The six fields are independent Strings: nothing here
 * checks that a name matches its code or that the city lies in the given province.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryAreaDto", description = "店铺配送区域")
public class DeliveryAreaDto {

    @ApiModelProperty(name = "provCode", value = "省编码")
    private String provCode;

    @ApiModelProperty(name = "provName", value = "省名称")
    private String provName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    /**
     * Unlike AreaDto, which holds only the three codes, this class also carries the matching
     * names.
     */
    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "区名称")
    private String areaName;

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
