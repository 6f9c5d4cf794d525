/*
 * Response object for a condition template: its id, the condition definition text, a template name
 * and the id of its rule. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ConditionTemplateRespDto", description = "ConditionTemplateRespDto")
@Data
public class ConditionTemplateRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "conditionDefine")
    private String conditionDefine;

    @ApiModelProperty(name = "templateName")
    private String templateName;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
}
