/*
 * Request body for creating a member-level validity configuration under one member system. It
 * holds how long a level lasts, the window after an upgrade in which a refund triggers a downgrade
 * check, the order status counted as consumption, and a switch for that check. It extends
 * RequestDto and adds only plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员等级有效期配置表DTO
 * </p>
 */
@ApiModel(value = "MemberLevelConfigCreateReqDto", description = "会员等级有效期配置表Dto")
public class MemberLevelConfigCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "memberModelId", value = "会员体系id", required = true)
    private Long memberModelId;

    /**
     * required = true only marks the field in the API docs. No validation annotation enforces it,
     * so a missing value still arrives as null.
     */
    @ApiModelProperty(name = "levelDays", value = "等级有效期", required = true)
    private Integer levelDays;

    /**
     * Also required only in the docs. It counts days after an upgrade, and this class does not
     * check that it is non-negative.
     */
    @ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级", required = true)
    private Integer refundDays;

    @ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
    private Integer orderStatus;

    /**
     * The switch is an Integer coded 1 for yes and 0 for no rather than a boolean, so null is a
     * third possible state that callers must treat explicitly.
     */
    @ApiModelProperty(name = "isCheckRefundDowngrade", value = "是否校验退货降级 1.是  0.否")
    private Integer isCheckRefundDowngrade;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Integer getLevelDays() {
        return levelDays;
    }

    public void setLevelDays(Integer levelDays) {
        this.levelDays = levelDays;
    }

    public Integer getRefundDays() {
        return refundDays;
    }

    public void setRefundDays(Integer refundDays) {
        this.refundDays = refundDays;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getIsCheckRefundDowngrade() {
        return isCheckRefundDowngrade;
    }

    public void setIsCheckRefundDowngrade(Integer isCheckRefundDowngrade) {
        this.isCheckRefundDowngrade = isCheckRefundDowngrade;
    }
}
