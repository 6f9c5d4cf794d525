/*
 * Response DTO carrying one gift card's data: template, type, number, password, face value,
 * discount, balance, owning member, activation and expiry times, status and export state, customer
 * and channel data. It extends BaseRespDto and adds only private fields with plain getters and
 * setters, so it holds data and applies no rule of its own. The @ApiModel and @ApiModelProperty
 * annotations give Swagger the name and meaning of the model and of each field. Several fields are
 * numeric codes whose allowed values appear only in those annotations, so they must be read there.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "GiftCardInfoDto", description = "礼品卡信息Dto")
public class GiftCardInfoDto extends BaseRespDto {
    @ApiModelProperty(name = "cardTemplateId", value = "礼品卡模板Id")
    private Long cardTemplateId;
    @ApiModelProperty(name = "cardTemplateCode", value = "礼品卡模板编码")
    private String cardTemplateCode;
    /**
     * Card type code: 1 is a physical gift card and 2 an electronic one; the field is an Integer
     * and nothing here rejects other values.
     */
    @ApiModelProperty(name = "type", value = "礼品卡类型：1-实体礼品卡，2-电子礼品卡")
    private Integer type;
    @ApiModelProperty(name = "code", value = "礼品卡编号")
    private String code;
    /**
     * Per its annotation, the card number in encrypted form as 16 digits, held as a String so
     * leading zeros are kept.
     */
    @ApiModelProperty(name = "encryptionCode", value = "卡号加密16位数字")
    private String encryptionCode;
    @ApiModelProperty(name = "name", value = "礼品卡名称")
    private String name;
    /**
     * Card password, stored and returned as plain text by its getter and setter.
     */
    @ApiModelProperty(name = "password", value = "卡密")
    private String password;
    @ApiModelProperty(name = "batchId", value = "批次Id")
    private String batchId;
    /**
     * Face value, discount and balance are BigDecimal; compare them with compareTo, because equals
     * also compares scale, so 10.0 and 10.00 are not equal under equals.
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;
    @ApiModelProperty(name = "balance", value = "余额")
    private BigDecimal balance;
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;
    @ApiModelProperty(name = "memPhone", value = "会员手机号")
    private String memPhone;
    @ApiModelProperty(name = "posId", value = "激活PosId")
    private String posId;
    /**
     * Activation and expiry times are mutable Date objects, and the getters return the stored
     * instance itself, so a caller that changes it changes this DTO.
     */
    @ApiModelProperty(name = "activeTime", value = "激活时间")
    private Date activeTime;
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    /**
     * Status codes are not consecutive: 10 created, 30 activated, 50 voided, 60 cancelled; any
     * other Integer can still be set here.
     */
    @ApiModelProperty(name = "status", value = "礼品卡状态：10-已创建， 30-已激活，50作废，60-已取消")
    private Integer status;
    /**
     * Export flag: 0 means not exported and 1 means exported.
     */
    @ApiModelProperty(name = "exportStatus", value = "导出状态：0-未导出，1-已导出")
    private Integer exportStatus;
    @ApiModelProperty(name = "cardDescribe", value = "描述")
    private String cardDescribe;
    @ApiModelProperty(name = "customerCode", value = "客商编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "channel", value = "渠道标识")
    private Integer channel;
    /**
     * Integer flag for whether the card is synced to WeChat; its values are not listed in the
     * annotation.
     */
    @ApiModelProperty(name = "toWeChat", value = "是否同步给微信")
    private Integer toWeChat;
    /**
     * A second card number field, separate from code; per its annotation it is the one filled for
     * the mini-program query output, so the two may differ or one may be null.
     */
    @ApiModelProperty(name = "cardCode", value = "礼品卡号（小程序查询接口输出）")
    private String cardCode;
    /**
     * Primitive boolean, so it is false until set; a card is reported as not usable unless a
     * caller sets this to true.
     */
    @ApiModelProperty(name = "enableUse", value = "是否可用")
    private boolean enableUse;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getToWeChat() {
        return toWeChat;
    }

    public void setToWeChat(Integer toWeChat) {
        this.toWeChat = toWeChat;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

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
     * Its setter appears further down, after the enableUse accessors.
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

    /**
     * Uses the is prefix, as JavaBeans do for a primitive boolean, so bean tools see the property
     * as enableUse.
     */
    public boolean isEnableUse() {
        return enableUse;
    }

    public void setEnableUse(boolean enableUse) {
        this.enableUse = enableUse;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getExportStatus() {
        return exportStatus;
    }

    public void setExportStatus(Integer exportStatus) {
        this.exportStatus = exportStatus;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

}
