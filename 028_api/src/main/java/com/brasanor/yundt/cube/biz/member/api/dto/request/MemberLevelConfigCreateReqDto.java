/*
 * Request for creating a member model's level validity configuration: how long a level lasts, the
 * window after an upgrade during which a return is checked for downgrade, and the order stage at
 * which spending counts. The fields carry no validation annotations, so any value may arrive null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelConfigCreateReqDto", description = "会员等级有效期配置表Dto")
public class MemberLevelConfigCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "levelDays", value = "等级有效期")
    private Integer levelDays;

    @ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级")
    private Integer refundDays;

    /**
     * An Integer status code marking the order stage at which spending is counted.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
    private Integer orderStatus;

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
