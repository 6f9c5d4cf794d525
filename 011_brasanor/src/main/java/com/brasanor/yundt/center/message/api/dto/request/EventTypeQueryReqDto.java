/*
 * Filter for querying event types by domain, type code, type name and an update-time window. Its
 * accessors are written by hand rather than generated. The time bounds are plain strings, so their
 * format and their order are not checked here.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class EventTypeQueryReqDto extends RequestDto {

    private static final long serialVersionUID = -6762347429068827145L;

    @ApiModelProperty(name = "domainName", value = "领域名称")
    private String domainName;

    @ApiModelProperty(name = "eventTypeCode", value = "事件类型编码")
    private String eventTypeCode;

    @ApiModelProperty(name = "eventTypeName", value = "事件类型名称")
    private String eventTypeName;

    /**
     * Lower bound of the update-time window. Two accessor pairs reach it,
     * getUpdateTimeBegin/setUpdateTimeBegin and getupdateTimeBegin/setupdateTimeBegin, and all
     * four read or write this one field.
     */
    @ApiModelProperty(name = "updateTimeBegin", value = "更新查询起始时间")
    private String updateTimeBegin;
    
    /**
     * Upper bound of the window as text; nothing here requires it to come after updateTimeBegin.
     */
    @ApiModelProperty(name = "updateTimeEnd", value = "更新查询结束时间")
    private String updateTimeEnd;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getUpdateTimeBegin() {
		return updateTimeBegin;
	}

	public void setUpdateTimeBegin(String updateTimeBegin) {
		this.updateTimeBegin = updateTimeBegin;
	}

	public String getEventTypeCode() {
        return eventTypeCode;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

	/**
	 * Reads the same field as getUpdateTimeBegin, so a value set through either setter is seen by
	 * both getters.
	 */
	public String getupdateTimeBegin() {
		return updateTimeBegin;
	}

	public void setupdateTimeBegin(String updateTimeBegin) {
		this.updateTimeBegin = updateTimeBegin;
	}

	public String getUpdateTimeEnd() {
		return updateTimeEnd;
	}

	public void setUpdateTimeEnd(String updateTimeEnd) {
		this.updateTimeEnd = updateTimeEnd;
	}

}
