/*
 * Carries a request to refund a settled order along its original payment path: the order number,
 * the refund reason, the operator's id and name, and the refund time.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 结算原路退款请求
 */
@Data
@ApiModel(value = "RefundOrderReqDto", description = "结算原路退款请求")
public class RefundOrderReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "reason", value = "退款原因")
    private String reason;

    @ApiModelProperty(name = "userId", value = "操作人ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "操作人")
    private String userName;

    @ApiModelProperty(name = "date", value = "退款时间")
    private Date date;
}
