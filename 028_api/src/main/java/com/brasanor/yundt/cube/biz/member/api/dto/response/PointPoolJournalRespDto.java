/*
 * Carries one entry of a franchisee point-pool journal back to API callers: the pool and
 * franchisee it belongs to, the franchisee the points came from, the member, store and order
 * involved, the kind of change, the number of points changed and the pool's available points after
 * the change. Every field is a nullable wrapper with a plain getter and setter, so an unset field
 * reads as null rather than zero. The Swagger annotations only describe each field for generated
 * API docs and add no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolJournalRespDto", description = "加盟商积分池流水信息")
public class PointPoolJournalRespDto extends BaseRespDto{

    /**
     * Id of the pool this entry changed; franchiseeCode and franchiseeName below describe the
     * owner of that pool.
     */
    @ApiModelProperty(name = "franchiseePointPoolId", value = "积分池id")
    private Long franchiseePointPoolId;
    @ApiModelProperty(name = "franchiseeCode", value = "加盟商Code")
    private String franchiseeCode;
    @ApiModelProperty(name = "franchiseeName", value = "加盟商名字")
    private String franchiseeName;

    /**
     * The from-franchisee code and name are kept apart from the pool owner fields above and name
     * the franchisee the points came from.
     */
    @ApiModelProperty(name = "fromFranchiseeCode", value = "积分来源加盟商Code")
    private String fromFranchiseeCode;
    @ApiModelProperty(name = "fromFranchiseeName", value = "积分来源加盟商名字")
    private String fromFranchiseeName;
    /**
     * Id of a settlement journal record tied to this entry; it stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "settleJournalId", value = "结算流水id")
    private Long settleJournalId;

    /**
     * Member tied to the entry, held both as a numeric id and as a phone number string; nothing
     * here checks that the two match.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    @ApiModelProperty(name = "memberPhone", value = "会员电话号码")
    private String memberPhone;

    /**
     * Store tied to the entry, held both as an id and as a name; the name is stored as given and
     * not looked up from the id.
     */
    @ApiModelProperty(name = "storeId", value = "门店id")
    private Long storeId;
    @ApiModelProperty(name = "storeName", value = "门店名字")
    private String storeName;

    /**
     * orderId and orderNo are two separate references to the order, a numeric id and an order
     * number string; neither is checked against the other.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * Codes from the description: 1 member consumption, 2 member coupon redemption, 3 point
     * purchase, 4 point cash-out, 5 coupon issuance, 6 expired-coupon recovery, 7 points recovered
     * on member return, 8 points returned on member return, 9 expired-point recovery. The field is
     * a raw Integer, so any other value is stored and returned unchecked.
     */
    @ApiModelProperty(name = "journalType", value = "流水类型（流水类型,1：会员消费，2：会员券兑换，3：积分购买，4：积分兑现，5：发放券，6：过期券回收，7：会员退货回收积分，8：会员退货返积分，9：过期积分回收）")
    private Integer journalType;
    /**
     * point is the number of points changed by this entry, and pointPoolAvailable below is the
     * pool's available points after that change; the two are set independently and never computed
     * from each other here.
     */
    @ApiModelProperty(name = "point", value = "变更积分数")
    private Integer point;
    @ApiModelProperty(name = "pointPoolAvailable", value = "变更后积分池可用积分数")
    private Integer pointPoolAvailable;
    /**
     * Settlement cost as a Double wrapper, so it can be null and fractions are kept in binary
     * floating point; PointPoolSettleJournalRespDto holds its settleCost as a primitive double
     * instead.
     */
    @ApiModelProperty(name = "settleCost", value = "结算成本")
    private Double settleCost;

    /**
     * The accessors below only read and write their field, with no validation, defaulting or
     * conversion on either side.
     */
    public Long getFranchiseePointPoolId() {
        return franchiseePointPoolId;
    }

    public void setFranchiseePointPoolId(Long franchiseePointPoolId) {
        this.franchiseePointPoolId = franchiseePointPoolId;
    }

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

    public Long getSettleJournalId() {
        return settleJournalId;
    }

    public void setSettleJournalId(Long settleJournalId) {
        this.settleJournalId = settleJournalId;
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

    public Integer getPointPoolAvailable() {
        return pointPoolAvailable;
    }

    public void setPointPoolAvailable(Integer pointPoolAvailable) {
        this.pointPoolAvailable = pointPoolAvailable;
    }

    public Double getSettleCost() {
        return settleCost;
    }

    public void setSettleCost(Double settleCost) {
        this.settleCost = settleCost;
    }
}
