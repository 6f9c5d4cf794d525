package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * One log line written by delivery routing. It keeps the delivery status before and after an
 * operation, each as a code and a display name. Nothing here keeps a code and its name in step, so
 * set them together.
 */
@ApiModel(value = "DeliveryRouteRecordRespDto", description = "发货单路由日志响应dto")
public class DeliveryRouteRecordRespDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * Parent delivery number is a separate field and may stay null. Lookups by deliveryNo alone do
     * not reach the parent.
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "routeType", value = "路由类型")
    private String routeType;

    @ApiModelProperty(name = "optCode", value = "操作记录操作编号")
    private String optCode;

    @ApiModelProperty(name = "optName", value = "操作记录操作名称")
    private String optName;

    /**
     * Status values are strings, not numbers. Compare them as strings, since "01" and "1" are
     * different values.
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

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    /**
     * routeResult and routeScore are independent fields. A record can carry a result with no
     * score, because the Double may be null.
     */
    @ApiModelProperty(name = "routeResult", value = "路由结果")
    private String routeResult;

    /**
     * The score is a floating-point Double. Compare scores with a tolerance rather than exact
     * equality, and check for null before unboxing.
     */
    @ApiModelProperty(name = "routeScore", value = "路由得分")
    private Double routeScore;

    @ApiModelProperty(name = "detailDesc", value = "详细描述")
    private String detailDesc;

    /**
     * errorCode is free text with no fixed set of values shown here. A null errorCode does not by
     * itself show that routing succeeded.
     */
    @ApiModelProperty(name = "errorCode", value = "错误码")
    private String errorCode;

    /**
     * Date is mutable and is returned by reference. Changing the returned value alters this
     * record.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * @return the deliveryNo
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    /**
     * @param deliveryNo the deliveryNo to set
     */
    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * @return the parentDeliveryNo
     */
    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    /**
     * @param parentDeliveryNo the parentDeliveryNo to set
     */
    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }

    /**
     * @return the orderNo
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * @param orderNo the orderNo to set
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * @return the routeType
     */
    public String getRouteType() {
        return routeType;
    }

    /**
     * @param routeType the routeType to set
     */
    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    /**
     * @return the optCode
     */
    public String getOptCode() {
        return optCode;
    }

    /**
     * @param optCode the optCode to set
     */
    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    /**
     * @return the optName
     */
    public String getOptName() {
        return optName;
    }

    /**
     * @param optName the optName to set
     */
    public void setOptName(String optName) {
        this.optName = optName;
    }

    /**
     * @return the preDeliveryStatus
     */
    public String getPreDeliveryStatus() {
        return preDeliveryStatus;
    }

    /**
     * @param preDeliveryStatus the preDeliveryStatus to set
     */
    public void setPreDeliveryStatus(String preDeliveryStatus) {
        this.preDeliveryStatus = preDeliveryStatus;
    }

    /**
     * @return the preDeliveryStatusName
     */
    public String getPreDeliveryStatusName() {
        return preDeliveryStatusName;
    }

    /**
     * @param preDeliveryStatusName the preDeliveryStatusName to set
     */
    public void setPreDeliveryStatusName(String preDeliveryStatusName) {
        this.preDeliveryStatusName = preDeliveryStatusName;
    }

    /**
     * @return the deliveryStatus
     */
    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * @param deliveryStatus the deliveryStatus to set
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * @return the deliveryStatusName
     */
    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    /**
     * @param deliveryStatusName the deliveryStatusName to set
     */
    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    /**
     * @return the shopCode
     */
    public String getShopCode() {
        return shopCode;
    }

    /**
     * @param shopCode the shopCode to set
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * @return the warehouseCode
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * @param warehouseCode the warehouseCode to set
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * @return the warehouseName
     */
    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * @param warehouseName the warehouseName to set
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * @return the routeScore
     */
    public Double getRouteScore() {
        return routeScore;
    }

    /**
     * @param routeScore the routeScore to set
     */
    public void setRouteScore(Double routeScore) {
        this.routeScore = routeScore;
    }

    /**
     * @return the detailDesc
     */
    public String getDetailDesc() {
        return detailDesc;
    }

    /**
     * @param detailDesc the detailDesc to set
     */
    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    /**
     * @return the errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return the routeResult
     */
    public String getRouteResult() {
        return routeResult;
    }

    /**
     * @param routeResult the routeResult to set
     */
    public void setRouteResult(String routeResult) {
        this.routeResult = routeResult;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
