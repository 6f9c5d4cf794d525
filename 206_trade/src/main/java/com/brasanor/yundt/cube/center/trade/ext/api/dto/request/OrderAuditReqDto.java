/*
 * Carries an order audit request: the trade number, the audit kind and result, and optional
 * context such as auditor, flow definition and delivery mode. Lombok generates the accessors. The
 * javax validation annotations take effect only where a caller runs bean validation on this
 * object.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.Range;

@Getter
@Setter
@ApiModel(value = "OrderAuditReqDto", description = "订单审核")
public class OrderAuditReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    @NotNull
    private String tradeNo;

    /**
     * No constraint or initializer applies here, so the field stays null unless a caller fills it;
     * the default named in its description is not assigned in this class.
     */
    @ApiModelProperty(name = "auditType", value = "审核类型（1:客服审核、2:财务审核,6订单反审核,7.订单业务反审核），默认是客服审核")
    private String auditType;


    @ApiModelProperty(name = "auditResult", value = "审核结果：1通过，0不通过")
    @NotNull
    @Range(min = 0, max = 1)
    private Integer auditResult;

    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

    @ApiModelProperty(name = "flowDefId", value = "流程id")
    private Long flowDefId;

    @ApiModelProperty(name = "orderFlowName", value = "订单流程名字")
    private String orderFlowName;

    @ApiModelProperty(value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;


}
