/*
 * Describes one points trade in a request: whose account (member, member model, account code), how
 * many points, when they expire, where the trade came from and which order, plus keys that tie it
 * to stored trades and an optional handler name. It also serves as the base of PointsTaskReqDto,
 * which adds a run date, so fields added here appear in both. It holds only fields with getters
 * and setters.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsTradeInfoReqDto", description = "积分交易信息")
public class PointsTradeInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /**
     * A primitive int, so an unset amount reads as 0; the sign is not checked here, and the range
     * stops at 2,147,483,647.
     */
    @ApiModelProperty(name = "points", value = "分数")
    private int points;

    /**
     * Nullable and stored as the caller's own Date instance; the getter returns that same mutable
     * object.
     */
    @ApiModelProperty(name = "expiredDate", value = "过期日期")
    private Date expiredDate;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "tradeSource", value = "交易来源")
    private String tradeSource;

    @ApiModelProperty(name = "orderNo", value = "交易订单号")
    private String orderNo;

    /**
     * Per the note, consumption uses this serial number to create its trade detail rows, the same
     * field that PointsTradeRecordDetailReqDto carries.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号 用于积分消费生成交易明细")
    private String tradeNo;

    /**
     * Per the note, this is the key of a points trade, used when updating the tradeId of points
     * records; it is not the member or account id.
     */
    @ApiModelProperty(name = "id", value = "积分交易主键id  用于积分流水的tradeId更新")
    private Long id;


    /**
     * Per the note, leaving this empty selects the default consumption handling, while a name
     * selects a different handler; this class only stores the string.
     */
    @ApiModelProperty(name = "beanName", value = "支持重写积分消费处理 空值为默认实现")
    private String beanName;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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


    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
