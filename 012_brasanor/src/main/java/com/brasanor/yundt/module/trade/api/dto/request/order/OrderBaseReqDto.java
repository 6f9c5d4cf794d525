/*
 * Core order request holding the customer id, order number, item lines as OrderItemBaseReqDto, and
 * the payable, total, deduction and gift original amounts.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "OrderBaseReqDto")
public class OrderBaseReqDto {

    @ApiModelProperty(name = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "deductionAmount")
    private BigDecimal deductionAmount;

    @ApiModelProperty(name = "itemList")
    private List<OrderItemBaseReqDto> itemList;

    @ApiModelProperty(name = "orderNo")
    private String orderNo;

    /**
     * These amounts are stored, not derived, and nothing here checks payAmount against totalAmount
     * and deductionAmount.
     */
    @ApiModelProperty(name = "payAmount")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "totalAmount")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "totalGiftOrigAmount")
    private BigDecimal totalGiftOrigAmount;
}
