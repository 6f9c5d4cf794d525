/*
 * Holds one record of a routing step for a delivery: which delivery and order it concerns, the
 * operation performed, the delivery status before and after it, the warehouse chosen, and the
 * outcome with its score and any error. It is a plain serializable bean in which every field
 * starts null and each getter or setter reads or writes its field with no checks, defaults or
 * conversion, so callers decide which fields are filled.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; every field is a String
 * or a Double, both of which are serializable themselves.
 */
public class DeliveryRouteRecordReqDto implements Serializable {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Only ASSIGN and COMBINE are documented, but the field is a free String, so any value,
     * including null, is stored unchanged.
     */
    @ApiModelProperty(name = "routeType", value = "路由类型，ASSIGN-指定路径, COMBINE-组合路径;")
    private String routeType;

    @ApiModelProperty(name = "optCode", value = "操作记录操作编号")
    private String optCode;

    @ApiModelProperty(name = "optName", value = "操作记录操作名称")
    private String optName;

    /**
     * The pre-status fields and the current-status fields describe one transition; each status
     * code and its display name are separate fields set independently, so nothing here keeps a
     * name matching its code.
     */
    @ApiModelProperty(name = "preDeliveryStatus", value = "操作前的发货单状态")
    private String preDeliveryStatus;

    @ApiModelProperty(name = "preDeliveryStatusName", value = "操作前的发货单状态名称")
    private String preDeliveryStatusName;

    @ApiModelProperty(name = "deliveryStatus", value = "当前发货单状态")
    private String deliveryStatus;

    @ApiModelProperty(name = "deliveryStatusName", value = "当前发货单状态名称")
    private String deliveryStatusName;

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    /**
     * Warehouse code and name identify the shipping warehouse the route picked; they are stored
     * side by side with no lookup between them.
     */
    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "routeResult", value = "路由结果")
    private String routeResult;

    /**
     * Boxed Double so that a missing score stays null; unboxing it into a primitive, as in double
     * s = dto.getRouteScore(), throws NullPointerException when no score was set.
     */
    @ApiModelProperty(name = "routeScore", value = "路由得分")
    private Double routeScore;

    @ApiModelProperty(name = "detailDesc", value = "详细描述")
    private String detailDesc;

    /**
     * errorCode and detailDesc are plain text with no link to routeResult enforced here, so a
     * caller may set an error code alongside any result.
     */
    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getOptCode() {
        return optCode;
    }

    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public String getPreDeliveryStatus() {
        return preDeliveryStatus;
    }

    public void setPreDeliveryStatus(String preDeliveryStatus) {
        this.preDeliveryStatus = preDeliveryStatus;
    }

    public String getPreDeliveryStatusName() {
        return preDeliveryStatusName;
    }

    public void setPreDeliveryStatusName(String preDeliveryStatusName) {
        this.preDeliveryStatusName = preDeliveryStatusName;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Double getRouteScore() {
        return routeScore;
    }

    public void setRouteScore(Double routeScore) {
        this.routeScore = routeScore;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getRouteResult() {
        return routeResult;
    }

    public void setRouteResult(String routeResult) {
        this.routeResult = routeResult;
    }
}
