/*
 * Holds one item-mapping row for Swagger-documented responses, pairing a channel listing
 * (platform, shop, channel item and SKU identifiers) with an internal material (itemId, code,
 * name, skuCode) and its three-level product classification. It has no logic: Lombok generates the
 * accessors, and every field is an independent nullable value.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "ItemRelationComparsionRespVo", description = "商品映射关系vo")
public class ItemRelationComparsionRespVo implements Serializable {

    /**
     * Stands alongside the single channelItemCode; nothing in this class keeps the list and the
     * single value consistent.
     */
    @ApiModelProperty(name = "channelItemCodes", value = "渠道商品编码List")
    private List<String> channelItemCodes;

    /**
     * The Swagger description is empty, so API docs show no text for this field.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "channel", value = "平台")
    private String channel;

    @ApiModelProperty(name = "platformId", value = "所属平台编码")
    private String platformId;

    @ApiModelProperty(name = "platformName", value = "所属平台名称")
    private String platformName;

    @ApiModelProperty(name = "shopCode", value = "所属店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "channelItemId", value = "平台商品ID")
    private String channelItemId;

    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "渠道商品名称")
    private String channelItemName;

    @ApiModelProperty(name = "channelSkuId", value = "平台skuID")
    private String channelSkuId;

    @ApiModelProperty(name = "channelSkuCode", value = "渠道sku编码")
    private String channelSkuCode;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "物料编码")
    private String code;

    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private String skuId;
    
    /**
     * A list counterpart to shopCode, kept independently of it.
     */
    @ApiModelProperty(name="shopCodes",value="店铺Codes")
    private List<String> shopCodes;

    /**
     * The classification comes as description/code pairs for three levels; each pair is set
     * separately and nothing here checks that they match.
     */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类(示例品牌一级品类描述)")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodLargeCode", value = "产品大类编码(示例品牌一级品类)")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类(示例品牌二级品类描述)")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodSecCode", value = "产品二级分类编码(示例品牌二级品类)")
    private String prodSecCode;

    @ApiModelProperty(name = "prodThrClassify", value = "产品三级分类(示例品牌三级品类描述)")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodThrCode", value = "产品三级分类编码(示例品牌三级品类)")
    private String prodThrCode;

    @ApiModelProperty(name = "prodClassCode", value = "产品型号")
    private String prodClassCode;

    @ApiModelProperty(name = "prodClassName", value = "产品名称")
    private String prodClassName;

    /**
     * Described as a platform item check key; it is a plain string, and nothing in this class
     * derives it from the other fields.
     */
    @ApiModelProperty(name = "channelItemKey", value = "平台商品校验key")
    private String channelItemKey;
}
