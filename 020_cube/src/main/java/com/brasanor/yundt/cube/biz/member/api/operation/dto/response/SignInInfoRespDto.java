/*
 * Carries sign-in statistics for one period: begin and end times; counts of signing members, new
 * members, sign-ins, and members who signed in seven days running; and the totals of points and
 * coupons given as rewards. It extends BaseRespDto and is the element type of the page that
 * ISignInInfoQueryApi.page returns. Every field is an independent boxed value, so any of them may
 * be null.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description 签到信息响应dto
 **/
@ApiModel(value = "SignInInfoRespDto", description = "签到信息响应dto")
public class SignInInfoRespDto extends BaseRespDto {

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * 签到总人数
     */
    @ApiModelProperty(name = "memberCount", value = "签到总人数")
    private Integer memberCount;

    /**
     * 新增会员人数
     */
    @ApiModelProperty(name = "memberCount", value = "签到总人数")
    private Integer newMemberCount;

    /**
     * 签到总次数
     */
    @ApiModelProperty(name = "timeCount", value = "签到总次数")
    private Integer timeCount;

    /**
     * 连续满7天签到人数
     */
    @ApiModelProperty(name = "fullMemberCount", value = "连续满7天签到人数")
    private Integer fullMemberCount;

    /**
     * 奖励积分量
     */
    @ApiModelProperty(name = "pointCount", value = "奖励积分量")
    private Long pointCount;

    /**
     * 奖励优惠券量
     */
    @ApiModelProperty(name = "couponCount", value = "奖励积分量")
    private Integer couponCount;

    /**
     * New-member count is held separately from memberCount, and the code keeps no rule that it
     * stays at or below memberCount.
     */
    public Integer getNewMemberCount() {
        return newMemberCount;
    }

    public void setNewMemberCount(Integer newMemberCount) {
        this.newMemberCount = newMemberCount;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * End time is not checked against beginTime; the pair is stored exactly as given.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Time count counts sign-ins rather than members. For example, one member signing in on three
     * days adds 3 here but only 1 to memberCount.
     */
    public Integer getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(Integer timeCount) {
        this.timeCount = timeCount;
    }

    public Integer getFullMemberCount() {
        return fullMemberCount;
    }

    public void setFullMemberCount(Integer fullMemberCount) {
        this.fullMemberCount = fullMemberCount;
    }

    /**
     * The point total is a Long while the other counters are Integer, which gives it room for
     * large sums across many members.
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
