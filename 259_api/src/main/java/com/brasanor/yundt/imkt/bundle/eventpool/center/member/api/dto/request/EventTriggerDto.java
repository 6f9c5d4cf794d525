/*
 * Describes one event firing for a member under a rule, with tenant and instance ids attached.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "EventTriggerDto", description = "EventTriggerDto")
@Data
public class EventTriggerDto implements java.io.Serializable {

    @ApiModelProperty(name = "memberId")
    private Long memberId;

    @ApiModelProperty(name = "eventCode")
    private String eventCode;

    @ApiModelProperty(name = "eventRuleId")
    private Long eventRuleId;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    /**
     * Starts as an empty HashMap, so reading it gives null only if a caller has set null through
     * the generated setter.
     */
    @ApiModelProperty(name = "extFields")
    private Map<String, Object> extFields = new java.util.HashMap<>();

}
