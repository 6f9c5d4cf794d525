/*
 * Update request for an existing field limit rule: the id of the rule to change, the identity ids
 * it applies to and their shared identity type, the custom field settings, and a remark.
 * identityType is a code such as "role", which IdentityTypeEnum.fromCode resolves
 * case-sensitively; the label says it defaults to role when absent.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 字段权限规则修改请求对象
 */
@ApiModel(value = "FieldLimitRuleModifyReqDto", description = "字段权限规则修改请求对象")
public class FieldLimitRuleModifyReqDto extends RequestDto {

    @ApiModelProperty("规则ID，必填")
    private Long ruleId;

    /**
     * A list of ids that all share the single identityType below.
     */
    @ApiModelProperty("身份ID列表")
    private List<Long> identityIds;

    @ApiModelProperty("身份类型，默认角色")
    private String identityType;

    /**
     * Custom field settings; the label names custom fields only, and no separate list for common
     * fields appears in this request.
     */
    @ApiModelProperty("自定义字段")
    private List<CustomFieldReqDto> customFields;

    @ApiModelProperty("备注")
    private String remark;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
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

    public List<CustomFieldReqDto> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldReqDto> customFields) {
        this.customFields = customFields;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
