/*
 * Carries one member growth-value change as a response object, and its Swagger annotations
 * describe each field for the generated API docs. A record holds the member, the member model, the
 * amount, codes for change direction and record type, a validity window, and the related order,
 * event rule and shop. All state sits in private fields that only plain getters and setters reach,
 * so callers need no call order. getId and setId override the base response type's accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 会员成长记录表
 * </p>
 *
 */
@ApiModel(value = "MemberGrowthRecordRespDto", description = "会员成长记录信息RespDto")
public class MemberGrowthRecordRespDto extends BaseRespDto {
    /**
     * 会员成长记录Id
     */
    @ApiModelProperty(name = "id", value = "会员成长记录Id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The annotation defines this as the order time, not the time the record was written.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间（指得是订单时间）")
    private Date effectiveTime;
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;
    
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    /**
     * The codes in the annotation are the only meanings defined here, and nothing in this class
     * checks the value.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 1.出库订单  2.退货退款订单")
    private Integer orderType;

    /**
     * This returns the memberNo field declared further down. Java lets a method refer to a field
     * declared later in the class.
     */
    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * The amount sits in growthValue and the direction sits here, per the annotation (1 add, 2
     * reduce), so a reader needs both fields to know the effect on the member.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型(1增加 2减少)")
    private Integer changeType;
    /**
     * These record type codes (consumption, behaviour, manual adjustment) are kept as a plain
     * Integer with no check.
     */
    @ApiModelProperty(name = "recordType", value = "流水类型(1消费类 2行为类 3人工调整)")
    private Integer recordType;

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    /**
     * This overrides the base type's getter and returns this class's own id field, so callers
     * using the base type get this record id.
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * This overrides the base setter and writes only this class's id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The stored Date object is returned without a copy, so a caller that changes it also changes
     * this DTO.
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }
    
    public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	/**
	 * The event rule code, like the shop code and name below, is a plain string with no link to
	 * the other fields.
	 */
	@ApiModelProperty(name = "eventRuleCode", value = "事件规则编码")
    private String eventRuleCode;
    
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * memberNo is the member's code as text and sits beside the numeric memberId, and nothing here
     * keeps the two in step.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编码")
    private String memberNo;

    public String getEventRuleCode() {
		return eventRuleCode;
	}

	public void setEventRuleCode(String eventRuleCode) {
		this.eventRuleCode = eventRuleCode;
	}
	
	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

}
