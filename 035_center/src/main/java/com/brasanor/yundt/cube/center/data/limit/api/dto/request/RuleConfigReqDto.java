/*
 * Saves the condition setup of a data limit rule: which rule, the domain and entity it covers, the
 * identities it binds and their type, the scene, and the conditions themselves. Conditions arrive
 * as a list of ExpressionConfigGroupDto groups, the same type that ExpressionConfigDto nests under
 * its children field.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 数据权限规则条件配置请求对象
 */
@ApiModel(value = "RuleConfigReqDto", description = "数据权限规则条件配置请求对象")
public class RuleConfigReqDto extends RequestDto {

    @ApiModelProperty("规则ID")
    private Long ruleId;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("实体编码")
    private String entityCode;

    @ApiModelProperty("实体名称")
    private String entityName;

    /**
     * Several identities share the one identityType below; with the default type, role, these are
     * role ids.
     */
    @ApiModelProperty("身份ID列表")
    private List<Long> identityIds;

    /**
     * A code matched by IdentityTypeEnum.fromCode. "role" is the only code it recognises, and the
     * match is case-sensitive, so any other code resolves to null there.
     */
    @ApiModelProperty("身份类型，默认角色")
    private String identityType;

    /**
     * Per its label, a null or empty scene code means the default scene.
     */
    @ApiModelProperty("场景编码，为空时为默认场景")
    private String sceneCode;

    /**
     * A list of groups, so several sets of conditions can be given for one rule and scene.
     */
    @ApiModelProperty("逻辑配置分组")
    private List<ExpressionConfigGroupDto> expressionConfigGroups;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public List<Long> getIdentityIds() {
        return identityIds;
    }

    public void setIdentityIds(List<Long> identityIds) {
        this.identityIds = identityIds;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public List<ExpressionConfigGroupDto> getExpressionConfigGroups() {
        return expressionConfigGroups;
    }

    public void setExpressionConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups) {
        this.expressionConfigGroups = expressionConfigGroups;
    }
}
