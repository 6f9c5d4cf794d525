/*
 * Carries one dropship payment record as a request body. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations only describe the fields for API
 * docs.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 代发付款记录请求DTO
 */
@Data
@ApiModel(value = "DropshipPaymentReqDto", description = "一件代发付款记录请求")
public class DropshipPaymentReqDto {

    /**
     * BigDecimal keeps the amount exact. Nothing here checks its sign or scale.
     */
    @ApiModelProperty(name = "payAmount", value = "付款金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payTime", value = "付款时间")
    private Date payTime;

    /**
     * The method code is text, so compare "1" or "2" as strings, not as numbers.
     */
    @ApiModelProperty(name = "payMethod", value = "收款方式（1线下-现金、2线下-对账打款）")
    private String payMethod;

    @ApiModelProperty(name = "payRemark", value = "付款备注")
    private String payRemark;

    @ApiModelProperty(name = "attachmentUrl", value = "凭证地址")
    private String attachmentUrl;
}
