/*
 * Reports how free-gift rebate quota applies to one order: total and available balance, quota this
 * order grants, the amount that may be deducted against the gift amount that needs deducting, the
 * count of deducted items and the gift lines. It extends BaseVo. Every field starts null and is
 * only stored and returned; no arithmetic links the totals, so keeping them consistent is up to
 * the code that fills them.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 免费赠品返利dto
 */
@ApiModel(value = "GiftRebateRespDto", description = "免费赠品dto")
public class GiftRebateRespDto extends BaseVo {
    /**
     * Total available quota; this class does not relate it to usableBalance below.
     */
    @ApiModelProperty(name = "totalUsableBalance", value = "总可用额度")
    private BigDecimal totalUsableBalance;

    @ApiModelProperty(name = "usableBalance", value = "可用额度")
    private BigDecimal usableBalance;

    /**
     * Quota newly granted by this order.
     */
    @ApiModelProperty(name = "totalGiveQuota", value = "本单新增额度")
    private BigDecimal totalGiveQuota;

    /**
     * The amount this order may deduct; set beside totalGiftAmount, the amount that needs
     * deducting, it lets a caller see whether the quota covers the gifts, though no comparison
     * happens here.
     */
    @ApiModelProperty(name = "totalDeductAmount", value = "本单可抵扣金额")
    private BigDecimal totalDeductAmount;

    @ApiModelProperty(name = "totalGiftAmount", value = "本单需抵扣金额")
    private BigDecimal totalGiftAmount;

    /**
     * Integer count of deducted items, null until set.
     */
    @ApiModelProperty(name = "totalDeductItemNum", value = "抵扣商品数量")
    private Integer totalDeductItemNum;

    /**
     * The list reference is stored and returned directly, not copied.
     */
    @ApiModelProperty(name = "giftItems", value = "赠品明细")
    private List<OrderItemInfoDto> giftItems;


    public BigDecimal getTotalGiftAmount() {
        return totalGiftAmount;
    }

    public void setTotalGiftAmount(BigDecimal totalGiftAmount) {
        this.totalGiftAmount = totalGiftAmount;
    }

    public BigDecimal getTotalUsableBalance() {
        return totalUsableBalance;
    }

    public void setTotalUsableBalance(BigDecimal totalUsableBalance) {
        this.totalUsableBalance = totalUsableBalance;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public BigDecimal getTotalGiveQuota() {
        return totalGiveQuota;
    }

    public void setTotalGiveQuota(BigDecimal totalGiveQuota) {
        this.totalGiveQuota = totalGiveQuota;
    }

    public BigDecimal getTotalDeductAmount() {
        return totalDeductAmount;
    }

    public void setTotalDeductAmount(BigDecimal totalDeductAmount) {
        this.totalDeductAmount = totalDeductAmount;
    }

    public Integer getTotalDeductItemNum() {
        return totalDeductItemNum;
    }

    public void setTotalDeductItemNum(Integer totalDeductItemNum) {
        this.totalDeductItemNum = totalDeductItemNum;
    }

    public List<OrderItemInfoDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<OrderItemInfoDto> giftItems) {
        this.giftItems = giftItems;
    }
}
