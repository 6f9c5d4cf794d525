/*
 * Request object whose only field is an optional policy id; Lombok's @Data generates its getter,
 * setter, equals, hashCode and toString.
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

@ApiModel(value = "TriggerQueryReqDto", description = "TriggerQueryReqDto")
@Data
public class TriggerQueryReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "policyId", value = "策略id")
    private Long policyId;
}
