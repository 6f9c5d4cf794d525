/*
 * Update counterpart of the level validity configuration create request, adding the id of the
 * configuration to change alongside the same four settings. The fields carry no validation, so a
 * caller may leave any of them null, including id.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelConfigUpdateReqDto", description = "会员等级有效期配置表Dto")
public class MemberLevelConfigUpdateReqDto extends BaseVo {

    /**
     * Identifies which existing validity configuration is updated; the create request has no such
     * field.
     */
    @ApiModelProperty(name = "id", value = "有效期配置id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "levelDays", value = "等级有效期")
    private Integer levelDays;

    /**
     * Number of days after an upgrade within which a return triggers a downgrade check, per its
     * description.
     */
    @ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级")
    private Integer refundDays;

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
