/*
 * Describes one settlement journal entry for a franchisee's point pool. It records the franchisee,
 * whether the settlement is platform-level or franchisee-level, the counterpart franchisee, the
 * settlement kind and the points settled. It is a plain accessor holder with no constraints, so
 * any field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolJournalSettleAddReqDto", description = "新增积分池结算流水dto")
public class PointPoolJournalSettleAddReqDto  {

    @ApiModelProperty(name = "franchiseeCode", value = "加盟商编号")
    private String franchiseeCode;

    /**
     * Documented values are 1 for platform settlement and 2 for franchisee settlement. They are
     * not checked here.
     */
    @ApiModelProperty(name = "type", value = "流水类型，1：平台结算，2：加盟商结算")
    private Integer type;

    @ApiModelProperty(name = "settleFranchiseeCode", value = "结算加盟商编号")
    private String settleFranchiseeCode;

    /**
     * Documented values run from 1 to 5: none, payable, receivable, point purchase and point
     * exchange. PointPoolSettleJournalPageReqDto uses the same codes.
     */
    @ApiModelProperty(name = "settleType", value = "1:无,2:应付、3:应收、4:积分购买、5:积分兑换")
    private Integer settleType;

    /**
     * An unconstrained Integer giving the number of points settled.
     */
    @ApiModelProperty(name = "point", value = "结算的积分数")
    private Integer point;

    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSettleFranchiseeCode() {
        return settleFranchiseeCode;
    }

    public void setSettleFranchiseeCode(String settleFranchiseeCode) {
        this.settleFranchiseeCode = settleFranchiseeCode;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
