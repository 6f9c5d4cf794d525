/*
 * Maps one row of the tr_sale_order table onto a mutable bean whose private fields are each bound
 * by @Column to one column and are read and written only through plain getter and setter pairs.
 * Nothing here computes, validates or links values: totals, statuses, and warehouse and customer
 * references are stored exactly as callers set them, and every setter accepts null. The address
 * and item entities in the same package carry an order_id Long that no mapping shown here ties to
 * this class, so keeping those rows consistent with an order is left to the code that writes them.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>销售订单</p>
 */
@Table(name = "tr_sale_order")
public class StdSaleOrderEo extends CubeBaseEo {

    /**
     * The organization id, code and name are three independent columns. Setting one never fills or
     * clears the others, so a caller that changes the id must also supply a matching code and
     * name.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * platformOrderNo and platformParentOrderNo are free-form strings with no link between them in
     * this class, and nothing checks that a parent number matches an existing row.
     */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "platform_parent_order_no")
    private String platformParentOrderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /**
     * shopId, shopName, shopChannelId and shopChannel are separate columns, and each setter
     * changes only its own field.
     */
    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "shop_channel_id")
    private Long shopChannelId;

    @Column(name = "shop_channel")
    private String shopChannel;

    /**
     * Stored as a nullable Integer rather than a boolean, so the column can hold null or any whole
     * number. Unboxing a null value, for example in getIsOnline() == 1, throws
     * NullPointerException.
     */
    @Column(name = "is_online")
    private Integer isOnline;

    @Column(name = "sale_channel")
    private String saleChannel;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * An Integer code with no range check in its setter; this class attaches no meaning to any
     * particular value.
     */
    @Column(name = "order_source")
    private Integer orderSource;

    /**
     * A java.util.Date, which is mutable. getSaleCreateTime returns the stored object itself, so
     * calling setTime on the returned value changes this entity's field without going through the
     * setter.
     */
    @Column(name = "sale_create_time")
    private Date saleCreateTime;

    /**
     * BigDecimal keeps the exact decimal value and scale that were written, so a count such as 2.5
     * can be stored. Compare these values with compareTo, because new BigDecimal("2.0").equals(new
     * BigDecimal("2.00")) is false while compareTo returns 0.
     */
    @Column(name = "goods_total_num")
    private BigDecimal goodsTotalNum;

    /**
     * None of the amount fields is derived from another here. goodsTotalAmount, orderTotalAmount,
     * payAmount and discountAmount are stored independently, so updating one leaves the others at
     * their old values unless the caller recomputes them.
     */
    @Column(name = "goods_total_amount")
    private BigDecimal goodsTotalAmount;

    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /**
     * Independent of payStatus: setting a pay time does not change the status, and setting the
     * status does not stamp a time.
     */
    @Column(name = "pay_time")
    private Date payTime;

    @Column(name = "pay_way")
    private String payWay;

    /**
     * An Integer status with no allowed set enforced here. A null is stored as is and is distinct
     * from every numeric status.
     */
    @Column(name = "pay_status")
    private Integer payStatus;

    /**
     * Kept apart from orderStatus; changing one never touches the other.
     */
    @Column(name = "platform_order_status")
    private String platformOrderStatus;

    @Column(name = "platform_create_time")
    private Date platformCreateTime;

    @Column(name = "remark")
    private String remark;

    @Column(name = "seller_remark")
    private String sellerRemark;

    @Column(name = "third_party_id")
    private String thirdPartyId;

    /**
     * The code, id and name of the channel warehouse are separate columns, as are the storage
     * place, default logical warehouse and logical warehouse groups below. No setter touches a
     * sibling field, so whoever sets a group must keep it consistent.
     */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    @Column(name = "channel_warehouse_id")
    private Long channelWarehouseId;

    @Column(name = "channel_warehouse_name")
    private String channelWarehouseName;

    /**
     * An Integer flag column. As with the other Integer flags, check it for null before reading it
     * into a primitive.
     */
    @Column(name = "if_eas")
    private Integer ifEas;

    @Column(name = "order_biz_type")
    private Integer orderBizType;

    @Column(name = "eas_org_id")
    private String easOrgId;

    /**
     * deliveryDate and sendDate are plain Strings, unlike Date fields such as payTime. No parsing
     * or format check happens here, so any text, including an empty string, is saved as given, and
     * ordering these values as strings compares characters, not times.
     */
    @Column(name = "delivery_date")
    private String deliveryDate;

    @Column(name = "send_date")
    private String sendDate;

    /**
     * The verification status and easVerifyTime are independent columns; setting the status does
     * not stamp a time.
     */
    @Column(name = "eas_verify_status")
    private Integer easVerifyStatus;

    @Column(name = "release_state")
    private Integer releaseState;

    @Column(name = "eas_code")
    private String easCode;

    @Column(name = "storage_place")
    private String storagePlace;

    @Column(name = "storage_place_id")
    private Long storagePlaceId;

    @Column(name = "storage_place_name")
    private String storagePlaceName;

    /**
     * A second customer id, code and name, separate from customerId, customerCode and customerName
     * above. This class never copies one group into the other, so either group may be null while
     * the other is filled.
     */
    @Column(name = "actual_customer_code")
    private String actualCustomerCode;

    @Column(name = "actual_customer_id")
    private Long actualCustomerId;

    @Column(name = "actual_customer_name")
    private String actualCustomerName;

    @Column(name = "eas_verify_time")
    private Date easVerifyTime;

    @Column(name = "eas_order_no")
    private String easOrderNo;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /**
     * A Long, while platformOrderNo is a String; neither is derived from the other here.
     */
    @Column(name = "platform_order_id")
    private Long platformOrderId;

    @Column(name = "channel_name")
    private String channelName;

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "channel_id")
    private Long channelId;

    /**
     * Held apart from the logicalWarehouse fields below; setting the logical warehouse leaves
     * these default values unchanged.
     */
    @Column(name = "default_logical_warehouse_code")
    private String defaultLogicalWarehouseCode;

    @Column(name = "default_logical_warehouse_id")
    private Long defaultLogicalWarehouseId;

    @Column(name = "default_logical_warehouse_name")
    private String defaultLogicalWarehouseName;

    @Column(name = "allow_split_flag")
    private Integer allowSplitFlag;

    @Column(name = "logical_warehouse_id")
    private Long logicalWarehouseId;

    @Column(name = "logical_warehouse_code")
    private String logicalWarehouseCode;

    @Column(name = "logical_warehouse_name")
    private String logicalWarehouseName;

    @Column(name = "if_butt_third_party")
    private Integer ifButtThirdParty;

    /**
     * A String status kept apart from platformOrderStatus and lockStatus. This class imposes no
     * transition order, so the setter lets any value replace any other.
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * lockStatus and lockType are Integers, while lockStatusBefor is a String. No setter writes to
     * the others, so code that locks or unlocks an order must write each field it relies on.
     */
    @Column(name = "lock_status")
    private Integer lockStatus;

    @Column(name = "lock_status_befor")
    private String lockStatusBefor;

    @Column(name = "lock_type")
    private Integer lockType;

    /**
     * A String number; nothing enforces a link to any other row.
     */
    @Column(name = "main_order_no")
    private String mainOrderNo;

    /**
     * Free text that the setter stores without trimming or length checks.
     */
    @Column(name = "cancel_reason")
    private String cancelReason;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformParentOrderNo() {
        return platformParentOrderNo;
    }

    public void setPlatformParentOrderNo(String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getShopChannelId() {
        return shopChannelId;
    }

    public void setShopChannelId(Long shopChannelId) {
        this.shopChannelId = shopChannelId;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Date getSaleCreateTime() {
        return saleCreateTime;
    }

    public void setSaleCreateTime(Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    /**
     * Replaces only this total; orderTotalAmount and payAmount are not recalculated.
     */
    public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Date getPayTime() {
        return payTime;
    }

    /**
     * Stores the caller's Date object itself, so any later change the caller makes to that object
     * also changes this entity's pay time.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlatformOrderStatus() {
        return platformOrderStatus;
    }

    public void setPlatformOrderStatus(String platformOrderStatus) {
        this.platformOrderStatus = platformOrderStatus;
    }

    public Date getPlatformCreateTime() {
        return platformCreateTime;
    }

    public void setPlatformCreateTime(Date platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getChannelWarehouseCode() {
        return channelWarehouseCode;
    }

    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public Long getChannelWarehouseId() {
        return channelWarehouseId;
    }

    public void setChannelWarehouseId(Long channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public String getChannelWarehouseName() {
        return channelWarehouseName;
    }

    public void setChannelWarehouseName(String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }

    public Integer getIfEas() {
        return ifEas;
    }

    public void setIfEas(Integer ifEas) {
        this.ifEas = ifEas;
    }

    public Integer getOrderBizType() {
        return orderBizType;
    }

    public void setOrderBizType(Integer orderBizType) {
        this.orderBizType = orderBizType;
    }

    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Integer getEasVerifyStatus() {
        return easVerifyStatus;
    }

    public void setEasVerifyStatus(Integer easVerifyStatus) {
        this.easVerifyStatus = easVerifyStatus;
    }

    public Integer getReleaseState() {
        return releaseState;
    }

    public void setReleaseState(Integer releaseState) {
        this.releaseState = releaseState;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public void setStoragePlace(String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public Long getStoragePlaceId() {
        return storagePlaceId;
    }

    public void setStoragePlaceId(Long storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public String getStoragePlaceName() {
        return storagePlaceName;
    }

    public void setStoragePlaceName(String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    public String getActualCustomerCode() {
        return actualCustomerCode;
    }

    public void setActualCustomerCode(String actualCustomerCode) {
        this.actualCustomerCode = actualCustomerCode;
    }

    public Long getActualCustomerId() {
        return actualCustomerId;
    }

    public void setActualCustomerId(Long actualCustomerId) {
        this.actualCustomerId = actualCustomerId;
    }

    public String getActualCustomerName() {
        return actualCustomerName;
    }

    public void setActualCustomerName(String actualCustomerName) {
        this.actualCustomerName = actualCustomerName;
    }

    public Date getEasVerifyTime() {
        return easVerifyTime;
    }

    public void setEasVerifyTime(Date easVerifyTime) {
        this.easVerifyTime = easVerifyTime;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

    public void setEasOrderNo(String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getDefaultLogicalWarehouseCode() {
        return defaultLogicalWarehouseCode;
    }

    public void setDefaultLogicalWarehouseCode(String defaultLogicalWarehouseCode) {
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
    }

    public Long getDefaultLogicalWarehouseId() {
        return defaultLogicalWarehouseId;
    }

    public void setDefaultLogicalWarehouseId(Long defaultLogicalWarehouseId) {
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
    }

    public String getDefaultLogicalWarehouseName() {
        return defaultLogicalWarehouseName;
    }

    public void setDefaultLogicalWarehouseName(String defaultLogicalWarehouseName) {
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
    }

    public Integer getAllowSplitFlag() {
        return allowSplitFlag;
    }

    public void setAllowSplitFlag(Integer allowSplitFlag) {
        this.allowSplitFlag = allowSplitFlag;
    }

    public Long getLogicalWarehouseId() {
        return logicalWarehouseId;
    }

    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public String getLogicalWarehouseCode() {
        return logicalWarehouseCode;
    }

    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public String getLogicalWarehouseName() {
        return logicalWarehouseName;
    }

    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public Integer getIfButtThirdParty() {
        return ifButtThirdParty;
    }

    public void setIfButtThirdParty(Integer ifButtThirdParty) {
        this.ifButtThirdParty = ifButtThirdParty;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLockStatusBefor() {
        return lockStatusBefor;
    }

    public void setLockStatusBefor(String lockStatusBefor) {
        this.lockStatusBefor = lockStatusBefor;
    }

    public Integer getLockType() {
        return lockType;
    }

    /**
     * Replaces only lockType; lockStatus and lockStatusBefor keep the values they already held.
     */
    public void setLockType(Integer lockType) {
        this.lockType = lockType;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Overwrites any earlier reason. It neither appends text nor changes orderStatus or any other
     * field.
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
