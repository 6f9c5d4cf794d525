/*
 * Returns one points trade: who made it, the account code, the amount, trade number and name, a
 * status code and the creation time. It also holds an optional list of
 * PointsTradeRecordDetailRespDto lines that break the trade down. That list is filled only when
 * the caller asks for details. points is a primitive int, so it reads 0 when unset.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "PointsTradeDto", description = "积分交易")
public class PointsTradeRespDto extends BaseVo {

	/** 默认序列号 */
	private static final long serialVersionUID = -4718140643298158435L;

	/** 积分消费记录Id */
	@ApiModelProperty(name = "id", value = "积分消费记录Id")
	private Long id;

	/** 会员Id */
	@ApiModelProperty(name = "memberId", value = "会员Id")
	private Long memberId;

	/** 积分账户编码 */
	@ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
	private String pointsAccountCode;

	/** 积分 */
	@ApiModelProperty(name = "points", value = "分数")
	private int points;
	/** 交易流水号 */
	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	/** 交易名 */
	@ApiModelProperty(name = "tradeName", value = "交易名")
	private String tradeName;
	/** 备注 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	/** 创建时间 */
	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;

	/**
	 * Member model id for the trade, so results can be filtered or grouped by membership system.
	 */
	@ApiModelProperty(name = "memberModelId", value = "会员体系Id")
	private Long memberModelId;

	/**
	 * Trade status is an Integer code, while each detail line's status is a String such as
	 * INIT/SUCC/FAIL. Map between them rather than copying one to the other.
	 */
	@ApiModelProperty(name = "status", value = "交易状态")
	private Integer status;

	/** 积分交易明细 */
	@ApiModelProperty(name = "pointsTradeRecordDetailRespDtos", value = "积分交易明细列表 ps:根据需要查询，要求返回，此列表才赋值")
	private List<PointsTradeRecordDetailRespDto> pointsTradeRecordDetailRespDtos;

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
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
	 * Returns the primitive points, so a trade whose amount was never set shows 0 rather than
	 * null.
	 */
	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	/**
	 * Plain stored name. Unlike PointsRecordRespDto, nothing here derives it from a trade type, so
	 * whoever builds the object must set it.
	 */
	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Per the field's annotation, the detail list is filled only when the query asks for it.
	 * Otherwise expect null, and check before iterating.
	 */
	public List<PointsTradeRecordDetailRespDto> getPointsTradeRecordDetailRespDtos() {
		return pointsTradeRecordDetailRespDtos;
	}

	public void setPointsTradeRecordDetailRespDtos(List<PointsTradeRecordDetailRespDto> pointsTradeRecordDetailRespDtos) {
		this.pointsTradeRecordDetailRespDtos = pointsTradeRecordDetailRespDtos;
	}

}
