/*
 * Holds the result of an order preview as a mutable bean that extends OrderInfoDto with
 * preview-only data: shops, coupons, promotion and discount amounts, minimum-order checks, control
 * messages and split sub-orders. It performs no calculation of its own. Whatever builds the
 * preview fills the fields through setters, and readers take them back through getters that return
 * the stored object itself rather than a copy. Most fields start null, while matchShop and
 * activityShopMapping start as fresh objects so callers can use them before any setter runs.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.ExchangeDisplayRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.MatchCouponRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ControlRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.PromotionActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.MatchShopResp;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries annotations for both Jackson and fastjson, but only activityShopMapping uses them. Every
 * other field is exposed through a public getter and setter pair, which both libraries' default
 * bean handling picks up.
 */
@ApiModel(value = "PreviewOrderRespDto", description = "下单预览返回参数")
public class PreviewOrderRespDto extends OrderInfoDto {

    @ApiModelProperty(name = "path", value = "下单路径")
    private String path;

    @ApiModelProperty(name = "orderActivity", value = "参与活动信息")
    private OrderJoinActivityBizReqDto orderActivity;

    @ApiModelProperty(name = "promotionActivities", value = "订单维度促销活动，前端展示使用")
    private List<PromotionActivityRespDto> promotionActivities;

    /**
     * Each element is itself a full PreviewOrderRespDto, so a preview can nest sub-previews that
     * carry every field of this class, including their own splitList. Nothing in this bean limits
     * how deep the nesting goes.
     */
    @ApiModelProperty(name = "splitList", value = "拆单列表")
    private List<PreviewOrderRespDto> splitList;

    /**
     * Starts as an empty MatchShopResp rather than null, so getMatchShop returns an object on a
     * freshly built instance. setMatchShop can still replace it with any value, including null.
     */
    @ApiModelProperty(name = "matchShop", value = "匹配店铺信息")
    private MatchShopResp matchShop = new MatchShopResp();

    @ApiModelProperty(name = "shopList", value = "回显店铺列表")
    private List<ShopInfo> shopList;

    @ApiModelProperty(name = "userPoints", value = "会员积分")
    private Long userPoints;

    @ApiModelProperty(name = "shopDeliveryTypeDtoList", value = "店铺支持的配送方式信息")
    private List<ShopDeliveryTypeDto> shopDeliveryTypeDtoList;

    @ApiModelProperty(name = "giftItems", value = "赠品")
    private List<OrderItemInfoDto> giftItems;

    /**
     * Excluded from JSON by Jackson through JsonIgnore and by fastjson through serialize = false,
     * so the mapping stays on the server side and never reaches the client. It starts as an empty
     * HashMap, so entries can be added through the getter without a null check.
     */
    @JsonIgnore
    @JSONField(serialize = false)
    @ApiModelProperty(name = "activityShopMapping", value = "活动与店铺的关联关系")
    private Map<String, List<Long>> activityShopMapping = new HashMap<String, List<Long>>();

    /**
     * startPrice, previewErrMsg and cutAmount are independent fields. The bean neither derives
     * cutAmount from startPrice nor checks the three against each other, so whoever fills one must
     * keep the others consistent.
     */
    @ApiModelProperty(name = "startPrice", value = "起送价")
    private BigDecimal startPrice;

    @ApiModelProperty(name = "previewErrMsg", value = "预览错误信息，通用字段，目前用起送价提示语")
    private String previewErrMsg;

    @ApiModelProperty(name = "preventSubmitMsg", value = "阻止按钮提交信息")
    private String preventSubmitMsg;

    @ApiModelProperty(name = "cutAmount", value = "相差多少元起送")
    private BigDecimal cutAmount;

    /**
     * Starts null. An empty list and an unset list are distinct states here, so readers must
     * handle both.
     */
    @ApiModelProperty(name = "couponList", value = "优惠券列表")
    private List<MatchCouponRespDto> couponList;

