/*
 * Holds a condition binding as three nullable fields: a rule id, a condition template id and a
 * parameter configuration string, with plain getters and setters and no Swagger annotations.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

/**
 * 条件信息Dto
 *
 */
public class ConditionDto extends RequestDto {
    private static final long serialVersionUID = -1544037626118710822L;
    //规则ID
    private Long ruleId;
    //模板ID
    private Long conditionTemplateId;
    //参数配置
    private String paramConfig;

    public Long getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getConditionTemplateId() {
        return this.conditionTemplateId;
    }

    public void setConditionTemplateId(Long conditionTemplateId) {
        this.conditionTemplateId = conditionTemplateId;
    }

    public String getParamConfig() {
        return this.paramConfig;
    }

    /**
     * Stores the configuration text as given, and nothing here parses or checks it.
     */
    public void setParamConfig(String paramConfig) {
        this.paramConfig = paramConfig;
    }
}
