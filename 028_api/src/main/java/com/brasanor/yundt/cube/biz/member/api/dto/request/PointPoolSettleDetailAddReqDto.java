/*
 * Carries one detail line of a point-pool settlement. It records the franchisee being settled, a
 * source franchisee, the points, a type, and the member, order and store behind the line. Only
 * franchiseeCode is constrained. Compared with PointPoolJournalAddReqDto, it has no names for the
 * franchisees, no order number and no settlement link.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PointPoolSettleDetailAddReqDto", description = "新增积分池结算流水详情dto")
public class PointPoolSettleDetailAddReqDto {

    /**
     * Null is rejected when the object is validated, but an empty string passes.
     */
    @ApiModelProperty(name = "franchiseeCode", value = "加盟商编号")
    @NotNull
    private String franchiseeCode;

    /**
     * The source franchisee code is optional and is not checked against franchiseeCode, so the two
     * may be equal.
     */
    @ApiModelProperty(name = "fromFranchiseeCode", value = "开源加盟商编号")
    private String fromFranchiseeCode;

    /**
     * An unconstrained Integer with no stated sign.
     */
    @ApiModelProperty(name = "point", value = "积分数")
    private Integer point;

    /**
     * Only code 1, member coupon exchange, is documented. Other numbers are not rejected.
     */
    @ApiModelProperty(name = "type", value = "类型 1：会员券兑换")
    private Integer type;

    /**
     * The member is identified by both id and phone. Nothing here checks that the two refer to the
     * same member.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberPhone", value = "会员电话号码")
    private String memberPhone;

    /**
     * Only the order id is carried, not an order number.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    /**
     * The store id and the store name are independent fields, each optional.
     */
    @ApiModelProperty(name = "storeId", value = "门店id")
    private Long storeId;

    @ApiModelProperty(name = "storeName", value = "门店名字")
    private String storeName;

    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    public String getFromFranchiseeCode() {
        return fromFranchiseeCode;
    }

    public void setFromFranchiseeCode(String fromFranchiseeCode) {
        this.fromFranchiseeCode = fromFranchiseeCode;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
