/*
 * Reports one recorded event occurrence: the member, the event code and rule it matched, its
 * content as text, and when it was created. Every field is a boxed or reference type, so a value
 * that was never filled comes back as null.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventLogRespDto", description = "事件池记录")
public class EventLogRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    /**
     * Points to a rule by the id used in EventRuleDetailRespDto, while eventCode points to the
     * event by its code rather than by an id.
     */
    @ApiModelProperty(name = "eventRuleId", value = "事件规则id")
    private Long eventRuleId;

    @ApiModelProperty(name = "content", value = "事件内容")
    private String content;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private java.util.Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Long getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(Long eventRuleId) {
        this.eventRuleId = eventRuleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    /**
     * The setter keeps the Date object it is given and the getter hands out that same object, so
     * changing the object afterwards also changes this record's time.
     */
    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }
}
