/*
 * Describes one outbound or shipping record of a purchase order: document numbers, time and
 * status, source warehouse, total quantity, carrier and waybill details, and two 0/1 flags that
 * control buttons. Every member is a plain getter or setter. Nothing is derived, defaulted or
 * validated, so each field is null until set, including shippingType despite its documented
 * default of express.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OrderDeliveredRespDto", description = "已出库/发货记录")
public class OrderDeliveredRespDto {

    /**
     * 订货单号
     */
    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * 出库单号/发货流水号
     */
    @ApiModelProperty(name = "deliveryNo", value = "出库单号/发货流水号")
    private String deliveryNo;

    /**
     * 来源单号
     */
    @ApiModelProperty(name = "srcNo", value = "来源单号")
    private String srcNo;

    /**
     * 出库时间/发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "出库时间/发货时间")
    private Date deliveryTime;

    /**
     * 单据状态/发货状态
     */
    @ApiModelProperty(name = "deliveryStatus", value = "单据状态/发货状态")
    private String deliveryStatus;

    /**
     * 单据状态名称/发货状态名称
     */
    @ApiModelProperty(name = "deliveryStatusName", value = "单据状态名称/发货状态名称")
    private String deliveryStatusName;

    /**
     * 发货仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    /**
     * 发货仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    /**
     * 发货仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    /**
     * 商品总数量
     */
    @ApiModelProperty(name = "totalItemNum", value = "商品总数量")
    private BigDecimal totalItemNum;

    /**
     * 配送方式：（express 快递 pickup 自提） 默认是 express
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式：（express 快递 pickup 自提） 默认是 express")
    private String shippingType;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    /**
     * 运单号
     */
    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;

    /**
     * 物流时间
     */
    @ApiModelProperty(name = "shippingTime", value = "物流时间")
    private Date shippingTime;

    /**
     * 出库单号,可多个用逗号隔开
     */
    @ApiModelProperty(name = "deliveryOrderCode", value = "出库单号,可多个用逗号隔开")
    private String deliveryOrderCode;

    /**
     * 申请售后按钮是否显示，0：否；1：是
     */
    @ApiModelProperty(name = "returnFlag", value = "申请售后按钮是否显示，0：否；1：是")
    private Integer returnFlag;

    /**
     * 发货按钮是否显示，0：否；1：是
     */
    @ApiModelProperty(name = "deliveryFlag", value = "发货按钮是否显示，0：否；1：是")
    private Integer deliveryFlag;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * A value of 1 shows the delivery button and 0 hides it; null is neither, so the reader has to
     * decide how to treat it.
     */
    public Integer getDeliveryFlag() {
        return deliveryFlag;
    }

    public void setDeliveryFlag(Integer deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Carrier time, stored separately from deliveryTime; the two are never kept in step here.
     */
    public Date getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(Date shippingTime) {
        this.shippingTime = shippingTime;
    }

    /**
     * May hold several outbound order numbers joined by commas, e.g. "A1,A2"; callers split on the
     * comma to get the individual numbers.
     */
    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

    /**
     * A value of 1 shows the after-sales application button and 0 hides it; the producer sets it,
     * and it is not computed from deliveryStatus.
     */
    public Integer getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(Integer returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    /**
     * Expected values are "express" or "pickup"; the field has no initial value, so the documented
     * default of express must be applied by whoever builds the object.
     */
    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Held as a BigDecimal, so fractional quantities are possible; this class does not sum it from
     * the item lines.
     */
    public BigDecimal getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(BigDecimal totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    /**
     * Label for deliveryStatus, filled separately; it is not looked up from the status code here.
     */
    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * deliveryNo holds a single outbound or shipment number, while deliveryOrderCode may hold
     * several numbers joined by commas.
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getSrcNo() {
        return srcNo;
    }

    public void setSrcNo(String srcNo) {
        this.srcNo = srcNo;
    }

    /**
     * Returns the stored mutable Date itself, so changing it on the caller's side changes this
     * record.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * The warehouse ID, name and code are three independent fields, and nothing here keeps them
     * consistent with each other.
     */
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
