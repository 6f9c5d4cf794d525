/*
 * Collects the result of previewing an order before it is submitted: pay and total amounts,
 * discount, freight, points and rebate figures, the priced items and gifts, split-order data, and
 * per-activity details keyed by activity id. It is a plain bean whose getters and setters only
 * store and return fields, so every value comes from whatever code computes the preview. Several
 * maps start as empty HashMaps and some flags start as false or zero, so readers get non-null
 * defaults for those until a setter replaces them. The other reference fields stay null until set.
 * The split submission data is kept for in-process use and is left out of JSON output.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.ExchangeDisplayRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ActivityGiftNum;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the BaseRespDto from this trade response package, not the com.brasanor.dto one that the
 * strategy response objects extend.
 */
@ApiModel(value = "OrderPreviewRespDto", description = "交易订单")
public class OrderPreviewRespDto extends BaseRespDto {

    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * Has no Swagger annotation, so API docs do not describe it. Its public getter still exposes
     * it to bean-based serializers.
     */
    private Long customerId;

    /**
     * A primitive boolean, so it reads false until set and can never be null.
     */
    private boolean giftAccount;

    /**
     * 订单金额
     */
    @ApiModelProperty(name = "totalAmount", value = "订单金额")
    private BigDecimal totalAmount;

    /**
     * 订单总积分
     */
    @ApiModelProperty(name = "totalIntegral", value = "订单总积分")
    private Long totalIntegral;

    /**
     * 订单总优惠金额
     */
    @ApiModelProperty(name = "discountAmount", value = "订单总优惠金额")
    private BigDecimal discountAmount;

    /**
     * 商品列表
     */
    @ApiModelProperty(name = "orderItems", value = "商品列表")
    private List<TradeItemRespDto> orderItems;
    /**
     * 可用的活动列表
     */
    @ApiModelProperty(name = "enableActivityIds", value = "可用的活动列表")
    private List<Long> enableActivityIds;
    /**
     * 拆单列表，不拆单返回为空
     */
    @ApiModelProperty(name = "splitList", value = "拆单列表，不拆单返回为空")
    private List<SplitOrderRespDto> splitList;
    /**
     * 拆单信息，提交订单拆单数据
     */
    @JsonIgnore
    @JSONField(serialize = false)
    @ApiModelProperty(name = "orderSplit", value = "拆单信息，提交订单拆单数据")
    private OrderSplitReqDto orderSplit;

    /**
     * 运费金额
     */
    @ApiModelProperty(name = "freightAmount", value = "运费金额")
    private BigDecimal freightAmount;

    /**
     * Unlike orderSplit, this field carries no annotation that excludes it from JSON.
     */
    @ApiModelProperty(name = "giftInfoRespDto", value = "赠品额度信息")
    private GiftInfoRespDto giftInfoRespDto;

    /**
     * 赠品列表
     */
    @ApiModelProperty(name = "giftItems", value = "赠品列表")
    private List<TradeItemRespDto> giftItems;

    /**
     * 是否使用兑换券
     */
    @ApiModelProperty(name = "exchangeCoupon", value = "是否使用兑换券, 默认false")
    private Boolean exchangeCoupon = false;

    /**
     * 起送价格
     */
    @ApiModelProperty(name = "startingPric", value = "起送价格 默认为0")
    private BigDecimal startingPric = BigDecimal.ZERO;

    /**
     * 活动与店铺的关联关系
     */
    @ApiModelProperty(name = "activityShopMapping", value = "活动与店铺的关联关系")
    private Map<String, List<Long>> activityShopMapping = new HashMap<>();

    /**
     * 运费描述
     */
    @ApiModelProperty(name = "freightRuleDes", value = "运费描述")
    private String freightRuleDes;

    /**
     * totalCashOutPoint is an Integer while totalIntegral is a Long. Nothing in this bean relates
     * the two or ties totalCashOutAmount to either of them.
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "总抵现积分")
    private Integer totalCashOutPoint;
    @ApiModelProperty(name = "totalCashOutAmount", value = "总抵现金额")
    private BigDecimal totalCashOutAmount;

    @ApiModelProperty(name = "totalDiscountAmount", value = "优惠总金额")
    private BigDecimal totalDiscountAmount;

    /**
     * A primitive boolean that defaults to false. Both isUsePointDeduct and getUsePointDeduct
     * return it.
     */
    @ApiModelProperty(name = "usePointDeduct", value = "是否使用积分抵扣 true使用 false不使用")
    private boolean usePointDeduct;
    /**
     * 不能使用活动的原因，key是活动id、value是原因说明
     */
    @ApiModelProperty(name = "activityReasonMap", value = "不能使用活动原因 key=活动ID value=原因说明")
    private Map<String, String> activityReasonMap = new HashMap<>();

