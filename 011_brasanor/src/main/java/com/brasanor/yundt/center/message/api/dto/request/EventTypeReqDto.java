/*
 * Request payload that identifies or describes an event type by id, code, name and owning domain.
 * It inherits from RequestDto and holds no logic.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "EventTypeReqDto", description = "事件类型")
public class EventTypeReqDto extends RequestDto {

    /**
     * EventTypeRespDto returns the same code, name and domain fields, plus a status and the
     * BaseDto record fields.
     */
    private Long id;

    private String eventTypeCode;

    private String eventTypeName;

    /**
     * The domain code and name are separate fields, and nothing here keeps the name consistent
     * with the code.
     */
    private String domainCode;

    private String domainName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
