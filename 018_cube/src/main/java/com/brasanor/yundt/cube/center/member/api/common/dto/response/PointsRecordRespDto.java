/*
 * Carries one points ledger entry for a member back to API callers. It holds the entry's amount,
 * dates, trade type, channel and account references, plus optional nested account, member and
 * member-detail objects. Most accessors only store and return fields. getTradeName is the
 * exception: it recomputes the name from tradeType on every read. It extends BaseRespDto and
 * overrides that class's id and createTime accessors with fields of its own.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.PointsTradeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 积分流水对象
 */
@ApiModel(value = "PointsRecordRespDto", description = "积分流水")
public class PointsRecordRespDto extends BaseRespDto {

    /** 积分流水Id */
    @ApiModelProperty(name = "id", value = "积分流水Id")
    private Long id;
    /** 会员Id */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /** 积分 */
    @ApiModelProperty(name = "points", value = "分数")
    private Integer points;
    /** 过期日期 */
    @ApiModelProperty(name = "expiredDate", value = "过期日期")
    private Date expiredDate;
    /** 是否过期 */
    @ApiModelProperty(name = "expired", value = "是否过期")
    private Integer expired;
    /** 交易类型 */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;
    /** 交易名称 */
    @ApiModelProperty(name = "tradeName", value = "交易名称")
    private String tradeName;
    /** 备注 */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /** 生效日期 */
    @ApiModelProperty(name = "effectiveDate", value = "生效日期")
    private java.util.Date effectiveDate;
    /** 使用渠道 */
    @ApiModelProperty(name = "channel", value = "使用渠道")
    private String channel;
    /** 渠道的流水号 */
    @ApiModelProperty(name = "channelNo", value = "渠道的流水号")
    private String channelNo;
    /** 积分账户ID */
    @ApiModelProperty(name = "pointsAccountId", value = "积分账户ID")
    private Long pointsAccountId;

    /** 积分账户编码 */
    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /** 积分账户信息 */
    @ApiModelProperty(name = "pointsAccountRespDto", value = "积分账户ID")
    private PointsAccountRespDto pointsAccountRespDto;
    /** 会员信息 */
    @ApiModelProperty(name = "memberRespDto", value = "会员信息")
    private MemberRespDto memberRespDto;
    /** 会员详细信息 */
    @ApiModelProperty(name = "memberInfoRespDto", value = "会员详细信息")
    private MemberInfoRespDto memberInfoRespDto;

    /**
     * Member model (membership system) the entry belongs to, sent next to memberId so callers can
     * tell which model the points were counted under.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * Balance the account has available now, reported alongside the entry. This object does not
     * compute it from points.
     */
    @ApiModelProperty(name = "currentPoints", value = "账户当前可用积分")
    private Integer currentPoints;
    /**
     * Points counted as still valid for this entry. It is stored separately from points and
     * currentPoints, and nothing here relates the three values.
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private Integer availablePoints;

    /**
     * Order number tied to this entry. It is separate from channelNo, the channel's own serial
     * number.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Backs the overridden createTime accessors below, so the value lives in this class's field.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    /**
     * Overrides the BaseRespDto accessor and reads this class's own id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * Writes this class's id field, so getId above returns what was set here.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getExpired() {
        return expired;
    }

    public void setExpired(Integer expired) {
        this.expired = expired;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Reading the name has a side effect: each call replaces tradeName with
     * PointsTradeEnum.getName(tradeType). Any value given through setTradeName is lost on the next
     * read, so callers always see the name derived from the current tradeType. To change the name
     * that is returned, change tradeType.
     */
    public String getTradeName() {
        this.tradeName = PointsTradeEnum.getName(this.tradeType);
        return tradeName;
    }

    /**
     * Stores a name, but getTradeName overwrites it before returning, so this value is never
     * returned by that getter.
     */
    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public Long getPointsAccountId() {
        return pointsAccountId;
    }

    public void setPointsAccountId(Long pointsAccountId) {
        this.pointsAccountId = pointsAccountId;
    }


    public PointsAccountRespDto getPointsAccountRespDto() {
        return pointsAccountRespDto;
    }

    public void setPointsAccountRespDto(PointsAccountRespDto pointsAccountRespDto) {
        this.pointsAccountRespDto = pointsAccountRespDto;
    }

    public MemberRespDto getMemberRespDto() {
        return memberRespDto;
    }

    public void setMemberRespDto(MemberRespDto memberRespDto) {
        this.memberRespDto = memberRespDto;
    }

    public MemberInfoRespDto getMemberInfoRespDto() {
        return memberInfoRespDto;
    }

    public void setMemberInfoRespDto(MemberInfoRespDto memberInfoRespDto) {
        this.memberInfoRespDto = memberInfoRespDto;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Integer getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(Integer currentPoints) {
        this.currentPoints = currentPoints;
    }

    /**
     * Overrides the BaseRespDto accessor and returns the createTime field declared in this class.
     */
    @Override
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Sets this class's createTime field, which getCreateTime above reads.
     */
    @Override
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
