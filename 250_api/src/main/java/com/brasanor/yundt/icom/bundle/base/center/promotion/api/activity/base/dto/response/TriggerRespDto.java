/*
 * Holds one trigger as returned by the service: its id, the policy id, its trigger expression, and
 * lists of rule and action template responses. Lombok's @Data generates every getter and setter,
 * along with equals, hashCode and toString over all five fields.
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

@ApiModel(value = "TriggerRespDto", description = "TriggerRespDto")
@Data
public class TriggerRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "ruleList")
    private List<RuleRespDto> ruleList;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "actionTemplates")
    private List<ActionTemplateRespDto> actionTemplates;

    @ApiModelProperty(name = "triggerExpression")
    private String triggerExpression;

    @ApiModelProperty(name = "policyId", value = "策略id")
    private Long policyId;
}
