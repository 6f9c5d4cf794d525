/*
 * Carries one line item of a trade or order between services as a plain data object. Lombok
 * generates every getter and setter, a no-argument constructor and a constructor taking all fields
 * declared here, and Swagger annotations publish each field's description in the API docs. The
 * class adds no logic of its own; the extension object typed by TradeItemDtoExtension comes from
 * the CanExtensionDto superclass. Lombok's all-arguments constructor takes its parameters in
 * declaration order and leaves out superclass fields, so inserting, removing or reordering fields
 * changes that constructor's signature for every caller that uses it.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>Description: 交易商品信息表 传输对象<／p>
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "TradeItemDto", description = "传输对象")
public class TradeItemDto extends CanExtensionDto<TradeItemDtoExtension> {

    /**
     * Per its description this may hold either a trade number or an order number, so a reader
     * cannot tell which kind it is from the field alone.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号 订单中的 trade_no或者order_no")
    private String tradeNo;

    @ApiModelProperty(name = "parentOrderNo", value = "父订单流水号")
    private String parentOrderNo;

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号 业务唯一记录")
    private String tradeItemNo;

    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;

    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;

    @ApiModelProperty(name = "catalogName", value = "类目名")
    private String catalogName;

    /**
     * Coded types and flags are Integer rather than int, so null means not set and is distinct
     * from zero; unboxing a null, as in a switch or an == against an int literal, throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品")
    private Integer itemType;

    @ApiModelProperty(name = "busType", value = "业务类型：0 普通, 1 社区团购, 2 积分商品")
    private Integer busType;

    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;

    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemVer", value = "商品版本")
    private String itemVer;

    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "skuCode", value = "sku_code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;

    @ApiModelProperty(name = "cargoSrc", value = "货品来源系统")
    private String cargoSrc;

    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * This is a whole-unit count; calcItemNum further down has the same description but is a
     * BigDecimal, so only that field can hold a fractional quantity such as 1.5.
     */
    @ApiModelProperty(name = "itemNum", value = "商品计价数量")
    private Integer itemNum;

    @ApiModelProperty(name = "priceType", value = "价格类型 0: 普通商品, 1:赠品 ")
    private Integer priceType;

    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;

    /**
     * Money is kept as BigDecimal, so compare amounts with compareTo rather than equals, because
     * equals also weighs scale: 10.0 and 10.00 are unequal under equals but compare as zero.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价实际每个商品用户要支付的价格 其他价格一律商品详情.")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "integral", value = "使用积分")
    private Integer integral;

    @ApiModelProperty(name = "needRoute", value = "是否需要路由，1代表是，0代表否")
    private Integer needRoute;

    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "shopDiscountPrice", value = "店铺优惠折扣金额")
    private BigDecimal shopDiscountPrice;

    @ApiModelProperty(name = "platformDiscountPrice", value = "平台优惠折扣金额")
    private BigDecimal platformDiscountPrice;

    @ApiModelProperty(name = "payTotalAmount", value = "实际金额小计 金额小计")
    private BigDecimal payTotalAmount;

    @ApiModelProperty(name = "discountTotalAmount", value = "商品优惠总金额")
    private BigDecimal discountTotalAmount;

    @ApiModelProperty(name = "activityDiscountAmount", value = "活动优惠金额")
    private BigDecimal activityDiscountAmount;

    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    @ApiModelProperty(name = "discounted", value = "实付是否包含折扣 默认没有")
    private Integer discounted;

    @ApiModelProperty(name = "isNotCondition", value = "是否无理由退货")
    private Integer isNotCondition;

    /**
     * Held as raw JSON text that nothing in this class parses or validates, so each reader must
     * decode it and cope with malformed content itself.
     */
    @ApiModelProperty(name = "itemDetail", value = "json结构的商品详情记录,支持扩展")
    private String itemDetail;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private BigDecimal itemMarketPrice;

    @ApiModelProperty(name = "freightAmount", value = "商品运费金额")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "makeFreightAmount", value = "商品补运费金额")
    private BigDecimal makeFreightAmount;

    /**
     * Unlike the other yes/no fields, which use 1 and 0 in an Integer, this is a Boolean, so it
     * serializes as true, false or null.
     */
    @ApiModelProperty(name = "cycleBuy", value = "是否周期购商品 1 是 ，0 否")
    private Boolean cycleBuy;

    @ApiModelProperty(name = "cycleType", value = "配送周期类型： 0 按天 1 按周 2 按月")
    private Integer cycleType;

    /**
     * Read together with cycleType: for by-week delivery "1,3,5" means Monday, Wednesday and
     * Friday, and for by-month delivery "1,0" means the first and the last day of each month. The
     * string is stored as given, with no check that its values fit the chosen cycle type.
     */
    @ApiModelProperty(name = "cycleValue", value = " 按天(1 每天送, 2 隔天送, 3 隔2天送,  4 隔3天送, 5 工作日每天送, 6周末每天送)； 按周(从周一到周日分别对应1-7), 存在多个值逗号隔开；按月 (从1号到28号分别对应1-28, 0表示每月最后一天), 存在多个值逗号隔开")
    private String cycleValue;

    @ApiModelProperty(name = "totalCycleCount", value = "总期数")
    private Integer totalCycleCount;

    /**
     * java.util.Date holds an instant with no time zone, so turning these bounds into the calendar
     * days that cycleValue names depends on the zone the reader applies.
     */
    @ApiModelProperty(name = "initCycleStart", value = "初始化周期开始时间")
    private Date initCycleStart;

    @ApiModelProperty(name = "cycleStart", value = "周期开始时间")
    private Date cycleStart;

    @ApiModelProperty(name = "cycleEnd", value = "周期结束时间")
    private Date cycleEnd;

    @ApiModelProperty(name = "cycleItemNum", value = "每期配送商品总数")
    private Integer cycleItemNum;

    @ApiModelProperty(name = "completeDeliveryNum", value = "已完成配送商品数量")
    private Integer completeDeliveryNum;

    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    @ApiModelProperty(name = "invoicePrice", value = "发票价格")
    private BigDecimal invoicePrice;

    @ApiModelProperty(name = "packageId", value = "套餐ID")
    private Long packageId;

    @ApiModelProperty(name = "packageName", value = "套餐名称")
    private String packageName;

    @ApiModelProperty(name = "markupAmount", value = "套餐金额")
    private BigDecimal markupAmount;

    @ApiModelProperty(name = "markupNum", value = "套餐数量")
    private Integer markupNum;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "ncName", value = "NC商品名称")
    private String ncName;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "memberDiscountAmount", value = "会员折扣金额")
    private BigDecimal memberDiscountAmount;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "itemOrigAmount", value = "金额小计")
    private BigDecimal itemOrigAmount;

    /**
     * The buyer id is a String while shareUserId and customerId are Long, so ids cannot be
     * compared across these fields without converting one side.
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private String userId;

    @ApiModelProperty(name = "shareUserId", value = "分享人用户id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人用户姓名")
    private String shareUserName;

    @ApiModelProperty(name = "shareUserMobile", value = "分享人用户手机号")
    private String shareUserMobile;

    @ApiModelProperty(name = "distributionInfo", value = "商品分销信息")
    private String distributionInfo;

    @ApiModelProperty(name = "distributionRange", value = "分销保护范围: 0 商品 1 店铺 2 商城")
    private Integer distributionRange;

    /**
     * Deducted points are held in a Long, while integral above is an Integer, so a point total
     * beyond Integer.MAX_VALUE fits here but not there.
     */
    @ApiModelProperty(name = "cashOutPoint", value = "抵扣积分数")
    private Long cashOutPoint;

    @ApiModelProperty(name = "cashOutAmount", value = "积分抵扣金额")
    private BigDecimal cashOutAmount;

    /**
     * Split on commas to get the individual ids; for example, "12,15" yields two activity ids. The
     * single activityId above is a separate Long and is not kept in step with this list here.
     */
    @ApiModelProperty(name = "activityIds", value = "活动id集合,多个逗号隔开")
    private String activityIds;

    /**
     * Same comma-separated form as activityIds, with each entry being a sku id of a gift.
     */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品所对应的skuId集合,多个逗号隔开")
    private String giftSkuIds;

    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;

    /**
     * deliveredNum and returnedNum are plain counters whose setters do no checking, so nothing in
     * this class stops them from exceeding itemNum.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;

    @ApiModelProperty(name = "returnedNum", value = "已售后数量")
    private Integer returnedNum;

    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Long presentPoint;

    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "rebateAmount", value = "商品使用的返利金额")
    private BigDecimal rebateAmount;

    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "addAmount", value = "商品赠品额度变化值")
    private BigDecimal addAmount;

    @ApiModelProperty(name = "remainAmount", value = "商品赠品额度剩余可退额度")
    private BigDecimal remainAmount;

    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
    private BigDecimal giftDeduction;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;

    /**
     * calcUnit, calcItemNum, auditItemNum and returnedCalcItemNum are BigDecimal, so unlike the
     * Integer counts itemNum, deliveredNum and returnedNum they can hold fractional quantities. No
     * code here derives one set from the other, so whoever sets them must keep them consistent.
     */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;

    @ApiModelProperty(name = "auditItemNum", value = "审批计价数量")
    private BigDecimal auditItemNum;

    /**
     * No bound ties this to calcItemNum within the class, so any limit on how much may be returned
     * must be enforced by the code that sets it.
     */
    @ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;

}
