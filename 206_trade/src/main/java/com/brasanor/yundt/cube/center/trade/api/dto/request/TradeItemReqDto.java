/*
 * Describes one item line of a trade order. It covers the product and SKU identity, logistics
 * measures and quantity, prices and amounts, promotion, gift and exchange flags, points rules,
 * cycle-purchase settings and stock shortfalls. Lombok @Getter and @Setter generate plain
 * accessors, so nothing is computed or validated here. Only two fields start with values:
 * isCombinedPackage is 0 and lackRemainingStockMap is an empty HashMap. All other fields start
 * null. Money uses BigDecimal, and yes/no flags use Integer.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易订单商品行请求
 */
@ApiModel(value = "TradeItemReqDto", description = "交易订单商品行请求")
@Getter
@Setter
public class TradeItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品行号")
    private String tradeItemNo;

    /**
     * This shop id is a String, whereas SimpleSkuPriceReqDto and ShareItemRecordDetailReqDto hold
     * shopId as a Long, so values moving between them need conversion.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private String sellerId;

    @ApiModelProperty(name = "itemSrc", value = "商品来源")
    private String itemSrc;

    @ApiModelProperty(name = "itemSerial", value = "商品序列号")
    private String itemSerial;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemVer", value = "商品版本")
    private String itemVer;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;

    @ApiModelProperty(name = "itemDetail", value = "商品详情")
    private String itemDetail;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    @ApiModelProperty(name = "path", value = "商品路径")
    private String path;

    @ApiModelProperty(name = "brandSerial", value = "品牌序列号")
    private String brandSerial;

    @ApiModelProperty(name = "catalogSerial", value = "类目序列号")
    private String catalogSerial;

    @ApiModelProperty(name = "supplierSerial", value = "供应商序列号")
    private String supplierSerial;

    @ApiModelProperty(name = "skuSerial", value = "sku序列号")
    private String skuSerial;

    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sku序列号")
    private String thirdSkuSerial;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "skuDesc", value = "sku描述")
    private String skuDesc;

    @ApiModelProperty(name = "cargoSerial", value = "货品序列号")
    private String cargoSerial;

    @ApiModelProperty(name = "cargoSrc", value = "货品来源")
    private String cargoSrc;

    @ApiModelProperty(name = "shelfId", value = "上架id")
    private String shelfId;

    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    /**
     * Boxed, so it is null until set; no lower bound is enforced here.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * The number has no fixed unit. Read it together with weightUnit, since the bean does not
     * convert units; volume and volumeUnit work the same way.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    @ApiModelProperty(name = "priceType", value = "价格类型")
    private Integer priceType;

    /**
     * BigDecimal keeps exact decimal digits. Scale and rounding are left to whoever sets the price
     * fields.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品单价")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品原价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemMarketPrice", value = "市场价")
    private BigDecimal itemMarketPrice;

    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private BigDecimal exchangePrice;

    @ApiModelProperty(name = "payTotalAmount", value = "实付总金额")
    private BigDecimal payTotalAmount;

    /**
     * Per its label, this is the paid total before coupon amounts are shared out. Comparing it
     * with payTotalAmount shows the coupon share, e.g. 100.00 against 90.00 means 10.00 came from
     * coupons.
     */
    @ApiModelProperty(name = "payOrigTotalAmount", value = "优惠券分摊前实付总金额")
    private BigDecimal payOrigTotalAmount;

    @ApiModelProperty(name = "discountTotalAmount", value = "优惠总金额")
    private BigDecimal discountTotalAmount;

    @ApiModelProperty(name = "platformDiscountPrice", value = "平台优惠金额")
    private BigDecimal platformDiscountPrice;

    @ApiModelProperty(name = "shopDiscountPrice", value = "店铺优惠金额")
    private BigDecimal shopDiscountPrice;

    @ApiModelProperty(name = "rebateAmount", value = "返利金额")
    private BigDecimal rebateAmount;

    /**
     * Flags such as this one are Integers, so null acts as a third state beside the coded values;
     * the bean never maps them to booleans.
     */
    @ApiModelProperty(name = "discounted", value = "是否参与优惠")
    private Integer discounted;

    @ApiModelProperty(name = "isNotCondition", value = "是否不计入活动条件")
    private Integer isNotCondition;

    @ApiModelProperty(name = "gift", value = "是否赠品")
    private Integer gift;

    @ApiModelProperty(name = "ifExchange", value = "是否换购")
    private Integer ifExchange;

    @ApiModelProperty(name = "exchangeActivityId", value = "换购活动id")
    private Long exchangeActivityId;

    /**
     * Starts at 0 rather than null, so a line built without setting it already reads as not
     * combined. The other flags, such as gift, start null.
     */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否组合商品")
    private Integer isCombinedPackage = 0;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合商品活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;

    @ApiModelProperty(name = "presentPoint", value = "赠送积分")
    private Integer presentPoint;

    @ApiModelProperty(name = "cashOutPoint", value = "返现积分")
    private Integer cashOutPoint;

    @ApiModelProperty(name = "cashOutAmount", value = "返现金额")
    private BigDecimal cashOutAmount;

    /**
     * Together with maxCashOutPoint it bounds the deductible points. The two are stored
     * independently, and nothing here compares them.
     */
    @ApiModelProperty(name = "minCashOutPoint", value = "最小抵扣积分")
    private Integer minCashOutPoint;

    @ApiModelProperty(name = "maxCashOutPoint", value = "最大抵扣积分")
    private Integer maxCashOutPoint;

    @ApiModelProperty(name = "shopPointDeductRule", value = "店铺积分抵扣规则")
    private Integer shopPointDeductRule;

    /**
     * The rule id is text, kept separate from the Integer rule value above it.
     */
    @ApiModelProperty(name = "shopPointDeductRuleId", value = "店铺积分抵扣规则id")
    private String shopPointDeductRuleId;

    @ApiModelProperty(name = "cashType", value = "积分抵现类型")
    private Integer cashType;

    @ApiModelProperty(name = "cashAmount", value = "积分抵现金额")
    private BigDecimal cashAmount;

    /**
     * Unlike the Integer point fields, this is a Long, so it can hold larger point counts.
     */
    @ApiModelProperty(name = "cashIntegral", value = "积分抵现所需积分")
    private Long cashIntegral;

    @ApiModelProperty(name = "cashLimit", value = "积分抵现上限")
    private Integer cashLimit;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "ruleRemark", value = "积分抵现规则说明")
    private String ruleRemark;

    @ApiModelProperty(name = "cycleType", value = "周期购类型")
    private Integer cycleType;

    /**
     * The Lombok accessors hand out and take the array reference itself, so changes made through a
     * returned array show up in this bean.
     */
    @ApiModelProperty(name = "cycleValue", value = "周期购配送值")
    private String[] cycleValue;

    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "clearExchangeItem", value = "是否清除换购商品")
    private Integer clearExchangeItem;

    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;

    /**
     * Several SKU ids are joined into one string with commas, e.g. "11,12". Callers split it
     * themselves, because the bean keeps only the raw text.
     */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品所对应的skuId集合,多个逗号隔开")
    private String giftSkuIds;

    /**
     * Maps a SKU id to its remaining stock for SKUs that are short, e.g. {11: 2} means SKU 11 has
     * two left. It starts as an empty map so callers can put entries at once, but calling the
     * setter with null replaces it with null.
     */
    @ApiModelProperty(name = "lackRemainingStockMap", value = "库存不足的sku与剩余库存")
    private Map<Long, Long> lackRemainingStockMap = new HashMap<>();

    /**
     * Row id of the item line, separate from tradeItemNo, which is the line number as a string.
     */
    @ApiModelProperty(name = "id", value = "商品行id")
    private Long id;

    @ApiModelProperty(name = "backDirLabelId", value = "后台类目标签id")
    private Long backDirLabelId;

    @ApiModelProperty(name = "backDirLabelName", value = "后台类目标签名称")
    private String backDirLabelName;

    @ApiModelProperty(name = "brandSuggestedRetailPrice", value = "品牌建议零售价")
    private BigDecimal brandSuggestedRetailPrice;
}
