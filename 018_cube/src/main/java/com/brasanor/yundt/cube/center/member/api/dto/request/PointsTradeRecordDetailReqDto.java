/*
 * Carries one internal line of a points trade in a request: the trade type and serial number, the
 * points record it touches, the amount, a status, the account and member keys, free text, an
 * extension value and an instance id. Only fields with getters and setters; none are set by
 * default or checked against each other.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsTradeRecordDetailReqDto", description = "积分交易内部流水明细")
public class PointsTradeRecordDetailReqDto extends RequestDto {

    /**
     * The note lists codes 1 to 7, running from consume through write-off. The field is a plain
     * Integer, so out-of-range codes or null pass through unchecked.
     */
    @ApiModelProperty(name = "tradeType", value = "积分交易类型1.积分消费2.积分获取3.积分清零4.积分冻结5.积分解冻6.积分过期7.积分核销")
    private Integer tradeType;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * Links this line to a single points record, so one tradeNo can span several lines, each
     * touching a different record.
     */
    @ApiModelProperty(name = "pointRecordId", value = "积分记录id")
    private Long pointRecordId;

    /**
     * Boxed, unlike the int points in PointsTradeInfoReqDto, so an unset amount is null rather
     * than 0.
     */
    @ApiModelProperty(name = "tradePoints", value = "交易分数")
    private Integer tradePoints;

    /**
     * Per the note, the expected values are INIT, SUCC and FAIL. The field is free text, so
     * nothing here limits it to those three or fixes their case.
     */
    @ApiModelProperty(name = "status", value = "状态INIT:初始,SUCC:已完成(积分发放或扣除),FAIL:已结束(发放已撤销或已经释放)")
    private String status;

    @ApiModelProperty(name = "pointsAccountCode", value = "会员账户编码")
    private String pointsAccountCode;

    /**
     * The note marks memberId and memberModelId as redundant copies; this class does not check
     * that they match the account named by pointsAccountCode.
     */
    @ApiModelProperty(name = "memberId", value = "冗余存储会员Id")
    private Long memberId;

    @ApiModelProperty(name = "memberModelId", value = "冗余存储会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * An opaque string defined by the business; it is stored and returned as is, never parsed.
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    @ApiModelProperty(name = "instanceId", value = "null")
    private Long instanceId;

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Long getPointRecordId() {
        return pointRecordId;
    }

    public void setPointRecordId(Long pointRecordId) {
        this.pointRecordId = pointRecordId;
    }

    public Integer getTradePoints() {
        return tradePoints;
    }

    public void setTradePoints(Integer tradePoints) {
        this.tradePoints = tradePoints;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
