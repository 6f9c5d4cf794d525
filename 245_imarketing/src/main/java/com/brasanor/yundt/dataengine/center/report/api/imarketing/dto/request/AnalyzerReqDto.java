/*
 * Carries a date range, a marketing id and a list of metric codes as the general analysis request
 * for both active-marketing tasks and event marketing. actId is a String here, while the other
 * request types take their activity ids as Long.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 分析 请求参数封装
 * </p>
 */
@ApiModel(value="AnalyzerReqDto",description="分析通用请求")
public class AnalyzerReqDto extends BaseReqDto {
    /**
     * 开始日期
     */
    @ApiModelProperty(name = "startTime",value = "开始日期")
    private String startTime;

    /**
     * 结束日期
     */
    @ApiModelProperty(name = "endTime",value = "结束日期")
    private String endTime;

    /**
     * 主动任务或事件营销ID
     */
    @ApiModelProperty(name = "actId",value = "主动营销任务ID或事件营销ID")
    private String actId;

    /**
     * What a code means depends on the kind of marketing that actId names. For example, 3 means
     * to-store consumers in both tables, but 4 means generated count for active marketing and
     * to-store sales for event marketing.
     */
    @ApiModelProperty(name = "choices",value = "主动营销--【1:目标人数,2:触达人数,3:到店消费人数,4:生成数量,5:领取数量,6:领取人数,7:核销数量,8:核销人数," +
            "9:核销数量占比,10:到店销售额,11:核销销售额,12:到店客单数,13:核销客单数,14:到店客单价（订单）,15:核销客单价（订单）,16:到店客单价（人）,17:核销客单价（人）,18:券损益】，" +
            "事件营销--【1:触发推送次数,2:触发推送人数,3:到店消费人数,4:到店销售额,5:到店客单数,6:到店客单价（订单）,7:到店客单价（人）,8:核销人数,9:核销销售额,10:核销客单数,11:核销客单价（订单）,12:核销客单价（人）," +
            "13:券损益.14.近7天触发推送次数,15.近7天触发推送人数,16.近30天触发推送次数,17.近30天触发推送人数,18.近30天到店消费人数,19.近30天到店销售额,20.近30天到店客单数,21.近30天到店客单价（订单）,22.近30天到店客单价（人）】")
    private List<Integer> choices;
    public AnalyzerReqDto() {
    }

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

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this request.
     */
    public List<Integer> getChoices() { return choices; }

    public void setChoices(List<Integer> choices) { this.choices = choices; }
}
