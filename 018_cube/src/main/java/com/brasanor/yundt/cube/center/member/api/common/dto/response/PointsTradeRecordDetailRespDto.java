/*
 * Describes one internal detail line of a points trade. It links a trade number to a points record
 * and an account code, with amount, type and status. It also repeats memberId and memberModelId so
 * a detail can be read without loading its parent. PointsTradeRespDto carries lists of these
 * objects. All members are plain field accessors.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 功能：领域会员中心 对PointsTradeRecordDetailRepVO的规范
 */
@ApiModel(value = "PointsTradeRecordDetailRepDto", description = "积分交易内部流水明细")
public class PointsTradeRecordDetailRespDto extends BaseVo {
    /**
     * Numeric code for the trade kind, 1 through 7, as listed in the annotation: consume, acquire,
     * reset, freeze, unfreeze, expire, write-off. The type holds an Integer, so an unset code is
     * null.
     */
    @ApiModelProperty(name = "tradeType", value = "积分交易类型1.积分消费2.积分获取3.积分清零4.积分冻结5.积分解冻6.积分过期7.积分核销")
    private Integer tradeType;
    /**
     * Serial number of the trade this detail belongs to, linking it to the parent trade.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    /**
     * Id of the points record this detail draws from or adds to.
     */
    @ApiModelProperty(name = "pointRecordId", value = "积分记录id")
    private Long pointRecordId;
    /**
     * Points moved by this detail line, kept as an Integer that stays null until set.
     */
    @ApiModelProperty(name = "tradePoints", value = "交易分数")
    private Integer tradePoints;
    /**
     * Status is a text code, unlike PointsTradeRespDto's Integer status. INIT means not yet
     * settled. SUCC means the points were granted or deducted. FAIL means the grant was revoked or
     * the hold released.
     */
    @ApiModelProperty(name = "status", value = "状态INIT:初始,SUCC:已完成(积分发放或扣除),FAIL:已结束(发放已撤销或已经释放)")
    private String status;
    /**
     * Account code, the string key of the points account this detail applies to.
     */
    @ApiModelProperty(name = "pointsAccountCode", value = "会员账户编码")
    private String pointsAccountCode;
    /**
     * Member id stored again on the detail so it can be read without looking up the parent trade.
     */
    @ApiModelProperty(name = "memberId", value = "冗余存储会员Id")
    private Long memberId;
    /**
     * 体系id
     */
    @ApiModelProperty(name = "memberModelId", value = "冗余存储会员体系id")
    private Long memberModelId;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    /**
     * Instance id. Its annotation gives no description, so it is passed through as received.
     */
    @ApiModelProperty(name = "instanceId", value = "null")
    private Long instanceId;
    /**
     * Tenant the detail belongs to.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