    /**
     * 活动优惠,key为活动id，value为该活动的优惠金额
     */
    @ApiModelProperty(name = "activityDiscountMap", value = "活动优惠 key=活动ID value=该活动优惠金额")
    private Map<String, BigDecimal> activityDiscountMap = new HashMap<>();

    /**
     * The documented property name differs from the field name previewResult, while the getter and
     * setter follow the field name.
     */
    @ApiModelProperty(name = "PreviewActivityRespDto", value = "活动预览响应结果,包含优惠券、促销活动列表")
    private PreviewActivityRespDto previewResult;
    /**
     * 赠送积分，按店铺显示，key=shopId,value=赠送的积分
     */
    @ApiModelProperty(name = "presentPoints", value = "赠送积分，按店铺显示key=shopId,value=赠送的积分")
    private Map<String, Long> presentPoints;

    /**
     * 赠送的积分
     */
    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Integer presentPoint;

    /**
     * 订单使用的返利金额
     */
    @ApiModelProperty(name = "totalRebateAmount", value = "订单使用的返利金额")
    private BigDecimal totalRebateAmount;

    /**
     * 订单使用的返利使用规则id
     */
    @ApiModelProperty(name = "rebateUseRuleId", value = "订单使用的返利使用规则id")
    private Long rebateUseRuleId;

    /**
     * 是否使用满赠额度抵扣
     */
    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;
    /**
     * 换购活动展示
     */
    @ApiModelProperty(name = "exchangeDisplayRespDto", value = "换购活动展示")
    private List<ExchangeDisplayRespDto> exchangeDisplayRespDto;

    /**
     * Null until set; unlike startingPric it has no zero default.
     */
    @ApiModelProperty(name = "offlineAmount", value = "线下账户抵扣金额")
    private BigDecimal offlineAmount;

    @ApiModelProperty(name = "activityGiftNumList", value = "赠品活动赠送赠品对应数量")
    private List<ActivityGiftNum> activityGiftNumList;

