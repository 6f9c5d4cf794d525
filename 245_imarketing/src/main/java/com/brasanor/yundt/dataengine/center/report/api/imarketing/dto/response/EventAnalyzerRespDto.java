/*
 * Wraps an event-marketing key-metrics result: the queried date range, the activity ID and a list
 * of EventAnalyzerResp entries. It extends BaseReqDto from the request package and adds only these
 * four fields with plain accessors.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.EventAnalyzerResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "EventAnalyzerRespDto", description = "事件营销关键指标结果返回")
public class EventAnalyzerRespDto extends BaseReqDto {

    /**
     * The start and end dates are kept as plain strings, so neither their format nor their order
     * relative to each other is checked here.
     */
    @ApiModelProperty(name = "startTime",value = "开始日期")
    private String startTime;

    @ApiModelProperty(name = "endTime",value = "结束日期")
    private String endTime;

    @ApiModelProperty(name = "actId", value = "活动ID")
    private String actId;

    @ApiModelProperty(name = "eventAnalyzerRespList", value = "事件营销数据")
    private List<EventAnalyzerResp> eventAnalyzerRespList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public List<EventAnalyzerResp> getEventAnalyzerRespList() {
        return eventAnalyzerRespList;
    }

    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * changes made through either are seen by the DTO.
     */
    public void setEventAnalyzerRespList(List<EventAnalyzerResp> eventAnalyzerRespList) {
        this.eventAnalyzerRespList = eventAnalyzerRespList;
    }
}
