/*
 * Carries one delivery note as a response object. It holds identifiers, the consignee and address,
 * status codes, carrier and waybill data, flags for merging, splitting and cycle purchase, and
 * nested lists of sellers, item lines, delivery records, orders, tracking entries and warehouse
 * shipping partners. The class has no logic: each private field has a plain getter and setter, and
 * the Swagger annotations only describe fields for the generated API docs. Every field starts null
 * and nothing checks values or links between fields, so the code that builds the object decides
 * what is filled.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Registers the model as DeliveryRespDto in the generated docs; its description marks it as the
 * delivery-note list DTO, so one instance stands for one row of such a list.
 */
@ApiModel(value = "DeliveryRespDto", description = "发货单列表dto")
public class DeliveryRespDto extends BaseVo {
    /**
     * Print payload kept as an opaque String; this class neither builds nor parses it, so its
     * format is set wherever setPrintData is called.
     */
    @ApiModelProperty(name = "printData", value = "打印数据")
    private String printData;
    /**
     * Boxed record ID that stays null until set; deliveryNo further down is a separate String
     * number, and the two are set independently.
     */
    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    /**
     * Channel code, with its display name in channelName; the two are set separately and nothing
     * here keeps them in step.
     */
    @ApiModelProperty(name = "channel", value = "渠道编码")
    private String channel;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * Free-form extension text; no structure is imposed on it in this class.
     */
    @ApiModelProperty(name = "extension", value = "扩展")
    private String extension;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;
    /**
     * Consignee name, phone and address are flat Strings; the address is one line of text, not
     * split into parts.
     */
    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;
    @ApiModelProperty(name = "deliveryMobile", value = "收货人联系方式")
    private String deliveryMobile;
    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;
    /**
     * java.util.Date is mutable, and the getter returns the stored object itself, so changing the
     * result of getCreateTime or getDeliveryTime changes this DTO too.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;
    /**
     * Status is a plain String, not an enum, so any value is accepted; the expected codes are the
     * ones listed in the annotation, from TO_ROUTE through FINISHED. String comparison is
     * case-sensitive, so compare against the codes exactly as written.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货单状态 :TO_ROUTE:待路由, " +
        "TO_DO:待处理，" +
        "TO_ASSIGN:待指派, " +
        "TO_RECEIVING: 待接单, " +
        "INIT: 待发货, " +
        "PARTIAL_DELIVERED: 部分发货, " +
        "DELIVERED: 已发货, " +
        "SIGNED: 已签收, " +
        "CANCELED: 已取消, " +
        "FINISHED: 已完成")
    private String deliveryStatus;

    /**
     * Status as reported by the delivery partner, held apart from deliveryStatus; this class does
     * not map one onto the other.
     */
    @ApiModelProperty(name = "partnerDeliveryStatus", value = "发货单在配送方的状态")
    private String partnerDeliveryStatus;

