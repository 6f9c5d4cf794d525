/*
 * Response object naming a related template by id and by name, with hand-written accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ActivityRelationRespDto", description = "活动关系响应对象")
public class ActivityRelationRespDto implements Serializable {
    /**
     * Fixed serialization version; keep it stable so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id and the name are set separately, and the name is never looked up from the id here. A
     * caller that sets one must set the other to keep them matching.
     */
    @ApiModelProperty(name = "targetTemplateId", value = "targetTemplateId")
    private Long targetTemplateId;

    @ApiModelProperty(name = "targetTemplateName", value = "targetTemplateName")
    private String targetTemplateName;

    public Long getTargetTemplateId() {
        return targetTemplateId;
    }

    public void setTargetTemplateId(Long targetTemplateId) {
        this.targetTemplateId = targetTemplateId;
    }

    public String getTargetTemplateName() {
        return targetTemplateName;
    }

    public void setTargetTemplateName(String targetTemplateName) {
        this.targetTemplateName = targetTemplateName;
    }
}
