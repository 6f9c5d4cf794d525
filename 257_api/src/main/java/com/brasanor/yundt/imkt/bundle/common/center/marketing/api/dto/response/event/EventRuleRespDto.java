/*
 * Returns one event rule to callers: the rule's own id, code and name, the event it belongs to
 * with that event's type, and how the rule fires. The class only holds values, and no field is
 * checked or derived here.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventRuleRespDto", description = "事件规则返回dto")
public class EventRuleRespDto {
    @ApiModelProperty(value = "事件规则id")
    private Long eventRuleId;
    @ApiModelProperty(value = "事件规则编码")
    private String eventRuleCode;
    @ApiModelProperty(value = "事件规则名称")
    private String eventRuleName;
    @ApiModelProperty(value = "事件编码")
    private String eventCode;
    @ApiModelProperty(value = "事件名称")
    private String eventName;
    @ApiModelProperty(value = "事件类型（0基础事件 1等级事件 2权益事件 3积分事件 4卡事件 5券事件 6标签事件")
    private Integer eventType;

    @ApiModelProperty(value ="1 单次触发， 2 连续触发 3 累计触发")
    private Integer triggerMode;

    @ApiModelProperty(value = "触发规则表达式")
    private String triggerRule;

    public Integer getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(Integer triggerMode) {
        this.triggerMode = triggerMode;
    }

    public String getTriggerRule() {
        return triggerRule;
    }

    public void setTriggerRule(String triggerRule) {
        this.triggerRule = triggerRule;
    }

    public Long getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(Long eventRuleId) {
        this.eventRuleId = eventRuleId;
    }

    public String getEventRuleCode() {
        return eventRuleCode;
    }

    public void setEventRuleCode(String eventRuleCode) {
        this.eventRuleCode = eventRuleCode;
    }

    public String getEventRuleName() {
        return eventRuleName;
    }

    public void setEventRuleName(String eventRuleName) {
        this.eventRuleName = eventRuleName;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }
}
