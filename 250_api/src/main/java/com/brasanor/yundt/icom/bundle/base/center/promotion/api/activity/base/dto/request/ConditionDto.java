/*
 * Links a rule id to a condition template id and holds that condition's parameters as a String.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

/**
 * Common request data comes from RequestDto, and the class adds a fixed serial id.
 */
public class ConditionDto extends RequestDto {
    

    private static final long serialVersionUID = -1544037626118710822L;

    private Long ruleId;
    
    private Long conditionTemplateId;
    
    /**
     * The parameters are held as an unparsed String, and no format is checked here.
     */
    private String paramConfig;

    public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public Long getConditionTemplateId() {
		return conditionTemplateId;
	}

	public void setConditionTemplateId(Long conditionTemplateId) {
		this.conditionTemplateId = conditionTemplateId;
	}

	public String getParamConfig() {
		return paramConfig;
	}

	public void setParamConfig(String paramConfig) {
		this.paramConfig = paramConfig;
	}
}
