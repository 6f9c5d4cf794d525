/*
 * Names one payment type inside a group of payment types that cannot be combined: its code and its
 * display name.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 互斥支付组合中的支付类型
 */
@ApiModel(value = "PayMutexRuleItemRespDto", description = "互斥支付组合中的支付类型")
public class PayMutexRuleItemRespDto {

    /**
     * type is a String code, not an enum, so any value passes through unchecked.
     */
    @ApiModelProperty(name = "type", value = "支付类型")
    private String type;

    @ApiModelProperty(name = "name", value = "支付类型名称")
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
