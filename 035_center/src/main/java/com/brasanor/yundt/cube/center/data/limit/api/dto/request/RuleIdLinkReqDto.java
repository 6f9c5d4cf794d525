/*
 * Links or unlinks one identity and one rule: status 1 creates the link and status 0 removes it.
 * Unlike the list-based requests, it carries a single identityId per call, with an identity type
 * code that defaults to role per its label.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 规则身份关联请求对象
 */
@ApiModel(value = "RuleIdLinkReqDto", description = "规则身份关联请求对象")
public class RuleIdLinkReqDto extends RequestDto {

    @ApiModelProperty("规则ID，必填")
    private Long ruleId;

    @ApiModelProperty("身份ID，必填")
    private Long identityId;

    @ApiModelProperty("身份类型，默认角色")
    private String identityType;

    /**
     * Only 0 and 1 have a meaning given in the label, and no annotation limits the value.
     */
    @ApiModelProperty("关联类型，0取消关联，1关联，必填")
    private Integer status;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
