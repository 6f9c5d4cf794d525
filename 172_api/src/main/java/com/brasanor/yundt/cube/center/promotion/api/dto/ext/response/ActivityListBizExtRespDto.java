/*
 * Extends an activity list entry with exchange and advance quota figures for API responses. The
 * quota totals, remaining amounts and available balance start at zero, so they are never null
 * unless set to null. The returned, frozen and used figures stay null until assigned. The class
 * only holds values and computes none of them.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ActivityListBizExtRespDto", description = "活动扩展响应dto")
public class ActivityListBizExtRespDto extends ActivityListRespDto {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "exchangeActivityDtos", value = "换购活动dto")
    private ExchangeActivityDto exchangeActivityDtos;

    @ApiModelProperty(name = "exchangeTotal", value = "换购额度总额")
    private BigDecimal exchangeTotal = BigDecimal.ZERO;

    @ApiModelProperty(name = "exchangeRemaining", value = "换购额度剩余额度")
    private BigDecimal exchangeRemaining = BigDecimal.ZERO;

    @ApiModelProperty(name = "advanceTotal", value = "预支额度总额")
    private BigDecimal advanceTotal = BigDecimal.ZERO;

    @ApiModelProperty(name = "advanceRemaining", value = "预支额度剩余额度")
    private BigDecimal advanceRemaining = BigDecimal.ZERO;

    @ApiModelProperty(name = "promotioncontents", value = "活动规则-拼接后的")
    private String promotioncontents;

    /**
     * By the rule in its description, if the remaining quota is at least the advance quota, this
     * is remaining minus advance used, for example 100 - 20 = 80 with an advance of 50. If the
     * remaining quota is below it, for example 40 against 50, this equals the advance remaining,
     * such as 30.
     */
    @ApiModelProperty(name = "totalAvailableBalance", value = "可用额度（剩余额度≥预支额度，可用额度=活动剩余额度-预支已用额度；剩余额度<预支额度，可用额度=预支剩余额度）")
    private BigDecimal totalAvailableBalance = BigDecimal.ZERO;

    /**
     * Decides whether every BigDecimal quota here is a money amount (1) or an item count (2).
     */
    @ApiModelProperty(name = "discountUnit", value = "额度类型: 1 金额，2 数量")
    private Integer discountUnit;

    @ApiModelProperty(name = "discountUnitName", value = "额度类型")
    private String discountUnitName;

    /**
     * A primitive, so it is false unless set, and never null.
     */
    @ApiModelProperty(name = "advanceReturn", value = "预支是否已归还 （true是：剩余额度≥预支额度；false否：剩余额度<预支额度）")
    private boolean advanceReturn;

    @ApiModelProperty(name = "advanceReturnedBalance", value = "预支归还额度")
    private BigDecimal advanceReturnedBalance;

    /**
     * Advance quota held by orders that are submitted but not yet approved.
     */
    @ApiModelProperty(name = "advanceFreezeBalance", value = "预支冻结额度, 已提交未审核通过的单子使用的预支")
    private BigDecimal advanceFreezeBalance;

    @ApiModelProperty(name = "useFreezeBalance", value = "换购使用冻结")
    private BigDecimal useFreezeBalance;

    @ApiModelProperty(name = "addUseFreezeBalance", value = "增量使用冻结")
    private BigDecimal addUseFreezeBalance;

    @ApiModelProperty(name = "", value = "已用额度")
    private BigDecimal useLimit;

    /**
     * The advance used that the available-balance rule subtracts in its first case.
     */
    @ApiModelProperty(name = "", value = "预支已用额度")
    private BigDecimal useAdvanceLimit;

}
