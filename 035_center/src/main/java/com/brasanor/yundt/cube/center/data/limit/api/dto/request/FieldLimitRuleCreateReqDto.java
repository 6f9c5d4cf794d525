/*
 * Requests a new field-permission rule for one or more identities tied to an application instance,
 * optionally with custom field settings and a remark. Validation requires a non-empty identity
 * list and a non-null app instance id. Other members are optional plain fields.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 字段权限规则请求对象
 */
@ApiModel(value = "FieldLimitRuleCreateReqDto", description = "字段权限规则请求对象")
public class FieldLimitRuleCreateReqDto extends RequestDto {

    /**
     * 身份id
     */
    @NotEmpty
    @ApiModelProperty("身份ID列表，必填")
    private List<Long> identityIds;

    /**
     * 身份类型，如role:角色
     */
    @ApiModelProperty("身份类型，如role:角色，默认role")
    private String identityType;


    /**
     * 关联应用实例id
     */
    @NotNull
    @ApiModelProperty("关联应用实例id")
    private Long refAppInstId;

    /**
     * 自定义字段设置
     */
    @ApiModelProperty("自定义字段设置")
    private List<CustomFieldReqDto> customFields;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }

    /**
     * Optional custom field settings. The list is null when omitted, not empty, so callers need a
     * null check before iterating.
     */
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

    public List<Long> getIdentityIds() {
        return identityIds;
    }

    public void setIdentityIds(List<Long> identityIds) {
        this.identityIds = identityIds;
    }

    /**
     * Described as defaulting to role, but the field has no initializer, so it is null here when
     * omitted.
     */
    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }
}
