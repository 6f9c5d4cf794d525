/*
 * Holds the fields of an order label record request and extends OrderLabelRecordDto. It adds an
 * id, a list of label codes and a list of order ids next to single label code, order id and
 * display values. The overridden accessors send calls made through the parent type to the fields
 * declared here. equals, hashCode and toString cover only these six fields, since none calls its
 * super version.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.OrderLabelRecordDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderLabelRecordReqDto", description = "订单标识记录表传输对象")
public class OrderLabelRecordReqDto extends OrderLabelRecordDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    /**
     * Kept by reference, so later changes to the caller's list also change equals and hashCode for
     * this object.
     */
    @ApiModelProperty(name = "labelCodes", value = "标识编码列表")
    private List<String> labelCodes;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;

    /**
     * The setter stores any Integer, including null; nothing here limits it to the 0/1 described
     * in the annotation.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;


    public java.lang.Long getId() {
        return this.id;
    }

    @Override
    public java.lang.String getLabelCode() {
        return this.labelCode;
    }

    public java.util.List<java.lang.String> getLabelCodes() {
        return this.labelCodes;
    }

    /**
     * This override means any call to getOrderId on this object, from this class or from
     * OrderLabelRecordDto code, returns this class's orderId.
     */
    @Override
    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    public List<java.lang.Long> getOrderIds() {
        return orderIds;
    }

    @Override
    public java.lang.Integer getDisplay() {
        return this.display;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    @Override
    public void setLabelCode(java.lang.String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelCodes(java.util.List<java.lang.String> labelCodes) {
        this.labelCodes = labelCodes;
    }

    @Override
    public void setOrderId(java.lang.Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(List<java.lang.Long> orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public void setDisplay(java.lang.Integer display) {
        this.display = display;
    }

    /**
     * Equal only when canEqual passes both ways and all six fields match, with two nulls counting
     * as a match and the first mismatch returning false. labelCodes and orderIds use List.equals,
     * so the same elements in a different order do not match, and null is not equal to an empty
     * list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof OrderLabelRecordReqDto)) { return false; }
        final OrderLabelRecordReqDto other = (OrderLabelRecordReqDto)o;
        // Calling canEqual on the other object stops a plain instance from claiming equality with
        // a subclass that narrows canEqual.
        if (!other.canEqual(this)) { return false; }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        idMatches: {
            if (this$id == null) {
                if (other$id == null) { break idMatches; }
            }
            else if (this$id.equals(other$id)) { break idMatches; }
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        orderIdMatches: {
            if (this$orderId == null) {
                if (other$orderId == null) { break orderIdMatches; }
            }
            else if (this$orderId.equals(other$orderId)) { break orderIdMatches; }
            return false;
        }
        final Object this$display = this.getDisplay();
        final Object other$display = other.getDisplay();
        displayMatches: {
            if (this$display == null) {
                if (other$display == null) { break displayMatches; }
            }
            else if (this$display.equals(other$display)) { break displayMatches; }
            return false;
        }
        final Object this$labelCode = this.getLabelCode();
        final Object other$labelCode = other.getLabelCode();
        labelCodeMatches: {
            if (this$labelCode == null) {
                if (other$labelCode == null) { break labelCodeMatches; }
            }
            else if (this$labelCode.equals(other$labelCode)) { break labelCodeMatches; }
            return false;
        }
        final Object this$labelCodes = this.getLabelCodes();
        final Object other$labelCodes = other.getLabelCodes();
        labelCodesMatch: {
            if (this$labelCodes == null) {
                if (other$labelCodes == null) { break labelCodesMatch; }
            }
            else if (this$labelCodes.equals(other$labelCodes)) { break labelCodesMatch; }
            return false;
        }
        // The final field returns its comparison directly rather than breaking out of a labelled
        // block.
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null) {
            if (other$orderIds == null) { return true; }
        }
        else if (this$orderIds.equals(other$orderIds)) { return true; }
        return false;
    }

    /**
     * Accepts this type and its subclasses. A subclass that adds fields to equals has to override
     * this to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrderLabelRecordReqDto;
    }

    /**
     * Folds the same six fields as equals: start at 1, then for each field multiply by 59 and add
     * its hash, or 43 for null. Example: id 5L gives 1*59+5=64, and a null orderId then gives
     * 64*59+43=3819. Overflow wraps in int arithmetic, which a hash tolerates.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $display = this.getDisplay();
        result = result * 59 + (($display == null) ? 43 : $display.hashCode());
        final Object $labelCode = this.getLabelCode();
        result = result * 59 + (($labelCode == null) ? 43 : $labelCode.hashCode());
        final Object $labelCodes = this.getLabelCodes();
        result = result * 59 + (($labelCodes == null) ? 43 : $labelCodes.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * 59 + (($orderIds == null) ? 43 : $orderIds.hashCode());
        return result;
    }

    /**
     * Fields appear in declaration order, and null values print as the text null.
     */
    @Override
    public String toString() {
        return "OrderLabelRecordReqDto(id=" + this.getId() + ", labelCode=" + this.getLabelCode() + ", labelCodes=" + this.getLabelCodes() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", display=" + this.getDisplay() + ")";
    }
}
