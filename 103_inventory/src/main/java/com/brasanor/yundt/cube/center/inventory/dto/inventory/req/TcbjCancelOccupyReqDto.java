/*
 * Request naming an order by its number, with a flag for whether the cancellation comes from a
 * reverse audit.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "tcbjCancelOccupyReqDto", description = "返回信息Dto")
public class TcbjCancelOccupyReqDto {



    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Initialized to false, so it reads false unless a caller sets it; the setter still accepts
     * null.
     */
    @ApiModelProperty(name = "isReturnAudit", value = "是否反审核")
    private Boolean isReturnAudit = false;
}
