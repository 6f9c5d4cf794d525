/*
 * Bundle item request built on ItemSkuReqDto. It adds media, tag ids, prices, bundle member lists,
 * an attribute string, a minimum package and unit, cargo, bar and outter codes, a name, a volume
 * and a gross weight.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true folds ItemSkuReqDto's fields into this class's equals and hashCode, so two
 * bundles differing only in SKU data compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBundleReqDto", description = "ItemBundleReqDto")
public class ItemBundleReqDto extends ItemSkuReqDto {

    @ApiModelProperty(name = "medias", value = "medias")
    private List<ItemMediasReqDto> medias;

    @ApiModelProperty(name = "tags", value = "tags")
    private List<Long> tags;

    @ApiModelProperty(name = "prices", value = "prices")
    private List<ItemPriceReqDto> prices;

    /**
     * bundleItemDtos and itemBundles both hold BundleItemReqDto lists, so a caller must know which
     * of the two the service reads.
     */
    @ApiModelProperty(name = "bundleItemDtos", value = "bundleItemDtos")
    private List<BundleItemReqDto> bundleItemDtos;

    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;

    /**
     * minPackage is an Integer count that pairs with the free-text unit field below.
     */
    @ApiModelProperty(name = "minPackage", value = "minPackage")
    private Integer minPackage;

    @ApiModelProperty(name = "unit", value = "unit")
    private String unit;

    @ApiModelProperty(name = "itemBundles", value = "itemBundles")
    private List<BundleItemReqDto> itemBundles;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "outterCode", value = "outterCode")
    private String outterCode;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * volume and grossWeight are BigDecimal values with no unit field of their own, and unit above
     * is a free string rather than a UnitTypeEnum code.
     */
    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "grossWeight", value = "grossWeight")
    private BigDecimal grossWeight;
}
