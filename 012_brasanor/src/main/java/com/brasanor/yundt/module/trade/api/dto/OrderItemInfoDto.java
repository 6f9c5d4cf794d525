/*
 * Carries the full state of one order line during ordering: item, SKU and shop identity,
 * quantities and purchase limits, price and amount figures, activity and exchange links,
 * stock-shortage hints and free-form attribute maps. A combined package keeps its member lines in
 * a nested list of this same type, so the lines form a tree. Lombok's @Data makes every field
 * readable and writable, and it builds equals, hashCode and toString over all fields, including
 * the maps and the nested list.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemActivityPriceReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemPriceExtDto;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "OrderItemInfoDto")
public class OrderItemInfoDto {

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    /**
     * activityIds is one String beside the single Long activityId, and this class does not fix its
     * format.
     */
    @ApiModelProperty(name = "activityIds")
    private String activityIds;

    /**
     * activityPrice uses the item module's request-side price type, while activityPriceList uses
     * its response-side type.
     */
    @ApiModelProperty(name = "activityPrice")
    private ItemActivityPriceReqDto activityPrice;

    @ApiModelProperty(name = "activityPriceList")
    private List<ItemActivityPriceRespDto> activityPriceList;

    @ApiModelProperty(name = "addAmount")
    private BigDecimal addAmount;

    /**
     * attrs and extFields hold untyped Object values, so a reader must cast them. The generated
     * equals compares these maps entry by entry.
     */
    @ApiModelProperty(name = "attrs")
    private Map<String, Object> attrs;

    @ApiModelProperty(name = "busType")
    private Integer busType;

    @ApiModelProperty(name = "cargoCode")
    private String cargoCode;

    /**
     * Nested lines must not form a cycle, because the generated equals, hashCode and toString
     * recurse into each element and a cycle would overflow the stack.
     */
    @ApiModelProperty(name = "combinedPackageItemList")
    private List<OrderItemInfoDto> combinedPackageItemList;

    @ApiModelProperty(name = "deductAmount")
    private BigDecimal deductAmount;

    /**
     * Each price and amount is stored as given, and no total here is computed from itemNum and a
     * price. BigDecimal.equals treats 5.0 and 5.00 as different, so compare values with compareTo.
     */
    @ApiModelProperty(name = "discountAmount")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "discountPrice")
    private BigDecimal discountPrice;

    @ApiModelProperty(name = "discountTotalAmount")
    private BigDecimal discountTotalAmount;

    @ApiModelProperty(name = "exchangeActivityId")
    private Long exchangeActivityId;

    @ApiModelProperty(name = "exchangePrice")
    private BigDecimal exchangePrice;

    @ApiModelProperty(name = "extFields")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "gift")
    private Integer gift;

    @ApiModelProperty(name = "giftSkuIds")
    private String giftSkuIds;

    @ApiModelProperty(name = "ifExchange")
    private Integer ifExchange;

    @ApiModelProperty(name = "ifWholeCasePurchase")
    private Integer ifWholeCasePurchase;

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "isCombinedPackage")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "isOffShelf")
    private Integer isOffShelf;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    /**
     * itemNum and the other counts are boxed and may be null, and unboxing a null in arithmetic
     * throws NullPointerException.
     */
    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "itemOrigPrice")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemType")
    private Integer itemType;

    @ApiModelProperty(name = "lackActivityId")
    private Long lackActivityId;

    @ApiModelProperty(name = "lackRemainingStock")
    private Long lackRemainingStock;

    @ApiModelProperty(name = "lackStockTip")
    private String lackStockTip;

    /**
     * Ladder tiers reuse the nested LadderPrice type of ItemPriceExtDto.
     */
    @ApiModelProperty(name = "ladderPrices")
    private List<ItemPriceExtDto.LadderPrice> ladderPrices;

    @ApiModelProperty(name = "limitMin")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode")
    private Integer limitMinMode;

    @ApiModelProperty(name = "minPackage")
    private Integer minPackage;

    @ApiModelProperty(name = "rebateAmount")
    private BigDecimal rebateAmount;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "shelfType")
    private Integer shelfType;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "storage")
    private Long storage;

    @ApiModelProperty(name = "subTotal")
    private BigDecimal subTotal;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "thresholdType")
    private Integer thresholdType;

    @ApiModelProperty(name = "tradeItemNo")
    private String tradeItemNo;

    @ApiModelProperty(name = "unit")
    private String unit;

    @ApiModelProperty(name = "unitName")
    private String unitName;

    @ApiModelProperty(name = "limitMinPurchaseNum", value = "起订量")
    private Integer limitMinPurchaseNum;

    @ApiModelProperty(name = "shoppingCartItemId", value = "购物车商品行ID")
    private Long shoppingCartItemId;
}
