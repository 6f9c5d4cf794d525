/*
 * Carries the full state of one gift card in a response: its template, codes and password, face
 * value, discount and balance, owning member, activation and expiry times, status codes, and
 * customer and channel details. Every field is a separate property whose getter and setter store
 * and return the value unchanged. Nothing here checks codes, amounts or dates against each other.
 * The status and export status are bare Integers whose meanings appear only in their annotations,
 * so any value can be set. Accessor order does not follow field order.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 礼品卡信息Dto
 */
@ApiModel(value = "GiftCardInfoDto", description = "礼品卡信息Dto")
public class GiftCardInfoDto extends BaseRespDto {


    /** 礼品卡模板Id */
    @ApiModelProperty(name = "cardTemplateId", value = "礼品卡模板Id")
    private Long cardTemplateId;

    /** 礼品卡模板编码 */
    @ApiModelProperty(name = "cardTemplateCode", value = "礼品卡模板编码")
    private String cardTemplateCode;

    /** 礼品卡编号 */
    @ApiModelProperty(name = "code", value = "礼品卡编号")
    private String code;

    /** 卡号加密16位数字 */
    @ApiModelProperty(name = "encryptionCode", value = "卡号加密16位数字")
    private String encryptionCode;

    /** 礼品卡名称 */
    @ApiModelProperty(name = "name", value = "礼品卡名称")
    private String name;

    /** 卡密 */
    @ApiModelProperty(name = "password", value = "卡密")
    private String password;

    /** 批次Id */
    @ApiModelProperty(name = "batchId", value = "批次Id")
    private String batchId;

    /** 面值 */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /**
     * The discount is a BigDecimal kept apart from amount and balance; the class computes none of
     * them from the others, so whoever fills this object must set each one.
     */
    @ApiModelProperty(name = "discount", value = "面值")
    private BigDecimal discount;

    /** 余额 */
    @ApiModelProperty(name = "balance", value = "余额")
    private BigDecimal balance;

    /** 会员Id */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /** 会员手机号 */
    @ApiModelProperty(name = "memPhone", value = "会员手机号")
    private String memPhone;

    /** 激活PosId */
    @ApiModelProperty(name = "posId", value = "激活PosId")
    private String posId;

    /** 激活时间 */
    @ApiModelProperty(name = "activeTime", value = "激活时间")
    private Date activeTime;

    /** 失效时间 */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    /** 礼品卡状态：10-已创建， 30-已激活，50作废，60-已取消 */
    @ApiModelProperty(name = "status", value = "礼品卡状态：10-已创建， 30-已激活，50作废，60-已取消")
    private Integer status;

    /** 导出状态：0-未导出，1-已导出 */
    @ApiModelProperty(name = "exportStatus", value = "导出状态：0-未导出，1-已导出")
    private Integer exportStatus;

    /** 描述 */
    @ApiModelProperty(name = "cardDescribe", value = "描述")
    private String cardDescribe;

    /** 客商编码 */
    @ApiModelProperty(name = "customerCode", value = "客商编码")
    private String customerCode;

    /** 客户名称 */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /** 渠道标识 */
    @ApiModelProperty(name = "channel", value = "渠道标识")
    private Integer channel;
    /** 是否同步给微信 */
    @ApiModelProperty(name = "toWeChat", value = "是否同步给微信")
    private Integer toWeChat;

    /**
     * toWeChat is an Integer rather than a Boolean, so callers store a code value and null means
     * not set; no mapping of codes is defined in this class.
     */
    public Integer getToWeChat() {
        return toWeChat;
    }

    public void setToWeChat(Integer toWeChat) {
        this.toWeChat = toWeChat;
    }

    /**
     * The channel is an Integer identifier, and this class lists no allowed values for it.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Held as a String rather than a number, so any leading zeros in the code are kept.
     */
    public String getEncryptionCode() {
        return encryptionCode;
    }

    public void setEncryptionCode(String encryptionCode) {
        this.encryptionCode = encryptionCode;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * getCardDescribe and setCardDescribe are split by the template-code accessors, but both read
     * and write the same cardDescribe field.
     */
    public String getCardDescribe() {
        return cardDescribe;
    }

    public String getCardTemplateCode() {
        return cardTemplateCode;
    }

    public void setCardTemplateCode(String cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setCardDescribe(String cardDescribe) {
        this.cardDescribe = cardDescribe;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The password is returned exactly as set; this class applies no masking or transformation to
     * it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * batchId is a String, unlike the Long ids elsewhere in this class, so it is stored and
     * compared as text.
     */
    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * The balance is set independently of amount; nothing here keeps it at or below the face
     * value.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemPhone() {
        return memPhone;
    }

    public void setMemPhone(String memPhone) {
        this.memPhone = memPhone;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * object's value.
     */
    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * As with activeTime, the mutable Date is shared rather than copied, and no check keeps
     * invalidTime after activeTime.
     */
    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    /**
     * The listed status codes leave gaps, for example there is no 20 or 40, yet the setter accepts
     * any Integer, including those values and null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The field comment names 0 and 1, but the setter accepts any Integer or null.
     */
    public Integer getExportStatus() {
        return exportStatus;
    }

    public void setExportStatus(Integer exportStatus) {
        this.exportStatus = exportStatus;
    }
}
