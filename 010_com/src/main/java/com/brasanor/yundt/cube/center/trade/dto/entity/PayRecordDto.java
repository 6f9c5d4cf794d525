/*
 * A mutable transfer object for one payment record: identifiers, amounts by funding source, status
 * and time fields, cancellation details, a list of per-item payment records, and an extension
 * object for custom fields. Every field is private and has a setter and a getter that only store
 * or return the reference. No method checks, copies or derives any value. Callers must therefore
 * keep related fields consistent, such as payMethod with payMethodName, payStatus with the time
 * fields, and the split amounts with payAmount. The class extends BaseDto, so any state declared
 * there travels with these fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "PayRecordDto", description = "传输对象")
public class PayRecordDto extends BaseDto {

    @ApiModelProperty(name = "payTime", value = "付款日期")
    private Date payTime;

    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;

    @ApiModelProperty(name = "extlPaySerial", value = "支付系统流水号")
    private String extlPaySerial;

    /**
     * BigDecimal equals also compares scale, so 10.0 and 10.00 are not equal but compareTo returns
     * 0 for them. Compare amounts with compareTo. Per the annotation, the unit depends on the
     * payment method, because a points payment stores points here.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额, 如果是积分支付,则为扣除的积分")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * This field has no initializer, so a new instance holds null rather than the 0 the annotation
     * calls the default. Readers must handle null apart from 0.
     */
    @ApiModelProperty(name = "isAgent", value = "是否代付0 否 1 是 默认是 0 不用tr_order.user_id 和 tr_pay.user_id是为了兼容可以自己给自己代付")
    private Integer isAgent;

    /**
     * The value is a free string and nothing here restricts it. When it is "mix", this one field
     * does not name the funding source.
     */
    @ApiModelProperty(name = "payMethod", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethod;

    @ApiModelProperty(name = "payStartTime", value = "支付发起时间")
    private Date payStartTime;

    /**
     * This field is null until set. Custom fields belong in PayRecordDtoExtension, so this class's
     * own field list stays unchanged.
     */
    @ApiModelProperty(name = "extensionDto", value = "传输对象扩展类")
    private PayRecordDtoExtension extensionDto;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * The APP and PC values in the annotation are only documented. Any string is accepted.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;

    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号(支付)")
    private String tradeNo;

    @ApiModelProperty(name = "payMethodName", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethodName;

    @ApiModelProperty(name = "confirmTime", value = "确认时间")
    private Date confirmTime;

    @ApiModelProperty(name = "extlPaySrc", value = "支付系统来源")
    private String extlPaySrc;

    /**
     * creditAmount and storeAmount are separate fields that this class never adds up or reconciles
     * against payAmount.
     */
    @ApiModelProperty(name = "creditAmount", value = "信用付款金额")
    private BigDecimal creditAmount;

    @ApiModelProperty(name = "accountCategory", value = "账户类别（capital资金类 cost费用类 equity权益）")
    private String accountCategory;

    /**
     * The not-cancelled marker is the string "0", not a number. Compare it as a string, for
     * example "0".equals(cancelType).
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    /**
     * Points can appear both here and in payAmount for a points payment. Nothing keeps the two in
     * step.
     */
    @ApiModelProperty(name = "integral", value = "支付积分")
    private Integer integral;

    @ApiModelProperty(name = "payAcceptTime", value = "支付渠道受理时间")
    private Date payAcceptTime;

    /**
     * This holds another record's payNo to link a child to its parent. No link or cycle is checked
     * here.
     */
    @ApiModelProperty(name = "parentPayNo", value = "父支付流水号")
    private String parentPayNo;

    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;

    /**
     * This is a nullable Integer flag. Treat only 0 and 1 as meaningful, and handle null
     * separately.
     */
    @ApiModelProperty(name = "itemCountsType", value = "是否按照商品数量计数：0否 1是")
    private Integer itemCountsType;

    @ApiModelProperty(name = "flowDefId", value = "")
    private Long flowDefId;

    @ApiModelProperty(name = "payFinishTime", value = "支付完成时间")
    private Date payFinishTime;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this DTO, and the reverse.
     */
    @ApiModelProperty(name = "itemPayRecordDtos", value = "itemPayRecordDtos")
    private List<ItemPayRecordDto> itemPayRecordDtos;

    /**
     * The annotation pairs this field with userSrc as the business key. Both fields must be set
     * for a lookup key to be complete.
     */
    @ApiModelProperty(name = "userId", value = "付款用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "extlPayAccount", value = "支付系统账户")
    private String extlPayAccount;

    @ApiModelProperty(name = "storeAmount", value = "储值付款金额")
    private BigDecimal storeAmount;

    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "lineNum", value = "行号")
    private String lineNum;

    @ApiModelProperty(name = "auditStatus", value = "审核状态（通过、不通过、待审核）")
    private String auditStatus;

    /**
     * Per the annotation, the states are INIT, SETTED, ACCEPTED, SUCC and FAIL. Any string is
     * accepted, and moving between states is not checked, so a record can be set to SUCC with no
     * payFinishTime.
     */
    @ApiModelProperty(name = "payStatus", value = "状态 INIT: 初始化 SETTED: 已选择支付方式 ACCEPTED: 支付渠道已受理 SUCC: 支付成功 FAIL: 支付失败")
    private String payStatus;

    @ApiModelProperty(name = "account", value = "收款账户")
    private String account;

    /**
     * Setters assign without null checks or defensive copies. Date is mutable, so changing a Date
     * after passing it in also changes this record's value.
     */
    public void setPayTime(final Date payTime ) {
        this.payTime = payTime;
    }

    public void setCardNo(final String cardNo ) {
        this.cardNo = cardNo;
    }

    public void setExtlPaySerial(final String extlPaySerial ) {
        this.extlPaySerial = extlPaySerial;
    }

    public void setPayAmount(final BigDecimal payAmount ) {
        this.payAmount = payAmount;
    }

    public void setSellerId(final String sellerId ) {
        this.sellerId = sellerId;
    }

    public void setIsAgent(final Integer isAgent ) {
        this.isAgent = isAgent;
    }

    public void setPayMethod(final String payMethod ) {
        this.payMethod = payMethod;
    }

    public void setPayStartTime(final Date payStartTime ) {
        this.payStartTime = payStartTime;
    }

    /**
     * Passing null removes any custom fields that were attached.
     */
    public void setExtensionDto(final PayRecordDtoExtension extensionDto ) {
        this.extensionDto = extensionDto;
    }

    public void setMemberId(final Long memberId ) {
        this.memberId = memberId;
    }

    public void setDeviceType(final String deviceType ) {
        this.deviceType = deviceType;
    }

    public void setCancelDesc(final String cancelDesc ) {
        this.cancelDesc = cancelDesc;
    }

    public void setOrderNo(final String orderNo ) {
        this.orderNo = orderNo;
    }

    public void setUserSrc(final String userSrc ) {
        this.userSrc = userSrc;
    }

    public void setTradeNo(final String tradeNo ) {
        this.tradeNo = tradeNo;
    }

    public void setPayMethodName(final String payMethodName ) {
        this.payMethodName = payMethodName;
    }

    public void setConfirmTime(final Date confirmTime ) {
        this.confirmTime = confirmTime;
    }

    public void setExtlPaySrc(final String extlPaySrc ) {
        this.extlPaySrc = extlPaySrc;
    }

    public void setCreditAmount(final BigDecimal creditAmount ) {
        this.creditAmount = creditAmount;
    }

    public void setAccountCategory(final String accountCategory ) {
        this.accountCategory = accountCategory;
    }

    public void setCancelType(final String cancelType ) {
        this.cancelType = cancelType;
    }

    public void setRemark(final String remark ) {
        this.remark = remark;
    }

    public void setPayNo(final String payNo ) {
        this.payNo = payNo;
    }

    public void setIntegral(final Integer integral ) {
        this.integral = integral;
    }

    public void setPayAcceptTime(final Date payAcceptTime ) {
        this.payAcceptTime = payAcceptTime;
    }

    public void setParentPayNo(final String parentPayNo ) {
        this.parentPayNo = parentPayNo;
    }

    public void setRefundAmount(final BigDecimal refundAmount ) {
        this.refundAmount = refundAmount;
    }

    public void setShopCode(final String shopCode ) {
        this.shopCode = shopCode;
    }

    public void setItemCountsType(final Integer itemCountsType ) {
        this.itemCountsType = itemCountsType;
    }

    public void setFlowDefId(final Long flowDefId ) {
        this.flowDefId = flowDefId;
    }

    public void setPayFinishTime(final Date payFinishTime ) {
        this.payFinishTime = payFinishTime;
    }

    /**
     * The same list instance is kept, so one list shared by two records is changed through either
     * record.
     */
    public void setItemPayRecordDtos(final List<ItemPayRecordDto> itemPayRecordDtos ) {
        this.itemPayRecordDtos = itemPayRecordDtos;
    }

    public void setUserId(final String userId ) {
        this.userId = userId;
    }

    public void setExtlPayAccount(final String extlPayAccount ) {
        this.extlPayAccount = extlPayAccount;
    }

    public void setStoreAmount(final BigDecimal storeAmount ) {
        this.storeAmount = storeAmount;
    }

    public void setCancelTime(final Date cancelTime ) {
        this.cancelTime = cancelTime;
    }

    public void setLineNum(final String lineNum ) {
        this.lineNum = lineNum;
    }

    public void setAuditStatus(final String auditStatus ) {
        this.auditStatus = auditStatus;
    }

    public void setPayStatus(final String payStatus ) {
        this.payStatus = payStatus;
    }

    public void setAccount(final String account ) {
        this.account = account;
    }

    /**
     * Getters return the stored reference. Calling setTime on a returned Date changes the record
     * itself.
     */
    public Date getPayTime() {
        return payTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getExtlPaySerial() {
        return extlPaySerial;
    }

    /**
     * This may return null if the amount was never set. Arithmetic on it needs a null check first.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getSellerId() {
        return sellerId;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    public PayRecordDtoExtension getExtensionDto() {
        return extensionDto;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public String getExtlPaySrc() {
        return extlPaySrc;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public String getCancelType() {
        return cancelType;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayNo() {
        return payNo;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Date getPayAcceptTime() {
        return payAcceptTime;
    }

    public String getParentPayNo() {
        return parentPayNo;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Integer getItemCountsType() {
        return itemCountsType;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    public Date getPayFinishTime() {
        return payFinishTime;
    }

    /**
     * This returns the live list, which may be null. Adding to the list changes this record, so
     * copy it if the record must stay unchanged.
     */
    public List<ItemPayRecordDto> getItemPayRecordDtos() {
        return itemPayRecordDtos;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public BigDecimal getStoreAmount() {
        return storeAmount;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public String getLineNum() {
        return lineNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Compare the returned status by string value, for example "SUCC".equals(getPayStatus()), so
     * that a null status does not throw.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public String getAccount() {
        return account;
    }
}