    /**
     * Name of the dispatching store or warehouse, shown as text only; warehouseCode and
     * warehouseName below are separate fields.
     */
    @ApiModelProperty(name = "deliveryChannelName", value = "发货渠道（门店名称或者仓库名称）")
    private String deliveryChannelName;
    @ApiModelProperty(name = "thirdPayNo", value = "第三方支付平台交易号, 淘系订单传支付宝交易号")
    private String thirdPayNo;
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;
    /**
     * The annotation lists express, pickup and intra-city and names express as the default, but
     * the field has no initializer, so it is null until a setter runs and readers must handle null
     * themselves.
     */
    @ApiModelProperty(name = "shippingType", value = "物流方式：（express 快递 pickup 自提 intra-city同城配送 ） 默认是 express")
    private String shippingType;
    @ApiModelProperty(name = "shippingTypeName", value = "物流方式名称")
    private String shippingTypeName;
    /**
     * Carrier waybill number; expressCode on the next field is a separate property with its own
     * accessors, and nothing here copies one into the other.
     */
    @ApiModelProperty(name = "shippingCode", value = "物流公司运单号")
    private String shippingCode;
    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;
    /**
     * The setter keeps the given list reference and the getter returns it, so adding to or
     * removing from the returned list changes this DTO; the same holds for every list field below.
     */
    @ApiModelProperty(name = "sellers", value = "发货单对应订单销售人员信息 DeliverySellerRespDto")
    private List<DeliverySellerRespDto> sellers;
    /**
     * The Swagger name reads deliveryItems while the Java property and accessors are items, so
     * code reads and writes it through getItems and setItems.
     */
    @ApiModelProperty(name = "deliveryItems", value = "发货单商品明细DeliverysItemRespDto")
    private List<DeliverysItemRespDto> items;
    @ApiModelProperty(name = "deliveryRecords", value = "发货记录")
    private List<DeliveryRecordRespDto> deliveryRecords;
    /**
     * As with items, the Swagger name deliveryOrders differs from the Java property orders used by
     * getOrders and setOrders.
     */
    @ApiModelProperty(name = "deliveryOrders", value = "订单信息DeliveryOrderRespDto")
    private List<DeliveryOrderRespDto> orders;
    /**
     * Tracking entries for the shipment, one DeliveryLogisticRespDto each; their order is whatever
     * the filler supplies.
     */
    @ApiModelProperty(name = "logistics", value = "物流进度DeliveryLogisticRespDto")
    private List<DeliveryLogisticRespDto> logistics;
    /**
     * Integer code, 1 for the mall business and 2 for omni-channel per the annotation; other
     * values are not rejected, and null means not set.
     */
    @ApiModelProperty(name = "bizType", value = "业务数据类型，1-商城，2-全渠道")
    private Integer bizType;
    /**
     * One DeliveryShippingRespDto per warehouse delivery partner, each carrying the warehouse ID
     * and this merchant's account numbers with that partner.
     */
    @ApiModelProperty(name = "deliveryShippings", value = "仓库配送方信息 DeliveryShippingRespDto")
    private List<DeliveryShippingRespDto> deliveryShippings;
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    /**
     * The shop ID is a String here, unlike the Long id of the delivery note itself.
     */
    @ApiModelProperty(name = "shopId", value = "店铺Id")
    private String shopId;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称（即发货路径）")
    private String warehouseName;

    /**
     * Holds a create-order request of type SfCreateOrderReqDto; per the annotation it caches that
     * request while the delivery note has not yet been submitted, and it is null until set.
     */
    @ApiModelProperty(name = "sfCreateOrder", value = "顺丰下单请求，但未提交发货单时缓存 SfCreateOrderReqDto")
    private SfCreateOrderReqDto sfCreateOrder;



    @ApiModelProperty(name = "arrivalDate", value = "送达日期")
    private Date arrivalDate;
    /**
     * Boxed Boolean with three states, true, false or null; unboxing it directly in a condition
     * throws NullPointerException when it is null, so Boolean.TRUE.equals(getCycleBuy()) is the
     * null-tolerant test.
     */
    @ApiModelProperty(name = "cycleBuy", value = "是否周期购")
    private Boolean cycleBuy;
    @ApiModelProperty(name = "deliveryPlanId", value = "配送计划ID")
    private Long deliveryPlanId;
    /**
     * Refers to the parent note by its deliveryNo String, not by the numeric id.
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;
    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;
    /**
     * Kept as a String, unlike the Date time fields, so its format is whatever the filler writes;
     * for intra-city delivery it holds the delivery time per the annotation.
     */
    @ApiModelProperty(name = "pickUpTime", value = "提货时间(同城配送的送达时间)")
    private String pickUpTime;
    @ApiModelProperty(name = "deliverySender", value = "发货人")
    private String deliverySender;

    /**
     * cancelType and cancelDesc are two separate Strings that both carry cancel-reason data, with
     * cancelTime as a Date beside them; none of the three is checked against deliveryStatus.
     */
    @ApiModelProperty(name = "cancelType", value = "取消原因")
    private String cancelType;

