/*
 * Carries the filters and paging for an event search. Every field is a boxed type, so a client
 * that leaves a value out sends null rather than zero or an empty string. Nothing in this type
 * says which fields match exactly or partly; the receiving side decides that.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventQueryReqDto", description = "事件查询dto")
public class EventQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;

    /**
     * EventUpdateReqDto and EventDetailRespDto list the codes for this field as 1 to 6, but this
     * annotation lists none.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型")
    private Integer eventType;

    @ApiModelProperty(name = "eventSource", value = "事件来源")
    private Integer eventSource;

    /**
     * Event status elsewhere is 1 for enabled and -1 for disabled, while rule status uses 2 for
     * unusable.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * No default is set here, so a request without pageNum and pageSize reaches the server with
     * both null.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;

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

    public Integer getEventSource() {
        return eventSource;
    }

    public void setEventSource(Integer eventSource) {
        this.eventSource = eventSource;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
