/*
 * Holds the filters for an order query on top of everything OrderReqDto already carries. These are
 * time windows, order and channel identifiers, multi-value id and code lists, status and type
 * flags, a sort string and custom SqlFilter conditions. The class only stores values: each shown
 * getter returns the field it names and each setter replaces it, with no defaults, range checks or
 * copying. Six accessor pairs override OrderReqDto's, so those values are read and written through
 * fields declared in this class. The Swagger annotations only shape the generated API docs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.eo.SqlFilter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "OrderQueryReqDto", description = "交易订单过滤器查询")
@Valid
public class OrderQueryReqDto extends OrderReqDto {

    /**
     * startTime and endTime bound one time window; dataType's description says which timestamp it
     * applies to. Nothing here checks that either bound is set or that start comes before end.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * Payment-time window, kept apart from startTime/endTime; a null bound is simply stored as
     * null.
     */
    @ApiModelProperty(name = "payStartTime", value = "开始时间")
    private Date payStartTime;

    @ApiModelProperty(name = "payEndTime", value = "结束时间")
    private Date payEndTime;
    /**
     * Documented as 0 to leave out order details and 1 to include them, default 1. The field
     * itself starts as null, so the documented default is not applied in this class.
     */
    @ApiModelProperty(name = "isContainItem", value = "是否包含订单详情：0 不包含 1包含 默认是1")
    private Integer isContainItem;
    @ApiModelProperty(name = "placeStartTime", value = "下单开始时间")
    private Date placeStartTime;
    @ApiModelProperty(name = "placeEndTime", value = "下单结束时间")
    private Date placeEndTime;
    /**
     * Kept as Integer, so besides 0 and 1 the value may be null.
     */
    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购订单：0否1是")
    private Integer isCycleBuy;
    /**
     * allowEmptyValue only marks the property in the Swagger docs as accepting an empty value; it
     * adds no validation.
     */
    @ApiModelProperty(name = "skuCode", value = " sku_code  ", allowEmptyValue = true)
    private String skuCode;
    @ApiModelProperty(name = "orderNo", value = " 订单流水号  ", allowEmptyValue = true)
    private String orderNo;
    @ApiModelProperty(name = "thirdOrderNo", value = " 第三方订单流水号  ", allowEmptyValue = true)
    private String thirdOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = " 第三方父订单号  ", allowEmptyValue = true)
    private String thirdParentOrderNo;

    @ApiModelProperty(name = "saleChannelOrderNo", value = " 渠道订单号  ", allowEmptyValue = true)
    private String saleChannelOrderNo;

    @ApiModelProperty(name = "saleChannel", value = " 销售渠道 客户下单的最后一个触点  ", allowEmptyValue = true)
    private String saleChannel;

    @ApiModelProperty(name = "bizType", value = " 订单业务类型  ", allowEmptyValue = true)
    private String bizType;

    /**
     * orderStatus and orderTradeStatus are separate strings, and either can be set without the
     * other.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    /**
     * 交易状态
     */
    @ApiModelProperty(name = "订单交易状态", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * Documented values: 1 creation time, 2 modification time, 3 shipping time, 4 sign-off time,
     * default 1. As with isContainItem, the field starts as null rather than 1.
     */
    @ApiModelProperty(name = "查询类型", value = "1按创建时间 2按照修改时间 3发货时间 4签收时间, 默认1")
    private Integer dataType;

    @ApiModelProperty(name = "是否售后", value = "是否售后, 0 否  1 是")
    private Integer isReturn;

    /**
     * The setters for lists like this keep the caller's list reference, and the getters return
     * that same list. A change made to it afterwards is seen through this DTO.
     */
    @ApiModelProperty(name = "referrerIds", value = "推荐人列表")
    private List<String> referrerIds;

    @ApiModelProperty(name = "tradeNos", value = "交易号列表")
    private List<String> tradeNos;

    /**
     * Has no Swagger annotation, so it carries no description in the docs. The string is stored as
     * given, with no check on its content.
     */
    private String orderBy;

    /**
     * Documented values: 0 queries child orders, 1 parent orders, 2 all orders.
     */
    @ApiModelProperty(name = "拆分类型", value = "0 查子订单 1 查父订单 2 查全部订单")
    private Integer orderType;

    /**
     * Extra SqlFilter conditions passed through as a list alongside the named fields.
     */
    @ApiModelProperty(name = "sqlFilterList", value = "自定义SqlFilter")
    private List<SqlFilter> sqlFilterList;

    /**
     * A Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(name = "ifExport", value = "是否为导出查询")
    private Boolean ifExport;

    @ApiModelProperty(name = "keyword", value = "关键词")
    private String keyword;

    /**
     * Package-private rather than private, so other classes in this package can reach it without
     * the accessors.
     */
    @ApiModelProperty(name = "customerIds", value = "客户ids")
    List<String> customerIds;

    @ApiModelProperty(name = "customerIds", value = "组织id")
    private Long organizationId;

    /**
     * Documented values: 1 shipped by the merchant, 2 shipped by the manufacturer.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty(name = "itemCodes", value = "商品编码,（多选值）")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemNames", value = "商品名称,(多选值)")
    private List<String> itemNames;

    /**
     * Delivery batch numbers; the description says the front end labels this filter simply as
     * batch number.
     */
    @ApiModelProperty(name="batchNos", value = "发货批次号，前端查询名为批次号（多选值）")
    private List<String> batchNos;

    /**
     * Documented as 1 meaning sellerIds must be supplied and 0 meaning no restriction. Nothing in
     * this class enforces that pairing.
     */
    @ApiModelProperty(name = "searchLimitBySeller", value = "限制为只能通过商家id查订单 " +
            " 1:sellerIds必传," +
            "0:不限制")
    private Integer searchLimitBySeller;

    @Override
    public Integer getDeliveryType() {
        return deliveryType;
    }

    @Override
    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Boolean getIfExport() {
        return ifExport;
    }

    public void setIfExport(Boolean ifExport) {
        this.ifExport = ifExport;
    }

    public Integer getSearchLimitBySeller() {
        return searchLimitBySeller;
    }

    public void setSearchLimitBySeller(Integer searchLimitBySeller) {
        this.searchLimitBySeller = searchLimitBySeller;
    }

    @Override
    public Integer getIsCycleBuy() {
        return isCycleBuy;
    }

    @Override
    public void setIsCycleBuy(Integer isCycleBuy) {
        this.isCycleBuy = isCycleBuy;
    }

    @Override
    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    @Override
    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public List<String> getTradeNos() {
        return tradeNos;
    }

    public void setTradeNos(List<String> tradeNos) {
        this.tradeNos = tradeNos;
    }

    public Integer getIsContainItem() {
        return isContainItem;
    }

    public void setIsContainItem(Integer isContainItem) {
        this.isContainItem = isContainItem;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public Date getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(Date payEndTime) {
        this.payEndTime = payEndTime;
    }

    public List<String> getReferrerIds() {
        return referrerIds;
    }

    public void setReferrerIds(List<String> referrerIds) {
        this.referrerIds = referrerIds;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public List<SqlFilter> getSqlFilterList() {
        return sqlFilterList;
    }

    public void setSqlFilterList(List<SqlFilter> sqlFilterList) {
        this.sqlFilterList = sqlFilterList;
    }

    public Date getPlaceStartTime() {
        return placeStartTime;
    }

    public void setPlaceStartTime(Date placeStartTime) {
        this.placeStartTime = placeStartTime;
    }

    public Date getPlaceEndTime() {
        return placeEndTime;
    }

    public void setPlaceEndTime(Date placeEndTime) {
        this.placeEndTime = placeEndTime;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getThirdParentOrderNo() {
        return thirdParentOrderNo;
    }

    public void setThirdParentOrderNo(String thirdParentOrderNo) {
        this.thirdParentOrderNo = thirdParentOrderNo;
    }

    @Override
    public String getSaleChannel() {
        return saleChannel;
    }

    @Override
    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    @Override
    public String getBizType() {
        return bizType;
    }

    @Override
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public String getSaleChannelOrderNo() {
        return saleChannelOrderNo;
    }

    public void setSaleChannelOrderNo(String saleChannelOrderNo) {
        this.saleChannelOrderNo = saleChannelOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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

    /**
     * The seller id list that searchLimitBySeller = 1 documents as required.
     */
    @ApiModelProperty(name = "sellerIds", value = "商家id列表")
    private List<String> sellerIds;

    public List<String> getSellerIds() {
        return sellerIds;
    }

    public void setSellerIds(List<String> sellerIds) {
        this.sellerIds = sellerIds;
    }

    @ApiModelProperty(name = "userIds", value = "用户id列表")
    private List<String> userIds;

    /**
     * busType is an Integer, separate from the String bizType above.
     */
    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }
}
