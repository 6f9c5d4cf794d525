/*
 * Reports the outcome of an outbound planned order action as two strings, message and status, and
 * nothing here limits status to particular values. Lombok generates the accessors and a callSuper
 * equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderResultRespDto", description = "CsOutPlannedOrderResultRespDto")
public class CsOutPlannedOrderResultRespDto extends BaseRespDto {
    @ApiModelProperty(name = "message", value = "message")
    private String message;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
