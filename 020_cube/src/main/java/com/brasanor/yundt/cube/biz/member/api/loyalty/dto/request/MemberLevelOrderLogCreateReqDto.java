/*
 * Request body for logging how an order changed a member's level. It holds the member, the order
 * number, whether the order is forward or reverse, and whether the level went up, down or stayed
 * the same. It extends the BaseReqDto from the common package, not the register-package one used
 * by MemberRightsLevelReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 订单等级变更日志信息CreateReqDto
 * </p>
 */
@ApiModel(value = "MemberLevelOrderLogCreateReqDto", description = "订单等级变更日志信息CreateReqDto")
public class MemberLevelOrderLogCreateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "orderNo", value = "订单号（正向、逆向订单号）")
    private String orderNo;

    /**
     * Coded 1 for forward and 2 for reverse, and orderNo holds whichever kind this value names.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型：1正向，2逆向")
    private Integer orderType;

    /**
     * Coded 1 for upgrade, 2 for downgrade and 3 for no change. Any other integer is not rejected
     * here.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型：1升级，2降级，3无变动")
    private Integer changeType;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
