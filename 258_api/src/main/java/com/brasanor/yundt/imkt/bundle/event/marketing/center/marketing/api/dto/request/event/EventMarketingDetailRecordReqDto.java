/*
 * Carries the query for one page of records of a single marketing event: the event id, a page
 * number and a page size. All three are boxed types with no defaults, so a caller that leaves one
 * unset passes null. The class implements Serializable so the request can be serialized as a
 * whole.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The ApiModel value is EventMarketingRecordReqDto rather than the class name, so the Swagger
 * schema shows up under that label.
 */
@ApiModel(value = "EventMarketingRecordReqDto", description = "事件营销记录查询参数")
public class EventMarketingDetailRecordReqDto implements Serializable {


    @ApiModelProperty(name = "eventMarketingId", value = "营销事件ID")
    private Long eventMarketingId;

    /**
     * No default or range check is applied to pageNum or pageSize here, so null, zero or negative
     * values pass through unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页数")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页记录数")
    private Integer pageSize;

    public Long getEventMarketingId() {
        return eventMarketingId;
    }

    public void setEventMarketingId(Long eventMarketingId) {
        this.eventMarketingId = eventMarketingId;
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
