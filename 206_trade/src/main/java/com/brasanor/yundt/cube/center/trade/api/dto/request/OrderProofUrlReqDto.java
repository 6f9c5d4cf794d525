/*
 * Links an order's verification code to the address of its image; Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "OrderProofUrlReqDto", description = "核销码图片地址")
public class OrderProofUrlReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "code", value = "核销码")
    private String code;

    @ApiModelProperty(name = "url", value = "图片地址")
    private String url;
}
