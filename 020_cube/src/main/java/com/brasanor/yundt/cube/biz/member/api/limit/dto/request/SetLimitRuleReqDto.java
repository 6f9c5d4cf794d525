/*
 * Carries the body for ILimitApi.setRule: a rule key plus a limit rule and a reset rule, each kept
 * as a string and exposed through plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.limit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 设置限制规则
 */

@ApiModel(value = "SetLimitRuleReqDto", description = "设置限制规则请求dto")
public class SetLimitRuleReqDto implements Serializable {
    /**
     * 规则唯一key
     */
    @ApiModelProperty(name="key", value="规则唯一key")
    private String key;

    /**
     * 限制规则
     */
    @ApiModelProperty(name="limitRule", value="限制规则")
    private  String limitRule;

    /**
     *重置规则
     */
    @ApiModelProperty(name="resetRule", value="重置规则")
    private String resetRule;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The limit and reset rules are free-form strings that this class neither parses nor checks,
     * so any format rules are enforced elsewhere if at all.
     */
    public String getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(String limitRule) {
        this.limitRule = limitRule;
    }

    public String getResetRule() {
        return resetRule;
    }

    public void setResetRule(String resetRule) {
        this.resetRule = resetRule;
    }
}
