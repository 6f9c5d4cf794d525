/*
 * Carries the editable values of an activity template: its name, linked content template id,
 * activity type and a JSON extension string, with accessors from Lombok's @Data.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityTemplateUpdateReqDto", description = "ActivityTemplateUpdateReqDto")
@Data
public class ActivityTemplateUpdateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "templateName", value = "模版名称")
    private String templateName;

    @ApiModelProperty(name = "contentTemplateId", value = "内容模版编号")
    private Long contentTemplateId;

    /**
     * Per its annotation, OLAP means offline marketing processing and OLTP means real-time
     * promotion processing; the field is a plain String, so other values are not rejected here.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型（OLAP：离线处理-营销类、OLTP：实时处理-促销类）")
    private String activityType;

    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;
}
