/*
 * Carries the settings for putting one SKU on shelf: price and stock, the points-exchange amount,
 * points and limit, the bundle contents, the points-deduction and distribution rules, and the
 * markup mode and flag for distribution.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PointsDeductionReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "SkuShelfReqDto", description = "上架的sku信息")
public class SkuShelfReqDto {
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "sku id")
    private Long skuId;

    /**
     * BigDecimal keeps the shelf price exact; cashAmount below uses the same type for the same
     * reason.
     */
    @ApiModelProperty(name = "price", value = "上架价格")
    private BigDecimal price;

    @ApiModelProperty(name = "storage", value = "上架库存")
    private Long storage;

    @ApiModelProperty(name = "cashAmount", value = "兑换金额")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "cashIntegral", value = "兑换积分")
    private Long cashIntegral;

    @ApiModelProperty(name = "cashLimit", value = "兑换限制")
    private Integer cashLimit;

    /**
     * Lists the component items of a bundle SKU, using the item center's request type.
     */
    @ApiModelProperty(name = "bundleItemDtos", value = "组合商品明细")
    private List<BundleItemReqDto> bundleItemDtos;

    @ApiModelProperty(name = "pointsDeductionDto", value = "积分抵扣规则")
    private PointsDeductionReqDto pointsDeductionDto;

    @ApiModelProperty(name = "distributionSet", value = "分销设置")
    private DistributionSetReqDto distributionSet;

    /**
     * The markup mode and the markup on/off flag are separate Integers; nothing here requires a
     * mode when the flag is set.
     */
    @ApiModelProperty(name = "addPriceMode", value = "加价方式")
    private Integer addPriceMode;

    @ApiModelProperty(name = "addPriceStatus", value = "是否加价分销")
    private Integer addPriceStatus;
}
