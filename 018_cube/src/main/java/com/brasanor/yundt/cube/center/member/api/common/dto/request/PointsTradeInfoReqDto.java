/*
 * Carries one points transaction request: the member and account it targets, the point amount,
 * expiry, source, order and trade numbers, channel details and free-form extension data. Per its
 * Swagger text, the same DTO serves earning, consuming, freezing, unfreezing and write-off calls,
 * and each call needs a different subset of fields. For that reason no field is enforced here, and
 * every member is a plain accessor with no derived values.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import java.util.Map;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsTradeInfoReqDto", description = "积分交易信息")
public class PointsTradeInfoReqDto extends RequestDto {

    /**
     * An untyped map, so readers must cast each value themselves. Its Swagger text names keys such
     * as pointType and orderNo, so an order number can arrive either here or in the dedicated
     * orderNo field.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段，如积分类型 pointType、订单号 orderNo")
    private Map<String, Object> extFields;


    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id，积分获取/消费/冻结/解冻/核销接口必填")
    private Long memberId;

    /**
     * memberModelId is a nullable Long that its Swagger text does not mark as required, unlike
     * memberId and pointsAccountCode.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 积分账户编码
     */
    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码,积分获取/解冻/核销接口必填")
    private String pointsAccountCode;

    /**
     * 分数
     */
    @ApiModelProperty(name = "points", value = "分数,积分获取接口必填")
    private int points;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expiredDate", value = "过期日期")
    private Date expiredDate;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 交易来源
     */
    @ApiModelProperty(name = "tradeSource", value = "交易来源")
    private String tradeSource;


    /**
     * 交易订单号
     */
    @ApiModelProperty(name = "orderNo", value = "交易订单号")
    private String orderNo;

    /**
     * 交易流水号 用于积分消费生成交易明细
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号 用于积分消费生成交易明细")
    private String tradeNo;

    /**
     * 积分交易主键id  用于积分流水的tradeId更新
     */
    @ApiModelProperty(name = "id", value = "积分交易主键id  用于积分流水的tradeId更新")
    private Long id;

    /**
     * 操作编码
     */
    @ApiModelProperty(name = "operationCode", value = "操作编码")
    private String operationCode;

    /**
     * 支持重写积分消费处理 空值为默认实现
     */
    @ApiModelProperty(name = "beanName", value = "支持重写积分消费处理 空值为默认实现")
    private String beanName;

    /**
     * 渠道
     */
    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * 外部订单号
     */
    @ApiModelProperty(name = "externalTradeNo", value = "外部订单号")
    private String externalTradeNo;

    /**
     * extension holds JSON as raw text, separate from the extFields map, and this class parses
     * neither of them.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

    /**
     * 上次清零时间
     */
    @ApiModelProperty(name = "lastCleanTime", value = "上次清零时间")
    private Date lastCleanTime;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    /**
     * Per its Swagger text, an empty beanName selects the default points-consumption handling,
     * while a value names a replacement handler to use instead.
     */
    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    /**
     * This id is the points transaction's primary key, which its Swagger text says is used to
     * update the tradeId on points flow records.
     */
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
     * points is a primitive int, so an omitted amount arrives as 0 rather than null. Earning
     * calls, which require it, therefore cannot distinguish a missing amount from a zero one, and
     * amounts are capped at the int range.
     */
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

    /**
     * tradeNo is the serial number used when consumption builds trade detail records, and it is
     * kept separate from orderNo and externalTradeNo.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * lastCleanTime shares its mutable Date reference with callers, as expiredDate does.
     */
    public Date getLastCleanTime() {
        return lastCleanTime;
    }

    public void setLastCleanTime(Date lastCleanTime) {
        this.lastCleanTime = lastCleanTime;
    }

    public String getExternalTradeNo() {
        return externalTradeNo;
    }

    public void setExternalTradeNo(String externalTradeNo) {
        this.externalTradeNo = externalTradeNo;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