    /**
     * The discount amounts below are separate BigDecimal fields that stay null until set. Nothing
     * in this class sums them or treats null as zero.
     */
    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;

    @ApiModelProperty(name = "promotionDiscountAmount", value = "促销活动优惠金额")
    private BigDecimal promotionDiscountAmount;

    @ApiModelProperty(name = "timeDiscountAmount", value = "限时特价优惠金额")
    private BigDecimal timeDiscountAmount;

    @ApiModelProperty(name = "seckillAmount", value = "限时抢购优惠金额")
    private BigDecimal seckillAmount;

    @ApiModelProperty(name = "giftInfoRespDto", value = "赠品额度详情")
    private GiftInfoRespDto giftInfoRespDto;

    @ApiModelProperty(name = "cartIds", value = "商品项ids")
    private List<Long> cartIds;

    @ApiModelProperty(name = "exchangeDisplayRespDto", value = "换购活动展示")
    private List<ExchangeDisplayRespDto> exchangeDisplayRespDto;

    /**
     * The model description treats a non-null controlMsg as a prompt to show the user. The bean
     * only stores the string, and it is set independently of controlRespDto, so the two can
     * disagree.
     */
    @ApiModelProperty(name = "controlMsg", value = "管控返回的管控信息,如果不为空，则说明被管控规则管控到，并且是需要提醒的信息，前端把这个提醒信息返回到页面,弹窗给用户看")
    private String controlMsg;

    @ApiModelProperty(name = "controlRespDto", value = "管控返回的管控信息")
    private ControlRespDto controlRespDto;

    /**
     * A plain Integer with no validation. It is null when the preview did not set it, and no value
     * is checked against a fixed set in this class.
     */
    @ApiModelProperty(name = "orderBizType", value = "订单业务类型：5-配送订单（服务端从预览入参带入，用于库存逻辑）")
    private Integer orderBizType;

    /**
     * distributorCreditCode and dealerCode are plain strings with no format check. They are stored
     * and read independently of orderBizType.
     */
    @ApiModelProperty(name = "distributorCreditCode", value = "配送商社会信用代码（配送订单查九州通库存）")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单查九州通库存）")
    private String dealerCode;

    /**
     * A free-form map with no key rules. Unlike activityShopMapping it starts null, so callers
     * must create the map before putting entries into it.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public ControlRespDto getControlRespDto() {
        return controlRespDto;
    }

    public void setControlRespDto(ControlRespDto controlRespDto) {
        this.controlRespDto = controlRespDto;
    }

    public List<ExchangeDisplayRespDto> getExchangeDisplayRespDto() {
        return exchangeDisplayRespDto;
    }

    public void setExchangeDisplayRespDto(List<ExchangeDisplayRespDto> exchangeDisplayRespDto) {
        this.exchangeDisplayRespDto = exchangeDisplayRespDto;
    }

    public GiftInfoRespDto getGiftInfoRespDto() {
        return giftInfoRespDto;
    }

    public void setGiftInfoRespDto(GiftInfoRespDto giftInfoRespDto) {
        this.giftInfoRespDto = giftInfoRespDto;
    }

    public BigDecimal getSeckillAmount() {
        return seckillAmount;
    }

    public void setSeckillAmount(BigDecimal seckillAmount) {
        this.seckillAmount = seckillAmount;
    }

    public BigDecimal getTimeDiscountAmount() {
        return timeDiscountAmount;
    }

    public void setTimeDiscountAmount(BigDecimal timeDiscountAmount) {
        this.timeDiscountAmount = timeDiscountAmount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Long> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<Long> cartIds) {
        this.cartIds = cartIds;
    }

    public BigDecimal getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public BigDecimal getPromotionDiscountAmount() {
        return promotionDiscountAmount;
    }

    public void setPromotionDiscountAmount(BigDecimal promotionDiscountAmount) {
        this.promotionDiscountAmount = promotionDiscountAmount;
    }

    public List<MatchCouponRespDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<MatchCouponRespDto> couponList) {
        this.couponList = couponList;
    }

    public String getPreventSubmitMsg() {
        return preventSubmitMsg;
    }

    public void setPreventSubmitMsg(String preventSubmitMsg) {
        this.preventSubmitMsg = preventSubmitMsg;
    }

    public BigDecimal getCutAmount() {
        return cutAmount;
    }

    public void setCutAmount(BigDecimal cutAmount) {
        this.cutAmount = cutAmount;
    }

    public String getPreviewErrMsg() {
        return previewErrMsg;
    }

    public void setPreviewErrMsg(String previewErrMsg) {
        this.previewErrMsg = previewErrMsg;
    }

    public BigDecimal getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(BigDecimal startPrice) {
        this.startPrice = startPrice;
    }

    /**
     * Returns the live map, so entries a caller adds go straight into this bean's state.
     */
    public Map<String, List<Long>> getActivityShopMapping() {
        return activityShopMapping;
    }

