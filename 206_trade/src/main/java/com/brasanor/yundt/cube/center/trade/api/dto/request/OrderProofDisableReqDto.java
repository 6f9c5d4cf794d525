/*
 * Names the redemption code to disable and the order it belongs to. Both fields are @NotNull,
 * which rejects null but lets empty strings through when a validator runs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrderProofDisableReqDto", description = "核销码禁用Dto")
public class OrderProofDisableReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    @NotNull(message = "订单编号不允许为空")
    private String orderNo;

    /**
     * Used together with orderNo to pick out the code to disable.
     */
    @ApiModelProperty(name = "code", value = "核销码")
    @NotNull(message = "核销码不允许为空")
    private String code;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
