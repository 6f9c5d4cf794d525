/*
 * Returns coupon analysis for one activity over a date range: start and end strings, an activity
 * ID and a list of CouponAnalyzerResp rows, each behind a plain getter and setter. The dates are
 * Strings and are neither parsed nor compared, so nothing here ensures that startTime comes before
 * endTime.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.CouponAnalyzerResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="CouponAnalyzerRespDto",description="主动营销-优惠券返回")
public class CouponAnalyzerRespDto extends BaseRespDto {

    /**
     * 开始日期
     */
    @ApiModelProperty(name="startTime",value="开始日期")
    private String startTime;

    /**
     * 结束日期
     */
    @ApiModelProperty(name="endTime",value="结束日期")
    private String endTime;

    /**
     * 活动ID
     */
    @ApiModelProperty(name="actId",value="活动ID")
    private String actId;

    /**
     * 主动营销数据
     */
    @ApiModelProperty(name="couponAnalyzerRespList",value="主动营销数据")
    private List<CouponAnalyzerResp> couponAnalyzerRespList;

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

    /**
     * actId is a String here, unlike the Long IDs in ClusterStrunctureBaseRespDto.
     */
    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * Hands back the stored list itself, so callers that change it change this response; it is
     * null until set.
     */
    public List<CouponAnalyzerResp> getCouponAnalyzerRespList() {
        return couponAnalyzerRespList;
    }

    public void setCouponAnalyzerRespList(List<CouponAnalyzerResp> couponAnalyzerRespList) {
        this.couponAnalyzerRespList = couponAnalyzerRespList;
    }
}
