/*
 * Holds the sign-in overview: total signing members, total sign-ins, and the totals of points and
 * coupons sent. ISignInInfoQueryApi.overview returns it with no query parameters, so unlike
 * SignInInfoRespDto no period is chosen by the caller.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 签到总览详情响应dto
 **/
@ApiModel(value = "SignInOverviewDetailRespDto", description = "签到总览详情响应dto")
public class SignInOverviewDetailRespDto implements Serializable {

    /**
     * 总签到人数
     */
    @ApiModelProperty(name = "memberCount", value = "总签到人数")
    private Integer memberCount;

    /**
     * 总签到次数
     */
    @ApiModelProperty(name = "timeCount", value = "总签到次数")
    private Integer timeCount;

    /**
     * 推荐发送积分总量
     */
    @ApiModelProperty(name = "pointCount", value = "推荐发送积分总量")
    private Long pointCount;

    /**
     * 推荐发送优惠券总量
     */
    @ApiModelProperty(name = "couponCount", value = "推荐发送优惠券总量")
    private Integer couponCount;

    /**
     * Member count and time count differ. For example, one member signing in five times gives
     * memberCount 1 and timeCount 5.
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(Integer timeCount) {
        this.timeCount = timeCount;
    }

    /**
     * Points are a Long while the coupon count is an Integer, matching the totals in
     * SignInInfoRespDto.
     */
    public Long getPointCount() {
        return pointCount;
    }

    public void setPointCount(Long pointCount) {
        this.pointCount = pointCount;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }
}
