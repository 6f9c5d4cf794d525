/*
 * Reports the result of checking a batch-activation file before the cards are activated. It holds
 * how many cards would be acted on, a single BigDecimal face value, and the card codes from the
 * file that were not found. Plain getters and setters move each value in and out unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Set;

/**
 * 检查批量激活文件响应
 */
@ApiModel(value = "GiftCardCheckMultipleActivateRespDto", description = "检查批量激活文件RespDto")
public class GiftCardCheckMultipleActivateRespDto extends BaseRespDto {


    /** 要操作的数量 */
    @ApiModelProperty(name = "optNum", value = "要操作的数量")
    private Long optNum;
    /** 面额 */
    @ApiModelProperty(name = "amount", value = "面额")
    private BigDecimal amount;

    /** 批量导入的文本中不存在的卡号 */
    @ApiModelProperty(name = "notExistCardCodes", value = "不存在的卡号")
    private Set<String> notExistCardCodes;

    /**
     * Returns the same Set instance that was set, not a copy, so changes made through it show in
     * this object; it is null until set.
     */
    public Set<String> getNotExistCardCodes() {
        return notExistCardCodes;
    }

    public void setNotExistCardCodes(Set<String> notExistCardCodes) {
        this.notExistCardCodes = notExistCardCodes;
    }

    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    /**
     * One amount for the whole checked batch, held as a BigDecimal so a decimal face value keeps
     * its exact scale.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
