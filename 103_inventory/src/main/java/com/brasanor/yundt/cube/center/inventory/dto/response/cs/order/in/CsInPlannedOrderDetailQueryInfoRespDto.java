/*
 * Detail view of an inbound planned order: its order and platform numbers and business type. It
 * also holds three lists (audit records, related orders and item lines), each typed by its own
 * response class.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsPlannedOrderAuditRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderDetailQueryInfoRespDto", description = "CsInPlannedOrderDetailQueryInfoRespDto")
public class CsInPlannedOrderDetailQueryInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * CsPlannedOrderAuditRespDto is imported from the cs.other package. The other two element
     * types resolve from this same package without imports.
     */
    @ApiModelProperty(name = "auditRespDtoList", value = "auditRespDtoList")
    private List<CsPlannedOrderAuditRespDto> auditRespDtoList;

    @ApiModelProperty(name = "relOrderInfoList", value = "relOrderInfoList")
    private List<CsInPlannedOrderRelOrderInfoRespDto> relOrderInfoList;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * Like the other lists here, it is null until set.
     */
    @ApiModelProperty(name = "itemInfoList", value = "itemInfoList")
    private List<CsInPlannedOrderDetailRespDto> itemInfoList;
}
