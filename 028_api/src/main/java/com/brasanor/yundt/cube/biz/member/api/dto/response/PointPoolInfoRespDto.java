/*
 * Describes one franchisee point pool: its code and name, the limit, total and own points, the
 * refund ceiling, and running totals of refunded, credited, purchased and initial credit points.
 * The class only stores these values. It computes nothing and does not check how the totals
 * relate, for example that own points fit within the total. Every field is a nullable Integer or
 * String set and read through accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolInfoRespDto", description = "加盟商积分池信息")
public class PointPoolInfoRespDto extends BaseRespDto {

    /**
     * Swagger labels this the pool code while the field is named franchiseeCode; both denote the
     * same value.
     */
    @ApiModelProperty(name = "franchiseeCode", value = "积分池code")
    private String franchiseeCode;

    @ApiModelProperty(name = "name", value = "积分池name")
    private String name;

    /**
     * Integer amounts cap at the int range and are null when unset.
     */
    @ApiModelProperty(name = "pointLimit", value = "积分池额度")
    private Integer pointLimit;

    @ApiModelProperty(name = "point", value = "积分池总积分")
    private Integer point;

    @ApiModelProperty(name = "ownPoint", value = "积分池自有积分")
    private Integer ownPoint;

    /**
     * The Swagger names from here on are snake_case (refund_limit and so on) while the fields and
     * accessors are camelCase. API docs and bean property names therefore differ for these five
     * fields.
     */
    @ApiModelProperty(name = "refund_limit", value = "可退款上限积分")
    private Integer refundLimit;

    @ApiModelProperty(name = "history_refund", value = "历史退款总积分")
    private Integer historyRefund;

    @ApiModelProperty(name = "history_add_credit", value = "历史增信总积分")
    private Integer historyAddCredit;

    @ApiModelProperty(name = "history_purchase", value = "历史购买总积分")
    private Integer historyPurchase;

    @ApiModelProperty(name = "initial_credit", value = "初始化信贷积分合计")
    private Integer initialCredit;


    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPointLimit() {
        return pointLimit;
    }

    public void setPointLimit(Integer pointLimit) {
        this.pointLimit = pointLimit;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getOwnPoint() {
        return ownPoint;
    }

    public void setOwnPoint(Integer ownPoint) {
        this.ownPoint = ownPoint;
    }

    public Integer getRefundLimit() {
        return refundLimit;
    }

    public void setRefundLimit(Integer refundLimit) {
        this.refundLimit = refundLimit;
    }

    public Integer getHistoryRefund() {
        return historyRefund;
    }

    public void setHistoryRefund(Integer historyRefund) {
        this.historyRefund = historyRefund;
    }

    public Integer getHistoryAddCredit() {
        return historyAddCredit;
    }

    public void setHistoryAddCredit(Integer historyAddCredit) {
        this.historyAddCredit = historyAddCredit;
    }

    public Integer getHistoryPurchase() {
        return historyPurchase;
    }

    public void setHistoryPurchase(Integer historyPurchase) {
        this.historyPurchase = historyPurchase;
    }

    public Integer getInitialCredit() {
        return initialCredit;
    }

    public void setInitialCredit(Integer initialCredit) {
        this.initialCredit = initialCredit;
    }
}
