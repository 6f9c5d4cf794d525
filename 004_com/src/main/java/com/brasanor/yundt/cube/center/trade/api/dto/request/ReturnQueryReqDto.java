/*
 * Holds the filters and paging settings for a return-order query as plain mutable fields, each
 * read and written through a getter and setter pair with no checks, defaults or conversions. Every
 * field starts as null, so a caller fills in only the criteria it needs and leaves the rest unset.
 * Several filters exist as both a single value and a collection, such as order trade number,
 * seller, item code and batch number. Some multi-value filters are held as one String rather than
 * a List, so the caller must build that text itself.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 退货查询DTO
 * </p>
 *
 */
@ApiModel(value="ReturnQueryReqDto", description="退货查询DTO")
public class ReturnQueryReqDto extends RequestDto {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    @ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
    private String returnNo;
    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
    private String extlReturnSrc;
    @ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
    private String extlReturnSerial;
    /**
     * Filters on a single return status, while returnStatusList further down holds several
     * statuses packed into one String.
     */
    @ApiModelProperty(name = "returnStatus", value = "null")
    private String returnStatus;
    /**
     * The annotation names RETURN_BASE and REFUND_ONLY, but the field is a free String, so any
     * value is stored as given and nothing here rejects other text.
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;
    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;
    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;
    /**
     * The codes in the annotation are strings, so the not-cancelled case is the text "0", not a
     * number.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;
    /**
     * This is the multi-value form of orderTradeNo; both can be set at once, and this class does
     * not say how they combine.
     */
    @ApiModelProperty(name = "orderTradeNos", value = "订单交易号集合")
    private List<String> orderTradeNos;
    @ApiModelProperty(name = "bizStatus", value = "业务状态")
    private String bizStatus;
    /**
     * The device codes 1, 2 and 3 are kept as text, so comparisons must use String equality, not
     * numeric checks.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;
    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    private String sellerSrc;
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;
    /**
     * The element type here is Long while sellerId above is a String, so moving between the single
     * and multi-seller forms means parsing or formatting the ID.
     */
    @ApiModelProperty(name = "sellerIds", value = "商户IDs")
    private List<Long> sellerIds;
    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;
    /**
     * Holds several user IDs in one String, in the quoted comma-joined form the annotation shows;
     * for users 1, 2 and 3 the caller passes '1','2','3'. This class neither splits nor quotes the
     * values.
     */
    @ApiModelProperty(name = "userIds", value = "用户ID集合格式'1','2','3'")
    private String userIds;
    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;
    @ApiModelProperty(name = "mktChannel", value = "推广渠道")
    private String mktChannel;
    /**
     * The start and end of the return-time range are set separately, so either may be null, and
     * nothing here checks that the start comes before the end.
     */
    @ApiModelProperty(name = "returnTimeStart", value = "退货起始时间")
    private Date returnTimeStart;
    @ApiModelProperty(name = "returnTimeEnd", value = "退货终止时间")
    private Date returnTimeEnd;
    @ApiModelProperty(name = "bizType", value = "售后业务类型")
    private String bizType;
    /**
     * These paging values carry no annotation and no default; as Integer they stay null until set,
     * which tells "not given" apart from zero.
     */
    private Integer pageNum;
    private Integer pageSize;
    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;
    /**
     * Like userIds, several customer IDs travel as one String, but the annotation gives no format,
     * so match whatever the reader of this field expects.
     */
    @ApiModelProperty(name = "customerIds", value = "客户id集合")
    private String customerIds;
    @ApiModelProperty(name = "returnStatusList", value = "退货状态集合")
    private String returnStatusList;
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;
    /**
     * This is the multi-value counterpart of returnNo, packed into one String rather than a List.
     */
    @ApiModelProperty(name = "returnNoList", value = "退货单号集合")
    private String returnNoList;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * The annotation describes one free-text term covering item name, item code and return number.
     * The text is stored exactly as passed, without trimming or splitting.
     */
    @ApiModelProperty(name = "keyword", value = "商品关键词(商品名称、商品编号)、退单编号")
    private String keyword;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * Multi-select counterpart of itemCode; it is a real List, unlike the String-packed
     * collections above.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品编码,（多选值）")
    private List<String> itemCodes;
    /**
     * The annotation says the front end shows this filter as the batch number, although it holds
     * delivery batch numbers; it is the multi-value form of batchNo.
     */
    @ApiModelProperty(name = "batchNos", value = "发货批次号，前端查询名为批次号（多选值）")
    private List<String> batchNos;
    /**
     * These IDs are Long values in a List, while userIds holds user IDs as quoted text, so the two
     * filters need different handling.
     */
    @ApiModelProperty(name = "placeUserIds", value = "下单人用户id链表")
    private List<Long> placeUserIds;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Sits next to excludeOrderReturnBizType; both may be set together, and this class does not
     * check whether they contradict each other.
     */
    @ApiModelProperty(name = "orderReturnBizType", value = "退货订单业务类型")
    private String orderReturnBizType;

