/*
 * Bundles an outbound planned order for a detail query: its order numbers and business type, plus
 * three lists holding audit records, related orders and item lines. Lombok's equals compares these
 * lists element by element, so a null list and an empty list make two DTOs unequal, and toString
 * prints every nested element.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderDetailQueryInfoRespDto", description = "CsOutPlannedOrderDetailQueryInfoRespDto")
public class CsOutPlannedOrderDetailQueryInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * The list is stored as given, and Lombok's setter and getter share the same list object with
     * the caller.
     */
    @ApiModelProperty(name = "auditRespDtoList", value = "auditRespDtoList")
    private List<CsStorageAuditRecordRespDto> auditRespDtoList;

    @ApiModelProperty(name = "relOrderInfoList", value = "relOrderInfoList")
    private List<CsOutPlannedOrderRelOrderInfoRespDto> relOrderInfoList;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "itemInfoList", value = "itemInfoList")
    private List<CsOutPlannedOrderDetailRespDto> itemInfoList;
}
