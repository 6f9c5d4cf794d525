/*
 * Holds aggregate recommendation statistics returned by the /v1/recommendInfo overview query,
 * whose memberId parameter is optional. It carries the number of recommendations, the number of
 * recommenders, and the totals of points and coupons sent as rewards. Every field is a boxed type,
 * so an unset value reads back as null rather than zero.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 推荐总览详情响应dto
 * </p>
 *
 */
@ApiModel(value = "RecommendOverviewDetailRespDto", description = "推荐总览详情响应dto")
public class RecommendOverviewDetailRespDto extends BaseRespDto {

    /**
     * 推荐总数量
     */
    @ApiModelProperty(name = "recommendInfoCount", value = "推荐总数量")
    private Integer recommendInfoCount;

    /**
     * 推荐人数量
     */
    @ApiModelProperty(name = "recommendMemberCount", value = "推荐人数量")
    private Integer recommendMemberCount;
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

    public Integer getRecommendMemberCount() {
        return recommendMemberCount;
    }

    public Integer getRecommendInfoCount() {
        return recommendInfoCount;
    }

    public void setRecommendInfoCount(Integer recommendInfoCount) {
        this.recommendInfoCount = recommendInfoCount;
    }

    public void setRecommendMemberCount(Integer recommendMemberCount) {
        this.recommendMemberCount = recommendMemberCount;
    }

    /**
     * Points use Long while the other counts use Integer, so a point total above 2,147,483,647
     * still fits here; callers must unbox with care because the getter may return null.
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
