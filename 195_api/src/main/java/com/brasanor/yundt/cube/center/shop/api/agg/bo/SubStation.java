/*
 * Serializable record of a sub-station: its id, its city as both a code and a name, its address
 * and an Integer status.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "SubStation", description = "子站")
public class SubStation implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "子站id")
    private Long id;

    /**
     * cityCode and city are set independently; nothing here checks that the name matches the code,
     * so a mismatch passes through unchanged.
     */
    @ApiModelProperty(name = "cityCode", value = "所在城市编码")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "所在城市")
    private String city;

    @ApiModelProperty(name = "address", value = "子站地址")
    private String address;

    /**
     * status is an Integer whose allowed values are not defined in this class, and it may be null.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
