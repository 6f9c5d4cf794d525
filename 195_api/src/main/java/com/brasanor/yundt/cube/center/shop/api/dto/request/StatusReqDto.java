/*
 * Requests a status change for one record whose id may be a seller or a shop. Status travels as
 * text here, while SubStationDto holds its status as an Integer.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StatusReqDto", description = "状态变更")
public class StatusReqDto {

    @ApiModelProperty(name = "id", value = "商家/店铺id")
    private Long id;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
