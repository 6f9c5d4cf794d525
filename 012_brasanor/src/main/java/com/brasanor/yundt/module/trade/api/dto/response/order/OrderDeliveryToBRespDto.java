/*
 * Carries the data for shipping one order out of a warehouse: the order's status code and label,
 * how it was placed, the customer, the delivery address, the items still waiting to leave and the
 * warehouse chosen to ship them. It is a plain mutable bean with no logic, and every field starts
 * null until its setter is called. Swagger annotations describe each field for the API
 * documentation. Nothing in the class ties one field to another, so whoever fills it must keep
 * related values consistent, such as a status code and its label.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderDeliveryRespDto", description = "出库发货记录")
public class OrderDeliveryToBRespDto {

    /**
     * Holds the raw status code only. The readable label lives in orderTradeStatusName, and
     * neither setter updates the other.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称")
    private String orderTradeStatusName;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    /**
     * Reuses the address type from the trade center's request package, so any change to that
     * request type also changes the shape of this response.
     */
    @ApiModelProperty(name = "address", value = "收货地址")
    private OrderAddressReqDto address;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * Items still to be shipped. The getter and setter pass the list reference straight through,
     * so changes a caller makes to the list after setting it show up in this object.
     */
    @ApiModelProperty(name = "waitDeliveryItemList" , value = "待出库商品清单")
    private List<WaitOutboundItemDto> waitDeliveryItemList;

    /**
     * The three warehouse fields are set independently, and nothing here checks that the ID, name
     * and code refer to the same warehouse.
     */
    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    public String getOrderTradeStatusName() {
        return orderTradeStatusName;
    }

    public void setOrderTradeStatusName(String orderTradeStatusName) {
        this.orderTradeStatusName = orderTradeStatusName;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public OrderAddressReqDto getAddress() {
        return address;
    }

    public void setAddress(OrderAddressReqDto address) {
        this.address = address;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<WaitOutboundItemDto> getWaitDeliveryItemList() {
        return waitDeliveryItemList;
    }

    public void setWaitDeliveryItemList(List<WaitOutboundItemDto> waitDeliveryItemList) {
        this.waitDeliveryItemList = waitDeliveryItemList;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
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
}
