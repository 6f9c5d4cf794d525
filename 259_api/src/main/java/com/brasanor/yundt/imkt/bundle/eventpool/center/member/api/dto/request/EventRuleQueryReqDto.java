/*
 * Carries the filters and paging for event rule queries. IEventRuleQueryApi sends it through
 * @SpringQueryMap on both its page and list calls, so each non-null field becomes a query
 * parameter on a GET request. Every field is a boxed type or a reference that stays null until it
 * is set, and each getter returns the stored object as it is.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 事件规则查询dto
 */
@ApiModel(value="EventRuleQueryReqDto",description = "事件规则查询dto")
public class EventRuleQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * The codes listed in the annotation are documentation only; nothing here checks the value
     * against them or against EventTypeEnum.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型 1:基础, 2：生日, 3:积分，4:卡，5:券，6：标签")
    private Integer eventType;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;

    /**
     * Despite the List suffix this field is a single String, so several modes travel as one text
     * value; nothing here splits it.
     */
    @ApiModelProperty(name = "triggerModeList", value = "触发方式 1 单次触发， 2 连续触发 3 累计触发")
    private String triggerModeList;

    @ApiModelProperty(name = "ruleStatus", value = "规则状态 1 可用 2 不可用")
    private Integer ruleStatus;

    @ApiModelProperty(name = "idList", value = "id列表")
    private List<Long> idList;

    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTriggerModeList() {
        return triggerModeList;
    }

    public void setTriggerModeList(String triggerModeList) {
        this.triggerModeList = triggerModeList;
    }

    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

}
