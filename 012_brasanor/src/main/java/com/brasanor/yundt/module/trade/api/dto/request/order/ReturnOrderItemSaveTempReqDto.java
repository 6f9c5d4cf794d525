/*
 * Carries one line of a temporarily saved return order: the order line id, the quantity to return
 * and a remark of at most 200 characters.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ReturnOrderItemSaveTempReqDto", description = "退订单暂存-订单项DTO")
public class ReturnOrderItemSaveTempReqDto {

    /**
     * This is the only field that must be non-null when the object is validated.
     */
    @ApiModelProperty(name = "id", value = "订单项id", required = true)
    @NotNull
    private Long id;

    /**
     * No constraint applies here, so null, zero or negative values pass validation.
     */
    @ApiModelProperty(name = "needReturnNum", value = "需要退货数量")
    private Integer needReturnNum;
    
    /**
     * 备注
     */
	@ApiModelProperty("备注")
	@Size(min = 0, max = 200, message = "字符串长度要求0到200之间。")
	private String remark;

}
