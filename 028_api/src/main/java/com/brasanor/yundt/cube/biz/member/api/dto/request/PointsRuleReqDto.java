/*
 * Request for computing points for a member on a channel, carrying a set of point values. The
 * three @NotNull checks run only where a bean validator checks this object. Since point is a Set,
 * duplicate values are merged into one.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * @description 计算积分规则
 */
@ApiModel(value="PointsRuleReqDto", description="计算积分规则")
public class PointsRuleReqDto implements Serializable {

    @ApiModelProperty(name = "memberId", value = "会员ID")
    @NotNull(message = "会员ID不允许为空")
    private Long memberId;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    @NotNull(message = "渠道编码不允许为空")
    private String channelCode;

    @ApiModelProperty(name = "point", value = "积分值列表")
    @NotNull(message = "积分值不允许为空")
    private Set<Long> point;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Set<Long> getPoint() {
        return point;
    }

    public void setPoint(Set<Long> point) {
        this.point = point;
    }
}
