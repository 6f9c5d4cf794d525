/*
 * Holds a business rule's basic data: name, expression text, status and remark, per the Swagger
 * descriptions. Unlike most request types here it does not extend BaseReqDto, so it inherits
 * nothing from that type.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizRuleBasicReqDto", description = "业务规则基本信息")
public class BizRuleBasicReqDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "expression", value = "业务规则表达式")
    private String expression;

    /**
     * Documented as 0 disabled and 1 enabled, but the Integer accepts null or any other number.
     * Nothing in this class restricts it to those two values.
     */
    @ApiModelProperty(name = "status", value = "状态：0 禁用 1 启用")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
