/*
 * Flat request record for one internal points trade line. It holds the trade type code, the trade
 * number, the points record it belongs to, the point amount, a status text, the account code, the
 * owning member and member model, and free-text remark and extension values. There is no logic
 * here: each field has a plain getter and setter and nothing is validated, so any range or code
 * checks must happen where the object is consumed.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 积分交易内部流水明细
 * </p>
 */
@ApiModel(value = "PointsTradeRecordDetailReqDto",description = "积分交易内部流水明细")
public class PointsTradeRecordDetailReqDto extends RequestDto {

    /**
     * Codes 1 to 7 as listed in the annotation are consume, earn, clear, freeze, unfreeze, expire
     * and write-off. As a boxed Integer it may be null, and any other number is accepted
     * unchecked.
     */
    @ApiModelProperty(name = "tradeType", value = "积分交易类型1.积分消费2.积分获取3.积分清零4.积分冻结5.积分解冻6.积分过期7.积分核销")
    private Integer tradeType;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "pointRecordId", value = "积分记录id")
    private Long pointRecordId;

    /**
     * Boxed Integer, so null means unset and amounts beyond Integer.MAX_VALUE cannot be
     * represented.
     */
    @ApiModelProperty(name = "tradePoints", value = "交易分数")
    private Integer tradePoints;

    /**
     * A free string rather than an enum. The annotation lists INIT, SUCC (issued or deducted) and
     * FAIL (revoked or released), but any other text passes through unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态INIT:初始,SUCC:已完成(积分发放或扣除),FAIL:已结束(发放已撤销或已经释放)")
    private String status;

    @ApiModelProperty(name = "pointsAccountCode", value = "会员账户编码")
    private String pointsAccountCode;

    /**
     * memberId and memberModelId are redundant copies, per their annotations, stored next to
     * pointsAccountCode rather than derived from it.
     */
    @ApiModelProperty(name = "memberId", value = "冗余存储会员Id")
    private Long memberId;

    @ApiModelProperty(name = "memberModelId", value = "冗余存储会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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
