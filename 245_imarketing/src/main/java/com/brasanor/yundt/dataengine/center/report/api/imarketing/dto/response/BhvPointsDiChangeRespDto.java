/*
 * Pairs two daily behavior-points records, one for yesterday and one for the day before, so a
 * caller can compare the two days. No change or ratio is computed here.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.BhvPoints1dResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="BhvPointsDiChangeRespDto", description="行为积分分析:获取行为积分天环比数据返回")
public class BhvPointsDiChangeRespDto extends BaseRespDto{

    /**
     * Both records are stored and returned by reference, and either may be null if the caller sets
     * only one.
     */
    @ApiModelProperty(name = "lastDayBhvPoints1dResp", value = "昨日行为积分数据")
    private BhvPoints1dResp lastDayBhvPoints1dResp;

    @ApiModelProperty(name = "befDayBhvPoints1dResp", value = "前日行为积分数据")
    private BhvPoints1dResp befDayBhvPoints1dResp;

    public BhvPoints1dResp getLastDayBhvPoints1dResp() {
        return lastDayBhvPoints1dResp;
    }

    public void setLastDayBhvPoints1dResp(BhvPoints1dResp lastDayBhvPoints1dResp) {
        this.lastDayBhvPoints1dResp = lastDayBhvPoints1dResp;
    }

    public BhvPoints1dResp getBefDayBhvPoints1dResp() {
        return befDayBhvPoints1dResp;
    }

    public void setBefDayBhvPoints1dResp(BhvPoints1dResp befDayBhvPoints1dResp) {
        this.befDayBhvPoints1dResp = befDayBhvPoints1dResp;
    }
}
