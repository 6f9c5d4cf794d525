/*
 * Carries what is needed to create an activity template: a code, a name, a content template, an
 * activity type, an enable status, an extension and the set of linked policy ids. Four fields
 * carry javax.validation @NotNull constraints, which apply only when a validator checks the
 * object, and they let empty strings and an empty policy set through. The getters and setters add
 * no checks of their own.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * @title 活动模版创建请求Dto
 */
@ApiModel(value = "ActivityTemplateCreateReqDto", description = "活动模版创建请求Dto")
public class ActivityTemplateCreateReqDto extends RequestDto {

    private static final long serialVersionUID = 3813956853850946289L;

    @ApiModelProperty(name = "templateCode", value = "模版编码")
    private String templateCode;

    @NotNull(message = "模版名称不允许为空")
    @ApiModelProperty(name = "templateName", value = "模版名称")
    private String templateName;

    @ApiModelProperty(name = "contentTemplateId", value = "内容模版编号")
    private Long contentTemplateId;

    @NotNull(message = "活动类型不允许为空（OLAP：离线处理<营销类>、OLTP：实时处理<促销类>）")
    @ApiModelProperty(name = "activityType", value = "活动类型（OLAP：离线处理-营销类、OLTP：实时处理-促销类）")
    private String activityType;

    /**
     * The documented name is templateStatus, while the bean property named by the getter and
     * setter is templateStatusEnum.
     */
    @NotNull(message = "模版状态不允许为空（ENABLE：启用、DISABLE：停用）")
    @ApiModelProperty(name = "templateStatus", value = "模板状态（ENABLE：启用、DISABLE：停用）")
    private EnableStatusEnum templateStatusEnum;

    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

    @NotNull(message = "关联策略不能为空")
    @ApiModelProperty(name = "policyIds", value = "关联策略集合")
    private Set<Long> policyIds;

    public Set<Long> getPolicyIds() {
        return policyIds;
    }

    /**
     * Stores the caller's Set without copying it, so later changes the caller makes to that Set
     * are seen here, and the getter hands out the same instance.
     */
    public void setPolicyIds(Set<Long> policyIds) {
        this.policyIds = policyIds;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Long getContentTemplateId() {
        return contentTemplateId;
    }

    public void setContentTemplateId(Long contentTemplateId) {
        this.contentTemplateId = contentTemplateId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public EnableStatusEnum getTemplateStatusEnum() {
        return templateStatusEnum;
    }

    public void setTemplateStatusEnum(EnableStatusEnum templateStatusEnum) {
        this.templateStatusEnum = templateStatusEnum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }
}
