/*
 * Request to look up shops' business areas by province, city and district code for a set of shop
 * ids.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AddressAreaReqDto", description = "按省市区查询店铺经营区域请求dto")
public class AddressAreaReqDto {

    /**
     * shopIds is stored as given; null, empty or duplicate ids are not handled in this class.
     */
    @ApiModelProperty(name = "shopIds", value = "店铺id集合")
    private List<Long> shopIds;

    /**
     * The three codes are independent strings; nothing checks that the city lies in the province
     * or the district in the city.
     */
    @ApiModelProperty(name = "provCode", value = "省编码")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    public List<Long> getShopIds() {
        return shopIds;
    }

    public void setShopIds(List<Long> shopIds) {
        this.shopIds = shopIds;
    }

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
}
