/*
 * Returns one event rule for display, with the same fields, names and types as
 * EventRuleUpdateReqDto, so a rule can be read, changed and sent back field for field. It extends
 * BaseVo instead of RequestDto, and carries the event's code, name and type next to the rule's own
 * settings.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventRuleDetailRespDto", description = "事件规则详情")
public class EventRuleDetailRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;

    /**
     * This annotation lists no codes, unlike the event DTOs, which use 1 to 6 for the event type.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型")
    private Integer eventType;

    /**
     * The five codes match EventRuleUpdateReqDto, so a new trigger mode must be added to both
     * annotations.
     */
    @ApiModelProperty(name = "triggerMode", value = "触发方式 1 单次触发， 2 连续触发 3 累计触发 4 提前单次触发 5 延后单次触发")
    private Integer triggerMode;

    /**
     * Here 2 means unusable, whereas event status uses -1 for disabled, so code that handles both
     * must not treat the values as one scale.
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 1 可用 2 不可用")
    private Integer ruleStatus;

    /**
     * Both dependCount and extension are returned as stored; nothing in this type checks or parses
     * them.
     */
    @ApiModelProperty(name = "dependCount", value = "依赖数")
    private Integer dependCount;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Integer getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(Integer triggerMode) {
        this.triggerMode = triggerMode;
    }

    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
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