    public BigDecimal getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(BigDecimal offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public List<ActivityGiftNum> getActivityGiftNumList() {
        return activityGiftNumList;
    }

    public void setActivityGiftNumList(List<ActivityGiftNum> activityGiftNumList) {
        this.activityGiftNumList = activityGiftNumList;
    }

    public List<ExchangeDisplayRespDto> getExchangeDisplayRespDto() {
        return exchangeDisplayRespDto;
    }

    public void setExchangeDisplayRespDto(List<ExchangeDisplayRespDto> exchangeDisplayRespDto) {
        this.exchangeDisplayRespDto = exchangeDisplayRespDto;
    }

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isGiftAccount() {
        return giftAccount;
    }

    public void setGiftAccount(boolean giftAccount) {
        this.giftAccount = giftAccount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public GiftInfoRespDto getGiftInfoRespDto() {
        return giftInfoRespDto;
    }

    public void setGiftInfoRespDto(GiftInfoRespDto giftInfoRespDto) {
        this.giftInfoRespDto = giftInfoRespDto;
    }

    public Map<String, BigDecimal> getActivityDiscountMap() {
        return activityDiscountMap;
    }

    /**
     * Replaces the whole map and keeps the caller's instance. Passing null drops the empty-map
     * default, so getActivityDiscountMap then returns null. Later changes the caller makes to the
     * map show here.
     */
    public void setActivityDiscountMap(Map<String, BigDecimal> activityDiscountMap) {
        this.activityDiscountMap = activityDiscountMap;
    }

    /**
     * The field's Jackson and fastjson annotations keep this value out of both kinds of JSON
     * output, so only code holding the object in memory can read it. The Swagger annotation still
     * lists it in the docs.
     */
    public OrderSplitReqDto getOrderSplit() {
        return orderSplit;
    }

    public void setOrderSplit(OrderSplitReqDto orderSplit) {
        this.orderSplit = orderSplit;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Starts at BigDecimal.ZERO, so this returns 0 rather than null until set. For example,
     * totalAmount 35.00 compared with it gives a positive compareTo result. A caller can still set
     * null.
     */
    public BigDecimal getStartingPric() {
        return startingPric;
    }

    public void setStartingPric(BigDecimal startingPric) {
        this.startingPric = startingPric;
    }

    public String getFreightRuleDes() {
        return freightRuleDes;
    }

    public void setFreightRuleDes(String freightRuleDes) {
        this.freightRuleDes = freightRuleDes;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    /**
     * Stored and returned by reference. These split rows are what the response shows, while
     * orderSplit carries the submission data and is hidden from JSON.
     */
    public List<SplitOrderRespDto> getSplitList() {
        return splitList;
    }

    public void setSplitList(List<SplitOrderRespDto> splitList) {
        this.splitList = splitList;
    }

    public List<Long> getEnableActivityIds() {
        return enableActivityIds;
    }

    public void setEnableActivityIds(List<Long> enableActivityIds) {
        this.enableActivityIds = enableActivityIds;
    }

    public List<TradeItemRespDto> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<TradeItemRespDto> orderItems) {
        this.orderItems = orderItems;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Long getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Long totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public List<TradeItemRespDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<TradeItemRespDto> giftItems) {
        this.giftItems = giftItems;
    }

    /**
     * Starts as false, but as a wrapper it can still be set to null. Unboxing the returned value
     * then throws NullPointerException.
     */
    public Boolean getExchangeCoupon() {
        return exchangeCoupon;
    }

    public void setExchangeCoupon(Boolean exchangeCoupon) {
        this.exchangeCoupon = exchangeCoupon;
    }

    public Integer getTotalCashOutPoint() {
        return totalCashOutPoint;
    }

    public void setTotalCashOutPoint(Integer totalCashOutPoint) {
        this.totalCashOutPoint = totalCashOutPoint;
    }

    public BigDecimal getTotalCashOutAmount() {
        return totalCashOutAmount;
    }

    public void setTotalCashOutAmount(BigDecimal totalCashOutAmount) {
        this.totalCashOutAmount = totalCashOutAmount;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    /**
     * Starts as an empty map. Keys are activity ids as Strings, so a Long id has to be turned into
     * text first; for example, 1001L is stored under "1001".
     */
    public Map<String, String> getActivityReasonMap() {
        return activityReasonMap;
    }

    public void setActivityReasonMap(Map<String, String> activityReasonMap) {
        this.activityReasonMap = activityReasonMap;
    }


    public PreviewActivityRespDto getPreviewResult() {
        return previewResult;
    }

    public void setPreviewResult(PreviewActivityRespDto previewResult) {
        this.previewResult = previewResult;
    }

    /**
     * Also starts as an empty map. Each activity-id String maps to a list of shop ids, and the
     * lists are whatever objects the caller puts in.
     */
    public Map<String, List<Long>> getActivityShopMapping() {
        return activityShopMapping;
    }

    public void setActivityShopMapping(Map<String, List<Long>> activityShopMapping) {
        this.activityShopMapping = activityShopMapping;
    }

    /**
     * Both this and getUsePointDeduct return the same field, so frameworks find it whether they
     * look for the is- form or the get- form.
     */
    public boolean isUsePointDeduct() {
        return usePointDeduct;
    }

    public boolean getUsePointDeduct() {
        return usePointDeduct;
    }

    public void setUsePointDeduct(boolean usePointDeduct) {
        this.usePointDeduct = usePointDeduct;
    }

    /**
     * Has no default, so this returns null until set, unlike the id-keyed maps that start empty.
     * Keys are shop ids as Strings and values are point counts.
     */
    public Map<String, Long> getPresentPoints() {
        return presentPoints;
    }

    public void setPresentPoints(Map<String, Long> presentPoints) {
        this.presentPoints = presentPoints;
    }

    public Integer getPresentPoint() {
        return presentPoint;
    }

    /**
     * presentPoint is a single Integer beside the per-shop presentPoints map. Nothing here keeps
     * it equal to their sum.
     */
    public void setPresentPoint(Integer presentPoint) {
        this.presentPoint = presentPoint;
    }

    public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public Long getRebateUseRuleId() {
        return rebateUseRuleId;
    }

    public void setRebateUseRuleId(Long rebateUseRuleId) {
        this.rebateUseRuleId = rebateUseRuleId;
    }

    /**
     * Declared after the methods, which Java allows with no effect on access. Both this field and
     * extFields start as null.
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Returns the stored map itself, with no default, so it is null until setExtFields is called.
     * Values are untyped Objects that the reader has to cast.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