    /**
     * Replaces the map wholesale. Passing null discards the empty default, and later callers of
     * the getter will then receive null.
     */
    public void setActivityShopMapping(Map<String, List<Long>> activityShopMapping) {
        this.activityShopMapping = activityShopMapping;
    }

    public List<ShopInfo> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopInfo> shopList) {
        this.shopList = shopList;
    }

    public MatchShopResp getMatchShop() {
        return matchShop;
    }

    public void setMatchShop(MatchShopResp matchShop) {
        this.matchShop = matchShop;
    }

    /**
     * Returns the stored list itself, or null when no split was recorded.
     */
    public List<PreviewOrderRespDto> getSplitList() {
        return splitList;
    }

    public void setSplitList(List<PreviewOrderRespDto> splitList) {
        this.splitList = splitList;
    }


    public OrderJoinActivityBizReqDto getOrderActivity() {
        return orderActivity;
    }

    public void setOrderActivity(OrderJoinActivityBizReqDto orderActivity) {
        this.orderActivity = orderActivity;
    }

    public List<PromotionActivityRespDto> getPromotionActivities() {
        return promotionActivities;
    }

    public void setPromotionActivities(List<PromotionActivityRespDto> promotionActivities) {
        this.promotionActivities = promotionActivities;
    }

    public Long getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(Long userPoints) {
        this.userPoints = userPoints;
    }

    public List<ShopDeliveryTypeDto> getShopDeliveryTypeDtoList() {
        return shopDeliveryTypeDtoList;
    }

    public void setShopDeliveryTypeDtoList(List<ShopDeliveryTypeDto> shopDeliveryTypeDtoList) {
        this.shopDeliveryTypeDtoList = shopDeliveryTypeDtoList;
    }

    /**
     * Overrides the OrderInfoDto accessor. Code that holds this object as an OrderInfoDto
     * therefore reads this class's own giftItems field instead of going through the parent's
     * implementation.
     */
    @Override
    public List<OrderItemInfoDto> getGiftItems() {
        return giftItems;
    }

    /**
     * The paired override writes the same field, so the getter and setter stay consistent for
     * callers using either the parent type or this one.
     */
    @Override
    public void setGiftItems(List<OrderItemInfoDto> giftItems) {
        this.giftItems = giftItems;
    }

    public String getControlMsg() {
        return controlMsg;
    }

    public void setControlMsg(String controlMsg) {
        this.controlMsg = controlMsg;
    }

    public Integer getOrderBizType() {
        return orderBizType;
    }

    public void setOrderBizType(Integer orderBizType) {
        this.orderBizType = orderBizType;
    }

    public String getDistributorCreditCode() {
        return distributorCreditCode;
    }

    public void setDistributorCreditCode(String distributorCreditCode) {
        this.distributorCreditCode = distributorCreditCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    /**
     * Stores the given map reference as is. Later changes the caller makes to that map show up in
     * this bean.
     */
    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
