/*
 * Describes a single clearing rule as a type code plus the expression to run. Per the type
 * documentation, rules of the same type are combined by OR, and date_rule allows only one entry.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "clearRuleDetailReqDto", description = "清零规则明细请求参数")
public class ClearRuleDetailReqDto {


    /**
     * Fields have package access, so classes in this package can read and set them without the
     * accessors.
     */
    @ApiModelProperty(name = "type", value = "规则执行编码类型" +
            "目前可选参数: 如果同一种类型规则其中一条为真，类型的规则就为真，"
            + "date_rule(清零日期的规则表达式，只能一条)，member_rule(用户的过滤条件，如果其中一条为真，就为真)" + ",record_rule（清零记录筛选的过滤条件，如果其中一条为真，就为真）")
    String type;


    @ApiModelProperty(name = "ruleExeParam", value = "规则执行表达式")
    String ruleExeParam;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRuleExeParam() {
        return ruleExeParam;
    }

    public void setRuleExeParam(String ruleExeParam) {
        this.ruleExeParam = ruleExeParam;
    }
}
