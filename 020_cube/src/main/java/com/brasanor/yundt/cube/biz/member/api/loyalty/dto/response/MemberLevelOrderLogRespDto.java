/*
 * Describes one log entry for a member's level change caused by an order: the member, the order
 * number, whether the order was forward or reverse, and the resulting change. Any other fields
 * come from BaseRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelOrderLogRespDto", description = "订单等级变更日志信息RespDto")
public class MemberLevelOrderLogRespDto extends BaseRespDto {
	@ApiModelProperty(name = "memberId", value = "会员id")
	private Long memberId;

	@ApiModelProperty(name = "orderNo", value = "订单号（正向、逆向订单号）")
	private String orderNo;

	/**
	 * Codes are 1 for a forward order and 2 for a reverse order; orderNo holds whichever of the
	 * two order numbers applies.
	 */
	@ApiModelProperty(name = "orderType", value = "订单类型：1正向，2逆向")
	private Integer orderType;

    /**
     * Codes are 1 upgrade, 2 downgrade and 3 no change.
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
