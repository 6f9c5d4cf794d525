/*
 * Carries the fields of a rule in a request: a name, a description, a status and a free-text
 * extension. Each is a String with a plain getter and setter and no checks. As a RequestDto
 * subclass, it also inherits whatever that base class defines.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RuleReqDto", description = "规则请求Dto")
public class RuleReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    @ApiModelProperty(name = "description", value = "规则描述")
    private String description;

    /**
     * The status is a plain String, not an enum. Values other than the documented ENABLE and
     * DISABLE are stored exactly as given.
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态（ENABLE：启用、DISABLE：停用）")
    private String ruleStatus;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(String ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
