/*
 * Carries one member points record: the amount traded, the account balance after it, the trade
 * type and record status, the expiry and effective dates, the channel that used the points, and
 * the account, member and trade it belongs to. Fields are nullable wrappers or references with
 * plain accessors. The Date setters and getters store and return the same object they are given,
 * so changing a Date after passing it in also changes this record.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsRecordRespDto", description = "积分明细RespDto")
public class PointsRecordRespDto extends BaseRespDto {
	/**
	 * Expiry flag held as an Integer with no codes listed here; status value 3 also marks an
	 * expired record.
	 */
	@ApiModelProperty(name = "expired", value = "是否过期")
	private Integer expired;

	/**
	 * expiredDate and effectiveDate bound when the points apply; nothing here checks that the
	 * effective date comes before the expiry date.
	 */
	@ApiModelProperty(name = "expiredDate", value = "过期时间")
	private Date expiredDate;

	/**
	 * Amount of this trade; currentPoints is the account's points after the trade, and
	 * availablePoints feeds the total of the account's valid points, all set independently.
	 */
	@ApiModelProperty(name = "points", value = "分数")
	private Integer points;

	@ApiModelProperty(name = "currentPoints", value = "积分交易后，账户的当前积分")
	private Integer currentPoints;

	@ApiModelProperty(name = "availablePoints", value = "可用积分(用于统计积分账户总的有效积分)")
	private Integer availablePoints;

	/**
	 * Trade type codes: 1 consumption, 2 acquisition, 3 clearing, 4 freeze, 5 unfreeze, 6 expiry;
	 * unknown values pass through unchecked.
	 */
	@ApiModelProperty(name = "tradeType", value = "积分交易类型 1.积分消费 2.积分获取 3.积分清零 4.积分冻结 5.积分解冻 6.积分过期")
	private Integer tradeType;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	@ApiModelProperty(name = "effectiveDate", value = "生效日期")
	private Date effectiveDate;

	/**
	 * Channel that used the points, with channelNo below holding that channel's serial number for
	 * the trade.
	 */
	@ApiModelProperty(name = "channel", value = "使用渠道")
	private String channel;
	@ApiModelProperty(name = "channelNo", value = "使用渠道流水号")
	private String channelNo;

	/**
	 * The points account is referenced both by id and by code, set separately and not
	 * cross-checked.
	 */
	@ApiModelProperty(name = "pointsAccountId", value = "积分账户Id")
	private Long pointsAccountId;
	@ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
	private String pointsAccountCode;
	@ApiModelProperty(name = "memberId", value = "会员ID")
	private Long memberId;
	/**
	 * Member system id, which its description says is stored redundantly on the record.
	 */
	@ApiModelProperty(name = "memberModelId", value = "冗余存储会员体系id")
	private Long memberModelId;

	/**
	 * Record status: 1 default, 2 cleared, 3 expired; status is the record's state, while
	 * tradeType is the kind of trade.
	 */
	@ApiModelProperty(name = "status", value = "1.默认状态 2.已经被清零 3.已经过期")
	private Integer status;
	@ApiModelProperty(name = "tradeId", value = "交易ID")
	private Long tradeId;
	/**
	 * Display name of the change type as a string, kept apart from the numeric tradeType.
	 */
	@ApiModelProperty(name = "pointType", value = "积分变更类型名称")
	private String pointType;

	/**
	 * Record id with no ApiModelProperty description, still read and written through getId and
	 * setId.
	 */
	private Long id;

	public Integer getExpired() {
		return expired;
	}

	public void setExpired(Integer expired) {
		this.expired = expired;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public Integer getCurrentPoints() {
		return currentPoints;
	}

	public void setCurrentPoints(Integer currentPoints) {
		this.currentPoints = currentPoints;
	}

	public Integer getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(Integer availablePoints) {
		this.availablePoints = availablePoints;
	}

	public Integer getTradeType() {
		return tradeType;
	}

	public void setTradeType(Integer tradeType) {
		this.tradeType = tradeType;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
