/*
 * Represents one points transaction line for API responses. It records the points moved, expiry
 * and effective dates, trade type and channel details, and links to the points account and member.
 * It can also carry nested PointsAccountRespDto, MemberRespDto and MemberInfoRespDto snapshots.
 * Accessors read and write single fields directly, except getTradeName, which derives the name
 * from tradeType through PointsTradeEnum on each call. Setting tradeType is therefore what decides
 * the trade name a reader sees.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.member.api.enums.PointsTradeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 积分流水
 * </p>
 */
@ApiModel(value = "PointsRecordRespDto", description = "积分流水")
public class PointsRecordRespDto extends BaseVo {

    /**
     * Id of this transaction line; null until set.
     */
    @ApiModelProperty(name = "id", value = "积分流水Id")
    private Long id;

    /**
     * memberId
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;


    /**
     * 分数
     */
    @ApiModelProperty(name = "points", value = "分数")
    private Integer points;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expiredDate", value = "过期日期")
    private Date expiredDate;

    /**
     * 是否过期
     */
    @ApiModelProperty(name = "expired", value = "是否过期")
    private Integer expired;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;


    /**
     * 交易名称
     */
    @ApiModelProperty(name = "tradeName", value = "交易名称")
    private String tradeName;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 生效日期
     */
    @ApiModelProperty(name = "effectiveDate", value = "生效日期")
    private Date effectiveDate;

    /**
     * 渠道
     */
    @ApiModelProperty(name = "channel", value = "使用渠道")
    private String channel;

    /**
     * 渠道流水号
     */
    @ApiModelProperty(name = "channelNo", value = "渠道的流水号")
    private String channelNo;

    /**
     * pointsAccountId and pointsAccountCode are set independently of the nested
     * pointsAccountRespDto. Nothing here checks that they name the same account.
     */
    @ApiModelProperty(name = "pointsAccountId", value = "积分账户ID")
    private Long pointsAccountId;

    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /**
     * Full account object rather than an id, despite the annotation text; it is null unless the
     * producer fills it.
     */
    @ApiModelProperty(name = "pointsAccountRespDto", value = "积分账户ID")
    private PointsAccountRespDto pointsAccountRespDto;

    /**
     * Embeds a whole MemberRespDto, which can carry its own lists. Filling it makes each record
     * carry the member's full nested data.
     */
    @ApiModelProperty(name = "memberRespDto", value = "会员信息")
    private MemberRespDto memberRespDto;

    @ApiModelProperty(name = "memberInfoRespDto", value = "会员详细信息")
    private MemberInfoRespDto memberInfoRespDto;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 账户当前可用积分
     */
    @ApiModelProperty(name = "currentPoints", value = "账户当前可用积分")
    private Integer currentPoints;

    /**
     * 有效积分
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private Integer availablePoints;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Boxed Integer here, unlike the primitive int in PointsAccountRespDto, so an unset value
     * reads null rather than 0.
     */
    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public Long getId() {
        return id;
    }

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

    /**
     * Integer flag with no mapping in this class; it is null until set.
     */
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
     * Recomputes tradeName from tradeType on every call and writes the result back into the field,
     * so any value given to setTradeName is replaced on the next read. For example,
     * setTradeName("x") followed by getTradeName() returns PointsTradeEnum.getName(tradeType), not
     * "x". The result for a null or unknown tradeType is whatever PointsTradeEnum.getName returns.
     */
    public String getTradeName() {
        tradeName = PointsTradeEnum.getName(tradeType);
        return tradeName;
    }

    /**
     * Affects the field only until the next getTradeName call overwrites it.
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

    /**
     * The current and available points are separate fields, each set directly; neither is computed
     * from the other or from points.
     */
    public Integer getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(Integer currentPoints) {
        this.currentPoints = currentPoints;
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
}
