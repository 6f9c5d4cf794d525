/*
 * Records the use of an order's verification code: the order number, the code and the person who
 * verified it.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "OrderProofUseReqDto", description = "核销码使用")
public class OrderProofUseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "code", value = "核销码")
    private String code;

    @ApiModelProperty(name = "user", value = "核销人员")
    private String user;
}
