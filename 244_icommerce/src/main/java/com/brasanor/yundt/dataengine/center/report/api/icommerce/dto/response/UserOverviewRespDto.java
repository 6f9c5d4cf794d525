/*
 * Holds the user summary counts for new, active, paying and cumulative users, each a nullable Long
 * behind a plain getter and setter. No count is derived from another, so totalUserCnt is only what
 * the caller set. The class is not Serializable, since it does not extend BaseRespDto.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>UserOverviewRespDto</p>
 * @description 用户概览返回dto
 */
@ApiModel(value = "UserOverviewRespDto", description = "用户概览返回dto")
public class UserOverviewRespDto {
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
    /**
     * 累计用户数
     */
    @ApiModelProperty(name = "totalUserCnt", value = "累计用户数")
    private Long totalUserCnt;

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

    /**
     * Returns null when no total was set; unboxing it into a long throws NullPointerException.
     */
    public Long getTotalUserCnt() {
        return totalUserCnt;
    }

    public void setTotalUserCnt(Long totalUserCnt) {
        this.totalUserCnt = totalUserCnt;
    }
}
