/*
 * Returns one event definition to a caller. It extends BaseVo where EventUpdateReqDto extends
 * RequestDto, but the two share every field, name, type and code list. A value read through this
 * type can therefore be copied into an update request field for field.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventDetailRespDto", description = "事件详情")
public class EventDetailRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;

    /**
     * EventUpdateReqDto lists the same six codes, so a new code must be added to both annotations
     * to keep the API docs in step.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型 1:基础, 2：生日, 3:积分，4:卡，5:券，6：标签")
    private Integer eventType;

    @ApiModelProperty(name = "eventSource", value = "事件来源 1 系统 2 自定义")
    private Integer eventSource;

    /**
     * 1 means enabled and -1 disabled, so null here means the status was never set, not that the
     * event is off.
     */
    @ApiModelProperty(name = "status", value = "状态 1 启用 -1 停用")
    private Integer status;

    /**
     * Only carried as a number; nothing in this type derives it.
     */
    @ApiModelProperty(name = "dependCount", value = "依赖数")
    private Integer dependCount;

    /**
     * Returned as the stored text, without parsing.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getDependCount() {
        return dependCount;
    }

    public void setDependCount(Integer dependCount) {
        this.dependCount = dependCount;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
