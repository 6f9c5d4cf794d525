/*
 * Carries the filter criteria for an order list query as a plain bean with no logic of its own. A
 * web request binds its parameters onto the fields through the setters, and the getters hand the
 * same values back to whatever builds the query. The Swagger annotations only describe the fields
 * for API docs, while DateTimeFormat decides how the two order-time strings are parsed. Every
 * field starts unset: null for objects and wrappers, false for the one primitive boolean. That
 * lets a consumer tell an omitted filter from one sent as zero or as an empty list.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The class does no validation and no cross-field checks. A placeTimeUp later than placeTimeEnd,
 * or bizType and bizTypes sent together, is stored exactly as received and left for the consumer
 * to resolve.
 */
@ApiModel(value = "OrderListQueryReqDto", description = "订单请求Dto")
public class OrderListQueryReqDto {

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "customerInfo", value = "客户信息 客户名称/编码")
    private String customerInfo;

    /**
     * A value must carry both the date and the HH:mm:ss time to match this pattern, so a date-only
     * string does not bind to this field.
     */
    @ApiModelProperty(name = "placeTimeUp", value = "下单起始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date placeTimeUp;

    /**
     * This uses the same pattern as placeTimeUp but is bound independently of it, so either end of
     * the range may arrive alone.
     */
    @ApiModelProperty(name = "placeTimeEnd", value = "下单结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date placeTimeEnd;

    /**
     * The codes are numeric but held as a String, so comparisons must be textual, for example "1"
     * rather than 1. The class assigns no value itself, so an omitted bizType reaches the consumer
     * as null.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型：1 普通； 2 预付； 3 货到付款； 4 赊销  默认1")
    private String bizType;

    /**
     * orderType, viewType, identityType and sourceType are free strings. Nothing here limits them
     * to the listed codes, so an unknown code is stored unchanged.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型：NORMAL 普通订单，DROPSHIP 一件代发；一件代发实际按 bizType=6 查询")
    private String orderType;

    @ApiModelProperty(name = "viewType", value = "视角：H5、DISTRIBUTOR_PC、BRAND_PC")
    private String viewType;

    @ApiModelProperty(name = "identityType", value = "身份类型：PERSONAL 个人，STORE 门店")
    private String identityType;

    @ApiModelProperty(name = "sourceType", value = "来源类型：PRIVATE_LINK 私域链接，STORE_LINK 门店链接")
    private String sourceType;

    @ApiModelProperty(name = "distributorName", value = "经销商名称")
    private String distributorName;

    @ApiModelProperty(name = "productKeyword", value = "商品搜索关键字")
    private String productKeyword;

    /**
     * The class does not reconcile this list with bizType, so both can be non-null at once. An
     * empty list stays empty rather than becoming null.
     */
    @ApiModelProperty(name = "bizTypes", value = "业务类型多选；与 bizType 同时传时以本字段为准，按 biz_type IN 查询，例如 [1,4,5]")
    private List<String> bizTypes;

	/** 订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消) */
	@ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
	private String orderTradeStatus;

    /**
     * This is an Integer, so null (flag not sent) stays distinct from 0.
     */
    @ApiModelProperty(name = "returnFlag", value = "退订单页面标识：0 非退订单页面； 1 退订单页面")
    private Integer returnFlag;

    /**
     * srcType is also a wrapper, so an absent source is null and not 0.
     */
    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    /**
     * sellerId, shopId and orgInfoId are Long, while customerId and placeUserId are Strings.
     * Callers must pass each id in its matching type.
     */
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "keyword", value = "关键词")
    private String keyword;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private String customerId;

    /**
     * This field has no ApiModelProperty, so the API docs give it no description. It may be set
     * alongside customerId, and the class does not merge the two.
     */
    private List<String> customerIds;

    /**
     * No codes are listed for this field; it is null when the request omits it.
     */
    @ApiModelProperty(name = "adminFilter", value = "附加管理员过滤")
    private Integer adminFilter;

    @ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty(name = "placeUserName", value = "前端查询名称为下单人，对应了nickName或username任一种")
    private String placeUserName;

    @ApiModelProperty(name = "placeUserId", value = "下单人用户id")
    private String placeUserId;

    /**
     * itemCodes, itemNames and batchNos are multi-value filters. The single itemName further down
     * can be set at the same time as itemNames, since nothing here forces a choice.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品编码,（多选值）")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemName", value = "商品名称,(多选值)")
    private List<String> itemNames;

    @ApiModelProperty(name = "batchNo", value = "发货批次号，前端查询名为批次号（多选值）")
    private List<String> batchNos;

    @ApiModelProperty(name = "itemName",value = "商品名称，单个值")
    private String itemName;

    /**
     * This is a primitive boolean, so it defaults to false when the request omits it and can never
     * be null.
     */
    private boolean unLimitCustomer;



    /**
     * The accessors below store and return the exact references they are given. Lists and Dates
     * are not copied, so mutating a returned list or Date changes this request's state.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }


    public Integer getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(Integer returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getOrderTradeStatus() {
		return orderTradeStatus;
	}

	public void setOrderTradeStatus(String orderTradeStatus) {
		this.orderTradeStatus = orderTradeStatus;
	}

	public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Date getPlaceTimeUp() {
        return placeTimeUp;
    }

    public void setPlaceTimeUp(Date placeTimeUp) {
        this.placeTimeUp = placeTimeUp;
    }

    public Date getPlaceTimeEnd() {
        return placeTimeEnd;
    }

    public void setPlaceTimeEnd(Date placeTimeEnd) {
        this.placeTimeEnd = placeTimeEnd;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getProductKeyword() {
        return productKeyword;
    }

    public void setProductKeyword(String productKeyword) {
        this.productKeyword = productKeyword;
    }

    public List<String> getBizTypes() {
        return bizTypes;
    }

    /**
     * The whole list is replaced. Passing null leaves bizTypes null, so only bizType remains set.
     */
    public void setBizTypes(List<String> bizTypes) {
        this.bizTypes = bizTypes;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

    public Integer getAdminFilter() {
        return adminFilter;
    }

    public void setAdminFilter(Integer adminFilter) {
        this.adminFilter = adminFilter;
    }

    public String getPlaceUserName() {
        return placeUserName;
    }

    public void setPlaceUserName(String placeUserName) {
        this.placeUserName = placeUserName;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }

    public List<String> getBatchNos() {
        return batchNos;
    }

    public void setBatchNos(List<String> batchNos) {
        this.batchNos = batchNos;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Because of the "is" prefix, the bean property name is still unLimitCustomer for binding.
     */
    public boolean isUnLimitCustomer() {
        return unLimitCustomer;
    }

    public void setUnLimitCustomer(boolean unLimitCustomer) {
        this.unLimitCustomer = unLimitCustomer;
    }

    /**
     * These orgInfoId accessors sit last, out of field order. No behaviour depends on member
     * order.
     */
    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
