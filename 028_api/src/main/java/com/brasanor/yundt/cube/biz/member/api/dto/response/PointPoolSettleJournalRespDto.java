/*
 * Carries one point-pool settlement journal entry: the pool being settled and its franchisee, the
 * counterpart pool and franchisee, the pool's total points, own points and limit at settlement
 * time, the settlement kind, its cost and the points settled. All fields have plain accessors with
 * no checks. Every field is a nullable wrapper except settleCost, which is a primitive double.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolSettleJournalRespDto", description = "加盟商积分池结算流水信息")
public class PointPoolSettleJournalRespDto extends BaseRespDto{

    /**
     * Pool id, code and name of this entry's own side; the settle-prefixed fields below hold the
     * other side of the settlement.
     */
    @ApiModelProperty(name = "franchiseePointPoolId", value = "加盟商积分池id")
    private Long franchiseePointPoolId;

    @ApiModelProperty(name = "franchiseeCode", value = "加盟商编号")
    private String franchiseeCode;

    @ApiModelProperty(name = "franchiseeName", value = "加盟商名字")
    private String franchiseeName;

    /**
     * Journal type codes: 1 platform settlement, 2 franchisee settlement; other values are stored
     * without a check.
     */
    @ApiModelProperty(name = "type", value = "流水类型，1：平台结算，2：加盟商结算")
    private Integer type;

    /**
     * Id of the franchisee pool on the other side of this settlement.
     */
    @ApiModelProperty(name = "settleFranchiseePointPoolId", value = "结算加盟商积分池id")
    private Long settleFranchiseePointPoolId;

    /**
     * Code and name of the counterpart franchisee, paired with settleFranchiseePointPoolId above
     * and set independently of it.
     */
    @ApiModelProperty(name = "franchiseeCode", value = "结算加盟商编号")
    private String settleFranchiseeCode;

    @ApiModelProperty(name = "franchiseeName", value = "结算加盟商名字")
    private String settleFranchiseeName;

    /**
     * totalPoint, ownPoint and pointLimit record the pool as it stood at settlement time, not its
     * current values.
     */
    @ApiModelProperty(name = "totalPoint", value = "结算时积分池总积分")
    private Integer totalPoint;

    @ApiModelProperty(name = "ownPoint", value = "结算时积分池自有积分数")
    private Integer ownPoint;

    @ApiModelProperty(name = "pointLimit", value = "结算时积分池额度")
    private Integer pointLimit;

    /**
     * Settlement kind codes: 1 none, 2 payable, 3 receivable, 4 point purchase, 5 point exchange;
     * any other Integer is stored as given.
     */
    @ApiModelProperty(name = "settleType", value = "1:无,2:应付、3:应收、4:积分购买、5:积分兑换")
    private Integer settleType;

    /**
     * Primitive double, so it starts at 0.0 and can never be null; a reader cannot tell an unset
     * cost from a zero cost.
     */
    @ApiModelProperty(name = "settleCost", value = "结算成本")
    private double settleCost;

    /**
     * Number of points settled by this entry, kept apart from the snapshot totals above.
     */
    @ApiModelProperty(name = "point", value = "结算的积分数")
    private Integer point;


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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getSettleFranchiseePointPoolId() {
        return settleFranchiseePointPoolId;
    }

    public void setSettleFranchiseePointPoolId(Long settleFranchiseePointPoolId) {
        this.settleFranchiseePointPoolId = settleFranchiseePointPoolId;
    }

    public String getSettleFranchiseeCode() {
        return settleFranchiseeCode;
    }

    public void setSettleFranchiseeCode(String settleFranchiseeCode) {
        this.settleFranchiseeCode = settleFranchiseeCode;
    }

    public String getSettleFranchiseeName() {
        return settleFranchiseeName;
    }

    public void setSettleFranchiseeName(String settleFranchiseeName) {
        this.settleFranchiseeName = settleFranchiseeName;
    }

    public Integer getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(Integer totalPoint) {
        this.totalPoint = totalPoint;
    }

    public Integer getOwnPoint() {
        return ownPoint;
    }

    public void setOwnPoint(Integer ownPoint) {
        this.ownPoint = ownPoint;
    }

    public Integer getPointLimit() {
        return pointLimit;
    }

    public void setPointLimit(Integer pointLimit) {
        this.pointLimit = pointLimit;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public double getSettleCost() {
        return settleCost;
    }

    public void setSettleCost(double settleCost) {
        this.settleCost = settleCost;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
