/*
 * Bundles the option lists a client needs to fill rebate policy selectors: statuses, accounting
 * methods, accounting rules, rebate cycles and comparison operators. Each is a list of SelectDto
 * entries and starts null until set. A list left unset is therefore returned as null, not empty.
 * The getters return the stored list itself, so changes made through a getter change this object.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *  常量枚举
 */
public class PolicyConstantsDto {
    @ApiModelProperty("状态")
    private List<SelectDto> status;
    @ApiModelProperty("核算方式")
    private List<SelectDto> accountingMethod;
    @ApiModelProperty("核算规则")
    private List<SelectDto> accountingRule;
    @ApiModelProperty("返利周期")
    private List<SelectDto> cycleType;
    @ApiModelProperty("操作符")
    private List<SelectDto> compareOp;

    public List<SelectDto> getStatus() {
        return status;
    }

    public void setStatus(List<SelectDto> status) {
        this.status = status;
    }

    public List<SelectDto> getAccountingMethod() {
        return accountingMethod;
    }

    public void setAccountingMethod(List<SelectDto> accountingMethod) {
        this.accountingMethod = accountingMethod;
    }

    public List<SelectDto> getAccountingRule() {
        return accountingRule;
    }

    public void setAccountingRule(List<SelectDto> accountingRule) {
        this.accountingRule = accountingRule;
    }

    public List<SelectDto> getCycleType() {
        return cycleType;
    }

    public void setCycleType(List<SelectDto> cycleType) {
        this.cycleType = cycleType;
    }

    public List<SelectDto> getCompareOp() {
        return compareOp;
    }

    public void setCompareOp(List<SelectDto> compareOp) {
        this.compareOp = compareOp;
    }
}
