/*
 * Carries one shop address for an add or an update: the owning shop, a type and a status,
 * province, city and county codes, a free-text street address and a geo value. All values are
 * Strings or Longs stored as given, with no checks.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopAddressReqDto", description = "店铺地址请求dto")
public class ShopAddressReqDto {

    /**
     * Documented as left empty when adding and required when updating, but this class enforces
     * neither rule.
     */
    @ApiModelProperty(name = "id", value = "地址id, 新增不填, 修改必填")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "type", value = "地址类型")
    private String type;

    @ApiModelProperty(name = "status", value = "地址状态")
    private String status;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    /**
     * Named countyCode here, where AreaDto and ShopAreaDto use areaCode for the district code
     * documented the same way.
     */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * Coordinates are packed into one String whose format this class does not define, unlike
     * LocationDto, which keeps latitude and longitude as separate doubles.
     */
    @ApiModelProperty(name = "geo", value = "经纬度")
    private String geo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }
}
