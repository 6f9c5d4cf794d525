/*
 * Carries one price row for a SKU, pairing the platform-side item and SKU identifiers with the
 * internal item and SKU ids, codes and names, plus price, batch number, item type code and a
 * platform item check key. It holds no logic and shares no state; each field is set and read
 * independently, and the Swagger annotations describe the fields in generated API documentation.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field. Price
 * compares through BigDecimal.equals, which counts scale, so two rows priced 10.0 and 10.00 are
 * not equal even when all other fields match.
 */
@Data
@ApiModel(value = "ItemSkuPriceRespVo", description = "item-sku-price-vo")
public class ItemSkuPriceRespVo implements Serializable {
    /**
     * 平台商品ID
     */
    @ApiModelProperty(name = "channelItemId", value = "平台商品ID")
    private String channelItemId;

    /**
     * 渠道商品编码
     */
    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

    /**
     * 平台skuID
     */
    @ApiModelProperty(name = "channelSkuId", value = "平台skuID")
    private String channelSkuId;

    /**
     * 渠道sku编码
     */
    @ApiModelProperty(name = "channelSkuCode", value = "渠道sku编码")
    private String channelSkuCode;

    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * SKUID
     */
    @ApiModelProperty(name = "skuId", value = "SKUID")
    private Long skuId;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * SKU 名称
     */
    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    /**
     * 商品价格
     */
    @ApiModelProperty(name = "price", value = "商品价格")
    private BigDecimal price;

    /**
     * 商品批次号
     */
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;

    /**
     * 商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品，5 赠品商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品，5 赠品商品")
    private Integer itemType;

    /**
     * 平台商品校验key
     */
    @ApiModelProperty(name = "channelItemKey", value = "平台商品校验key")
    private String channelItemKey;

}
