/*
 * Carries one event rule in a request: the rule's own id, code and name, plus the code, name and
 * numeric type of the event it reacts to. The class holds no logic. Swagger annotations describe
 * each field for the API docs, and plain getters and setters read and write the fields. Nothing is
 * validated or defaulted, so any field may be null.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 事件规则Dto
 */
@ApiModel(value = "EventRuleReqDto", description = "事件规则请求dto")
public class EventRuleReqDto {


    /**
     * The id and the code both identify a rule, but nothing here requires either one or checks
     * that they match.
     */
    @ApiModelProperty(value = "事件规则id")
    private Long eventRuleId;

    @ApiModelProperty("事件规则编码")
    private String eventRuleCode;


    @ApiModelProperty(value = "事件规则名称")
    private String eventRuleName;


    @ApiModelProperty(value = "事件编码")
    private String eventCode;

    @ApiModelProperty(value = "事件名称")
    private String eventName;

    /**
     * The type is a bare Integer. The annotation lists 0 through 6 as the known values, but
     * nothing here rejects other numbers or null.
     */
    @ApiModelProperty(value = "事件类型（0基础事件 1等级事件 2权益事件 3积分事件 4卡事件 5券事件 6标签事件")
    private Integer eventType;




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
