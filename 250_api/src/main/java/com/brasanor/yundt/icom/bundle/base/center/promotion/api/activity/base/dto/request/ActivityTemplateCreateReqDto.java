/*
 * Carries the input for creating an activity template: code, name, content template id, activity
 * type, enable status, JSON extension and the ids of linked policies. The name, activity type,
 * status and policy ids are marked @NotNull, and these checks apply only when a Bean Validation
 * validator runs on the object. Status is typed as EnableStatusEnum, while activity type stays a
 * String documented as OLAP or OLTP.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * 活动模版创建请求Dto
 *
 */
@ApiModel(value = "ActivityTemplateCreateReqDto", description = "活动模版创建请求Dto")
public class ActivityTemplateCreateReqDto extends RequestDto {

    /**
     * Fixed serial id, kept stable so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 3813956853850946289L;

    /**
     * 模版编码
     */
    @ApiModelProperty(name = "templateCode", value = "模版编码")
    private String templateCode;

    /**
     * 模版名称
     */
    @ApiModelProperty(name = "templateName", value = "模版名称")
    @NotNull(message = "模版名称不允许为空")
    private String templateName;

    /**
     * 内容模板编号
     */
    @ApiModelProperty(name = "contentTemplateId", value = "内容模版编号")
    private Long contentTemplateId;

    /**
     * 活动类型（OLAP：离线处理-营销类、OLTP：实时处理-促销类）
     */
    @ApiModelProperty(name = "activityType", value = "活动类型（OLAP：离线处理-营销类、OLTP：实时处理-促销类）")
    @NotNull(message = "活动类型不允许为空（OLAP：离线处理<营销类>、OLTP：实时处理<促销类>）")
    private String activityType;

    /**
     * 模版状态（ENABLE：启用、DISABLE：停用）
     */
    @ApiModelProperty(name = "templateStatus", value = "模板状态（ENABLE：启用、DISABLE：停用）")
    @NotNull(message = "模版状态不允许为空（ENABLE：启用、DISABLE：停用）")
    private EnableStatusEnum templateStatusEnum;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

    /**
     * 关联策略集合
     */
    @ApiModelProperty(name = "policyIds", value = "关联策略集合")
    @NotNull(message = "关联策略不能为空")
    private Set<Long> policyIds;

    public Set<Long> getPolicyIds() {
        return policyIds;
    }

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

    /**
     * Documented as OLAP (offline, marketing) or OLTP (real-time, promotion), but any String
     * passes, since validation checks only for null.
     */
    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * The Swagger docs call this templateStatus, while the accessors use templateStatusEnum. Its
     * value is limited to the constants of EnableStatusEnum.
     */
    public EnableStatusEnum getTemplateStatusEnum() {
        return templateStatusEnum;
    }

    public void setTemplateStatusEnum(EnableStatusEnum templateStatusEnum) {
        this.templateStatusEnum = templateStatusEnum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
