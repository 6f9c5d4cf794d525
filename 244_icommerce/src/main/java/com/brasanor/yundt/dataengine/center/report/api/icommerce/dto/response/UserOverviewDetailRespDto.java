/*
 * Holds one day's user counts, keyed by the ds date string, as nullable fields with plain getters
 * and setters and no checks. Unlike UserOverviewRespDto, it has no cumulative total, and it does
 * not extend BaseRespDto.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>UserOverviewDetailRespDto</p>
 * @description 用户分析-用户概览详情返回dto
 */
@ApiModel(value = "UserOverviewDetailRespDto", description = "用户分析-用户概览详情返回dto")
public class UserOverviewDetailRespDto {
    /**
     * 日期(yyyy-MM-dd)
     */
    @ApiModelProperty(name = "ds", value = "日期(yyyy-MM-dd)")
    private String ds;
    /**
     * 新增用户数
     */
    @ApiModelProperty(name = "newUserCnt", value = "新增用户数")
    private Long newUserCnt;
    /**
     * 活跃用户数
     */
    @ApiModelProperty(name = "actUserCnt", value = "活跃用户数")
    private Long actUserCnt;
    /**
     * 有交易用户数
     */
    @ApiModelProperty(name = "paidUserCnt", value = "有交易用户数")
    private Long paidUserCnt;

    public Long getNewUserCnt() {
        return newUserCnt;
    }

    public void setNewUserCnt(Long newUserCnt) {
        this.newUserCnt = newUserCnt;
    }

    public Long getActUserCnt() {
        return actUserCnt;
    }

    public void setActUserCnt(Long actUserCnt) {
        this.actUserCnt = actUserCnt;
    }

    public Long getPaidUserCnt() {
        return paidUserCnt;
    }

    public void setPaidUserCnt(Long paidUserCnt) {
        this.paidUserCnt = paidUserCnt;
    }

    public String getDs() {
        return ds;
    }

    /**
     * ds takes any String; sorting rows by it matches date order only when every value keeps the
     * zero-padded yyyy-MM-dd form.
     */
    public void setDs(String ds) {
        this.ds = ds;
    }
}
