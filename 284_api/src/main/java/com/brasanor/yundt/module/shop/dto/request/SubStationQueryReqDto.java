/*
 * Query criteria for substations by city code, address and status. It does not implement
 * Serializable, and unset criteria stay null.
 */
package com.brasanor.yundt.module.shop.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SubStationQueryReqDto", description = "子站查询条件")
public class SubStationQueryReqDto {

    @ApiModelProperty(name = "cityCode", value = "城市编码")
    private String cityCode;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
