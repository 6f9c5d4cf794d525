/*
 * Request object for a trigger: an expression string, the id of its policy and an extension
 * string. Lombok's @Data generates the accessors, equals, hashCode and toString.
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

@ApiModel(value = "TriggerReqDto", description = "TriggerReqDto")
@Data
public class TriggerReqDto implements java.io.Serializable {

    /**
     * The API description says the expression is built from rule ids, but no format is checked or
     * parsed here.
     */
    @ApiModelProperty(name = "triggerExpression", value = "触发表达式，由规则id组成")
    private String triggerExpression;

    @ApiModelProperty(name = "policyId", value = "策略id")
    private Long policyId;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
