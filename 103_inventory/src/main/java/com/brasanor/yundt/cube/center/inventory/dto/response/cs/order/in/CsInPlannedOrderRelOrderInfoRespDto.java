/*
 * Describes one order related to an inbound planned order by type, number, business type, status
 * and remark, all as plain strings. Lombok generates the accessors, and equals and hashCode
 * include the BaseRespDto fields because of callSuper = true. Nothing here checks or limits the
 * values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderRelOrderInfoRespDto", description = "CsInPlannedOrderRelOrderInfoRespDto")
public class CsInPlannedOrderRelOrderInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
