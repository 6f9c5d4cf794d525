/*
 * Maps a row of tr_trade_item onto an entity holding one line of a trade: product and SKU
 * identifiers, quantities, prices and discounts, periodic-delivery settings, and sharing and
 * distribution data. The row is tied to its trade only by the tradeNo and parentOrderNo strings,
 * not by an object reference. Money and fractional quantities are BigDecimal, counts and most
 * flags are Integer, and cycleBuy alone is Boolean. Every getter returns its field and every
 * setter assigns it, with no validation, defaulting or derived totals, so amounts such as
 * payTotalAmount stay consistent only through the code that fills them.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单商品</p>
 */
@Table(name = "tr_trade_item")
public class StdTradeItemEo extends CubeBaseEo {

    /** 交易流水号 订单中的 trade_no或者order_no */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 父订单流水号 */
    @Column(name = "parent_order_no")
    private String parentOrderNo;

    /** 交易商品流水号 业务唯一记录 */
    @Column(name = "trade_item_no")
    private String tradeItemNo;

    /** 商品来源系统 */
    @Column(name = "item_src")
    private String itemSrc;

    /** 类目ID */
    @Column(name = "catalog_serial")
    private String catalogSerial;

    /** 类目名 */
    @Column(name = "catalog_name")
    private String catalogName;

    /** 商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品 */
    @Column(name = "item_type")
    private Integer itemType;

    /** 业务类型：0 普通, 1 社区团购, 2 积分商品 */
    @Column(name = "bus_type")
    private Integer busType;

    /** 品牌ID */
    @Column(name = "brand_serial")
    private String brandSerial;

    /** 商品ID */
    @Column(name = "item_serial")
    private String itemSerial;

    /** 商品编码 */
    @Column(name = "item_code")
    private String itemCode;

    /** 商品版本 */
    @Column(name = "item_ver")
    private String itemVer;

    /** 店铺类型 online: 店铺 offline: 门店 */
    @Column(name = "shop_type")
    private String shopType;

    /** 店铺ID */
    @Column(name = "shop_id")
    private String shopId;

    /** skuID 库存规格ID */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** sku_code */
    @Column(name = "sku_code")
    private String skuCode;

    /** 规格名称 */
    @Column(name = "sku_name")
    private String skuName;

    /** 第三方sdkID 库存系统的外部SKU编码 */
    @Column(name = "third_sku_serial")
    private String thirdSkuSerial;

    /** 货品来源系统 */
    @Column(name = "cargo_src")
    private String cargoSrc;

    /** 库存系统的基础记录的编码 */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /** 货品编码 */
    @Column(name = "cargo_code")
    private String cargoCode;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品计价数量 */
    @Column(name = "item_num")
    private Integer itemNum;

    /** 价格类型 0: 普通商品, 1:赠品 */
    @Column(name = "price_type")
    private Integer priceType;

    /** 折扣率 */
    @Column(name = "discount_rate")
    private BigDecimal discountRate;

    /** 商品实付单价实际每个商品用户要支付的价格 其他价格一律商品详情. */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /** 使用积分 */
    @Column(name = "integral")
    private Integer integral;

    /** 是否需要路由，1代表是，0代表否 */
    @Column(name = "need_route")
    private Integer needRoute;

    /** 行号 */
    @Column(name = "line_num")
    private Integer lineNum;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 店铺优惠折扣金额 */
    @Column(name = "shop_discount_price")
    private BigDecimal shopDiscountPrice;

    /** 平台优惠折扣金额 */
    @Column(name = "platform_discount_price")
    private BigDecimal platformDiscountPrice;

    /** 实际金额小计 金额小计 */
    @Column(name = "pay_total_amount")
    private BigDecimal payTotalAmount;

    /** 商品优惠总金额 */
    @Column(name = "discount_total_amount")
    private BigDecimal discountTotalAmount;

    /** 规格描述 */
    @Column(name = "sku_desc")
    private String skuDesc;

    /** 实付是否包含折扣 默认没有 */
    @Column(name = "discounted")
    private Integer discounted;

