/*
 * Response view of an event type: BaseDto record fields plus the code, name, owning domain and a
 * status. It matches EventTypeReqDto, whose id here comes from BaseDto.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "EventTypeRespDto", description = "事件类型")
public class EventTypeRespDto extends BaseDto {

    private String eventTypeCode;

    private String eventTypeName;

    private String domainCode;

    private String domainName;

    /**
     * A boxed Integer that may be null; compare it with equals.
     */
    private Integer status;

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

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
