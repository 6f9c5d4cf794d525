/*
 * Message body for event-driven marketing, carrying an event code, a member id, a uuid and a rule
 * id. The annotation describes it as a converted MQ payload. Every field is optional and mutable
 * through plain setters.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventMarketingMqDto", description = "事件营销转换MqDto")
public class EventMarketingMqDto extends BaseVo {

    @ApiModelProperty(name = "eventCode", value = "事件码")
    private String eventCode;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * A free-form string with no format check here. Any value, including null or empty, is
     * accepted.
     */
    @ApiModelProperty(name = "uuid", value = "uuid")
    private String uuid;

    /**
     * Nullable. A message built without a rule id carries null rather than zero.
     */
    @ApiModelProperty(name = "ruleId", value = "规则Id")
    private Long ruleId;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