    @ApiModelProperty(name = "cancelTime", value = "取消时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "取消原因")
    private String cancelDesc;

    /**
     * Integer flag, 0 for no and 1 for yes, and null when unset; check for null before calling
     * intValue or comparing, since unboxing null throws.
     */
    @ApiModelProperty(name = "ifMerge", value = "是否合单,0-否，1-是")
    private Integer ifMerge;

    /**
     * Same 0/1 Integer convention as ifMerge, with null possible.
     */
    @ApiModelProperty(name = "ifCanSplit", value = "是否能拆单,0-否，1-是")
    private Integer ifCanSplit;

    /**
     * Count of splits, independent of ifCanSplit; nothing here stops a nonzero count when the flag
     * is 0.
     */
    @ApiModelProperty(name = "splitCount", value = "拆分次数")
    private Integer splitCount;


    public Integer getSplitCount() {
        return splitCount;
    }

    public void setSplitCount(Integer splitCount) {
        this.splitCount = splitCount;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getPartnerDeliveryStatus() {
        return partnerDeliveryStatus;
    }

    public void setPartnerDeliveryStatus(String partnerDeliveryStatus) {
        this.partnerDeliveryStatus = partnerDeliveryStatus;
    }

    public String getThirdPayNo() {
        return thirdPayNo;
    }

    public void setThirdPayNo(String thirdPayNo) {
        this.thirdPayNo = thirdPayNo;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public List<DeliverySellerRespDto> getSellers() {
        return sellers;
    }

    public void setSellers(List<DeliverySellerRespDto> sellers) {
        this.sellers = sellers;
    }

    /**
     * Returns the stored list itself, or null if setItems was never called, so callers iterating
     * it need a null check.
     */
    public List<DeliverysItemRespDto> getItems() {
        return items;
    }

    public void setItems(List<DeliverysItemRespDto> items) {
        this.items = items;
    }

    public List<DeliveryRecordRespDto> getDeliveryRecords() {
        return deliveryRecords;
    }

    public void setDeliveryRecords(List<DeliveryRecordRespDto> deliveryRecords) {
        this.deliveryRecords = deliveryRecords;
    }

    public List<DeliveryOrderRespDto> getOrders() {
        return orders;
    }

    public void setOrders(List<DeliveryOrderRespDto> orders) {
        this.orders = orders;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getShippingTypeName() {
        return shippingTypeName;
    }

    public void setShippingTypeName(String shippingTypeName) {
        this.shippingTypeName = shippingTypeName;
    }

    public List<DeliveryLogisticRespDto> getLogistics() {
        return logistics;
    }

    public void setLogistics(List<DeliveryLogisticRespDto> logistics) {
        this.logistics = logistics;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public List<DeliveryShippingRespDto> getDeliveryShippings() {
        return deliveryShippings;
    }

    public void setDeliveryShippings(List<DeliveryShippingRespDto> deliveryShippings) {
        this.deliveryShippings = deliveryShippings;
    }

    public SfCreateOrderReqDto getSfCreateOrder() {
        return sfCreateOrder;
    }

    public void setSfCreateOrder(SfCreateOrderReqDto sfCreateOrder) {
        this.sfCreateOrder = sfCreateOrder;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * May return null as well as true or false; see the field note on unboxing.
     */
    public Boolean getCycleBuy() {
        return cycleBuy;
    }

    public void setCycleBuy(Boolean cycleBuy) {
        this.cycleBuy = cycleBuy;
    }

    public Long getDeliveryPlanId() {
        return deliveryPlanId;
    }

    public void setDeliveryPlanId(Long deliveryPlanId) {
        this.deliveryPlanId = deliveryPlanId;
    }

    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getDeliverySender() {
        return deliverySender;
    }

    public void setDeliverySender(String deliverySender) {
        this.deliverySender = deliverySender;
    }

    public Integer getIfMerge() {
        return ifMerge;
    }

    public void setIfMerge(Integer ifMerge) {
        this.ifMerge = ifMerge;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIfCanSplit() {
        return ifCanSplit;
    }

    public void setIfCanSplit(Integer ifCanSplit) {
        this.ifCanSplit = ifCanSplit;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPrintData() {
        return printData;
    }

    public void setPrintData(String printData) {
        this.printData = printData;
    }
}
