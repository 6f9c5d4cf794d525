/*
 * Reports the result of checking a batch activation file: the number of cards the operation
 * covers, the face value, and the card codes from the file that were not found.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Set;

/**
 * <p>
 * 检查批量激活文件是否存在指定的卡号
 * </p>
 *
 */
@ApiModel(value = "GiftCardCheckMultipleActivateRespDto", description = "检查批量激活文件RespDto")
public class GiftCardCheckMultipleActivateRespDto extends BaseRespDto {

    @ApiModelProperty(name = "optNum", value = "要操作的数量")
    private Long optNum;

    @ApiModelProperty(name = "amount", value = "面额")
    private BigDecimal amount;

    /**
     * Because this is a Set, a card code that is missing several times appears only once. The
     * setter keeps the caller's set instance, and the field is null until it is set.
     */
    @ApiModelProperty(name = "notExistCardCodes", value = "不存在的卡号")
    private Set<String> notExistCardCodes;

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
