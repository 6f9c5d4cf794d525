/*
 * Carries the fields for one new point-pool journal entry: the franchisee whose pool is affected,
 * an optional source franchisee, the member, store and order involved, the entry type, the point
 * change and a settlement link. The class has no logic beyond plain accessors. Only franchiseeCode
 * has a constraint, so every other field may arrive null. PointPoolOwnPointUpdateReqDto nests an
 * instance of this class as the journal record for an own-point change.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PointPoolJournalAddReqDto", description = "新增积分池流水dto")
public class PointPoolJournalAddReqDto {

    @ApiModelProperty(name = "franchiseeCode", value = "加盟商Code")
    @NotNull
    private String franchiseeCode;

    @ApiModelProperty(name = "franchiseeName", value = "加盟商名字")
    private String franchiseeName;

    /**
     * The source franchisee is held apart from franchiseeCode, so one entry can name both the pool
     * that changes and the franchisee the points came from. Both source fields are optional.
     */
    @ApiModelProperty(name = "fromFranchiseeCode", value = "来源加盟商Code")
    private String fromFranchiseeCode;

    @ApiModelProperty(name = "fromFranchiseeName", value = "来源加盟商名字")
    private String fromFranchiseeName;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberPhone", value = "会员电话号码")
    private String memberPhone;

    @ApiModelProperty(name = "storeId", value = "门店id")
    private Long storeId;

    @ApiModelProperty(name = "storeName", value = "门店名字")
    private String storeName;

    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * The allowed codes are 1 to 9, as listed in the annotation. Nothing here checks the range, so
     * an unlisted number or null is stored as given.
     */
    @ApiModelProperty(name = "journalType", value = "流水类型（流水类型,1：会员消费，2：会员券兑换，3：积分购买，4：积分兑现，5：发放券，6：过期券回收，7：会员退货回收积分，8：会员退货返积分，9：过期积分回收）")
    private Integer journalType;

    /**
     * A boxed Integer with no sign or range constraint. Any direction of the change has to come
     * from journalType or from the caller's convention, not from a check in this class.
     */
    @ApiModelProperty(name = "point", value = "变更积分数")
    private Integer point;

    /**
     * This is the id of an existing settlement journal, kept as a Long. It may be null when the
     * entry has no settlement link.
     */
    @ApiModelProperty(name = "settleJournalId", value = "结算流水id")
    private Long settleJournalId;

    /**
     * Documented values are 1 (a reverse settlement journal is needed) and 0 (not needed). The
     * field is a boxed Integer, so null and other numbers are not rejected here.
     */
    @ApiModelProperty(name = "settleJournalId", value = "是否需要生成反向结算流水（1表示需要，0表示不需要）")
    private Integer needSettle;

    /**
     * Each accessor reads or writes its field directly, with no copying or checks.
     */
    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public String getFromFranchiseeCode() {
        return fromFranchiseeCode;
    }

    public void setFromFranchiseeCode(String fromFranchiseeCode) {
        this.fromFranchiseeCode = fromFranchiseeCode;
    }

    public String getFromFranchiseeName() {
        return fromFranchiseeName;
    }

    public void setFromFranchiseeName(String fromFranchiseeName) {
        this.fromFranchiseeName = fromFranchiseeName;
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

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getJournalType() {
        return journalType;
    }

    public void setJournalType(Integer journalType) {
        this.journalType = journalType;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Long getSettleJournalId() {
        return settleJournalId;
    }

    public void setSettleJournalId(Long settleJournalId) {
        this.settleJournalId = settleJournalId;
    }

    public Integer getNeedSettle() {
        return needSettle;
    }

    public void setNeedSettle(Integer needSettle) {
        this.needSettle = needSettle;
    }
}
