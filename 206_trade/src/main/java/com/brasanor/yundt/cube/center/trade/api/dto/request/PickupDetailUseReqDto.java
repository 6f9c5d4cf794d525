/*
 * Request that carries the id of one self-pickup detail record, on top of whatever RequestDto
 * supplies. Its getter and setter read and write that single nullable Long unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 提货明细
 * </p>
 */
@ApiModel(value = "PickupDetailUseReqDto", description = "提货明细")
public class PickupDetailUseReqDto extends RequestDto {

    /** 自提明细id */
    @ApiModelProperty(name = "id", value = "自提明细id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
