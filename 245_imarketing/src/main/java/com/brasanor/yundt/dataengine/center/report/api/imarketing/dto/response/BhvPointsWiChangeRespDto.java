/*
 * Wraps two weekly behaviour-points records of type BhvPoints1wResp, one for the current week and
 * one for the week before. No comparison or change ratio is computed here; any week-over-week
 * figure is left to the reader of the response.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.BhvPoints1wResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 行为积分分析:获取行为积分周环比数据返回
 */
@ApiModel(value="BhvPointsWiChangeRespDto",description="行为积分分析:获取行为积分周环比数据返回")
public class BhvPointsWiChangeRespDto extends BaseRespDto {

    /**
     * 当周行为积分数据
     */
    @ApiModelProperty(name="lastWeekBhvPoints1wResp",value="当周行为积分数据")
    private BhvPoints1wResp lastWeekBhvPoints1wResp;

    /**
     * 前一周行为积分数据
     */
    @ApiModelProperty(name="befWeekBhvPoints1wResp",value="前一周行为积分数据")
    private BhvPoints1wResp befWeekBhvPoints1wResp;

    /**
     * Returns the stored object itself, so changes made through it show up in this response.
     */
    public BhvPoints1wResp getLastWeekBhvPoints1wResp() {
        return lastWeekBhvPoints1wResp;
    }

    public void setLastWeekBhvPoints1wResp(BhvPoints1wResp lastWeekBhvPoints1wResp) {
        this.lastWeekBhvPoints1wResp = lastWeekBhvPoints1wResp;
    }

    public BhvPoints1wResp getBefWeekBhvPoints1wResp() {
        return befWeekBhvPoints1wResp;
    }

    /**
     * Either week may be left null; nothing requires both to be set.
     */
    public void setBefWeekBhvPoints1wResp(BhvPoints1wResp befWeekBhvPoints1wResp) {
        this.befWeekBhvPoints1wResp = befWeekBhvPoints1wResp;
    }
}
