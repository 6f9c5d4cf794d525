/*
 * Records one audit of a sales order: the order, the auditor, the audit time, the audit type and
 * the pass or reject result.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value="SaleOrderAuditReqDto",description = "销售订单审核记录表Eo对象")
public class SaleOrderAuditReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    @ApiModelProperty(name = "orderId",value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "auditor",value = "审核人")
    private String auditor;

    @ApiModelProperty(name = "auditTime",value = "审核时间")
    private Date auditTime;

    /**
     * Type and result are free-form strings. The listed codes come only from the annotations, and
     * nothing here rejects other values.
     */
    @ApiModelProperty(name = "auditType",value = "审核类型 CUSTOMER_AUDIT-客服审核 BUSINESS_AUDIT-商务审核")
    private String auditType;

    @ApiModelProperty(name = "auditResult",value = "审核结果 PASS-通过 REJECT-驳回")
    private String auditResult;
}
