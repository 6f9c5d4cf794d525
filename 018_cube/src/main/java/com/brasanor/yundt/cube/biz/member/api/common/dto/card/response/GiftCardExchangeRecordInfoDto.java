/*
 * Holds one gift card exchange record as a response object. It carries the old card's code and
 * money figures, the new card's code, face value and balance, the exchange channel code and a
 * remark. Every field is private and is set or read only through plain getters and setters with no
 * validation, so the object holds exactly what a caller put in. Money values are BigDecimal, which
 * keeps decimal amounts exact.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 礼品卡换卡记录信息Dto
 * </p>
 *
 */
@ApiModel(value = "GiftCardExchangeRecordInfoDto", description = "礼品卡交换记录信息Dto")
public class GiftCardExchangeRecordInfoDto extends BaseRespDto {

    /**
     * 旧礼品卡卡号
     */
    @ApiModelProperty(name = "oldCardCode", value = "旧礼品卡卡号")
    private String oldCardCode;

    /**
     * 旧卡面额
     */
    @ApiModelProperty(name = "oldAmount", value = "旧卡面额")
    private BigDecimal oldAmount;

    /**
     * 旧卡余额
     */
    @ApiModelProperty(name = "oldBalance", value = "旧卡余额")
    private BigDecimal oldBalance;

    /**
     * 旧卡已消费金额
     */
    @ApiModelProperty(name = "oldConsumptions", value = "旧卡已消费金额")
    private BigDecimal oldConsumptions;

    /**
     * 新礼品卡卡号
     */
    @ApiModelProperty(name = "newCardCode", value = "新礼品卡卡号")
    private String newCardCode;

    /**
     * 新卡面额
     */
    @ApiModelProperty(name = "newAmount", value = "新卡面额")
    private BigDecimal newAmount;

    /**
     * 新卡余额
     */
    @ApiModelProperty(name = "newBalance", value = "新卡余额")
    private BigDecimal newBalance;

    /**
     * 换卡途径，1：会员经营平台换卡；2：POS换卡
     */
    @ApiModelProperty(name = "exchangeChannel", value = "换卡途径，1：会员经营平台换卡；2：POS换卡")
    private Integer exchangeChannel;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public BigDecimal getOldAmount() {
        return oldAmount;
    }

    public void setOldAmount(BigDecimal oldAmount) {
        this.oldAmount = oldAmount;
    }

    public BigDecimal getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(BigDecimal oldBalance) {
        this.oldBalance = oldBalance;
    }

    /**
     * Kept separate from oldAmount and oldBalance because the class does not derive it, so any
     * consumption value the caller sets is stored beside any amount and balance.
     */
    public BigDecimal getOldConsumptions() {
        return oldConsumptions;
    }

    public void setOldConsumptions(BigDecimal oldConsumptions) {
        this.oldConsumptions = oldConsumptions;
    }

    public BigDecimal getNewAmount() {
        return newAmount;
    }

    public void setNewAmount(BigDecimal newAmount) {
        this.newAmount = newAmount;
    }

    /**
     * Returns the raw channel code, which nothing here limits to the values listed on the field,
     * so any Integer or null can come back.
     */
    public Integer getExchangeChannel() {
        return exchangeChannel;
    }

    public void setExchangeChannel(Integer exchangeChannel) {
        this.exchangeChannel = exchangeChannel;
    }


    public String getOldCardCode() {
        return oldCardCode;
    }

    public void setOldCardCode(String oldCardCode) {
        this.oldCardCode = oldCardCode;
    }

    public String getNewCardCode() {
        return newCardCode;
    }

    public void setNewCardCode(String newCardCode) {
        this.newCardCode = newCardCode;
    }

    /**
     * Returns the same BigDecimal instance that was set, and since BigDecimal is immutable,
     * sharing it cannot change this record.
     */
    public BigDecimal getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
