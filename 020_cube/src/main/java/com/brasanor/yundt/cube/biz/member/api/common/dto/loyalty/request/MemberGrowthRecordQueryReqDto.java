/*
 * Carries the filter criteria for a paged query of growth-value record details, described through
 * Swagger. Every field is optional and is null when not supplied. Which filters are applied, and
 * how they combine, is decided by the query code that reads this object, since the class only
 * stores values through its accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>description : 会员成长值流水明细分页查询Dto</p>
 */
@ApiModel(value="MemberGrowthRecordQueryReqDto", description="会员成长值流水明细分页查询Dto")
public class MemberGrowthRecordQueryReqDto extends RequestDto {


    /**
     * A member can be given by id or by memberNo. Nothing here requires either one or checks that
     * the two agree.
     */
    @ApiModelProperty(name = "memberId",value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "memberNo",value = "会员编号")
    private String memberNo;

    /**
     * 1 selects increases and 2 decreases, and null leaves the direction unfiltered as far as this
     * object goes.
     */
    @ApiModelProperty(name = "changeType",value = "变动类型(1增加 2减少)")
    private Integer changeType;

    /**
     * Lower end of a growth-value range, paired with maxGrowthValue. Nothing here keeps the
     * minimum at or below the maximum, so a minimum of 100 with a maximum of 50 is stored as
     * given.
     */
    @ApiModelProperty(name = "minGrowthValue",value = "成长范围查询 最小值")
    private Integer minGrowthValue;

    @ApiModelProperty(name = "maxGrowthValue",value = "成长范围查询 最大值")
    private Integer maxGrowthValue;

    /**
     * Record type codes as listed: 1 consumption, 2 behaviour, 3 manual adjustment.
     */
    @ApiModelProperty(name = "recordType",value = "流水类型(1消费类 2行为类 3人工调整)")
    private Integer recordType;

    @ApiModelProperty(name="eventRuleCode",value = "事件规则编码")
    private String eventRuleCode;

    @ApiModelProperty(name="shopCode",value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "orderNo",value = "订单编码")
    private String orderNo;

    /**
     * Kept as a String rather than a Date, so its format is not checked here and is left to
     * whatever parses it. endTime below is handled the same way.
     */
    @ApiModelProperty(name="startTime",value = "开始时间")
    private String startTime;

    @ApiModelProperty(name="endTime",value = "结束时间")
    private String endTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }


    public Integer getMinGrowthValue() {
        return minGrowthValue;
    }

    public void setMinGrowthValue(Integer minGrowthValue) {
        this.minGrowthValue = minGrowthValue;
    }

    public Integer getMaxGrowthValue() {
        return maxGrowthValue;
    }

    public void setMaxGrowthValue(Integer maxGrowthValue) {
        this.maxGrowthValue = maxGrowthValue;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
