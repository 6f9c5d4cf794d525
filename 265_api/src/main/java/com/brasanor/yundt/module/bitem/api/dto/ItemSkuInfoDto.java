/*
 * Describes one SKU as the item API returns it: identity, price, stock, ordering limits, cart
 * state, activity tags and display data. It is a Lombok @Data bean documented for Swagger, with no
 * logic of its own; every value is set by whoever fills it.
 */
package com.brasanor.yundt.module.bitem.api.dto;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "ItemSkuInfoDto", description = "商品sku信息")
public class ItemSkuInfoDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "attr", value = "sku规格")
    private String attr;

    /**
     * BigDecimal keeps the price exact, and no scale or rounding is applied here.
     */
    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "balance", value = "可售库存")
    private Long balance;

    @ApiModelProperty(name = "stockDisplay", value = "库存展示")
    private Integer stockDisplay;

    /**
     * This is the minimum order quantity; limitMinMode, minPackage, limitMinPurchaseNum and
     * multipleStatus below refine how it applies, and their codes are not defined in this class.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "起订方式")
    private Integer limitMinMode;

    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;

    @ApiModelProperty(name = "limitMinPurchaseNum", value = "最小起订量")
    private Integer limitMinPurchaseNum;

    @ApiModelProperty(name = "multipleStatus", value = "是否按倍数购买")
    private Integer multipleStatus;

    @ApiModelProperty(name = "purchaseNum", value = "已购数量")
    private Long purchaseNum;

    @ApiModelProperty(name = "shoppingCartItemId", value = "购物车商品id")
    private Long shoppingCartItemId;

    @ApiModelProperty(name = "shoppingCartItemNum", value = "购物车商品数量")
    private Integer shoppingCartItemNum;

    @ApiModelProperty(name = "deliveryType", value = "配送类型")
    private Integer deliveryType;

    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订")
    private Integer ifWholeCasePurchase;

    /**
     * A boxed Boolean, so null means the state was never set. ItemBaseInfoRespDto uses a primitive
     * boolean for the same name, which defaults to false.
     */
    @ApiModelProperty(name = "itemSkuSellState", value = "sku是否可售")
    private Boolean itemSkuSellState;

    /**
     * Activity tags come from the promotion center's ItemActivityTagDto.
     */
    @ApiModelProperty(name = "tags", value = "活动标签")
    private List<ItemActivityTagDto> tags;

    @ApiModelProperty(name = "activityTypeNameList", value = "活动类型名称")
    private List<String> activityTypeNameList;

    /**
     * Open-ended map for values without a dedicated field; producers decide the keys and value
     * types.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "imgPath", value = "图片")
    private String imgPath;

    /**
     * The wholesale limits are Strings, unlike the Integer limitMin, so callers must parse them
     * before comparing quantities.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "批发起订量")
    private String wholesaleLimitMin;

    @ApiModelProperty(name = "wholesaleLimitMax", value = "批发限购量")
    private String wholesaleLimitMax;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
}
