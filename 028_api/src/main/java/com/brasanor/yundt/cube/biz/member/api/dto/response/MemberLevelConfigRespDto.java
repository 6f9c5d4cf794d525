/*
 * Returns one member level validity configuration. It holds the configuration id, the member model
 * it belongs to, how many days a level stays valid, and the refund window after an upgrade that
 * triggers a downgrade check. It also holds the order status at which spending is counted. It
 * extends BaseRespDto and has plain get/set pairs with no logic.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员等级有效期配置表返回Dto
 */
@ApiModel(value = "MemberLevelConfigRespDto", description = "会员等级有效期配置表返回Dto")
public class MemberLevelConfigRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "会员等级配置id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * The day count is stored as an Integer with no range check or default, so it may be null or
     * any value.
     */
    @ApiModelProperty(name = "levelDays", value = "等级有效期")
    private Integer levelDays;

    /**
     * Refunds within this many days after an upgrade call for a downgrade check, per its
     * description. The check itself is not made here.
     */
    @ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级")
    private Integer refundDays;

    /**
     * An integer code for the order stage whose meaning is not constrained in this class.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
    private Integer orderStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
