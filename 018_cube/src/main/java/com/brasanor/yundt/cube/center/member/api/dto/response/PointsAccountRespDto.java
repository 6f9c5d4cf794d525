/*
 * Holds one member's points account for API responses. It links the account to a member model and
 * a member, and carries an account code, counts of available, expired and frozen points, and
 * creation and last clearing-calculation times. Each accessor reads or writes one field directly.
 * MemberRespDto embeds it both singly and as a list, and PointsRecordRespDto embeds it too.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 积分账户
 * </p>
 */
@ApiModel(value = "PointsAccountRespDto", description = "积分账户")
public class PointsAccountRespDto extends BaseVo {
    /**
     * When instances go through Java serialization, changing this id breaks reading copies written
     * with the old value.
     */
    private static final long serialVersionUID = 7500883097983477703L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 会员Id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * 积分账户编码
     */
    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /**
     * 有效积分
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private int availablePoints;

    /**
     * 过期积分
     */
    @ApiModelProperty(name = "expiredPoints", value = "过期积分")
    private int expiredPoints;

    /**
     * 冻结积分
     */
    @ApiModelProperty(name = "freezePoints", value = "冻结积分")
    private int freezePoints;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * 最后清零计算时间
     */
    @ApiModelProperty(name = "lastCalculateTime", value = "最后清零计算时间")
    private Date lastCalculateTime;

    /**
     * Unlike the fields above, instanceId and tenantId have no ApiModelProperty, so they get no
     * Swagger description. They are plain Long fields that stay null until set.
     */
    private Long instanceId;
    private Long tenantId;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    /**
     * Date of the last clearing calculation, returned as the stored mutable instance.
     */
    public Date getLastCalculateTime() {
        return lastCalculateTime;
    }

    public void setLastCalculateTime(Date lastCalculateTime) {
        this.lastCalculateTime = lastCalculateTime;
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

    /**
     * The available, expired and frozen counts are three primitive int fields set independently.
     * Nothing here derives one from another, and each reads 0 when never set.
     */
    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(int expiredPoints) {
        this.expiredPoints = expiredPoints;
    }

    public int getFreezePoints() {
        return freezePoints;
    }

    public void setFreezePoints(int freezePoints) {
        this.freezePoints = freezePoints;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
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
