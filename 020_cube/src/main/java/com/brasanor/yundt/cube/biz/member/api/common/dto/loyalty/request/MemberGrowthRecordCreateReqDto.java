/*
 * Holds the fields for creating one growth record for a member, with Swagger describing each field
 * for the API documentation. It has no validation constraints, and every number is a wrapper type,
 * so any field, memberId and growthValue included, may be null. Compared with
 * MemberGrowthExtReqDto it adds memberModelId and lacks originOrderNo and extension, so a copy
 * between the two carries over only the shared fields. The accessors just read and write fields.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>description : 会员成长记录信息Dto</p>
 */
@ApiModel(value="MemberGrowthRecordCreateReqDto", description="会员成长记录信息CreateReqDto")
public class MemberGrowthRecordCreateReqDto extends RequestDto {

    /**
     * No null check exists here, so a record request without a member id is still a valid object.
     */
    @ApiModelProperty(name="memberId",value="会员Id")
    private Long memberId;

    /**
     * This is an Integer, not the int used in MemberGrowthExtReqDto, so it stays null when unset
     * instead of reading 0.
     */
    @ApiModelProperty(name="growthValue",value="成长值")
    private Integer growthValue;

    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    /**
     * Described as the order time. Nothing here compares it with invalidTime.
     */
    @ApiModelProperty(name="effectiveTime",value="生效时间（指得是订单时间）")
    private Date effectiveTime;

    @ApiModelProperty(name="invalidTime",value="失效时间")
    private Date invalidTime;

    /**
     * The id of the member system the record belongs to, the one field here that
     * MemberGrowthExtReqDto lacks.
     */
    @ApiModelProperty(name="memberModelId", value="会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "orderNo", value="订单号")
    private String orderNo;

    /**
     * 1 is an outbound order and 2 a return or refund order. Other values are stored unchecked.
     */
    @ApiModelProperty(name = "orderType", value="订单类型 1.出库订单  2.退货退款订单")
    private Integer orderType;

    @ApiModelProperty(name = "memberNo",value = "会员编号")
    private String memberNo;

    /**
     * 1 consumption, 2 behaviour, 3 manual adjustment, 4 linked points.
     */
    @ApiModelProperty(name = "recordType",value = "流水类型(1消费类 2行为类 3人工调整 4关联积分)")
    private Integer recordType;

    @ApiModelProperty(name="eventRuleCode",value = "事件规则编码")
    private String eventRuleCode;

    @ApiModelProperty(name="shopCode",value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name="shopName",value = "店铺名称")
    private String shopName;

    /**
     * 1 increase, 2 decrease, kept separate from the growthValue amount.
     */
    @ApiModelProperty(name="changeType",value = "增加类型(1增加 2减少)")
    private Integer changeType;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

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

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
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
}
