/*
 * Filter criteria for listing substations. It mirrors SubStationDto field for field except id, so
 * one record cannot be picked by id through it. Every field may be null, and the class itself
 * gives null no meaning.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SubStationQueryDto", description = "子站查询条件")
public class SubStationQueryDto {

    @ApiModelProperty(name = "cityCode", value = "所在城市编码")
    private String cityCode;

    @ApiModelProperty(name = "address", value = "子站地址")
    private String address;

    /**
     * Same Integer type as SubStationDto.status, so a status read from a record can be copied into
     * this filter unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

}
