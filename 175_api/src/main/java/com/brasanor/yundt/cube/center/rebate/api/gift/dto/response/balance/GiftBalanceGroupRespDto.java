/*
 * Groups a list of GiftBalanceRespDto entries with a BigDecimal totalAmount, and each of the two
 * is set separately through plain accessors.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;

/**
 * GiftBalanceGroupRespDto
 */
@ApiModel(value = "GiftBalanceGroupRespDto", description = "GiftBalanceGroupRespDto")
public class GiftBalanceGroupRespDto {

    /**
     * Not derived from giftBalanceList: a list whose balances are 5 and 3 leaves totalAmount null
     * until a caller sets it, for example to 8.
     */
    @ApiModelProperty(name = "totalAmount", value = "totalAmount")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "giftBalanceList", value = "giftBalanceList")
    private List<GiftBalanceRespDto> giftBalanceList;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object.
     */
    public List<GiftBalanceRespDto> getGiftBalanceList() {
        return giftBalanceList;
    }

    public void setGiftBalanceList(List<GiftBalanceRespDto> giftBalanceList) {
        this.giftBalanceList = giftBalanceList;
    }
}
