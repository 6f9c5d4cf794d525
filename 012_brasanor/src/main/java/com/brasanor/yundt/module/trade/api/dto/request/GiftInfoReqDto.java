/*
 * Holds the free-gift allowance state for submitting an order: the original allowance, the amount
 * added by this order, the deduction, totals, the frozen amount, and the gift items. Lombok @Data
 * generates the accessors, equals, hashCode and toString. The three amounts start at zero and the
 * list starts empty.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value="GiftInfoReqDto",description = "提交订单免费赠品额度信息请求dto")
public class GiftInfoReqDto extends BaseVo {
    @ApiModelProperty(name = "accountAmount", value = "赠品账户原额度")
    private BigDecimal accountAmount =  BigDecimal.ZERO;

    @ApiModelProperty(name = "addAmount", value = "本单赠送额度")
    private BigDecimal addAmount =  BigDecimal.ZERO;

    @ApiModelProperty(name = "deductionAmount", value = "抵扣额度")
    private BigDecimal deductionAmount = BigDecimal.ZERO;

    /**
     * Documented as original plus added allowance, but nothing in this class computes it; it stays
     * null until set.
     */
    @ApiModelProperty(name = "totalAmount", value = "账户总额度 原额度+赠送额度")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "unableAmount", value = "冻结额度")
    private BigDecimal unableAmount;

    /**
     * Primitive boolean, so it defaults to false (partial deduction) and cannot be null; Lombok
     * names its getter isDeductionType.
     */
    @ApiModelProperty(name = "deductionType", value = "ture 全部抵扣 false 部分抵扣")
    private boolean deductionType;

    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;

    /**
     * Starts as an empty mutable list, so callers can add items without a null check.
     */
    @ApiModelProperty(name = "list", value = "赠品明细")
    private List<TradeItemRespDto> list = Lists.newArrayList();
}
