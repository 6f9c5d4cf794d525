/*
 * Response DTO for one item line of a trade order, flat and without a base class. It gathers
 * identifiers, product and SKU data, quantities, several price and amount breakdowns, gift,
 * exchange and bundle flags, commission and points values, a time window, extension data and a map
 * of activity stock shortages. Lombok @Data generates every accessor, plus equals, hashCode and
 * toString over these fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

@Data
@ApiModel(value = "TradeItemRespDto", description = "交易订单商品行")
public class TradeItemRespDto {

    /**
     * id and tradeItemId are two separate Long fields, and nothing in this class ties one to the
     * other.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;

    @ApiModelProperty(name = "tradeItemId", value = "商品行id")
    private Long tradeItemId;

    @ApiModelProperty(name = "tradeItemNo", value = "商品行编号")
    private String tradeItemNo;

    /**
     * The order line id is a String, unlike the numeric ids above.
     */
    @ApiModelProperty(name = "orderLineId", value = "订单行号")
    private String orderLineId;

    /**
     * shopId is a String, while shareUserId below is a Long.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shareUserId", value = "分享人id")
    private Long shareUserId;

    @ApiModelProperty(name = "itemSerial", value = "商品编号")
    private String itemSerial;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * itemType, subType and busType are integer codes, and this class defines no constants for
     * their values.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;

    @ApiModelProperty(name = "itemDetail", value = "商品详情")
    private String itemDetail;

    @ApiModelProperty(name = "itemImageUrl", value = "商品图片")
    private String itemImageUrl;

    @ApiModelProperty(name = "skuSerial", value = "SKU编号")
    private String skuSerial;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "SKU描述")
    private String skuDesc;

    @ApiModelProperty(name = "itemSku", value = "SKU")
    private String itemSku;

    @ApiModelProperty(name = "brandSerial", value = "品牌编号")
    private String brandSerial;

    @ApiModelProperty(name = "cargoSerial", value = "货品编号")
    private String cargoSerial;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Quantities are boxed Integers and may be null. The delivered and undelivered counts are
     * stored apart from itemNum, and nothing here checks that they add up to it.
     */
    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private Integer itemNum;

    @ApiModelProperty(name = "completeDeliveryNum", value = "已发货数量")
    private Integer completeDeliveryNum;

    @ApiModelProperty(name = "incompleteDeliveryNum", value = "未发货数量")
    private Integer incompleteDeliveryNum;

    /**
     * refundNum, returnNum and returnedNum are three independent counters, and this class derives
     * none of them from the others.
     */
    @ApiModelProperty(name = "refundNum", value = "退款数量")
    private Integer refundNum;

    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;

    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    /**
     * Money values are BigDecimal, so amounts stay exact. BigDecimal.equals also compares scale,
     * so in the generated equals, 1.0 and 1.00 make two lines unequal.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品单价")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品原价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemMarketPrice", value = "市场价")
    private BigDecimal itemMarketPrice;

    @ApiModelProperty(name = "itemCostPrice", value = "成本价")
    private BigDecimal itemCostPrice;

    @ApiModelProperty(name = "brandSuggestedRetailPrice", value = "品牌建议零售价")
    private BigDecimal brandSuggestedRetailPrice;

    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private BigDecimal exchangePrice;

    @ApiModelProperty(name = "itemAmount", value = "商品金额")
    private BigDecimal itemAmount;

    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    /**
     * payAmount and payTotalAmount sit side by side, as do discountAmount and discountTotalAmount.
     * Nothing here computes a total from the line values.
     */
    @ApiModelProperty(name = "payTotalAmount", value = "实付总金额")
    private BigDecimal payTotalAmount;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "discountTotalAmount", value = "优惠总金额")
    private BigDecimal discountTotalAmount;

    @ApiModelProperty(name = "discountProductAmount", value = "折扣商品金额")
    private BigDecimal discountProductAmount;

    @ApiModelProperty(name = "platformDiscountPrice", value = "平台优惠金额")
    private BigDecimal platformDiscountPrice;

    @ApiModelProperty(name = "rebateAmount", value = "返利金额")
    private BigDecimal rebateAmount;

    @ApiModelProperty(name = "productRebateAmount", value = "货补返利金额")
    private BigDecimal productRebateAmount;

    @ApiModelProperty(name = "addAmount", value = "加价金额")
    private BigDecimal addAmount;

    /**
     * cashOutAmount is a money amount, while cashOutPoint is the Integer count of points spent for
     * it.
     */
    @ApiModelProperty(name = "cashOutAmount", value = "积分抵现金额")
    private BigDecimal cashOutAmount;

    @ApiModelProperty(name = "cashOutPoint", value = "抵现积分")
    private Integer cashOutPoint;

    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;

    @ApiModelProperty(name = "giftDeduction", value = "赠品抵扣")
    private BigDecimal giftDeduction;

    /**
     * The flags gift, ifExchange and isCombinedPackage are Integers holding 0 or 1 rather than
     * Booleans, so null is a third state that callers must handle.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品: 0否 1是")
    private Integer gift;

    /**
     * giftSkuIds, like activityIds below, packs a collection into a single String, and this class
     * does not parse it.
     */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品skuId集合")
    private String giftSkuIds;

    @ApiModelProperty(name = "ifExchange", value = "是否换购: 0否 1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "exchangeActivityId", value = "换购活动id")
    private Long exchangeActivityId;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否组合商品: 0否 1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合商品活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private String activityIds;

    @ApiModelProperty(name = "commissionType", value = "佣金类型")
    private Integer commissionType;

    /**
     * Commissions and points use Double, unlike the BigDecimal money fields, so they carry binary
     * floating-point rounding.
     */
    @ApiModelProperty(name = "directCommission", value = "直接佣金")
    private Double directCommission;

    @ApiModelProperty(name = "indirectCommission", value = "间接佣金")
    private Double indirectCommission;

    @ApiModelProperty(name = "directPoints", value = "直接积分")
    private Double directPoints;

    @ApiModelProperty(name = "indirectPoints", value = "间接积分")
    private Double indirectPoints;

    /**
     * An Integer array. Lombok's equals and hashCode compare it by content, and its getter returns
     * the array itself, so the caller shares it.
     */
    @ApiModelProperty(name = "cycleValue", value = "周期值")
    private Integer[] cycleValue;

    /**
     * channelCodes has no initializer and stays null until it is set.
     */
    @ApiModelProperty(name = "channelCodes", value = "渠道编码")
    private List<String> channelCodes;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * extension is a raw string, while extFields below is a key-value map. Both are kept, and this
     * class converts neither into the other.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    @ApiModelProperty(name = "extFields", value = "扩展属性")
    private Map<String, Object> extFields;

    /**
     * Holds JSON text as a plain String, and this class does not parse it.
     */
    @ApiModelProperty(name = "distributionInfo", value = "分销信息（json）")
    private String distributionInfo;

    @ApiModelProperty(name = "shopPointDeductRule", value = "店铺积分抵扣规则")
    private Integer shopPointDeductRule;

    /**
     * Nothing in this class checks that cashOutPoint lies between minCashOutPoint and
     * maxCashOutPoint.
     */
    @ApiModelProperty(name = "minCashOutPoint", value = "最小抵扣积分")
    private Integer minCashOutPoint;

    @ApiModelProperty(name = "maxCashOutPoint", value = "最大抵扣积分")
    private Integer maxCashOutPoint;

    /**
     * The only field with an initializer: each instance gets its own HashMap keyed by activity id,
     * with the remaining stock as the value. For example, activity 12 with 3 units left is stored
     * as the entry 12 -> 3. Callers can put entries without a null check, although a setter call
     * can still replace the map with null.
     */
    @ApiModelProperty(name = "lackRemainingStockMap", value = "活动剩余库存不足（活动ID-剩余库存）")
    private Map<Long, Long> lackRemainingStockMap = new HashMap<>();
}
