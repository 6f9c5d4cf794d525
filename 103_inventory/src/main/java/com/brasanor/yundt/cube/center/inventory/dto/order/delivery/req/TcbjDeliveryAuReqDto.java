/*
 * Request payload naming a preNo with an Integer status; it holds data only, and its equality also
 * includes RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjDeliveryAuReqDto", description = "TcbjDeliveryAuReqDto")
public class TcbjDeliveryAuReqDto extends RequestDto {
    @ApiModelProperty(name = "preNo", value = "preNo")
    private String preNo;

    /**
     * status is a nullable Integer, and no allowed values are checked here.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
}
