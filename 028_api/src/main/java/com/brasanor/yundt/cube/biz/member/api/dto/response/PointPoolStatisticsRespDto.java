/*
 * Reports aggregate point-pool statistics: the total points across all pools plus the points given
 * out and recovered on the previous day. Unlike the other responses here it does not extend
 * BaseRespDto, and its three counters are Long wrappers with plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolStatisticsRespDto", description = "加盟商积分池统计信息信息")
public class PointPoolStatisticsRespDto {

    @ApiModelProperty(name = "totalPoint", value = "所有积分池总积分")
    private Long totalPoint;

    /**
     * Per its description, points given out yesterday: coupon issuance, member consumption and
     * coupon-related member-return refunds, matching journal types 5, 1 and 8 of
     * PointPoolJournalRespDto.
     */
    @ApiModelProperty(name = "totalGiveOutPoint", value = "昨日发放积分：包含发放券、会员消费、会员退货返积分（券相关）")
    private Long totalGiveOutPoint;

    /**
     * Points recovered on the previous calendar day: expired-coupon recovery, member coupon
     * redemption, member-return recovery and expired-point recovery, matching journal types 6, 2,
     * 7 and 9.
     */
    @ApiModelProperty(name = "totalRecoveryPoint", value = "前一自然日加盟商回收的积分，包含:过期券回收、会员券兑换、会员退货回收积分、过期积分回收")
    private Long totalRecoveryPoint;

    public Long getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(Long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public Long getTotalGiveOutPoint() {
        return totalGiveOutPoint;
    }

    public void setTotalGiveOutPoint(Long totalGiveOutPoint) {
        this.totalGiveOutPoint = totalGiveOutPoint;
    }

    public Long getTotalRecoveryPoint() {
        return totalRecoveryPoint;
    }

    public void setTotalRecoveryPoint(Long totalRecoveryPoint) {
        this.totalRecoveryPoint = totalRecoveryPoint;
    }
}
