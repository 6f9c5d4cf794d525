/*
 * Request body for recording the audit outcome of an inventory adjustment document, extending the
 * shared RequestDto with the document's key, number, result and remark.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "AdjustmentInventoryAuditReqDto", description = "库存调整单的审核信息Eo对象")
public class AdjustmentInventoryAuditReqDto extends RequestDto {

    @ApiModelProperty(name="id",value = "主键id")
    private Long id;

    @ApiModelProperty(name="adjustmentNo",value = "单据编号")
    private String adjustmentNo;

    /**
     * Only pass and failed are described as values, but the field accepts any string.
     */
    @ApiModelProperty(name="auditStatus",value = "审核结果：pass审核通过、failed审核不通过")
    private String auditStatus;

    @ApiModelProperty(name="auditRemark",value = "审核备注")
    private String auditRemark;

}
