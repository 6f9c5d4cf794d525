/*
 * Query for event pool log records by member id, event code and event rule id, with a page number
 * and size. It extends RequestDto, so its paging fields are declared here rather than inherited
 * from PagerDto, as in EventMarketingQueryReqDto. Every filter is a nullable boxed or String type
 * with no default, so a field left out of the request stays null.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventLogQueryReqDto", description = "事件池记录查询dto")
public class EventLogQueryReqDto extends RequestDto {

    /**
     * memberId and eventRuleId are Long and eventCode is a String; this class requires none of
     * them.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    @ApiModelProperty(name = "eventRuleId", value = "事件规则id")
    private Long eventRuleId;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;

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
