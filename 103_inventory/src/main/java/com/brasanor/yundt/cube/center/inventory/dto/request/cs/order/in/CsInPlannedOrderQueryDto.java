/*
 * Identifies inbound planned orders by order type, order number and platform order number, for
 * lookups that are not paged.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderQueryDto", description = "CsInPlannedOrderQueryDto")
public class CsInPlannedOrderQueryDto extends RequestDto {
    /**
     * All three keys are nullable Strings and none is marked required, so an empty request is a
     * valid object.
     */
    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;
}
