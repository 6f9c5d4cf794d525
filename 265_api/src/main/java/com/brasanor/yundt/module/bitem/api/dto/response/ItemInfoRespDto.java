/*
 * Item entry returned in item lists. On top of what it inherits from CommonItemInfo, it carries
 * display data, prices and price range, SKUs with their policy prices, activity prices, tags and
 * statistics, purchase limits, exchange data and free-form extension fields. Lombok @Data
 * generates the accessors, and the swagger annotations describe each field in the API docs.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "ItemInfoRespDto", description = "商品列表信息dto")
@EqualsAndHashCode()
public class ItemInfoRespDto extends CommonItemInfo {
    /**
     * Both id and itemId are documented as the item id, but they are separate fields and nothing
     * here keeps them in step. A producer has to fill whichever one its consumers read.
     */
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;
    @ApiModelProperty(name = "shelfType", value = "上架类型")
    private Integer shelfType;
    @ApiModelProperty(name = "dirId", value = "目录id")
    private Long dirId;
    @ApiModelProperty(name = "dirName", value = "目录名称")
    private String dirName;
    @ApiModelProperty(name = "deliveryType", value = "配送类型")
    private Integer deliveryType;
    /**
     * Monetary fields here use BigDecimal, which holds decimal amounts exactly, unlike double.
     */
    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "markingOutPrice", value = "划线价")
    private BigDecimal markingOutPrice;
    @ApiModelProperty(name = "maxPrice", value = "最高价")
    private BigDecimal maxPrice;
    @ApiModelProperty(name = "minPrice", value = "最低价")
    private BigDecimal minPrice;
    @ApiModelProperty(name = "cashAmount", value = "兑换金额")
    private BigDecimal cashAmount;
    @ApiModelProperty(name = "cashIntegral", value = "兑换积分")
    private Long cashIntegral;
    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;
    /**
     * tagNum is stored apart from tags and is not derived from the list's size here, so either may
     * be set without the other.
     */
    @ApiModelProperty(name = "tagNum", value = "活动标签数")
    private Integer tagNum;
    @ApiModelProperty(name = "tags", value = "活动标签")
    private List<ItemActivityTagDto> tags;
    @ApiModelProperty(name = "itemSkuList", value = "商品sku")
    private List<ItemSkuRespDto> itemSkuList;
    @ApiModelProperty(name = "itemSkuPolicyPriceList", value = "sku价格政策")
    private List<ItemPolicyPriceRespDto> itemSkuPolicyPriceList;
    /**
     * activityPrice holds one activity price while activityPriceList can carry several, and the
     * two are filled independently.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价")
    private ItemActivityPriceRespDto activityPrice;
    @ApiModelProperty(name = "activityPriceList", value = "活动价列表")
    private List<ItemActivityPriceRespDto> activityPriceList;
    @ApiModelProperty(name = "activityStatistics", value = "活动统计")
    private ActivityStatisticsRespDto activityStatistics;
    @ApiModelProperty(name = "activityTypeNameList", value = "活动类型名称")
    private List<String> activityTypeNameList;
    /**
     * Primitive boolean, so it defaults to false and can never be null. Lombok names its getter
     * isItemSkuSellState, unlike the Boolean fields that follow, whose getters start with get and
     * may return null.
     */
    @ApiModelProperty(name = "itemSkuSellState", value = "sku是否可售")
    private boolean itemSkuSellState;
    @ApiModelProperty(name = "itemSkuStockState", value = "sku是否有库存")
    private Boolean itemSkuStockState;
    @ApiModelProperty(name = "itemActivityState", value = "是否有活动")
    private Boolean itemActivityState;
    /**
     * The wholesale limits are kept as strings, so any numeric check on them needs parsing, while
     * limitMinPurchaseNum below is already an Integer.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "批发起订量")
    private String wholesaleLimitMin;
    @ApiModelProperty(name = "wholesaleLimitMax", value = "批发限购量")
    private String wholesaleLimitMax;
    @ApiModelProperty(name = "limitMinPurchaseNum", value = "最小起订量")
    private Integer limitMinPurchaseNum;
    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订")
    private Integer ifWholeCasePurchase;
    @ApiModelProperty(name = "ifExchange", value = "是否换购商品")
    private Integer ifExchange;
    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private BigDecimal exchangePrice;
    @ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer supportSingleBuy;
    /**
     * Open-ended map whose values are untyped Objects, so readers must cast each value and handle
     * absent keys.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "sellPoint", value = "卖点")
    private String sellPoint;
}
