/*
 * Response model that pairs a target template id with its template name for an activity overlap
 * rule setting. The two-argument constructor fills both fields at once, while the no-argument one
 * leaves both null so the object can be built first and filled through the setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 活动叠加规则配置响应Dto
 * </p>
 */
@ApiModel(value = "ActivityOverlapRuleRespDto", description = "活动叠加规则配置响应Dto")
public class ActivityOverlapRuleRespDto extends BaseVo {

    @ApiModelProperty(name = "targetTemplateId", value = "目标动模板id")
    private Long targetTemplateId;

    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

    public ActivityOverlapRuleRespDto() {

    }

    /**
     * Both arguments are stored as given, with no null check.
     */
    public ActivityOverlapRuleRespDto(Long targetTemplateId, String templateName) {
        this.targetTemplateId = targetTemplateId;
        this.templateName = templateName;
    }

    public Long getTargetTemplateId() {
        return targetTemplateId;
    }

    public void setTargetTemplateId(Long targetTemplateId) {
        this.targetTemplateId = targetTemplateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
