/*
 * Describes one gift card exchange in a response: the old card code, the new card code, the new
 * card's balance and a remark. Each value is stored and returned as given by its setter. Nothing
 * here links the two codes or checks the balance.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 礼品卡交换记录信息Dto
 */
@ApiModel(value = "GiftCardExchangeRecordInfoDto", description = "礼品卡交换记录信息Dto")
public class GiftCardExchangeRecordInfoDto extends BaseRespDto {


    /** 旧礼品卡卡号 */
    @ApiModelProperty(name = "oldCardCode", value = "旧礼品卡卡号")
    private String oldCardCode;

    /** 新礼品卡卡号 */
    @ApiModelProperty(name = "newCardCode", value = "新礼品卡卡号")
    private String newCardCode;

    /** 新卡余额 */
    @ApiModelProperty(name = "newBalance", value = "新卡余额")
    private BigDecimal newBalance;

    /** 备注 */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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
     * Because the balance is a BigDecimal, its scale is kept as set; for example 50.00 and 50 are
     * unequal under equals but equal under compareTo.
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

    /**
     * The remark has no default, so it reads null rather than an empty string until set.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
