/*
 * Response model for one rule: its id, name, description, status, a JSON extension string and the
 * condition templates it uses, along with tenant and application-instance ids. It extends
 * RequestDto and holds no logic. Status is a text code documented as ENABLE or DISABLE.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 规则Dto
 * </p>
 */
@ApiModel(value = "RuleRespDto", description = "规则Dto")
public class RuleRespDto extends RequestDto {

    /**
     * Pins the Java serialization version rather than letting the runtime derive it from the class
     * shape.
     */
    private static final long serialVersionUID = -6766459426836541325L;

    @ApiModelProperty(name = "id", value = "规则编号")
    private Long id;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    /**
     * Status is a free string, so nothing here rejects values other than ENABLE and DISABLE.
     * Compare against those codes exactly.
     */
    @ApiModelProperty(name = "ruleStatus", value = "状态（ENABLE：启用、DISABLE：停用）")
    private String ruleStatus;

    @ApiModelProperty(name = "tenantId", value = "租户编号")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例编号")
    private Long instanceId;

    /**
     * Holds JSON as raw text, which is neither parsed nor validated here.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

    @ApiModelProperty(name = "conditionTemplateList", value = "条件模板集合")
    private List<ConditionTemplateRespDto> conditionTemplateList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * The condition template list is returned by reference, so a caller that modifies it changes
     * this object's state.
     */
    public List<ConditionTemplateRespDto> getConditionTemplateList() {
        return conditionTemplateList;
    }

    public void setConditionTemplateList(List<ConditionTemplateRespDto> conditionTemplateList) {
        this.conditionTemplateList = conditionTemplateList;
    }
}
