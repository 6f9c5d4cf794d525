/*
 * Enumerates the three business kinds a condition can belong to; each constant carries a type
 * string equal to its own name, which getType returns.
 */
package com.brasanor.yundt.cube.center.rebate.biz.constant;

import io.swagger.annotations.ApiModelProperty;

public enum ConditionBusinessType {
    @ApiModelProperty(value = "返利规则")
    REBATE_RULE("REBATE_RULE"),
    @ApiModelProperty(value = "政策返利规则")
    POLICY_REBATE_RULE("POLICY_REBATE_RULE"),
    @ApiModelProperty(value = "核算规则")
    ACCOUNTING_RULE("ACCOUNTING_RULE"),
    ;

    String type;
    ConditionBusinessType(String type){
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
