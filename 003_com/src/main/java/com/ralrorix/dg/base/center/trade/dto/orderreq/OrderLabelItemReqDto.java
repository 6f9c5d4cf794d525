/*
 * Holds the fields of an order label item request and extends OrderLabelItemDto. Next to
 * single-value label code and order id fields, it adds an id, a list of label codes and a list of
 * order ids. The getters and setters marked @Override replace those of OrderLabelItemDto, so code
 * that holds this object as the parent type reads and writes the fields declared here. equals,
 * hashCode and toString cover only this class's eight fields and never call the parent's versions.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.OrderLabelItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderLabelItemReqDto", description = "订单标识商品关联表传输对象")
public class OrderLabelItemReqDto extends OrderLabelItemDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;
    /**
     * The list is stored by reference. If a caller later changes the list it passed in, this
     * object's equals and hashCode results change too, which matters while the object sits in a
     * hash-based collection.
     */
    @ApiModelProperty(name = "labelCodes", value = "标识编码列表")
    private List<String> labelCodes;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Stored by reference in the same way as labelCodes. For equals, null and an empty list are
     * different values.
     */
    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;
    /**
     * Only the annotation gives 0 and 1 their meaning. setDisplay stores any Integer, including
     * null.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;


    public java.lang.Long getId() {
        return this.id;
    }

    /**
     * Because this overrides the parent getter, every call to getLabelCode on this object,
     * including calls made from OrderLabelItemDto code, is dispatched here.
     */
    @Override
    public java.lang.String getLabelCode() {
        return this.labelCode;
    }

    public java.util.List<java.lang.String> getLabelCodes() {
        return this.labelCodes;
    }

    @Override
    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    @Override
    public java.lang.String getSkuCode() {
        return this.skuCode;
    }

    @Override
    public java.lang.Long getOrderItemId() {
        return this.orderItemId;
    }

    public List<Long> getOrderIds() {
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

    @Override
    public void setSkuCode(java.lang.String skuCode) {
        this.skuCode = skuCode;
    }

    @Override
    public void setOrderItemId(java.lang.Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public void setDisplay(java.lang.Integer display) {
        this.display = display;
    }

    /**
     * Equal only when canEqual passes both ways and all eight fields match, with two nulls
     * counting as a match. Scalar fields are compared first, then labelCode, labelCodes, skuCode
     * and orderIds. The lists are compared with List.equals, element by element in order, so [1,
     * 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof OrderLabelItemReqDto)) { return false; }
        final OrderLabelItemReqDto other = (OrderLabelItemReqDto)o;
        // Asking the other side's canEqual keeps the result symmetric if a subclass narrows
        // canEqual to its own type.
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
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        orderItemIdMatches: {
            if (this$orderItemId == null) {
                if (other$orderItemId == null) { break orderItemIdMatches; }
            }
            else if (this$orderItemId.equals(other$orderItemId)) { break orderItemIdMatches; }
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
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        skuCodeMatches: {
            if (this$skuCode == null) {
                if (other$skuCode == null) { break skuCodeMatches; }
            }
            else if (this$skuCode.equals(other$skuCode)) { break skuCodeMatches; }
            return false;
        }
        // orderIds is the last field checked, so its outcome is returned directly.
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null) {
            if (other$orderIds == null) { return true; }
        }
        else if (this$orderIds.equals(other$orderIds)) { return true; }
        return false;
    }

    /**
     * Accepts this type and any subclass. A subclass that compares extra fields has to override
     * this so the check in equals rejects mixed comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrderLabelItemReqDto;
    }

    /**
     * Uses the same eight fields as equals. At each step the result becomes result*59 plus the
     * field's hash, or 43 for null. With every field null: 1*59+43=102, then 102*59+43=6061, and
     * so on for all eight. A list's hash depends on its elements and their order, so mutating a
     * stored list changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * 59 + (($orderItemId == null) ? 43 : $orderItemId.hashCode());
        final Object $display = this.getDisplay();
        result = result * 59 + (($display == null) ? 43 : $display.hashCode());
        final Object $labelCode = this.getLabelCode();
        result = result * 59 + (($labelCode == null) ? 43 : $labelCode.hashCode());
        final Object $labelCodes = this.getLabelCodes();
        result = result * 59 + (($labelCodes == null) ? 43 : $labelCodes.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * 59 + (($skuCode == null) ? 43 : $skuCode.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * 59 + (($orderIds == null) ? 43 : $orderIds.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order. List fields print through their own toString, and null
     * prints as the text null.
     */
    @Override
    public String toString() {
        return "OrderLabelItemReqDto(id=" + this.getId() + ", labelCode=" + this.getLabelCode() + ", labelCodes=" + this.getLabelCodes() + ", orderId=" + this.getOrderId() + ", skuCode=" + this.getSkuCode() + ", orderItemId=" + this.getOrderItemId() + ", orderIds=" + this.getOrderIds() + ", display=" + this.getDisplay() + ")";
    }
}
