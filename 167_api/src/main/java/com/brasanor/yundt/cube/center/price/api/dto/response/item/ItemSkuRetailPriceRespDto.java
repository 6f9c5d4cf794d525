/*
 * Extends the item center's SKU query DTO with the shop, SKU id, a map of prices, nested price
 * details, shelf status and display names for shop, item, organization, brand and category. One
 * object can then feed a retail price list row.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

/**
 * ItemSkuRetailPriceRespDto
 */
@Data
@ApiModel(value = "ItemSkuRetailPriceRespDto", description = "ItemSkuRetailPriceRespDto")
public class ItemSkuRetailPriceRespDto extends ItemSkuQueryRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Prices are keyed by a Long id. This class does not fix which id the keys are, and a missing
     * key yields null from get.
     */
    @ApiModelProperty(name = "skuPriceMap", value = "skuPriceMap")
    private Map<Long, BigDecimal> skuPriceMap;

    /**
     * Nested price details from ItemSkuPriceInfoRespDto, kept apart from the flat map above.
     */
    @ApiModelProperty(name = "itemSkuPriceInfo", value = "itemSkuPriceInfo")
    private ItemSkuPriceInfoRespDto itemSkuPriceInfo;

    /**
     * Integer code whose meanings are defined elsewhere.
     */
    @ApiModelProperty(name = "shelfStatus", value = "shelfStatus")
    private Integer shelfStatus;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemOrgName", value = "itemOrgName")
    private String itemOrgName;

    @ApiModelProperty(name = "brandName", value = "brandName")
    private String brandName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * skuAttr is a String whose format this class does not fix.
     */
    @ApiModelProperty(name = "skuAttr", value = "skuAttr")
    private String skuAttr;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;
}
