/*
 * Carries an edit request for a return order: the order and return numbers, the returned item
 * lines, the refund amount, a remark, attachments, nested receiving details, and the return type
 * and status codes. The Bean Validation annotations on itemList, refundAmount and remark take
 * effect only when a caller validates the object, and the Swagger annotations only shape the API
 * docs. Every setter stores the reference it is given and every getter returns that same
 * reference, so lists are shared with the caller, not copied.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

@ApiModel(value = "ReturnOrderUpdateReqDto", description = "退订单编辑DTo")
public class ReturnOrderUpdateReqDto {

    /**
     * Who placed the original order; like the other identifiers here, it carries no validation and
     * may be null.
     */
    @ApiModelProperty(name = "placeUserId", value = "下单人")
    private String placeUserId;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Validation rejects both a null list and an empty one, so an edit must carry at least one
     * item line.
     */
    @ApiModelProperty(name = "itemList", value = "退款订单项", required = true)
    @NotEmpty
    private List<ReturnOrderItemSaveReqDto> itemList;
    @ApiModelProperty(name = "refundAmount", value = "实际退款金额（不做范围限制）", required = true)
    @DecimalMin(value = "0")
    private BigDecimal refundAmount;

    /**
     * A null remark passes; a non-null remark of 200 characters passes and one of 201 fails.
     */
    @Size(min = 0, max = 200, message = "字符串长度要求0到200之间。")
    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;


    /**
     * Swagger lists this as address, while the accessors are named receiveDetail. Its customerName
     * is separate from the top-level customerName, and nothing here keeps the two in step.
     */
    @ApiModelProperty(name = "address", value = "地址信息")
    private Address receiveDetail;


    /**
     * A free string: nothing in this class checks it against the three listed codes.
     */
    @ApiModelProperty(name = "bizType", value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String bizType;

    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码")
    private String orderTradeStatus;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Address getReceiveDetail() {
        return receiveDetail;
    }

    public void setReceiveDetail(Address receiveDetail) {
        this.receiveDetail = receiveDetail;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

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

    /**
     * Plain holder for the receiving contact, address and warehouse identifiers; no field is
     * validated, and all default to null.
     */
    public static class Address {

        private String customerName;

        private String deliveryName;

        private String deliveryAddress;

        private String deliveryMobile;

        private String warehouseSerial;

        private String warehouseCode;

        public String getWarehouseSerial() {
            return warehouseSerial;
        }

        public void setWarehouseSerial(String warehouseSerial) {
            this.warehouseSerial = warehouseSerial;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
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
    }
}
