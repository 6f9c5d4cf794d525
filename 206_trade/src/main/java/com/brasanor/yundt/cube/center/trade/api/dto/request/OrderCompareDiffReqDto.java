/*
 * Carries one reconciliation difference between a sales channel and this system. It can hold a
 * difference record to be written, or serve as a filter when searching for such records. Each
 * channel-side amount (sell, pay, actual) has a system-side twin under the target prefix. The
 * difference amount and the two status fields record how the two sides disagreed and whether that
 * was confirmed. The channel fee has no system twin, and every member is a plain accessor with no
 * checks, so nulls and inconsistent values pass through unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 对账差异单Eo对象
 * </p>
 *
 */
@ApiModel(value = "OrderCompareDiffReqDto",description = "对账差异单Eo对象")
public class OrderCompareDiffReqDto extends RequestDto{
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    @ApiModelProperty(name = "sourceOrderNo",value = "原订单号")
    private String sourceOrderNo;
    /**
     * Channel-side trade serial number, held apart from sourceOrderNo, so one difference record
     * can name both the channel's order and its payment record.
     */
    @ApiModelProperty(name = "sourceTradeNo",value = "交易流水号")
    private String sourceTradeNo;
    /**
     * channelId and channelName are stored independently and nothing here keeps the name in step
     * with the ID, so a caller setting one should set the other.
     */
    @ApiModelProperty(name = "channelId",value = "对账渠道ID")
    private Long    channelId;
    @ApiModelProperty(name = "channelName",value = "对账渠道名称")
    private String channelName;
    @ApiModelProperty(name = "shopId",value = "店铺ID")
    private Long    shopId;
    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String  shopName;
    /**
     * Channel sale amount; its system-side counterpart for the same comparison is targetSellPrice.
     */
    @ApiModelProperty(name = "channelSellPrice",value = "渠道销售金额")
    private BigDecimal channelSellPrice;
    /**
     * Channel payable amount, compared against targetPayPrice.
     */
    @ApiModelProperty(name = "channelPayPrice",value = "渠道应付金额")
    private BigDecimal channelPayPrice;
    /**
     * Channel amount actually paid, compared against targetActualPrice.
     */
    @ApiModelProperty(name = "channelActualPrice",value = "渠道支付金额")
    private BigDecimal channelActualPrice;
    /**
     * The channel service fee is the only channel amount with no target counterpart in this
     * object.
     */
    @ApiModelProperty(name = "channelFee",value = "渠道服务费")
    private BigDecimal channelFee;
    /**
     * Order number on the system side that sourceOrderNo was matched with; it is a separate field,
     * so the two numbers need not be equal.
     */
    @ApiModelProperty(name = "targetOrderNo",value = "比较订单号")
    private String targetOrderNo;
    @ApiModelProperty(name = "targetSellPrice",value = "系统销售金额")
    private BigDecimal targetSellPrice;
    @ApiModelProperty(name = "targetPayPrice",value = "系统应付金额")
    private BigDecimal targetPayPrice;
    @ApiModelProperty(name = "targetActualPrice",value = "系统支付金额")
    private BigDecimal targetActualPrice;
    /**
     * Unlike the BigDecimal price fields, the difference amount is a String, so any code doing
     * arithmetic with it must parse it first and cope with text that is not a number.
     */
    @ApiModelProperty(name = "diffAmount",value = "差异金额")
    private String diffAmount;
    /**
     * diffStatus holds the outcome of the comparison, while status below holds whether that
     * outcome has been confirmed; the two are set separately and neither is checked against the
     * other.
     */
    @ApiModelProperty(name = "diffStatus",value = "对账状态")
    private String diffStatus;
    @ApiModelProperty(name = "diffTime",value = "对账时间")
    private Date diffTime;
    @ApiModelProperty(name = "status",value = "确认状态")
    private String status;
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * No pay time of a record is stored in this class, so payTimeStart and payTimeEnd only bound a
     * query range; nothing checks that the start comes before the end.
     */
    @ApiModelProperty(name = "payTimeStart", value = "支付时间")
    private Date payTimeStart;

    @ApiModelProperty(name = "payTimeEnd", value = "支付时间结束")
    private Date payTimeEnd;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }

    public void setSourceOrderNo(String sourceOrderNo){
        this.sourceOrderNo = sourceOrderNo;
    }
    public String getSourceOrderNo(){
        return sourceOrderNo;
    }

    public void setSourceTradeNo(String sourceTradeNo){
        this.sourceTradeNo = sourceTradeNo;
    }
    public String getSourceTradeNo(){
        return sourceTradeNo;
    }

    public void setChannelId(Long channelId){
        this.channelId = channelId;
    }
    public Long getChannelId(){
        return channelId;
    }

    public void setChannelName(String channelName){
        this.channelName = channelName;
    }
    public String getChannelName(){
        return channelName;
    }

    public Long   getShopId() {
        return shopId;
    }

    public void   setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void   setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setChannelSellPrice(BigDecimal channelSellPrice){
        this.channelSellPrice = channelSellPrice;
    }
    public BigDecimal getChannelSellPrice(){
        return channelSellPrice;
    }

    public void setChannelPayPrice(BigDecimal channelPayPrice){
        this.channelPayPrice = channelPayPrice;
    }
    public BigDecimal getChannelPayPrice(){
        return channelPayPrice;
    }

    public void setChannelActualPrice(BigDecimal channelActualPrice){
        this.channelActualPrice = channelActualPrice;
    }
    public BigDecimal getChannelActualPrice(){
        return channelActualPrice;
    }

    public void setChannelFee(BigDecimal channelFee){
        this.channelFee = channelFee;
    }
    public BigDecimal getChannelFee(){
        return channelFee;
    }

    public void setTargetOrderNo(String targetOrderNo){
        this.targetOrderNo = targetOrderNo;
    }
    public String getTargetOrderNo(){
        return targetOrderNo;
    }

    public void setTargetSellPrice(BigDecimal targetSellPrice){
        this.targetSellPrice = targetSellPrice;
    }
    public BigDecimal getTargetSellPrice(){
        return targetSellPrice;
    }

    public void setTargetPayPrice(BigDecimal targetPayPrice){
        this.targetPayPrice = targetPayPrice;
    }
    public BigDecimal getTargetPayPrice(){
        return targetPayPrice;
    }

    public void setTargetActualPrice(BigDecimal targetActualPrice){
        this.targetActualPrice = targetActualPrice;
    }
    public BigDecimal getTargetActualPrice(){
        return targetActualPrice;
    }

    public void setDiffAmount(String diffAmount){
        this.diffAmount = diffAmount;
    }
    public String getDiffAmount(){
        return diffAmount;
    }

    public void setDiffStatus(String diffStatus){
        this.diffStatus = diffStatus;
    }
    public String getDiffStatus(){
        return diffStatus;
    }

    public void setDiffTime(Date diffTime){
        this.diffTime = diffTime;
    }
    public Date getDiffTime(){
        return diffTime;
    }

    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return status;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }

    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public void setPayTimeStart(Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    public void setPayTimeEnd(Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }
}
