/*
 * Returns a member system's level-validity configuration: the level validity period in days, the
 * window after an upgrade in which a refund needs a downgrade check, the switch for that check,
 * and the order status used as the spending node. Values are stored as given with no range checks,
 * so null, zero or negative numbers pass through unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员等级有效期配置表返回Dto
 */
@ApiModel(value = "MemberLevelConfigRespDto", description = "会员等级有效期配置表返回Dto")
public class MemberLevelConfigRespDto extends BaseRespDto {

    /**
     * 会员等级配置id
     */
    @ApiModelProperty(name = "id", value = "会员等级配置id")
    private Long id;

    /**
     * 会员体系id
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 等级有效期
     */
    @ApiModelProperty(name = "levelDays", value = "等级有效期")
    private Integer levelDays;

    /**
     * 会员升级N天内退货需校验降级
     */
    @ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级")
    private Integer refundDays;

    /**
     * 是否校验退货降级
     */
    @ApiModelProperty(name = "isCheckRefundDowngrade", value = "是否校验退货降级 1.是  0.否")
    private Integer isCheckRefundDowngrade;
    
    /**
     * 订单计算消费节点
     */
    @ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
    private Integer orderStatus;

    /**
     * Overrides the BaseRespDto accessor, so a call through either type reads and writes this
     * class's own id field.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

	/**
	 * Per the annotation, 1 means refund downgrade is checked and 0 means it is not; the raw
	 * Integer is returned and may be null.
	 */
	public Integer getIsCheckRefundDowngrade() {
		return isCheckRefundDowngrade;
	}

	public void setIsCheckRefundDowngrade(Integer isCheckRefundDowngrade) {
		this.isCheckRefundDowngrade = isCheckRefundDowngrade;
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
