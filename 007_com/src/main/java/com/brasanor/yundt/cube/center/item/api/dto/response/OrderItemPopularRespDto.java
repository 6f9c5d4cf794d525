/*
 * Holds one item row for a response: item, shop and SKU identifiers, back-end and front-end
 * category fields, type codes, specification, sale count, inventory, price and media. Lombok
 * generates the getters, setters, toString, equals and hashCode from every field, and the Swagger
 * annotations describe each field in the published API model, so adding or renaming a field
 * changes both the generated methods and that model.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The class implements Serializable without declaring a serialVersionUID, so the runtime derives
 * one from the class structure and any field change alters it. The generated equals and hashCode
 * compare all fields, medias and subItemCodeMap included, so two rows are equal only when their
 * lists and maps are equal too.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@ApiModel(value = "OrderItemPopularRespDto", description = "OrderItemPopularRespDto")
public class OrderItemPopularRespDto implements Serializable {

    /**
     * This is a boxed Long like the other identifiers, so it stays null until set rather than
     * defaulting to zero.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 实例Id
     */
    @ApiModelProperty(name = "instanceId", value = "实例Id")
    private Long instanceId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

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
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 后台类目层级
     */
    @ApiModelProperty(name = "dirLevel", value = "后台类目层级")
    private String dirLevel;

    /**
     * 后台类目
     */
    @ApiModelProperty(name = "dirId", value = "后台类目")
    private Long dirId;

    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    /**
     * 前台类目层级
     */
    @ApiModelProperty(name = "dirPrefixLevel", value = "前台类目层级")
    private String dirPrefixLevel;

    /**
     * 前台类目
     */
    @ApiModelProperty(name = "dirPrefixId", value = "前台类目")
    private Long dirPrefixId;

    /**
     * 前台类目名称
     */
    @ApiModelProperty(name = "dirPrefixName", value = "前台类目名称")
    private String dirPrefixName;

    /**
     * 商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品，5 赠品商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品，5 赠品商品")
    private String itemType;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specContent", value = "规格")
    private String specContent;


    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * skuCode
     */
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * skuName
     */
    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    /**
     * 销量
     */
    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;

    /**
     * 库存数据
     */
    @ApiModelProperty(name = "inventoryQuantity", value = "库存数据")
    private Long inventoryQuantity;

    /**
     * 价格
     */
    @ApiModelProperty(name = "price", value = "价格")
    private String price;

    /**
     * 商品多媒体
     */
    @ApiModelProperty(name = "medias", value = "商品多媒体")
    private List<ItemMediasRespDto> medias = Lists.newArrayList();

    /**
     * 商品主图
     */
    @ApiModelProperty(name = "imagePath", value = "商品主图")
    private String imagePath;

    /**
     * 1-商品，2.产品 3组合商品 4虚拟商品 5赠品商品
     */
    @ApiModelProperty(name = "type", value = "1-商品，2.产品 3组合商品 4虚拟商品 5赠品商品")
    private Integer type;


    /**
     * Unlike medias, which starts as an empty list from Guava's Lists.newArrayList and so reads as
     * empty rather than null until replaced, this map has no initializer and is null until a
     * setter assigns it. Callers must check it before reading. Price is likewise held as a String,
     * so no numeric formatting or arithmetic happens in this class.
     */
    @ApiModelProperty(name = "subItemCodeMap", value = "subItemCodeMap")
    private Map<String, Integer> subItemCodeMap;
}
