package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物流信息, with the record type on top of the inventory center's logistics fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CsLogisticsInfoReqDto", description = "物流信息")
public class CsLogisticsInfoReqDto extends com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto {

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;
}
