/*
 * Carries one item row of an item list response: identity, shop and seller, category, price range,
 * stock and its SKUs, all held in Lombok-generated accessors. Every field is a wrapper or
 * reference type, so an unset value serializes as null, not as a zero default.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "ItemListRespDto", description = "商品列表响应dto")
public class ItemListRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    @ApiModelProperty(name = "status", value = "商品状态")
    private Integer status;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    @ApiModelProperty(name = "dirId", value = "类目id")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    @ApiModelProperty(name = "isAfterSale", value = "是否支持售后")
    private Integer isAfterSale;

    @ApiModelProperty(name = "itemTotalStorage", value = "商品总库存")
    private Long itemTotalStorage;

    /**
     * Prices are BigDecimal so decimal amounts keep their exact scale; compare them with
     * compareTo, because equals also checks scale (2.0 is not equal to 2.00).
     */
    @ApiModelProperty(name = "minSellPrice", value = "最低售价")
    private BigDecimal minSellPrice;

    @ApiModelProperty(name = "maxSellPrice", value = "最高售价")
    private BigDecimal maxSellPrice;

    /**
     * The generated equals and hashCode call each SKU element's own equals and hashCode through
     * the List.
     */
    @ApiModelProperty(name = "skus", value = "商品sku")
    private List<ItemSkuRespDto> skus;

    /**
     * Back-office and storefront category ids and names come as four separate lists, and nothing
     * here ties an id to the name at the same index.
     */
    @ApiModelProperty(name = "dirIdList", value = "后台类目id")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "dirNameList", value = "后台类目名称")
    private List<String> dirNameList;

    @ApiModelProperty(name = "frontDirIdList", value = "前台类目id")
    private List<Long> frontDirIdList;

    @ApiModelProperty(name = "frontDirNameList", value = "前台类目名称")
    private List<String> frontDirNameList;

    @ApiModelProperty(name = "retailPrice", value = "建议零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "dealerRetailPrice", value = "经销商零售价")
    private BigDecimal dealerRetailPrice;

    @ApiModelProperty(name = "externalCode", value = "外部系统编码")
    private String externalCode;

    @ApiModelProperty(name = "itemAuthId", value = "商品授权id")
    private Long itemAuthId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
}
