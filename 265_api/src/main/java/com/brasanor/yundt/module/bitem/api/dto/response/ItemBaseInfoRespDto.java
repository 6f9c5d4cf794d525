/*
 * Returns an item's basic information: identity, brand, text, type codes, shop, images, stock,
 * sales, prices and order limits. It also holds nested lists of media, SKUs, activity SKUs, policy
 * prices and activity prices, plus custom attributes. It extends CommonItemInfo and is a Lombok
 * @Data bean. @EqualsAndHashCode() leaves callSuper at its default of false, so equals and
 * hashCode compare only the fields declared here and ignore anything inherited.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "ItemBaseInfoRespDto", description = "商品基本信息dto")
@EqualsAndHashCode()
public class ItemBaseInfoRespDto extends CommonItemInfo {
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "displayName", value = "商品展示名称")
    private String displayName;
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    @ApiModelProperty(name = "brand", value = "品牌")
    private String brand;
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    @ApiModelProperty(name = "brief", value = "商品简介")
    private String brief;
    @ApiModelProperty(name = "detail", value = "商品详情")
    private String detail;
    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "shelfType", value = "上架类型")
    private Integer shelfType;
    /**
     * Sellable stock is named shelfAmount here, while ItemSkuInfoDto calls the same idea balance.
     */
    @ApiModelProperty(name = "shelfAmount", value = "可售库存")
    private Long shelfAmount;
    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;
    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "markingOutPrice", value = "划线价")
    private BigDecimal markingOutPrice;
    /**
     * minPrice and maxPrice are Double, unlike the BigDecimal sellPrice and markingOutPrice, so
     * comparing or combining them needs a type conversion.
     */
    @ApiModelProperty(name = "minPrice", value = "最低价")
    private Double minPrice;
    @ApiModelProperty(name = "maxPrice", value = "最高价")
    private Double maxPrice;
    /**
     * The wholesale limits are Strings, so callers parse them before any numeric check.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "批发起订量")
    private String wholesaleLimitMin;
    @ApiModelProperty(name = "wholesaleLimitMax", value = "批发限购量")
    private String wholesaleLimitMax;
    @ApiModelProperty(name = "limitMinPurchaseNum", value = "最小起订量")
    private Integer limitMinPurchaseNum;
    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订")
    private Integer ifWholeCasePurchase;
    @ApiModelProperty(name = "deliveryType", value = "配送类型")
    private Integer deliveryType;
    /**
     * A primitive boolean, so it defaults to false and cannot be null; Lombok names its getter
     * isItemSkuSellState.
     */
    @ApiModelProperty(name = "itemSkuSellState", value = "sku是否可售")
    private boolean itemSkuSellState;
    @ApiModelProperty(name = "itemMediasList", value = "商品媒体")
    private List<ItemMediasRespDto> itemMediasList;
    /**
     * Holds the item's full SKU list, kept apart from activitySkus even though both use
     * ItemSkuInfoRespDto.
     */
    @ApiModelProperty(name = "itemSkuList", value = "商品sku")
    private List<ItemSkuInfoRespDto> itemSkuList;
    @ApiModelProperty(name = "activitySkus", value = "活动sku")
    private List<ItemSkuInfoRespDto> activitySkus;
    @ApiModelProperty(name = "itemSkuPolicyPriceList", value = "sku价格政策")
    private List<ItemPolicyPriceRespDto> itemSkuPolicyPriceList;
    /**
     * ItemActivityPriceRespDto is used without an import, so it belongs to this same response
     * package.
     */
    @ApiModelProperty(name = "activityPriceList", value = "活动价列表")
    private List<ItemActivityPriceRespDto> activityPriceList;
    /**
     * Open-ended map for extra values; producers decide the keys and value types.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "itemDefineAttrDto", value = "商品自定义属性")
    private ItemDefineAttrDto itemDefineAttrDto;
}
