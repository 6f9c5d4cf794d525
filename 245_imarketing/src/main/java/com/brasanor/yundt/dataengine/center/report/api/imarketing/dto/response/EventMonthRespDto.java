/*
 * Carries trigger statistics for one event-marketing ID. It holds a push count and a
 * pushed-customer count, each over three windows: an overall total, the last 30 days and the last
 * 7 days. The six counts are separate Long fields, set and read through plain accessors.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventMonthRespDto", description = "事件营销-事件数据对比结果返回")
public class EventMonthRespDto extends BaseRespDto {

    /**
     * The event-marketing ID is held as a String, whereas the shop ID in the ranking DTO is a
     * Long.
     */
    @ApiModelProperty(name = "eventMarketingId",value = "事件营销ID")
    private String eventMarketingId;

    /**
     * The annotations label the TdD fields as totals, the 30d fields as the last 30 days and the
     * 7d fields as the last 7 days. Nothing here checks that the 7-day value is at most the 30-day
     * value, or that the 30-day value is at most the total.
     */
    @ApiModelProperty(name = "eventTriggerCntTdD",value = "总触发推送次数")
    private Long eventTriggerCntTdD;

    @ApiModelProperty(name = "eventTriggerCnt30d",value = "近30天触发推送次数")
    private Long eventTriggerCnt30d;

    @ApiModelProperty(name = "eventTriggerCnt7d",value = "近7天触发推送次数")
    private Long eventTriggerCnt7d;

    /**
     * For each window, person counts are kept apart from push counts, and the two are not
     * cross-checked here.
     */
    @ApiModelProperty(name = "eventTriggerCustCntTdD",value = "总触发推送人数")
    private Long eventTriggerCustCntTdD;

    @ApiModelProperty(name = "eventTriggerCustCnt30d",value = "近30天触发推送人数")
    private Long eventTriggerCustCnt30d;

    @ApiModelProperty(name = "eventTriggerCustCnt7d",value = "近7天触发推送人数")
    private Long eventTriggerCustCnt7d;

    public String getEventMarketingId() {
        return eventMarketingId;
    }

    public void setEventMarketingId(String eventMarketingId) {
        this.eventMarketingId = eventMarketingId;
    }

    public Long getEventTriggerCntTdD() {
        return eventTriggerCntTdD;
    }

    public void setEventTriggerCntTdD(Long eventTriggerCntTdD) {
        this.eventTriggerCntTdD = eventTriggerCntTdD;
    }

    public Long getEventTriggerCnt30d() {
        return eventTriggerCnt30d;
    }

    public void setEventTriggerCnt30d(Long eventTriggerCnt30d) {
        this.eventTriggerCnt30d = eventTriggerCnt30d;
    }

    public Long getEventTriggerCnt7d() {
        return eventTriggerCnt7d;
    }

    public void setEventTriggerCnt7d(Long eventTriggerCnt7d) {
        this.eventTriggerCnt7d = eventTriggerCnt7d;
    }

    public Long getEventTriggerCustCntTdD() {
        return eventTriggerCustCntTdD;
    }

    public void setEventTriggerCustCntTdD(Long eventTriggerCustCntTdD) {
        this.eventTriggerCustCntTdD = eventTriggerCustCntTdD;
    }

    public Long getEventTriggerCustCnt30d() {
        return eventTriggerCustCnt30d;
    }

    public void setEventTriggerCustCnt30d(Long eventTriggerCustCnt30d) {
        this.eventTriggerCustCnt30d = eventTriggerCustCnt30d;
    }

    public Long getEventTriggerCustCnt7d() {
        return eventTriggerCustCnt7d;
    }

    public void setEventTriggerCustCnt7d(Long eventTriggerCustCnt7d) {
        this.eventTriggerCustCnt7d = eventTriggerCustCnt7d;
    }
}
