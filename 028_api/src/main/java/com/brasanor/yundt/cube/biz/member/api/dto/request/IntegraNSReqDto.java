/*
 * Holds the conditions for querying records of points that were not issued, and the data for
 * adding such a record, as its Swagger description states. Filter fields cover order, franchisee,
 * time window, status, member, brand and shop. The points and pointsTradeEnum fields describe the
 * amount and whether it adds or deducts points. No validation annotations are present, so this
 * class checks no field.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.member.api.enums.PointsTradeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "IntegraNSReqDto", description = "积分未发放查询/添加条件")
public class IntegraNSReqDto extends RequestDto {
    /**
     * id carries no Swagger annotation, so it gets no description in the generated docs, though
     * its getter and setter still expose it as a property.
     */
    private Long id;
    @ApiModelProperty(name = "orderNo", value = "管理订单号")
    private String orderNo;
    @ApiModelProperty(name = "franchiseeName", value = "加盟商名称")
    private String franchiseeName;
    @ApiModelProperty(name = "franchiseeCode", value = "加盟商code")
    private String franchiseeCode;
    /**
     * The time window is passed as plain Strings; no format is parsed or checked here.
     */
    @ApiModelProperty(name = "StartTime", value = "开始时间")
    private String StartTime;
    @ApiModelProperty(name = "EndTime", value = "结束时间")
    private String EndTime;
    /**
     * status is a String, so any value, including an empty one, is stored as is.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;
    @ApiModelProperty(name = "memberPhone", value = "会员手机号")
    private String memberPhone;
    @ApiModelProperty(name = "pointType", value = "变更类型名称")
    private String pointType;
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;
    @ApiModelProperty(name = "shopId", value = "门店id")
    private Long shopId;
    @ApiModelProperty(name = "shopName", value = "门店名字")
    private String shopName;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    /**
     * A primitive int, so an absent value reads as 0 rather than null; an omitted amount cannot be
     * told apart from an explicit zero.
     */
    @ApiModelProperty(name="points",value = "未发积分")
    private int points;
    /**
     * Typed as PointsTradeEnum, so the trade direction is limited to that enum's constants or
     * null.
     */
    @ApiModelProperty(name="pointsTradeEnum",value = "积分交易类型: POINTS_TRADE_DECR   积分消费(扣积分)   / POINTS_TRADE_INCR  积分获取(加积分)  ")
    private PointsTradeEnum pointsTradeEnum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    /**
     * The field is capitalised as StartTime, but the getter and setter pair exposes the bean
     * property startTime, which is what bean-based mappers read; the Swagger name keeps the
     * capital S.
     */
    public String getStartTime() {
        return StartTime;
    }

    /**
     * The parameter name differs from the field only by case, so the plain assignment needs no
     * this qualifier.
     */
    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public PointsTradeEnum getPointsTradeEnum() {
        return pointsTradeEnum;
    }

    public void setPointsTradeEnum(PointsTradeEnum pointsTradeEnum) {
        this.pointsTradeEnum = pointsTradeEnum;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