    /** 是否无理由退货 */
    @Column(name = "is_not_condition")
    private Integer isNotCondition;

    /** json结构的商品详情记录,支持扩展 */
    @Column(name = "item_detail")
    private String itemDetail;

    /** 商品应付单价 */
    @Column(name = "item_orig_price")
    private BigDecimal itemOrigPrice;

    /** 商品运费金额 */
    @Column(name = "freight_amount")
    private BigDecimal freightAmount;

    /** 商品补运费金额 */
    @Column(name = "make_freight_amount")
    private BigDecimal makeFreightAmount;

    /** 是否周期购商品 1 是 ，0 否 */
    @Column(name = "cycle_buy")
    private Boolean cycleBuy;

    /** 配送周期类型： 0 按天 1 按周 2 按月 */
    @Column(name = "cycle_type")
    private Integer cycleType;

    /** 按天(1 每天送, 2 隔天送, 3 隔2天送,  4 隔3天送, 5 工作日每天送, 6周末每天送)； 按周(从周一到周日分别对应1-7), 存在多个值逗号隔开；按月 (从1号到28号分别对应1-28, 0表示每月最后一天), 存在多个值逗号隔开 */
    @Column(name = "cycle_value")
    private String cycleValue;

    /** 总期数 */
    @Column(name = "total_cycle_count")
    private Integer totalCycleCount;

    /** 初始化周期开始时间 */
    @Column(name = "init_cycle_start")
    private Date initCycleStart;

    /** 周期开始时间 */
    @Column(name = "cycle_start")
    private Date cycleStart;

    /** 周期结束时间 */
    @Column(name = "cycle_end")
    private Date cycleEnd;

    /** 每期配送商品总数 */
    @Column(name = "cycle_item_num")
    private Integer cycleItemNum;

    /** 已完成配送商品数量 */
    @Column(name = "complete_delivery_num")
    private Integer completeDeliveryNum;

    /** 是否赠品：0否，1是 */
    @Column(name = "gift")
    private Integer gift;

    /** 发票价格 */
    @Column(name = "invoice_price")
    private BigDecimal invoicePrice;

    /** 活动ID */
    @Column(name = "activity_id")
    private Long activityId;

    /** 会员折扣金额 */
    @Column(name = "member_discount_amount")
    private BigDecimal memberDiscountAmount;

    /** 用户Id */
    @Column(name = "user_id")
    private String userId;

    /** 分享人用户id */
    @Column(name = "share_user_id")
    private Long shareUserId;

    /** 分享人用户姓名 */
    @Column(name = "share_user_name")
    private String shareUserName;

    /** 分享人用户手机号 */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    /** 商品分销信息 */
    @Column(name = "distribution_info")
    private String distributionInfo;

    /** 分销保护范围: 0 商品 1 店铺 2 商城 */
    @Column(name = "distribution_range")
    private Integer distributionRange;

    /** 赠送的积分 */
    @Column(name = "present_point")
    private Long presentPoint;

    /** 是否为换购商品，0否，1是 */
    @Column(name = "if_exchange")
    private Integer ifExchange;

    /** 计价单位描述 */
    @Column(name = "calc_unit_desc")
    private String calcUnitDesc;

    /** 计价单位 */
    @Column(name = "calc_unit")
    private BigDecimal calcUnit;

    /** 商品计价数量 */
    @Column(name = "calc_item_num")
    private BigDecimal calcItemNum;

    /** 审批计价数量 */
    @Column(name = "audit_item_num")
    private BigDecimal auditItemNum;

    /** 已退计价数量 */
    @Column(name = "returned_calc_item_num")
    private BigDecimal returnedCalcItemNum;

    /**
     * Stored as a plain String with no format check; this class holds no reference to a trade
     * object, so finding the owning trade takes a separate lookup by this value.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    /**
     * The setter does not check uniqueness; it assigns whatever value it is given.
     */
    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getCatalogSerial() {
        return catalogSerial;
    }

