/*
 * Describes one points trade for a member as a Swagger-documented response object built on BaseVo.
 * It holds the account code, points amount, order and trade numbers, trade name, source, status
 * and JSON extension text, and can also hold the trade's detail lines. Every member is a plain
 * accessor with no checks or conversion, so values come back exactly as they were set. points is a
 * primitive int and defaults to 0, while id, memberId, memberModelId and status are wrapper types
 * that stay null until set.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsTradeRecordDetailRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value="PointsTradeExtRespDto", description="积分交易")
public class PointsTradeExtRespDto extends BaseVo {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while it stays
     * unchanged. Changing it makes Java serialization reject instances written under the old
     * value.
     */
    private static final long serialVersionUID = -4718140643298158435L;
    @ApiModelProperty(name = "id", value = "积分消费记录Id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /**
     * Because this is a primitive int, a record whose points were never set reports 0. That cannot
     * be told apart from a genuine zero-point trade.
     */
    @ApiModelProperty(name = "points", value = "分数")
    private int points;

    @ApiModelProperty(name = "orderNo", value = "交易订单号")
    private String orderNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "tradeName", value = "交易名")
    private String tradeName;

    @ApiModelProperty(name = "tradeSource", value = "交易来源")
    private String tradeSource;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "status", value = "交易状态")
    private Integer status;

    /**
     * Holds the JSON as raw text. Nothing in this class parses or validates it, so whatever string
     * is set is returned unchanged.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;
    
    /**
     * According to its description, this list is filled only when the query asks for details to be
     * returned. Otherwise it stays null, so null here means the details were not requested, not
     * that the trade has none.
     */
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

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public void setTradeSource(String tradeSource) {
        this.tradeSource = tradeSource;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Returns the stored list reference itself, so changes made through the returned list also
     * change this object.
     */
    public List<PointsTradeRecordDetailRespDto> getPointsTradeRecordDetailRespDtos() {
        return pointsTradeRecordDetailRespDtos;
    }

    public void setPointsTradeRecordDetailRespDtos(List<PointsTradeRecordDetailRespDto> pointsTradeRecordDetailRespDtos) {
        this.pointsTradeRecordDetailRespDtos = pointsTradeRecordDetailRespDtos;
    }

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
