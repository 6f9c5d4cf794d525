/*
 * Describes how a product listed on an external sales platform maps to an internal item: platform
 * and shop identity, the platform's item and SKU ids and codes, a relation state, and the internal
 * item id with its material code, name and three category levels. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString from these fields at compile time, so a new
 * field joins equality and text output with no further edits.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 商品关系对照Dto对象
 * </p>
 */
@ApiModel(value = "ItemRelationInfoRespDto", description = "商品关系对照Dto对象")
@Data
public class ItemRelationInfoRespDto implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape,
     * and changing the fields changes that id.
     */
    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    @ApiModelProperty(name = "channel", value = "商品映射所属平台")
    private String channel;

    @ApiModelProperty(name = "platformId", value = "所属平台")
    private String platformId;

    @ApiModelProperty(name = "platformName", value = "所属平台名称")
    private String platformName;

    @ApiModelProperty(name = "shopCode", value = "所属店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "channelItemId", value = "平台商品ID")
    private String channelItemId;

    @ApiModelProperty(name = "channelItemCode", value = "平台商品编码")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "平台商品名称")
    private String channelItemName;

    @ApiModelProperty(name = "channelSkuId", value = "平台skuId")
    private String channelSkuId;

    @ApiModelProperty(name = "channelSkuCode", value = "平台sku编码")
    private String channelSkuCode;

    /**
     * Plain String; the documented values are YES and NO, but nothing here checks them, so any
     * text or null is kept as given.
     */
    @ApiModelProperty(name = "relationState", value = "关联状态：YES：已关联；NO：未关联")
    private String relationState;

    /**
     * Boxed Long, so it can hold null, and the generated equals compares it like every other
     * field.
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "物料编码")
    private String code;

    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;

    /**
     * Each of the three category levels comes as a separate name and code pair; neither is derived
     * from the other here, so a caller must set both.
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

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * Kept apart from channelSkuId; both are free strings and this class never copies one into the
     * other.
     */
    @ApiModelProperty(name = "skuId", value = "平台SKUID")
    private String skuId;

}
