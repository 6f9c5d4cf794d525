/*
 * Adds an item's redemption type and rule remark to BaseVo. The setters accept any Integer or
 * null, not only the two cash types the annotation lists.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class CommonItemInfo extends BaseVo {
    @ApiModelProperty(value = "兑换类型：1积分2积分+金额", name = "cashType")
    private Integer cashType;
    @ApiModelProperty(value = "规则说明", name = "ruleRemark")
    private String ruleRemark;

    public String getRuleRemark() {
        return ruleRemark;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }

    /**
     * Leaves both fields null.
     */
    public CommonItemInfo() {
    }

    public Integer getCashType() {
        return cashType;
    }

    public void setCashType(Integer cashType) {
        this.cashType = cashType;
    }
}
