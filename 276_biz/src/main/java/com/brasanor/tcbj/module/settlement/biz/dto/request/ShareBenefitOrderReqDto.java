/*
 * Carries a request to split the payment of an order among parties: the order number, an id, the
 * operator's name and the split time.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 结算分账请求
 */
@Data
@ApiModel(value = "ShareBenefitOrderReqDto", description = "结算分账请求")
public class ShareBenefitOrderReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Described as a customer id, while the matching field in the refund request is the operator's
     * id.
     */
    @ApiModelProperty(name = "userId", value = "客户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "操作人")
    private String userName;

    @ApiModelProperty(name = "date", value = "分账时间")
    private Date date;
}
