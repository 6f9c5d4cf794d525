/*
 * Adds two display fields to BaseVo that are shared by item responses: an exchange type and a rule
 * description. The accessors only store and return them.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class CommonItemInfo extends BaseVo {

    /**
     * 兑换类型
     */
    @ApiModelProperty(name = "cashType", value = "兑换类型：1积分2积分+金额")
    private Integer cashType;

    /**
     * 规则说明
     */
    @ApiModelProperty(name = "ruleRemark", value = "规则说明")
    private String ruleRemark;

    public String getRuleRemark() {
        return ruleRemark;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }

    public Integer getCashType() {
        return cashType;
    }

    public void setCashType(Integer cashType) {
        this.cashType = cashType;
    }
}
