/*
 * Query criteria for diff order details: orderId, orderSrcId, cargoId and status, each nullable.
 * It has the detail add request's keys without the two counts.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderDetailQueryReqDto", description = "DiffOrderDetailQueryReqDto")
public class DiffOrderDetailQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "orderId", value = "orderId")
    private Long orderId;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * status is a String here, as in the detail add and modify requests.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
