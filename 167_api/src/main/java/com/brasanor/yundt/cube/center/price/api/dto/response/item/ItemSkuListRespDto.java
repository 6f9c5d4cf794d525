/*
 * Describes one SKU row in the item picker used when pricing. It gives shop, item and SKU
 * identity, spec attributes, cargo code, brand and category, retail and sell prices, minimum
 * wholesale quantity, default quantity, available stock, unit, and the SKU's price under each
 * price type.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * 定价选品：商品sku列表行
 */
@Data
@ApiModel(value = "ItemSkuListRespDto", description = "定价选品：商品sku列表行")
public class ItemSkuListRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * skuName holds the spec attribute values, while attr holds the same spec as a raw JSON string
     * that clients must parse.
     */
    @ApiModelProperty(name = "skuName", value = "sku名称（规格属性值）")
    private String skuName;

    @ApiModelProperty(name = "attr", value = "规格属性（JSON）")
    private String attr;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    /**
     * Retail and sell prices are separate BigDecimals. Neither is derived from the other here.
     */
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;

    /**
     * The minimum wholesale quantity is Integer while default quantity and stock are Long. Mixing
     * them needs care with widening.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "起批量")
    private Integer wholesaleLimitMin;

    @ApiModelProperty(name = "itemNum", value = "默认数量")
    private Long itemNum;

    @ApiModelProperty(name = "balance", value = "可用库存")
    private Long balance;

    /**
     * unit holds the unit's id as a String, and unitName holds its display name.
     */
    @ApiModelProperty(name = "unit", value = "单位id")
    private String unit;

    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

    /**
     * One PriceTypeDto per price type, so a row can show several prices side by side.
     */
    @ApiModelProperty(name = "priceTypeList", value = "各价格类型的价格")
    private List<PriceTypeDto> priceTypeList;
}