    @ApiModelProperty(name = "excludeOrderReturnBizType", value = "排除的退货订单业务类型")
    private String excludeOrderReturnBizType;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public List<Long> getPlaceUserIds() {
        return placeUserIds;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this object, and the getter returns the same list.
     */
    public void setPlaceUserIds(List<Long> placeUserIds) {
        this.placeUserIds = placeUserIds;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public List<String> getBatchNos() {
        return batchNos;
    }

    public void setBatchNos(List<String> batchNos) {
        this.batchNos = batchNos;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * May return null when no page number was set; unboxing that result straight into an int
     * throws a NullPointerException.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Same null rule as getPageNum: a null page size means none was given, and callers must supply
     * their own default.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<Long> getSellerIds() {
        return sellerIds;
    }

    /**
     * Keeps the given list reference as is; a null or empty list is stored unchanged, and telling
     * the two apart is left to the code that reads it.
     */
    public void setSellerIds(List<Long> sellerIds) {
        this.sellerIds = sellerIds;
    }

    public String getReturnNoList() {
        return returnNoList;
    }

    public void setReturnNoList(String returnNoList) {
        this.returnNoList = returnNoList;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getReturnStatusList() {
        return returnStatusList;
    }

    public void setReturnStatusList(String returnStatusList) {
        this.returnStatusList = returnStatusList;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getExtlReturnSrc() {
        return extlReturnSrc;
    }

    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnExpressCompany() {
        return returnExpressCompany;
    }

    public void setReturnExpressCompany(String returnExpressCompany) {
        this.returnExpressCompany = returnExpressCompany;
    }

    public String getReturnExpressSerial() {
        return returnExpressSerial;
    }

    public void setReturnExpressSerial(String returnExpressSerial) {
        this.returnExpressSerial = returnExpressSerial;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSellerSrc() {
        return sellerSrc;
    }

    public void setSellerSrc(String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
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

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getMktChannel() {
        return mktChannel;
    }

    public void setMktChannel(String mktChannel) {
        this.mktChannel = mktChannel;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so changing the returned value
     * changes this request's range start too.
     */
    public Date getReturnTimeStart() {
        return returnTimeStart;
    }

    public void setReturnTimeStart(Date returnTimeStart) {
        this.returnTimeStart = returnTimeStart;
    }

    public Date getReturnTimeEnd() {
        return returnTimeEnd;
    }

    /**
     * Stores the caller's Date by reference and does no ordering check against returnTimeStart.
     */
    public void setReturnTimeEnd(Date returnTimeEnd) {
        this.returnTimeEnd = returnTimeEnd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public List<String> getOrderTradeNos() {
        return orderTradeNos;
    }

    /**
     * Stores the list without copying it; a list holding duplicate trade numbers is kept exactly
     * as passed.
     */
    public void setOrderTradeNos(List<String> orderTradeNos) {
        this.orderTradeNos = orderTradeNos;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }

    /**
     * Returns the excluded business type exactly as set, or null when no exclusion was requested.
     */
    public String getExcludeOrderReturnBizType() {
        return excludeOrderReturnBizType;
    }

    public void setExcludeOrderReturnBizType(String excludeOrderReturnBizType) {
        this.excludeOrderReturnBizType = excludeOrderReturnBizType;
    }
}
