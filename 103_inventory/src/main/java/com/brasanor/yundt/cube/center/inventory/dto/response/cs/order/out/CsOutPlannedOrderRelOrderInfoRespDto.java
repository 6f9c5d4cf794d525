/*
 * Describes one order related to an outbound planned order by type, number, business type, status
 * and remark, all plain strings; it is the element type of relOrderInfoList in
 * CsOutPlannedOrderDetailQueryInfoRespDto. Lombok generates the accessors, and equals and hashCode
 * include BaseRespDto's fields through callSuper = true.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderRelOrderInfoRespDto", description = "CsOutPlannedOrderRelOrderInfoRespDto")
public class CsOutPlannedOrderRelOrderInfoRespDto extends BaseRespDto {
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
