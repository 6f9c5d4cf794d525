/*
 * Holds the parameters of a paged query over trade items, one plain field per item attribute:
 * order and line identifiers, SKU and cargo codes, prices and discount amounts, delivery-cycle
 * settings, gift, points and distribution values, and calculation-unit quantities. The class
 * extends BasePageDto and is declared to Swagger as a paging query object. Callers fill it either
 * through the no-argument constructor and setters or through the all-argument constructor, and
 * read it back through the getters. Each setter and getter touches only its own field, and nothing
 * is validated, parsed, derived or defaulted. Every field declared here is a wrapper or reference
 * type with no initializer, so it stays null until something sets it.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "TradeItemPageReqDto", description = "分页查询对象")
public class TradeItemPageReqDto extends BasePageDto {
    
    /**
    * 交易流水号 订单中的 trade_no或者order_no
    */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号 订单中的 trade_no或者order_no")
    private String tradeNo;
    /**
    * 父订单流水号
    */
    @ApiModelProperty(name = "parentOrderNo", value = "父订单流水号")
    private String parentOrderNo;
    /**
    * 交易商品流水号 业务唯一记录
    */
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号 业务唯一记录")
    private String tradeItemNo;
    /**
    * 商品来源系统
    */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;
    /**
    * 类目ID
    */
    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;
    /**
    * 类目名
    */
    @ApiModelProperty(name = "catalogName", value = "类目名")
    private String catalogName;
    /**
    * 商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品
    */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品")
    private Integer itemType;
    /**
    * 业务类型：0 普通, 1 社区团购, 2 积分商品
    */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通, 1 社区团购, 2 积分商品")
    private Integer busType;
    /**
    * 品牌ID
    */
    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;
    /**
    * 商品ID
    */
    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;
    /**
    * 商品编码
    */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
    * 商品版本
    */
    @ApiModelProperty(name = "itemVer", value = "商品版本")
    private String itemVer;
    /**
    * 店铺类型 online: 店铺 offline: 门店
    */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;
    /**
    * 店铺ID
    */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    /**
    * skuID 库存规格ID
    */
    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;
    /**
    * sku_code
    */
    @ApiModelProperty(name = "skuCode", value = "sku_code")
    private String skuCode;
    /**
    * 规格名称
    */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /**
    * 第三方sdkID 库存系统的外部SKU编码
    */
    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;
    /**
    * 货品来源系统
    */
    @ApiModelProperty(name = "cargoSrc", value = "货品来源系统")
    private String cargoSrc;
    /**
    * 库存系统的基础记录的编码
    */
    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;
    /**
    * 货品编码
    */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
    * 商品名称
    */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
    * 商品计价数量
    */
    @ApiModelProperty(name = "itemNum", value = "商品计价数量")
    private Integer itemNum;
    /**
    * 价格类型 0: 普通商品,1:赠品
    */
    @ApiModelProperty(name = "priceType", value = "价格类型 0: 普通商品, 1:赠品 ")
    private Integer priceType;
    /**
    * 折扣率
    */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;
    /**
    * 商品实付单价 实际每个商品用户要支付的价格 其他价格一律商品详情.
    */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价 实际每个商品用户要支付的价格 其他价格一律商品详情.")
    private BigDecimal itemPrice;
    /**
    * 使用积分
    */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private Integer integral;
    /**
    * 是否需要路由，1代表是，0代表否
    */
    @ApiModelProperty(name = "needRoute", value = "是否需要路由，1代表是，0代表否")
    private Integer needRoute;
    /**
    * 行号
    */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;
    /**
    * 备注
    */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
    * 店铺优惠折扣金额
    */
    @ApiModelProperty(name = "shopDiscountPrice", value = "店铺优惠折扣金额")
    private BigDecimal shopDiscountPrice;
    /**
    * 平台优惠折扣金额
    */
    @ApiModelProperty(name = "platformDiscountPrice", value = "平台优惠折扣金额")
    private BigDecimal platformDiscountPrice;
    /**
    * 实际金额小计 金额小计
    */
    @ApiModelProperty(name = "payTotalAmount", value = "实际金额小计 金额小计")
    private BigDecimal payTotalAmount;
    /**
    * 商品优惠总金额
    */
    @ApiModelProperty(name = "discountTotalAmount", value = "商品优惠总金额")
    private BigDecimal discountTotalAmount;
    /**
    * 活动优惠金额
    */
    @ApiModelProperty(name = "activityDiscountAmount", value = "活动优惠金额")
    private BigDecimal activityDiscountAmount;
    /**
    * 优惠券优惠金额
    */
    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;
    /**
    * 规格描述
    */
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    /**
    * 实付是否包含折扣 默认没有
    */
    @ApiModelProperty(name = "discounted", value = "实付是否包含折扣 默认没有")
    private Integer discounted;
    /**
    * 是否无理由退货
    */
    @ApiModelProperty(name = "isNotCondition", value = "是否无理由退货")
    private Integer isNotCondition;
    /**
    * json结构的商品详情记录,支持扩展
    */
    @ApiModelProperty(name = "itemDetail", value = "json结构的商品详情记录,支持扩展")
    private String itemDetail;
    /**
    * 商品应付单价
    */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
    /**
    * 商品市场价(零售价/批发价)
    */
    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private BigDecimal itemMarketPrice;
    /**
    * 商品运费金额
    */
    @ApiModelProperty(name = "freightAmount", value = "商品运费金额")
    private BigDecimal freightAmount;
    /**
    * 商品补运费金额
    */
    @ApiModelProperty(name = "makeFreightAmount", value = "商品补运费金额")
    private BigDecimal makeFreightAmount;
    /**
    * 是否周期购商品 1 是 ，0 否
    */
    @ApiModelProperty(name = "cycleBuy", value = "是否周期购商品 1 是 ，0 否")
    private Boolean cycleBuy;
    /**
    * 配送周期类型： 0 按天 1 按周 2 按月
    */
    @ApiModelProperty(name = "cycleType", value = "配送周期类型： 0 按天 1 按周 2 按月")
    private Integer cycleType;
    /**
    * 按天(1 每天送, 2 隔天送, 3 隔2天送,  4 隔3天送, 5 工作日每天送, 6周末每天送)； 按周(从周一到周日分别对应1-7), 存在多个值逗号隔开；按月 (从1号到28号分别对应1-28, 0表示每月最后一天), 存在多个值逗号隔开
    */
    @ApiModelProperty(name = "cycleValue", value = " 按天(1 每天送, 2 隔天送, 3 隔2天送,  4 隔3天送, 5 工作日每天送, 6周末每天送)； 按周(从周一到周日分别对应1-7), 存在多个值逗号隔开；按月 (从1号到28号分别对应1-28, 0表示每月最后一天), 存在多个值逗号隔开")
    private String cycleValue;
    /**
    * 总期数
    */
    @ApiModelProperty(name = "totalCycleCount", value = "总期数")
    private Integer totalCycleCount;
    /**
    * 初始化周期开始时间
    */
    @ApiModelProperty(name = "initCycleStart", value = "初始化周期开始时间")
    private Date initCycleStart;
    /**
    * 周期开始时间
    */
    @ApiModelProperty(name = "cycleStart", value = "周期开始时间")
    private Date cycleStart;
    /**
    * 周期结束时间
    */
    @ApiModelProperty(name = "cycleEnd", value = "周期结束时间")
    private Date cycleEnd;
    /**
    * 每期配送商品总数
    */
    @ApiModelProperty(name = "cycleItemNum", value = "每期配送商品总数")
    private Integer cycleItemNum;
    /**
    * 已完成配送商品数量
    */
    @ApiModelProperty(name = "completeDeliveryNum", value = "已完成配送商品数量")
    private Integer completeDeliveryNum;
    /**
    * 是否赠品：0否，1是
    */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /**
    * 发票价格
    */
    @ApiModelProperty(name = "invoicePrice", value = "发票价格")
    private BigDecimal invoicePrice;
    /**
    * 套餐ID
    */
    @ApiModelProperty(name = "packageId", value = "套餐ID")
    private Long packageId;
    /**
    * 套餐名称
    */
    @ApiModelProperty(name = "packageName", value = "套餐名称")
    private String packageName;
    /**
    * 套餐金额
    */
    @ApiModelProperty(name = "markupAmount", value = "套餐金额")
    private BigDecimal markupAmount;
    /**
    * 套餐数量
    */
    @ApiModelProperty(name = "markupNum", value = "套餐数量")
    private Integer markupNum;
    /**
    * 批次号
    */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
    * NC商品名称
    */
    @ApiModelProperty(name = "ncName", value = "NC商品名称")
    private String ncName;
    /**
    * 活动ID
    */
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;
    /**
    * 会员折扣金额
    */
    @ApiModelProperty(name = "memberDiscountAmount", value = "会员折扣金额")
    private BigDecimal memberDiscountAmount;
    /**
    * 单位
    */
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    /**
    * 金额小计
    */
    @ApiModelProperty(name = "itemOrigAmount", value = "金额小计")
    private BigDecimal itemOrigAmount;
    /**
    * 用户Id
    */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private String userId;
    /**
    * 分享人用户id
    */
    @ApiModelProperty(name = "shareUserId", value = "分享人用户id")
    private Long shareUserId;
    /**
    * 分享人用户姓名
    */
    @ApiModelProperty(name = "shareUserName", value = "分享人用户姓名")
    private String shareUserName;
    /**
    * 分享人用户手机号
    */
    @ApiModelProperty(name = "shareUserMobile", value = "分享人用户手机号")
    private String shareUserMobile;
    /**
    * 商品分销信息
    */
    @ApiModelProperty(name = "distributionInfo", value = "商品分销信息")
    private String distributionInfo;
    /**
    * 分销保护范围: 0 商品 1 店铺 2 商城
    */
    @ApiModelProperty(name = "distributionRange", value = "分销保护范围: 0 商品 1 店铺 2 商城")
    private Integer distributionRange;
    /**
    * 抵扣积分数
    */
    @ApiModelProperty(name = "cashOutPoint", value = "抵扣积分数")
    private Long cashOutPoint;
    /**
    * 积分抵扣金额
    */
    @ApiModelProperty(name = "cashOutAmount", value = "积分抵扣金额")
    private BigDecimal cashOutAmount;
    /**
    * 活动id集合,多个逗号隔开
    */
    @ApiModelProperty(name = "activityIds", value = "活动id集合,多个逗号隔开")
    private String activityIds;
    /**
    * 赠品所对应的skuId集合,多个逗号隔开
    */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品所对应的skuId集合,多个逗号隔开")
    private String giftSkuIds;
    /**
    * 赠品成本
    */
    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;
    /**
    * 已发货数量
    */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;
    /**
    * 已售后数量
    */
    @ApiModelProperty(name = "returnedNum", value = "已售后数量")
    private Integer returnedNum;
    /**
    * 赠送的积分
    */
    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Long presentPoint;
    /**
    * 零售价（卖价）
    */
    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;
    /**
    * 商品使用的返利金额
    */
    @ApiModelProperty(name = "rebateAmount", value = "商品使用的返利金额")
    private BigDecimal rebateAmount;
    /**
    * 是否为换购商品，0否，1是
    */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
    /**
    * 客户ID
    */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    /**
    * 商品赠品额度变化值
    */
    @ApiModelProperty(name = "addAmount", value = "商品赠品额度变化值")
    private BigDecimal addAmount;
    /**
    * 商品赠品额度剩余可退额度
    */
    @ApiModelProperty(name = "remainAmount", value = "商品赠品额度剩余可退额度")
    private BigDecimal remainAmount;
    /**
    * 赠品额度抵扣
    */
    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
    private BigDecimal giftDeduction;
    /**
    * 是否为组合套装，0否，1是
    */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;
    /**
    * 组合套装活动id
    */
    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;
    /**
    * 计价单位描述
    */
    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;
    /**
    * 计价单位
    */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;
    /**
    * 商品计价数量
    */
    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;
    /**
    * 审批计价数量
    */
    @ApiModelProperty(name = "auditItemNum", value = "审批计价数量")
    private BigDecimal auditItemNum;
    /**
    * 已退计价数量
    */
    @ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;


    /**
     * Stores the string exactly as given, with no trimming or format check. Per its own text, the
     * field may carry either of two kinds of order number, and nothing in this class records which
     * kind a caller supplied.
     */
    public void setTradeNo(String tradeNo){
    this.tradeNo = tradeNo;
    }

    /**
     * The parent order number is kept independently of tradeNo, and no method here checks that the
     * two belong together.
     */
    public void setParentOrderNo(String parentOrderNo){
    this.parentOrderNo = parentOrderNo;
    }

    /**
     * Like every other setter in this class, it accepts null, which simply clears the field. A
     * later getter call then returns null rather than an empty string.
     */
    public void setTradeItemNo(String tradeItemNo){
    this.tradeItemNo = tradeItemNo;
    }

    public void setItemSrc(String itemSrc){
    this.itemSrc = itemSrc;
    }

    public void setCatalogSerial(String catalogSerial){
    this.catalogSerial = catalogSerial;
    }

    public void setCatalogName(String catalogName){
    this.catalogName = catalogName;
    }

    /**
     * Accepts any Integer, including null and codes outside the documented set. An unset or null
     * value reads back as null, so unboxing getItemType() into an int throws a
     * NullPointerException.
     */
    public void setItemType(Integer itemType){
    this.itemType = itemType;
    }

    /**
     * Stored without a range check. A busType of 5 is kept and returned just as a documented code
     * would be.
     */
    public void setBusType(Integer busType){
    this.busType = busType;
    }

    public void setBrandSerial(String brandSerial){
    this.brandSerial = brandSerial;
    }

    public void setItemSerial(String itemSerial){
    this.itemSerial = itemSerial;
    }

    public void setItemCode(String itemCode){
    this.itemCode = itemCode;
    }

    public void setItemVer(String itemVer){
    this.itemVer = itemVer;
    }

    /**
     * Kept as a free string and compared against nothing here. "online" and "Online" are distinct
     * values, so code that matches on this field must use the exact documented spelling.
     */
    public void setShopType(String shopType){
    this.shopType = shopType;
    }

    public void setShopId(String shopId){
    this.shopId = shopId;
    }

    /**
     * The SKU serial, code, name and third-party serial are four independent strings. Setting one
     * neither fills nor clears the others.
     */
    public void setSkuSerial(String skuSerial){
    this.skuSerial = skuSerial;
    }

    public void setSkuCode(String skuCode){
    this.skuCode = skuCode;
    }

    public void setSkuName(String skuName){
    this.skuName = skuName;
    }

    public void setThirdSkuSerial(String thirdSkuSerial){
    this.thirdSkuSerial = thirdSkuSerial;
    }

    /**
     * The cargo source, serial and code are stored separately from the item and SKU identifiers,
     * and no link between them is enforced here.
     */
    public void setCargoSrc(String cargoSrc){
    this.cargoSrc = cargoSrc;
    }

    public void setCargoSerial(String cargoSerial){
    this.cargoSerial = cargoSerial;
    }

    public void setCargoCode(String cargoCode){
    this.cargoCode = cargoCode;
    }

    public void setItemName(String itemName){
    this.itemName = itemName;
    }

    /**
     * A whole-number count held as Integer, while the calculation-unit quantities further down are
     * BigDecimal and can hold fractions such as 1.5. The two kinds of quantity are stored
     * independently and never reconciled by this class.
     */
    public void setItemNum(Integer itemNum){
    this.itemNum = itemNum;
    }

    /**
     * priceType and the separate gift field are set on their own, and nothing here keeps them
     * consistent with each other.
     */
    public void setPriceType(Integer priceType){
    this.priceType = priceType;
    }

    /**
     * The rate is stored with whatever scale and magnitude the caller built it with. Nothing here
     * turns a value such as 80 into 0.8 or the reverse.
     */
    public void setDiscountRate(BigDecimal discountRate){
    this.discountRate = discountRate;
    }

    /**
     * BigDecimal keeps its scale, so new BigDecimal("9.9") and new BigDecimal("9.90") are stored
     * as different values. Amounts read back from this object should be compared with compareTo,
     * which treats that pair as equal, whereas equals returns false.
     */
    public void setItemPrice(BigDecimal itemPrice){
    this.itemPrice = itemPrice;
    }

    public void setIntegral(Integer integral){
    this.integral = integral;
    }

    /**
     * An Integer flag rather than a Boolean, so a null value and any integer other than the two
     * documented codes pass through unchanged.
     */
    public void setNeedRoute(Integer needRoute){
    this.needRoute = needRoute;
    }

    /**
     * The line number is not checked for uniqueness or order across the items of one trade.
     * Duplicate values are accepted.
     */
    public void setLineNum(Integer lineNum){
    this.lineNum = lineNum;
    }

    public void setRemark(String remark){
    this.remark = remark;
    }

    /**
     * Shop and platform discount amounts are separate fields, and no method here adds them
     * together or limits them against the price.
     */
    public void setShopDiscountPrice(BigDecimal shopDiscountPrice){
    this.shopDiscountPrice = shopDiscountPrice;
    }

    public void setPlatformDiscountPrice(BigDecimal platformDiscountPrice){
    this.platformDiscountPrice = platformDiscountPrice;
    }

    /**
     * Not derived from itemPrice, itemNum or any discount field. Changing one of those later
     * leaves this subtotal exactly as it was set.
     */
    public void setPayTotalAmount(BigDecimal payTotalAmount){
    this.payTotalAmount = payTotalAmount;
    }

    /**
     * The total discount is stored as given rather than computed from the activity, coupon, member
     * or shop discount fields. A caller that wants those parts to add up must set the total
     * itself.
     */
    public void setDiscountTotalAmount(BigDecimal discountTotalAmount){
    this.discountTotalAmount = discountTotalAmount;
    }

    public void setActivityDiscountAmount(BigDecimal activityDiscountAmount){
    this.activityDiscountAmount = activityDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount){
    this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setSkuDesc(String skuDesc){
    this.skuDesc = skuDesc;
    }

    /**
     * Although its text speaks of a default, the field starts as null like every other field here.
     * Only an explicit setDiscounted(0) puts a 0 in it.
     */
    public void setDiscounted(Integer discounted){
    this.discounted = discounted;
    }

    public void setIsNotCondition(Integer isNotCondition){
    this.isNotCondition = isNotCondition;
    }

    /**
     * Kept as raw JSON text that is neither parsed nor checked. Malformed JSON passes through to
     * getItemDetail() unchanged.
     */
    public void setItemDetail(String itemDetail){
    this.itemDetail = itemDetail;
    }

    /**
     * The original unit price, the market price, the sell price and the invoice price are four
     * unrelated BigDecimal fields. None of them is used to compute another here.
     */
    public void setItemOrigPrice(BigDecimal itemOrigPrice){
    this.itemOrigPrice = itemOrigPrice;
    }

    public void setItemMarketPrice(BigDecimal itemMarketPrice){
    this.itemMarketPrice = itemMarketPrice;
    }

    /**
     * Freight and make-up freight amounts are stored separately, and neither is folded into
     * payTotalAmount by this class.
     */
    public void setFreightAmount(BigDecimal freightAmount){
    this.freightAmount = freightAmount;
    }

    public void setMakeFreightAmount(BigDecimal makeFreightAmount){
    this.makeFreightAmount = makeFreightAmount;
    }

    /**
     * Declared as Boolean, unlike the Integer yes/no fields elsewhere in this class, so it takes
     * true, false or null rather than 1 or 0.
     */
    public void setCycleBuy(Boolean cycleBuy){
    this.cycleBuy = cycleBuy;
    }

    /**
     * cycleType and cycleValue are set by separate calls in any order. Nothing checks that the
     * value list fits the chosen type.
     */
    public void setCycleType(Integer cycleType){
    this.cycleType = cycleType;
    }

    /**
     * The comma-separated list is kept as a single string and is not split or range-checked. For
     * example, "1,3,5" is stored and returned exactly so, with spaces and duplicates preserved.
     */
    public void setCycleValue(String cycleValue){
    this.cycleValue = cycleValue;
    }

    /**
     * totalCycleCount, cycleItemNum and completeDeliveryNum are independent Integers, and none is
     * checked against another.
     */
    public void setTotalCycleCount(Integer totalCycleCount){
    this.totalCycleCount = totalCycleCount;
    }

    /**
     * java.util.Date is mutable, and the reference is stored without copying. A later setTime on
     * the caller's Date therefore also changes the value this object returns.
     */
    public void setInitCycleStart(Date initCycleStart){
    this.initCycleStart = initCycleStart;
    }

    public void setCycleStart(Date cycleStart){
    this.cycleStart = cycleStart;
    }

    /**
     * Nothing here checks that cycleEnd falls after cycleStart. Either date may be null or set on
     * its own.
     */
    public void setCycleEnd(Date cycleEnd){
    this.cycleEnd = cycleEnd;
    }

    public void setCycleItemNum(Integer cycleItemNum){
    this.cycleItemNum = cycleItemNum;
    }

    public void setCompleteDeliveryNum(Integer completeDeliveryNum){
    this.completeDeliveryNum = completeDeliveryNum;
    }

    public void setGift(Integer gift){
    this.gift = gift;
    }

    /**
     * The invoice price is stored apart from itemPrice and payTotalAmount, and no method here
     * derives one from another.
     */
    public void setInvoicePrice(BigDecimal invoicePrice){
    this.invoicePrice = invoicePrice;
    }

    /**
     * packageId is a Long while packageName is a String, and the two are set independently. A name
     * can be present with a null id, or the reverse.
     */
    public void setPackageId(Long packageId){
    this.packageId = packageId;
    }

    public void setPackageName(String packageName){
    this.packageName = packageName;
    }

    /**
     * markupAmount and markupNum are kept as given. Nothing here multiplies them together or
     * compares them with the item amounts.
     */
    public void setMarkupAmount(BigDecimal markupAmount){
    this.markupAmount = markupAmount;
    }

    public void setMarkupNum(Integer markupNum){
    this.markupNum = markupNum;
    }

    public void setBatchNo(String batchNo){
    this.batchNo = batchNo;
    }

    public void setNcName(String ncName){
    this.ncName = ncName;
    }

    /**
     * This single activity id is stored apart from the comma-separated activityIds string. Neither
     * is derived from the other, so values that disagree can be held together.
     */
    public void setActivityId(Long activityId){
    this.activityId = activityId;
    }

    /**
     * The member discount is one more independent discount amount. It is not added into
     * discountTotalAmount by this class.
     */
    public void setMemberDiscountAmount(BigDecimal memberDiscountAmount){
    this.memberDiscountAmount = memberDiscountAmount;
    }

    public void setUnit(String unit){
    this.unit = unit;
    }

    /**
     * itemOrigAmount is not computed from itemOrigPrice and itemNum. Both are stored exactly as
     * set.
     */
    public void setItemOrigAmount(BigDecimal itemOrigAmount){
    this.itemOrigAmount = itemOrigAmount;
    }

    /**
     * userId is a String, while shareUserId and customerId are Long. Converting between these id
     * types is left to the callers that fill this object.
     */
    public void setUserId(String userId){
    this.userId = userId;
    }

    public void setShareUserId(Long shareUserId){
    this.shareUserId = shareUserId;
    }

    public void setShareUserName(String shareUserName){
    this.shareUserName = shareUserName;
    }

    /**
     * The sharer's mobile number is stored as given, with no format check or masking in this
     * class.
     */
    public void setShareUserMobile(String shareUserMobile){
    this.shareUserMobile = shareUserMobile;
    }

    /**
     * The distribution info is free text, kept apart from distributionRange. Neither field is read
     * to interpret the other.
     */
    public void setDistributionInfo(String distributionInfo){
    this.distributionInfo = distributionInfo;
    }

    public void setDistributionRange(Integer distributionRange){
    this.distributionRange = distributionRange;
    }

    /**
     * The points are a Long count, and the matching cash amount is a separate BigDecimal. No
     * conversion rate links the two here, so each must be set explicitly.
     */
    public void setCashOutPoint(Long cashOutPoint){
    this.cashOutPoint = cashOutPoint;
    }

    public void setCashOutAmount(BigDecimal cashOutAmount){
    this.cashOutAmount = cashOutAmount;
    }

    /**
     * Multiple ids share one string with comma separators. "12,15" is stored verbatim and is not
     * split into a list or checked against activityId.
     */
    public void setActivityIds(String activityIds){
    this.activityIds = activityIds;
    }

    /**
     * Also a comma-separated string that is kept verbatim. Empty entries or stray spaces survive
     * unchanged.
     */
    public void setGiftSkuIds(String giftSkuIds){
    this.giftSkuIds = giftSkuIds;
    }

    public void setGiftCost(BigDecimal giftCost){
    this.giftCost = giftCost;
    }

    /**
     * deliveredNum and returnedNum are plain counts, and neither is checked against itemNum. A
     * value larger than the ordered quantity is accepted.
     */
    public void setDeliveredNum(Integer deliveredNum){
    this.deliveredNum = deliveredNum;
    }

    public void setReturnedNum(Integer returnedNum){
    this.returnedNum = returnedNum;
    }

    /**
     * The points granted are a Long, like cashOutPoint, while integral is an Integer. The three
     * point fields are unrelated here.
     */
    public void setPresentPoint(Long presentPoint){
    this.presentPoint = presentPoint;
    }

    public void setSellPrice(BigDecimal sellPrice){
    this.sellPrice = sellPrice;
    }

    public void setRebateAmount(BigDecimal rebateAmount){
    this.rebateAmount = rebateAmount;
    }

    /**
     * An Integer flag that accepts any value, including null, exactly like the other 0/1 fields in
     * this class.
     */
    public void setIfExchange(Integer ifExchange){
    this.ifExchange = ifExchange;
    }

    public void setCustomerId(Long customerId){
    this.customerId = customerId;
    }

    /**
     * The sign of a BigDecimal is kept as given, so a negative change is stored unchanged. Nothing
     * here applies it to remainAmount.
     */
    public void setAddAmount(BigDecimal addAmount){
    this.addAmount = addAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount){
    this.remainAmount = remainAmount;
    }

    /**
     * The gift-quota deduction is stored apart from addAmount and remainAmount, and no method
     * keeps the three consistent.
     */
    public void setGiftDeduction(BigDecimal giftDeduction){
    this.giftDeduction = giftDeduction;
    }

    /**
     * The combined-package flag and combinedPackageActivityId are set separately. A flag of 1 with
     * a null activity id is accepted.
     */
    public void setIsCombinedPackage(Integer isCombinedPackage){
    this.isCombinedPackage = isCombinedPackage;
    }

    public void setCombinedPackageActivityId(Long combinedPackageActivityId){
    this.combinedPackageActivityId = combinedPackageActivityId;
    }

    public void setCalcUnitDesc(String calcUnitDesc){
    this.calcUnitDesc = calcUnitDesc;
    }

    /**
     * The calculation unit is a BigDecimal and may be fractional. calcUnitDesc holds its label as
     * separate text that is not derived from this value.
     */
    public void setCalcUnit(BigDecimal calcUnit){
    this.calcUnit = calcUnit;
    }

    /**
     * calcItemNum, auditItemNum and returnedCalcItemNum are BigDecimal quantities stored
     * independently. None is checked against another or against itemNum.
     */
    public void setCalcItemNum(BigDecimal calcItemNum){
    this.calcItemNum = calcItemNum;
    }

    public void setAuditItemNum(BigDecimal auditItemNum){
    this.auditItemNum = auditItemNum;
    }

    public void setReturnedCalcItemNum(BigDecimal returnedCalcItemNum){
    this.returnedCalcItemNum = returnedCalcItemNum;
    }

    /**
     * Returns the stored reference unchanged, or null when neither a setter nor the all-argument
     * constructor supplied a value. The other getters behave the same way.
     */
    public String getTradeNo(){
    return this.tradeNo;
    }

    public String getParentOrderNo(){
    return this.parentOrderNo;
    }

    public String getTradeItemNo(){
    return this.tradeItemNo;
    }

    public String getItemSrc(){
    return this.itemSrc;
    }

    public String getCatalogSerial(){
    return this.catalogSerial;
    }

    public String getCatalogName(){
    return this.catalogName;
    }

    /**
     * Returns an Integer that may be null. Compare it with Integer.valueOf(code).equals(...) or
     * unbox it only after a null check to avoid a NullPointerException.
     */
    public Integer getItemType(){
    return this.itemType;
    }

    public Integer getBusType(){
    return this.busType;
    }

    public String getBrandSerial(){
    return this.brandSerial;
    }

    public String getItemSerial(){
    return this.itemSerial;
    }

    public String getItemCode(){
    return this.itemCode;
    }

    public String getItemVer(){
    return this.itemVer;
    }

    public String getShopType(){
    return this.shopType;
    }

    public String getShopId(){
    return this.shopId;
    }

    public String getSkuSerial(){
    return this.skuSerial;
    }

    public String getSkuCode(){
    return this.skuCode;
    }

    public String getSkuName(){
    return this.skuName;
    }

    public String getThirdSkuSerial(){
    return this.thirdSkuSerial;
    }

    public String getCargoSrc(){
    return this.cargoSrc;
    }

    public String getCargoSerial(){
    return this.cargoSerial;
    }

    public String getCargoCode(){
    return this.cargoCode;
    }

    public String getItemName(){
    return this.itemName;
    }

    /**
     * Unboxing a null result into int throws a NullPointerException, and a null here is distinct
     * from a count of 0.
     */
    public Integer getItemNum(){
    return this.itemNum;
    }

    public Integer getPriceType(){
    return this.priceType;
    }

    public BigDecimal getDiscountRate(){
    return this.discountRate;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller alter this
     * object's price through it.
     */
    public BigDecimal getItemPrice(){
    return this.itemPrice;
    }

    public Integer getIntegral(){
    return this.integral;
    }

    public Integer getNeedRoute(){
    return this.needRoute;
    }

    public Integer getLineNum(){
    return this.lineNum;
    }

    public String getRemark(){
    return this.remark;
    }

    public BigDecimal getShopDiscountPrice(){
    return this.shopDiscountPrice;
    }

    public BigDecimal getPlatformDiscountPrice(){
    return this.platformDiscountPrice;
    }

    public BigDecimal getPayTotalAmount(){
    return this.payTotalAmount;
    }

    public BigDecimal getDiscountTotalAmount(){
    return this.discountTotalAmount;
    }

    public BigDecimal getActivityDiscountAmount(){
    return this.activityDiscountAmount;
    }

    public BigDecimal getCouponDiscountAmount(){
    return this.couponDiscountAmount;
    }

    public String getSkuDesc(){
    return this.skuDesc;
    }

    public Integer getDiscounted(){
    return this.discounted;
    }

    public Integer getIsNotCondition(){
    return this.isNotCondition;
    }

    /**
     * Returns the raw JSON text as stored. Callers must parse it themselves and cope with null or
     * malformed content.
     */
    public String getItemDetail(){
    return this.itemDetail;
    }

    public BigDecimal getItemOrigPrice(){
    return this.itemOrigPrice;
    }

    public BigDecimal getItemMarketPrice(){
    return this.itemMarketPrice;
    }

    public BigDecimal getFreightAmount(){
    return this.freightAmount;
    }

    public BigDecimal getMakeFreightAmount(){
    return this.makeFreightAmount;
    }

    /**
     * May return null as well as true or false. Boolean.TRUE.equals(getCycleBuy()) treats null as
     * false without throwing, while unboxing a null into a boolean throws.
     */
    public Boolean getCycleBuy(){
    return this.cycleBuy;
    }

    public Integer getCycleType(){
    return this.cycleType;
    }

    /**
     * Returns the comma-separated string untouched. Splitting "1,3,5" on commas gives the three
     * entries, and an empty or null value must be handled by the caller.
     */
    public String getCycleValue(){
    return this.cycleValue;
    }

    public Integer getTotalCycleCount(){
    return this.totalCycleCount;
    }

    /**
     * Returns the same Date object that was stored, not a copy. Calling setTime on the result
     * changes this object's initCycleStart as well.
     */
    public Date getInitCycleStart(){
    return this.initCycleStart;
    }

    public Date getCycleStart(){
    return this.cycleStart;
    }

    /**
     * Like the other Date getters, it shares the stored object with the caller and may return
     * null.
     */
    public Date getCycleEnd(){
    return this.cycleEnd;
    }

    public Integer getCycleItemNum(){
    return this.cycleItemNum;
    }

    public Integer getCompleteDeliveryNum(){
    return this.completeDeliveryNum;
    }

    public Integer getGift(){
    return this.gift;
    }

    public BigDecimal getInvoicePrice(){
    return this.invoicePrice;
    }

    public Long getPackageId(){
    return this.packageId;
    }

    public String getPackageName(){
    return this.packageName;
    }

    public BigDecimal getMarkupAmount(){
    return this.markupAmount;
    }

    public Integer getMarkupNum(){
    return this.markupNum;
    }

    public String getBatchNo(){
    return this.batchNo;
    }

    public String getNcName(){
    return this.ncName;
    }

    public Long getActivityId(){
    return this.activityId;
    }

    public BigDecimal getMemberDiscountAmount(){
    return this.memberDiscountAmount;
    }

    public String getUnit(){
    return this.unit;
    }

    public BigDecimal getItemOrigAmount(){
    return this.itemOrigAmount;
    }

    /**
     * Returns the String id as stored. It is not converted to the Long form used by shareUserId
     * and customerId.
     */
    public String getUserId(){
    return this.userId;
    }

    public Long getShareUserId(){
    return this.shareUserId;
    }

    public String getShareUserName(){
    return this.shareUserName;
    }

    public String getShareUserMobile(){
    return this.shareUserMobile;
    }

    public String getDistributionInfo(){
    return this.distributionInfo;
    }

    public Integer getDistributionRange(){
    return this.distributionRange;
    }

    public Long getCashOutPoint(){
    return this.cashOutPoint;
    }

    public BigDecimal getCashOutAmount(){
    return this.cashOutAmount;
    }

    /**
     * Returns the comma-separated id list verbatim. activityId is not consulted when building it.
     */
    public String getActivityIds(){
    return this.activityIds;
    }

    public String getGiftSkuIds(){
    return this.giftSkuIds;
    }

    public BigDecimal getGiftCost(){
    return this.giftCost;
    }

    public Integer getDeliveredNum(){
    return this.deliveredNum;
    }

    public Integer getReturnedNum(){
    return this.returnedNum;
    }

    public Long getPresentPoint(){
    return this.presentPoint;
    }

    public BigDecimal getSellPrice(){
    return this.sellPrice;
    }

    public BigDecimal getRebateAmount(){
    return this.rebateAmount;
    }

    public Integer getIfExchange(){
    return this.ifExchange;
    }

    public Long getCustomerId(){
    return this.customerId;
    }

    public BigDecimal getAddAmount(){
    return this.addAmount;
    }

    public BigDecimal getRemainAmount(){
    return this.remainAmount;
    }

    public BigDecimal getGiftDeduction(){
    return this.giftDeduction;
    }

    public Integer getIsCombinedPackage(){
    return this.isCombinedPackage;
    }

    public Long getCombinedPackageActivityId(){
    return this.combinedPackageActivityId;
    }

    public String getCalcUnitDesc(){
    return this.calcUnitDesc;
    }

    public BigDecimal getCalcUnit(){
    return this.calcUnit;
    }

    public BigDecimal getCalcItemNum(){
    return this.calcItemNum;
    }

    public BigDecimal getAuditItemNum(){
    return this.auditItemNum;
    }

    /**
     * Returns the stored BigDecimal or null. No getter in this class computes a value from other
     * fields.
     */
    public BigDecimal getReturnedCalcItemNum(){
    return this.returnedCalcItemNum;
    }

    /**
    * 默认构造函数
    */
    public TradeItemPageReqDto() {}

    /**
     * Assigns every field from a positional argument, in the same order as the field declarations.
     * The run of String parameters from brandSerial to itemName shares one type, so two swapped
     * arguments still compile and silently land in the wrong fields. The implicit super() call
     * needs an accessible no-argument constructor in BasePageDto.
     */
    public TradeItemPageReqDto(String tradeNo, String parentOrderNo, String tradeItemNo, String itemSrc, String catalogSerial, String catalogName, Integer itemType, Integer busType, String brandSerial, String itemSerial, String itemCode, String itemVer, String shopType, String shopId, String skuSerial, String skuCode, String skuName, String thirdSkuSerial, String cargoSrc, String cargoSerial, String cargoCode, String itemName, Integer itemNum, Integer priceType, BigDecimal discountRate, BigDecimal itemPrice, Integer integral, Integer needRoute, Integer lineNum, String remark, BigDecimal shopDiscountPrice, BigDecimal platformDiscountPrice, BigDecimal payTotalAmount, BigDecimal discountTotalAmount, BigDecimal activityDiscountAmount, BigDecimal couponDiscountAmount, String skuDesc, Integer discounted, Integer isNotCondition, String itemDetail,
    BigDecimal itemOrigPrice, BigDecimal itemMarketPrice, BigDecimal freightAmount, BigDecimal makeFreightAmount, Boolean cycleBuy, Integer cycleType, String cycleValue, Integer totalCycleCount, Date initCycleStart, Date cycleStart, Date cycleEnd, Integer cycleItemNum, Integer completeDeliveryNum, Integer gift, BigDecimal invoicePrice, Long packageId, String packageName, BigDecimal markupAmount, Integer markupNum, String batchNo, String ncName, Long activityId, BigDecimal memberDiscountAmount, String unit, BigDecimal itemOrigAmount, String userId, Long shareUserId, String shareUserName, String shareUserMobile, String distributionInfo, Integer distributionRange, Long cashOutPoint, BigDecimal cashOutAmount, String activityIds, String giftSkuIds, BigDecimal giftCost, Integer deliveredNum, Integer returnedNum, Long presentPoint, BigDecimal sellPrice, BigDecimal rebateAmount, Integer ifExchange, Long customerId, BigDecimal addAmount, BigDecimal remainAmount, BigDecimal giftDeduction, Integer isCombinedPackage, Long
    combinedPackageActivityId, String calcUnitDesc, BigDecimal calcUnit, BigDecimal calcItemNum, BigDecimal auditItemNum, BigDecimal returnedCalcItemNum) {
    // The assignments follow declaration order, so a new field needs a parameter and an assignment
    // at the matching position to keep the list easy to check.
    this.tradeNo = tradeNo;
    this.parentOrderNo = parentOrderNo;
    this.tradeItemNo = tradeItemNo;
    this.itemSrc = itemSrc;
    this.catalogSerial = catalogSerial;
    this.catalogName = catalogName;
    this.itemType = itemType;
    this.busType = busType;
    this.brandSerial = brandSerial;
    this.itemSerial = itemSerial;
    this.itemCode = itemCode;
    this.itemVer = itemVer;
    this.shopType = shopType;
    this.shopId = shopId;
    this.skuSerial = skuSerial;
    this.skuCode = skuCode;
    this.skuName = skuName;
    this.thirdSkuSerial = thirdSkuSerial;
    this.cargoSrc = cargoSrc;
    this.cargoSerial = cargoSerial;
    this.cargoCode = cargoCode;
    this.itemName = itemName;
    // itemNum is assigned as an Integer reference, and passing null leaves the field null rather
    // than 0.
    this.itemNum = itemNum;
    this.priceType = priceType;
    this.discountRate = discountRate;
    this.itemPrice = itemPrice;
    this.integral = integral;
    this.needRoute = needRoute;
    this.lineNum = lineNum;
    this.remark = remark;
    this.shopDiscountPrice = shopDiscountPrice;
    this.platformDiscountPrice = platformDiscountPrice;
    this.payTotalAmount = payTotalAmount;
    this.discountTotalAmount = discountTotalAmount;
    this.activityDiscountAmount = activityDiscountAmount;
    this.couponDiscountAmount = couponDiscountAmount;
    this.skuDesc = skuDesc;
    this.discounted = discounted;
    this.isNotCondition = isNotCondition;
    this.itemDetail = itemDetail;
    this.itemOrigPrice = itemOrigPrice;
    this.itemMarketPrice = itemMarketPrice;
    this.freightAmount = freightAmount;
    this.makeFreightAmount = makeFreightAmount;
    // cycleBuy takes a Boolean, so null, true and false are all stored as given.
    this.cycleBuy = cycleBuy;
    this.cycleType = cycleType;
    this.cycleValue = cycleValue;
    this.totalCycleCount = totalCycleCount;
    // The Date arguments are stored by reference, with no copy. The caller and this object then
    // share the same mutable Date instances.
    this.initCycleStart = initCycleStart;
    this.cycleStart = cycleStart;
    this.cycleEnd = cycleEnd;
    this.cycleItemNum = cycleItemNum;
    this.completeDeliveryNum = completeDeliveryNum;
    this.gift = gift;
    this.invoicePrice = invoicePrice;
    this.packageId = packageId;
    this.packageName = packageName;
    this.markupAmount = markupAmount;
    this.markupNum = markupNum;
    this.batchNo = batchNo;
    this.ncName = ncName;
    this.activityId = activityId;
    this.memberDiscountAmount = memberDiscountAmount;
    this.unit = unit;
    this.itemOrigAmount = itemOrigAmount;
    this.userId = userId;
    this.shareUserId = shareUserId;
    this.shareUserName = shareUserName;
    this.shareUserMobile = shareUserMobile;
    this.distributionInfo = distributionInfo;
    this.distributionRange = distributionRange;
    this.cashOutPoint = cashOutPoint;
    this.cashOutAmount = cashOutAmount;
    this.activityIds = activityIds;
    this.giftSkuIds = giftSkuIds;
    this.giftCost = giftCost;
    this.deliveredNum = deliveredNum;
    this.returnedNum = returnedNum;
    this.presentPoint = presentPoint;
    this.sellPrice = sellPrice;
    this.rebateAmount = rebateAmount;
    this.ifExchange = ifExchange;
    this.customerId = customerId;
    this.addAmount = addAmount;
    this.remainAmount = remainAmount;
    this.giftDeduction = giftDeduction;
    this.isCombinedPackage = isCombinedPackage;
    // This parameter's type and name are split across two source lines in the signature, but it is
    // still assigned in its declared position.
    this.combinedPackageActivityId = combinedPackageActivityId;
    this.calcUnitDesc = calcUnitDesc;
    this.calcUnit = calcUnit;
    this.calcItemNum = calcItemNum;
    this.auditItemNum = auditItemNum;
    // The last assignment. After the constructor returns, every field declared here holds exactly
    // the argument passed for it, nulls included.
    this.returnedCalcItemNum = returnedCalcItemNum;
    }
}
