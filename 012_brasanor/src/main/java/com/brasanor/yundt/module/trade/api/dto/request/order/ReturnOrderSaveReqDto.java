/*
 * Holds the request data for creating a return order as a plain mutable bean, filled through
 * setters and read through getters, with no call order needed and every field starting as null.
 * Contact and delivery details travel in its own nested Address type. When a validator runs,
 * itemList must be non-empty, refundAmount must be present and not below zero, and remark is
 * limited to 250 characters. No setter checks its input.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 退货单 DTO
 *
 */
@ApiModel(value = "ReturnOrderSaveReqDto", description = "退订单新增DTo")
public class ReturnOrderSaveReqDto{

    @ApiModelProperty(name = "placeUserId",value = "下单人")
    private String placeUserId;

    /**
     * orderNo and deliveryNo are each documented as required for one client channel, but neither
     * is constrained. Either may be null, or both may be set at once, and the consumer decides
     * which one applies.
     */
    @ApiModelProperty(name = "orderNo",value = "订单号(PC端申请售后时必传)")
    private String orderNo;

    @ApiModelProperty(name = "deliveryNo",value = "发货单号(小程序端申请发货单售后时必传)")
    private String deliveryNo;

    @ApiModelProperty(name = "orderReturnBizType",value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)",required = true)
    private String orderReturnBizType;

    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerId",value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "itemList",value = "退款订单项",required = true)
    @NotEmpty
    private List<ReturnOrderItemSaveReqDto> itemList;

    @ApiModelProperty(name = "giftItems",value = "赠品列表")
    private List<AfterSalesItemAppDto> giftItems;

    @ApiModelProperty(name = "refundAmount",value = "实际退款金额（不做范围限制）",required = true)
    @NotNull(message = "id不能为空")
    @DecimalMin(value = "0")
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "备注")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String remark;

    @ApiModelProperty(name = "attachmentList",value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "placeTime",value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "address",value = "地址信息")
    private Address address;

    @ApiModelProperty(name = "srcType",value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    public List<AfterSalesItemAppDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<AfterSalesItemAppDto> giftItems) {
        this.giftItems = giftItems;
    }

    /**
     * Plain holder for contact, address and warehouse details, with only getters and setters and
     * no constraints. Its fields start null and are stored exactly as set.
     */
    public static class Address {
        private String customerName;
        private String deliveryName;
        private String detailAddr;
        private String deliveryMobile;
        /**
         * address is a separate string from detailAddr; nothing combines the two or checks them
         * against each other.
         */
        private String address;
        private String warehouseSerial;
        private String  warehouseCode;

        /**
         * warehouseCode and warehouseSerial are independent fields, and no link between them is
         * enforced here.
         */
        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public String getWarehouseSerial() {
            return warehouseSerial;
        }

        public void setWarehouseSerial(String warehouseSerial) {
            this.warehouseSerial = warehouseSerial;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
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
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Returns the nested Address instance directly, so mutating it changes this request.
     */
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored list reference itself, so edits by the caller alter this DTO.
     */
    public List<ReturnOrderItemSaveReqDto> getItemList() {
        return itemList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setItemList(List<ReturnOrderItemSaveReqDto> itemList) {
        this.itemList = itemList;
    }

    /**
     * If read before validation has run, the value may still be null or negative.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