    public void setCatalogSerial(String catalogSerial) {
        this.catalogSerial = catalogSerial;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * itemType and busType are coded Integers; the setters accept any int or null, so a value
     * outside the listed codes is stored as given.
     */
    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public String getBrandSerial() {
        return brandSerial;
    }

    public void setBrandSerial(String brandSerial) {
        this.brandSerial = brandSerial;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemVer() {
        return itemVer;
    }

    public void setItemVer(String itemVer) {
        this.itemVer = itemVer;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * skuSerial, skuCode and thirdSkuSerial are three independent Strings; setting one neither
     * fills nor checks the others.
     */
    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getThirdSkuSerial() {
        return thirdSkuSerial;
    }

    public void setThirdSkuSerial(String thirdSkuSerial) {
        this.thirdSkuSerial = thirdSkuSerial;
    }

    public String getCargoSrc() {
        return cargoSrc;
    }

    public void setCargoSrc(String cargoSrc) {
        this.cargoSrc = cargoSrc;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * itemNum is an Integer count, while calcItemNum, auditItemNum and returnedCalcItemNum are
     * BigDecimal; they are separate columns, and the class never converts or syncs one from
     * another.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    /**
     * BigDecimal getters return the stored instance, and BigDecimal is immutable, so sharing it
     * cannot change this entity. Compare amounts with compareTo, because equals also compares
     * scale: 1.0 and 1.00 are unequal under equals.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * itemPrice and itemOrigPrice are independent, and no total is derived on set. For example, an
     * itemPrice of 9.90 and an itemNum of 3 give a payTotalAmount of 29.70 only if the caller
     * computes that value and sets it.
     */
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Unboxing a null integral in int arithmetic throws NullPointerException.
     */
    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getNeedRoute() {
        return needRoute;
    }

    public void setNeedRoute(Integer needRoute) {
        this.needRoute = needRoute;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getShopDiscountPrice() {
        return shopDiscountPrice;
    }

    public void setShopDiscountPrice(BigDecimal shopDiscountPrice) {
        this.shopDiscountPrice = shopDiscountPrice;
    }

    public BigDecimal getPlatformDiscountPrice() {
        return platformDiscountPrice;
    }

    public void setPlatformDiscountPrice(BigDecimal platformDiscountPrice) {
        this.platformDiscountPrice = platformDiscountPrice;
    }

    /**
     * payTotalAmount, discountTotalAmount, shopDiscountPrice and platformDiscountPrice are each
     * set on their own, and nothing in this class relates them to one another.
     */
    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public BigDecimal getDiscountTotalAmount() {
        return discountTotalAmount;
    }

    public void setDiscountTotalAmount(BigDecimal discountTotalAmount) {
        this.discountTotalAmount = discountTotalAmount;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * This class assigns no default, so a new instance holds null here until the value is set or
     * loaded.
     */
    public Integer getDiscounted() {
        return discounted;
    }

    public void setDiscounted(Integer discounted) {
        this.discounted = discounted;
    }

    public Integer getIsNotCondition() {
        return isNotCondition;
    }

    public void setIsNotCondition(Integer isNotCondition) {
        this.isNotCondition = isNotCondition;
    }

    /**
     * itemDetail is kept as a raw String; this class does not parse it as JSON or check that it is
     * well-formed.
     */
    public String getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getMakeFreightAmount() {
        return makeFreightAmount;
    }

    public void setMakeFreightAmount(BigDecimal makeFreightAmount) {
        this.makeFreightAmount = makeFreightAmount;
    }

    /**
     * cycleBuy is a Boolean while the other flags are Integer codes, so test it with
     * Boolean.TRUE.equals(...) rather than comparing it to 1; unboxing a null value in an if
     * throws NullPointerException.
     */
    public Boolean getCycleBuy() {
        return cycleBuy;
    }

    public void setCycleBuy(Boolean cycleBuy) {
        this.cycleBuy = cycleBuy;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Several choices sit in one comma-separated String whose reading depends on cycleType; this
     * class neither splits the String nor checks it against that type.
     */
    public String getCycleValue() {
        return cycleValue;
    }

    public void setCycleValue(String cycleValue) {
        this.cycleValue = cycleValue;
    }

    public Integer getTotalCycleCount() {
        return totalCycleCount;
    }

    public void setTotalCycleCount(Integer totalCycleCount) {
        this.totalCycleCount = totalCycleCount;
    }

    /**
     * Each Date getter returns the stored instance, not a copy, so calling setTime on the result
     * changes this entity's cycle date too.
     */
    public Date getInitCycleStart() {
        return initCycleStart;
    }

    public void setInitCycleStart(Date initCycleStart) {
        this.initCycleStart = initCycleStart;
    }

    public Date getCycleStart() {
        return cycleStart;
    }

    public void setCycleStart(Date cycleStart) {
        this.cycleStart = cycleStart;
    }

    public Date getCycleEnd() {
        return cycleEnd;
    }

    public void setCycleEnd(Date cycleEnd) {
        this.cycleEnd = cycleEnd;
    }

    /**
     * cycleItemNum, totalCycleCount and completeDeliveryNum are independent Integers. For example,
     * with 3 periods of 2 items (6 in all), completeDeliveryNum can still be set to 10, because no
     * setter caps it.
     */
    public Integer getCycleItemNum() {
        return cycleItemNum;
    }

    public void setCycleItemNum(Integer cycleItemNum) {
        this.cycleItemNum = cycleItemNum;
    }

    public Integer getCompleteDeliveryNum() {
        return completeDeliveryNum;
    }

    public void setCompleteDeliveryNum(Integer completeDeliveryNum) {
        this.completeDeliveryNum = completeDeliveryNum;
    }

    /**
     * gift and priceType can both mark a giveaway under their listed codes but are separate
     * columns; setting one does not update the other.
     */
    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    public void setMemberDiscountAmount(BigDecimal memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    /**
     * userId is a String while shareUserId is a Long, so comparing the buyer with the sharer needs
     * an explicit conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The sharer's id, name and mobile are held here as plain values, with nothing linking them to
     * any other record.
     */
    public Long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    /**
     * distributionInfo is an opaque String and distributionRange an Integer code; neither is
     * parsed or checked against the other here.
     */
    public String getDistributionInfo() {
        return distributionInfo;
    }

    public void setDistributionInfo(String distributionInfo) {
        this.distributionInfo = distributionInfo;
    }

    public Integer getDistributionRange() {
        return distributionRange;
    }

    public void setDistributionRange(Integer distributionRange) {
        this.distributionRange = distributionRange;
    }

    /**
     * presentPoint is a Long while integral is an Integer, so arithmetic mixing them widens to
     * long; either may be null.
     */
    public Long getPresentPoint() {
        return presentPoint;
    }

    public void setPresentPoint(Long presentPoint) {
        this.presentPoint = presentPoint;
    }

    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public String getCalcUnitDesc() {
        return calcUnitDesc;
    }

    public void setCalcUnitDesc(String calcUnitDesc) {
        this.calcUnitDesc = calcUnitDesc;
    }

    /**
     * calcUnit and calcUnitDesc are set separately; the description is not derived from the
     * number.
     */
    public BigDecimal getCalcUnit() {
        return calcUnit;
    }

    public void setCalcUnit(BigDecimal calcUnit) {
        this.calcUnit = calcUnit;
    }

    public BigDecimal getCalcItemNum() {
        return calcItemNum;
    }

    public void setCalcItemNum(BigDecimal calcItemNum) {
        this.calcItemNum = calcItemNum;
    }

    public BigDecimal getAuditItemNum() {
        return auditItemNum;
    }

    public void setAuditItemNum(BigDecimal auditItemNum) {
        this.auditItemNum = auditItemNum;
    }

    /**
     * This setter assigns the value as given. Any bound, such as 1.5 already returned plus 1.0
     * more staying within a calcItemNum of 2.0, has to be checked by the caller.
     */
    public BigDecimal getReturnedCalcItemNum() {
        return returnedCalcItemNum;
    }

    public void setReturnedCalcItemNum(BigDecimal returnedCalcItemNum) {
        this.returnedCalcItemNum = returnedCalcItemNum;
    }
}
