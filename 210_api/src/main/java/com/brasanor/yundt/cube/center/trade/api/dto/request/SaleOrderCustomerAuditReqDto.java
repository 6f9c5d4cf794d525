package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 销售订单客服审核请求DTO
 */
@ApiModel(value="SaleOrderCustomerAuditReqDto",description = "销售订单客服审核请求DTO")
@Data
public class SaleOrderCustomerAuditReqDto extends RequestDto {

    /**
     * 订单ID
     */
    @ApiModelProperty(name = "orderId",value = "订单ID")
    private Long orderId;

    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditor",value = "审核人")
    private String auditor;

    /**
     * 审核结果 PASS-通过 REJECT-驳回
     */
    @ApiModelProperty(name = "auditResult",value = "审核结果 PASS-通过 REJECT-驳回")
    private String auditResult;
}
