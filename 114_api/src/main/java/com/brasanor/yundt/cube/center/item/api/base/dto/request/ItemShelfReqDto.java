/*
 * Request to put an item on shelf. It carries shelf timing, distribution, points deduction and
 * nested bundle items, alongside shop, SKU, seller, stock, category, price, freight, cash and
 * purchase-limit fields. Lombok generates accessors, toString and equality that includes
 * BaseReqDto fields and compares nested dtos and the bundle list through their own equals. Only
 * timing has an initial value; everything else starts null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfReqDto", description = "ItemShelfReqDto")
public class ItemShelfReqDto extends BaseReqDto {

    /**
     * shelfTimeReqDto, distributionSet and pointsDeductionReqDto are nested objects stored beside
     * the Integer fields distribution and pointsDeduction. Nothing here requires a nested object
     * to be present when its Integer is set.
     */
    @ApiModelProperty(name = "shelfTimeReqDto", value = "shelfTimeReqDto")
    private ShelfTimeReqDto shelfTimeReqDto;

    @ApiModelProperty(name = "distribution", value = "distribution")
    private Integer distribution;

    @ApiModelProperty(name = "distributionSet", value = "distributionSet")
    private DistributionSetReqDto distributionSet;

    @ApiModelProperty(name = "pointsDeduction", value = "pointsDeduction")
    private Integer pointsDeduction;

    @ApiModelProperty(name = "pointsDeductionReqDto", value = "pointsDeductionReqDto")
    private PointsDeductionReqDto pointsDeductionReqDto;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shelfAddress", value = "shelfAddress")
    private String shelfAddress;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;

    @ApiModelProperty(name = "storage", value = "storage")
    private Long storage;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirType", value = "dirType")
    private String dirType;

    /**
     * price is a BigDecimal and priceId a Long, kept apart. equals compares price with
     * BigDecimal.equals, so 5.0 and 5.00 count as different.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "priceId", value = "priceId")
    private Long priceId;

    /**
     * timing starts false on a new instance, unlike the other fields, which start null, but the
     * Boolean setter can still make it null.
     */
    @ApiModelProperty(name = "timing", value = "timing")
    private Boolean timing = false;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "bundleItemDtos", value = "bundleItemDtos")
    private List<BundleItemReqDto> bundleItemDtos;

    @ApiModelProperty(name = "cashAmount", value = "cashAmount")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "freightTemplateId", value = "freightTemplateId")
    private Long freightTemplateId;

    @ApiModelProperty(name = "cashType", value = "cashType")
    private Integer cashType;

    @ApiModelProperty(name = "ruleRemark", value = "ruleRemark")
    private String ruleRemark;

    @ApiModelProperty(name = "stockDisplay", value = "stockDisplay")
    private Integer stockDisplay;

    /**
     * limitMin and limitMinMode are Integers with no range check here, and unboxing either while
     * null throws NullPointerException.
     */
    @ApiModelProperty(name = "limitMin", value = "limitMin")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "limitMinMode")
    private Integer limitMinMode;

    @ApiModelProperty(name = "multipleStatus", value = "multipleStatus")
    private Integer multipleStatus;

    @ApiModelProperty(name = "homePageDisplay", value = "homePageDisplay")
    private String homePageDisplay;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "cashIntegral", value = "cashIntegral")
    private Long cashIntegral;

    @ApiModelProperty(name = "cashLimit", value = "cashLimit")
    private Integer cashLimit;
}
