/*
 * Response object for an adjustment audit, holding an adjustmentNo, the audited ids, a status, a
 * remark and an inOutOrder flag. It holds data only, and its equality includes BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.ArrayList;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "AdjustmentInventoryAuditRespDto", description = "AdjustmentInventoryAuditRespDto")
public class AdjustmentInventoryAuditRespDto extends BaseRespDto {
    @ApiModelProperty(name = "adjustmentNo", value = "adjustmentNo")
    private String adjustmentNo;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; a List of
     * another kind must first be copied into one.
     */
    @ApiModelProperty(name = "auditIds", value = "auditIds")
    private ArrayList<Long> auditIds;

    @ApiModelProperty(name = "auditStatus", value = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "auditRemark", value = "auditRemark")
    private String auditRemark;

    /**
     * Boolean wrapper, so null is a third state besides true and false.
     */
    @ApiModelProperty(name = "inOutOrder", value = "inOutOrder")
    private Boolean inOutOrder;
}
