/*
 * Maps one row of table me_points_trade to boxed fields with direct accessors. It carries the same
 * memberId, memberModelId and pointsAccountCode columns as PointsAccountEo, so a trade row can be
 * matched to its account by those values. Nothing here changes an account when a trade is set up.
 */
package com.brasanor.yundt.cube.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 积分交易记录
 */
@Table(name = "me_points_trade")
public class PointsTradeEo extends CubeBaseEo {

    @Column(name = "member_id")
    private Long memberId;

    @Column(name = "member_model_id")
    private Long memberModelId;

    @Column(name = "points_account_code")
    private String pointsAccountCode;

    /**
     * points is a signed Integer, and no setter checks its sign or range, so the class itself does
     * not tell a gain from a spend.
     */
    @Column(name = "points")
    private Integer points;

    /**
     * tradeNo and orderNo are separate String columns, and neither is checked for uniqueness or
     * format here.
     */
    @Column(name = "trade_no")
    private String tradeNo;

    @Column(name = "trade_name")
    private String tradeName;

    @Column(name = "trade_source")
    private String tradeSource;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "remark")
    private String remark;

    /**
     * status is an Integer code whose values are not defined in this class.
     */
    @Column(name = "status")
    private Integer status;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
