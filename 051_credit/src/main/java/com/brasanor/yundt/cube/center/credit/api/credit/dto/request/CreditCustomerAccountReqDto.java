/*
 * Customer credit-account query for an order: the customer id, the order total and the order's
 * item lines.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditCustomerAccountReqDto", description = "客户信用账户查询")
public class CreditCustomerAccountReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "orderTotal", value = "订单金额")
    private BigDecimal orderTotal;

    /**
     * The item lines are separate from orderTotal, which is not computed from them here.
     */
    @ApiModelProperty(name = "creditCustomerAccountItemReqDtoList", value = "订单商品")
    private List<CreditCustomerAccountItemReqDto> creditCustomerAccountItemReqDtoList;

}
